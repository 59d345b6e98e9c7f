/*
 * Shows one category's news items as fixed-width cards in a RecyclerView, each with a cover image
 * and a title. The constructor sizes every card from the screen width and the column-count
 * resource, copies the supplied items and keeps the category. onBindViewHolder stores the list and
 * the position as tags on each item view. The click listener, set once in onCreateViewHolder,
 * reads those tags back to post a VideosItemClickedEvent on the default EventBus.
 */
package cc.calraria.ct.activity.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.Util;
import cc.calraria.ct.activity.VO2.BaseCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.epoxy.event.VideosItemClickedEvent;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class HomeVideosMainCatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Card width in pixels: one column's share of the screen minus a seventh of that share. It is
     * fixed in the constructor.
     */
    private final int itemWidth;
    private final int itemMargin;
    final int topMargin;

    private LayoutInflater inflater = null;
    private ArrayList<NewsVO> newsVOs = new ArrayList<>();
    /**
     * Attached unchanged to every click event; it is null if the caller passes null.
     */
    BaseCategoryVO category = null;

    static class OriginalViewHolder extends RecyclerView.ViewHolder {

        HomeVideosMainCatAdapter adapter;

        @BindView(R.id.item_videos_video)
        SimpleDraweeView mSimpleDraweeView = null;
        @BindView(R.id.item_news_title)
        TextView mTitleTextView = null;

        @BindColor(R.color.app_text_light_color)
        int mAppTextLightColor;
        @BindColor(R.color.app_text_color)
        int mAppTextColor;

        private OriginalViewHolder(HomeVideosMainCatAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }

    public HomeVideosMainCatAdapter(Activity context, HomeVideosMainAdapter.OnHomeVideosListener videosListener, RecyclerView recyclerView, ArrayList<NewsVO> newsVOs, BaseCategoryVO cat) {

        inflater = LayoutInflater.from(context);

        int columnNumber = context.getResources().getInteger(R.integer.column_number);
        int columnWidth;
        // Any column count other than 3 or 4, including unexpected values, is treated as 2
        // columns.
        switch (columnNumber) {
            default:
            case 2:
                columnWidth = MyApp.getScreenWidth(false) / 2;
                break;
            case 3:
                columnWidth = MyApp.getScreenWidth(false) / 3;
                break;
            case 4:
                columnWidth = MyApp.getScreenWidth(false) / 4;
                break;
        }
        // Example: a width of 1080 with 2 columns gives columnWidth 540, and 540 / 7 = 77 with
        // integer division, so each card is 463 pixels wide.
        itemWidth = columnWidth - columnWidth / 7;
        // The value dp2px returns for 3 becomes the gap on the right of every card.
        itemMargin = Util.getInstance().dp2px(context, 3);

        // margin top resource
        topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, context.getResources().getDimension(R.dimen.item_videos_video_offset_y), context.getResources().getDisplayMetrics());

        // The elements are copied into the adapter's own list, so later additions or removals on
        // the caller's list do not change the rows.
        this.newsVOs.clear();
        this.newsVOs.addAll(newsVOs);

        this.category = cat;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_home_videos_video, parent, false);
        // Width is fixed to itemWidth and height follows the content. Only the right margin is
        // set, so each card is followed by the same gap.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, itemMargin, 0);
        view.setLayoutParams(params);
        RecyclerView.ViewHolder viewHolder = new OriginalViewHolder(this, view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads back the tags set in onBindViewHolder: tag 1 must hold the adapter's list
                // and tag 2 an Integer position. The event carries that list, the tapped position
                // and the adapter's category.
                EventBus.getDefault().post(new VideosItemClickedEvent().setNewsVOs((ArrayList<NewsVO>) v.getTag(R.id.item_home_videos_video_tag_1)).setPosition((Integer) v.getTag(R.id.item_home_videos_video_tag_2)).setBaseCategoryVO(category));
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof OriginalViewHolder) {

            OriginalViewHolder originalViewHolder = (OriginalViewHolder) holder;

            // The list and the bound position are tagged on the view, so the single listener
            // created per holder can tell which item was tapped without keeping a reference to the
            // holder.
            originalViewHolder.itemView.setTag(R.id.item_home_videos_video_tag_1, newsVOs);
            originalViewHolder.itemView.setTag(R.id.item_home_videos_video_tag_2, position);

            NewsVO vo = newsVOs.get(position);

            ((FrameLayout.LayoutParams) originalViewHolder.mSimpleDraweeView.getLayoutParams()).setMargins(0, originalViewHolder.adapter.topMargin, 0, 0);

            // Only the first image of the item is used. A null or empty image list, or a blank
            // first URL, sets an empty URI, which replaces whatever image the recycled view showed
            // before.
            if (vo.getImgContentList() != null && vo.getImgContentList().size() > 0 && !TextUtils.isEmpty(vo.getImgContentList().get(0).getUrl())) {
                originalViewHolder.mSimpleDraweeView.setImageURI(vo.getImgContentList().get(0).getUrl());
            } else {
                originalViewHolder.mSimpleDraweeView.setImageURI("");
            }
            originalViewHolder.mTitleTextView.setText(vo.getTitle());
            // If Check.hasSameNews reports the item's id, the title uses the lighter color;
            // otherwise it uses the normal text color. The color is set on every bind because
            // holders are reused.
            originalViewHolder.mTitleTextView.setTextColor(Check.hasSameNews(vo.getId()) ? originalViewHolder.mAppTextLightColor : originalViewHolder.mAppTextColor);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return newsVOs.size();
    }
}
