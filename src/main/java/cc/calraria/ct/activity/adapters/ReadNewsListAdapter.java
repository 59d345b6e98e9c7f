/*
 * Lists read-news articles in one row layout and highlights rows flagged in
 * ReadNewsListFragment.isClicks, a boolean list kept parallel to the articles by index.
 * setMoreArticleListContentVOs appends articles, removes duplicates through MyAppDAO, extends
 * isClicks with false entries and refreshes the list. onBindViewHolder fills the title and colours
 * and adds click listeners only after setItemClickListener has supplied one. It then passes each
 * row to the shared animator, whose subscriptions are cleared on detach.
 */
package cc.calraria.ct.activity.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.epoxy.ReadNewsListFragment;
import cc.calraria.ct.activity.listener.OnReadListViewClickListener;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import clicks.ReadItemClickListener;
import clicks.ReadItemLongClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Read News List Adapter
 */
public class ReadNewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater = null;
    public final Context context;
    public OnReadListViewClickListener readListener = null;
    public RecyclerViewItemAnimator itemAnimator = null;
    public List articles;
    public OnReadListViewClickListener itemClickListener;

    public ReadNewsListAdapter(
            Context context,
            OnReadListViewClickListener listener,
            RecyclerView recyclerView,
            List<ArticleListContentVO> articles
    ) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.readListener = listener;
        this.articles = new ArrayList<>();
        // The adapter holds the caller's list itself, so changes made through either reference are
        // shared until setMoreArticleListContentVOs replaces it.
        this.articles = articles;
        this.itemAnimator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        final View view = inflater.inflate(R.layout.item_read_news_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        holder.smallImgTagItem_RelativeLayout.setOnClickListener(new ItemClickListener(this, holder, 10));
        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // isClicks must hold a flag for every article. While it is shorter, bind returns and the
        // row keeps what it showed; for example, 12 articles with 10 flags binds nothing.
        if (ReadNewsListFragment.isClicks.size() < articles.size()) {
            return;
        }

        final ArticleListContentVO vo = (ArticleListContentVO) articles.get(position);

        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.itemView.setTag(vo);
        viewHolder.mrelativeLayout.setTag(vo);
        viewHolder.mTitle.setText(vo.getTitle());
        if(viewHolder.mTitle.getLineCount() < 2) {
            viewHolder.mTitle.setText(vo.getTitle() + "\n");
        }
        // The read-state colour from Check.hasSameNews is set first. A clicked row then overrides
        // it with the playing colour below.
        viewHolder.mTitle.setTextColor(Check.hasSameNews(vo.getId()) ? MyApp.getAppReadTextLightColor(inflater.getContext()) : MyApp.getAppReadTextColor(inflater.getContext()));
        final boolean isClicked = ReadNewsListFragment.isClicks.get(position);
        if (isClicked) {
            viewHolder.mrelativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.read_list_item_bg_playing));
            viewHolder.smallImgTagItem_RelativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.read_list_image_bg_playing));
            viewHolder.mTitle.setTextColor(ContextCompat.getColor(context, R.color.read_list_title_playing));
        } else {
            // Unclicked rows keep the read-state title colour and get the normal backgrounds,
            // which resets a reused row that was highlighted.
            viewHolder.mrelativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.read_list_item_bg));
            viewHolder.smallImgTagItem_RelativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.read_list_image_bg));
        }

        // Listeners are attached only after setItemClickListener has set a non-null listener.
        // ReadItemClickListener receives the position of this bind.
        if (itemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new ReadItemClickListener(this, position));
            viewHolder.itemView.setOnLongClickListener(new ReadItemLongClickListener(this));
        }

        itemAnimator.onBindViewHolder(viewHolder, position);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        itemAnimator.clearCompositeSubscription();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.read_news_list_tv_small_img_title)
        TextView mTitle;
        @BindView(R.id.simple_drawee_view_read_news_list_item_small_img)
        SimpleDraweeView smallImgTagItem;
        @BindView(R.id.rl_item_read_news_list_item_small_img)
        ConstraintLayout smallImgTagItem_RelativeLayout;
        @BindView(R.id.rl_item_read_news_list_item_small)
        RelativeLayout mrelativeLayout;
        @BindView(R.id.read_news_lineLayout)
        LinearLayout mreadLineLayout;

        public ViewHolder(View v) {
            super(v);
        }
    }

    public void setMoreArticleListContentVOs(final List<ArticleListContentVO> articleListContentVOs) {
        final int startPosition = getItemCount();
        articles.addAll(articleListContentVOs);
        final MyAppDAO instance = MyAppDAO.getInstance();
        final List<ArticleListContentVO> removeDuplicateForArticleListContentVOs = instance.removeDuplicateForArticleListContentVOs(articles);
        // Worked case: 10 articles plus 5 new ones. If the deduplicated list has 13 items, the
        // change is notified from 10 with count 13, and isClicks gains false at indices 10, 11 and
        // 12. A start of 0 or 1 notifies from 0. The assignment inside this call swaps in the
        // deduplicated list before the loop reads its size.
        notifyItemRangeChanged((startPosition > 1) ? startPosition : 0, (this.articles = removeDuplicateForArticleListContentVOs).size());
        for (int i = startPosition; i < this.articles.size(); i++) {
            // add(i, false) inserts at index i, so isClicks must already hold at least
            // startPosition flags. Otherwise it throws IndexOutOfBoundsException.
            ReadNewsListFragment.isClicks.add(i, false);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnReadListViewClickListener itemClickListener) {
        // Setting a listener turns on the click handlers added in onBindViewHolder. Rows that are
        // already bound get them on their next bind.
        this.itemClickListener = itemClickListener;
    }
}
