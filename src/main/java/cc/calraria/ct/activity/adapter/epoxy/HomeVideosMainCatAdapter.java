/*
 * Lists one category's videos in a RecyclerView, each row a cover image and title at a fixed
 * width. Each holder gets one click listener when it is created; every bind stores the adapter's
 * item list and the row position as view tags, and the listener reads those tags to post a
 * VideosItemClickedEvent with the list, the position and the adapter's category to the default
 * EventBus.
 */
package cc.calraria.ct.activity.adapter.epoxy;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.BaseCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.epoxy.event.VideosItemClickedEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import android.widget.TextView;
import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomeVideosMainCatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<NewsVO> items = new ArrayList<>();
    private BaseCategoryVO category = null;
    private int itemWidth;

    /**
     * The videos are copied into the adapter's own list; the category and width are held as given
     * and used for every row.
     */
    public HomeVideosMainCatAdapter(ArrayList<NewsVO> videos, BaseCategoryVO category, int itemWidth) {
        items.clear();
        items.addAll(videos);
        this.category = category;
        this.itemWidth = itemWidth;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_videos_controller_original, viewGroup, false);
        HomeVideosMainCatAdapter.OriginalViewHolder baseViewHolder = new HomeVideosMainCatAdapter.OriginalViewHolder(view, itemWidth);

        // The listener is set once per holder, so it reads the position from tags rather than
        // capturing it; a recycled holder reports the position of its latest bind.
        baseViewHolder.itemView.setOnClickListener((View v) -> {
            EventBus.getDefault().post(new VideosItemClickedEvent()
                    .setNewsVOs((ArrayList<NewsVO>) v.getTag(R.id.tag_videos_item_click_items))
                    .setPosition((Integer) v.getTag(R.id.tag_videos_item_click_position))
                    .setBaseCategoryVO(category));
        });

        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof HomeVideosMainCatAdapter.OriginalViewHolder) {
            HomeVideosMainCatAdapter.OriginalViewHolder holder = (HomeVideosMainCatAdapter.OriginalViewHolder) viewHolder;
            // The tag holds the adapter's list itself, not a copy, so every row's event carries
            // the same list object.
            holder.itemView.setTag(R.id.tag_videos_item_click_items, items);
            holder.itemView.setTag(R.id.tag_videos_item_click_position, position);

            NewsVO newsVO = items.get(position);
            // Only the first image of the item is used, and only when the list exists, is
            // non-empty and its URL is not empty.
            if (newsVO.getImgContentList() != null && newsVO.getImgContentList().size() > 0 && !TextUtils.isEmpty(newsVO.getImgContentList().get(0).getUrl())) {
                holder.mSimpleDraweeView.setImageURI(newsVO.getImgContentList().get(0).getUrl());
            } else {
                holder.mSimpleDraweeView.setImageURI("");
            }
            holder.mTitleTextView.setText(newsVO.getTitle());
            // Titles use the light colour when Check.hasSameNews returns true for the item's id,
            // the normal colour otherwise.
            holder.mTitleTextView.setTextColor(Check.hasSameNews(newsVO.getId()) ? holder.mAppTextLightColor : holder.mAppTextColor);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class OriginalViewHolder extends RecyclerView.ViewHolder {
        @BindColor(R.color.app_textlight)
        int mAppTextLightColor;

        @BindColor(R.color.app_text)
        int mAppTextColor;

        @BindView(R.id.sdv_item_home_videos_main_simple_drawee_view)
        SimpleDraweeView mSimpleDraweeView = null;

        @BindView(R.id.tv_item_home_videos_main_title_text_view)
        TextView mTitleTextView = null;

        @BindDimen(R.dimen.videos_item_card_margin)
        int mCardViewMarginRight;

        OriginalViewHolder(View itemView, int itemWidth) {
            super(itemView);
            // Width is set on the layout params before binding; they exist because
            // onCreateViewHolder inflates the row with its parent.
            itemView.getLayoutParams().width = itemWidth;
            ButterKnife.bind(this, itemView);
        }
    }
}
