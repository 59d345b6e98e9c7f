/*
 * Shows a fixed list of one category's videos as fixed-width cards in a RecyclerView and reports
 * taps to an OnVideosControllerListener. The constructor computes the card width, right spacing
 * and image top margin, copies the given videos into the adapter's own list and keeps the
 * category. Each holder gets one click listener when it is created. Each bind stores the list and
 * position as view tags for that listener to read, then fills in the image, title and title color.
 * The colors come from the holder, and the top margin comes from the adapter the holder
 * references.
 */
package cc.calraria.ct.activity.adapter;

import android.app.Activity;
import android.content.res.Resources;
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
import cc.calraria.ct.activity.widget.RecyclerViewItemSlideInRightAnimator;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class VideosControllerOriginalAdapterT extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater = null;
    private RecyclerViewItemSlideInRightAnimator slideAnimator = null;
    /**
     * Receives each card tap along with the adapter's list, the tapped position and the category.
     */
    VideosControllerAdapterT.OnVideosControllerListener listener = null;
    private ArrayList<NewsVO> videos = new ArrayList<>();
    BaseCategoryVO category = null;
    private final int itemWidth;
    private final int itemSpacing;
    /**
     * Package-private so OriginalViewHolder can read it through its adapter reference in
     * onBindViewHolder.
     */
    final int imageTopMargin;


    @SuppressWarnings("deprecation")
    public VideosControllerOriginalAdapterT(Activity activity, VideosControllerAdapterT.OnVideosControllerListener listener,
                                            RecyclerView recyclerView, ArrayList<NewsVO> videos, BaseCategoryVO category) {

        inflater = LayoutInflater.from(activity);
        this.listener = listener;
        Resources resources = activity.getResources();
        // The switch below uses 2 columns for any value other than 3 or 4. With a width of 1440
        // and 4 columns, the card is 360 - 51 = 309.
        int numColumns = resources.getInteger(R.integer.videos_controller_column);
        // Each item takes the column width minus a seventh of it
        switch (numColumns) {
            case 2:
            default: {
                int columnWidth = MyApp.getScreenWidth(false) / 2;
                itemWidth = columnWidth - columnWidth / 7;
                break;
            }
            case 3: {
                int columnWidth = MyApp.getScreenWidth(false) / 3;
                itemWidth = columnWidth - columnWidth / 7;
                break;
            }
            case 4: {
                int columnWidth = MyApp.getScreenWidth(false) / 4;
                itemWidth = columnWidth - columnWidth / 7;
                break;
            }
        }
        itemSpacing = Util.getInstance().dp2px(activity, 3.0f);
        imageTopMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, resources.getDimension(R.dimen.video_controller_image_topmargin), resources.getDisplayMetrics());

        slideAnimator = new RecyclerViewItemSlideInRightAnimator(recyclerView);

        // The list is copied, so later changes to the caller's list are not seen, and this adapter
        // has no method to replace it.
        this.videos.clear();
        this.videos.addAll(videos);
        this.category = category;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = inflater.inflate(R.layout.row_videos_controller_list_mode_item, parent, false);

        RecyclerView.LayoutParams itemLayoutParams = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.setMargins(0, 0, itemSpacing, 0);
        v.setLayoutParams(itemLayoutParams);

        slideAnimator.onCreateViewHolder(v);

        OriginalViewHolder holder = new OriginalViewHolder(this, v);

        // Set once per holder. Because holders are reused across positions, it reads the list and
        // position from tags that each bind refreshes, not from values captured here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position tag was stored as an autoboxed int, so the Integer cast matches;
                // category is the field fixed in the constructor.
                listener.onVideoClicked((ArrayList<NewsVO>) v.getTag(R.id.tag_videos_list), (Integer) v.getTag(R.id.tag_videos_position), category);

            }
        });

        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Rows of any other holder type are left untouched.
        if (holder instanceof OriginalViewHolder) {

            OriginalViewHolder originalViewHolder = (OriginalViewHolder) holder;

            originalViewHolder.itemView.setTag(R.id.tag_videos_list, this.videos);
            originalViewHolder.itemView.setTag(R.id.tag_videos_position, position);

            NewsVO news = videos.get(position);

            // Assumes the image view sits in a FrameLayout; any other parent type throws
            // ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) originalViewHolder.mSimpleDraweeView.getLayoutParams();
            layoutParams.setMargins(0, originalViewHolder.adapter.imageTopMargin, 0, 0);

            // Falls back to an empty URI when there is no image list, the list is empty, or its
            // first URL is empty, replacing whatever a recycled view showed before.
            if (news.getImgContentList() != null && news.getImgContentList().size() > 0 && !TextUtils.isEmpty(news.getImgContentList().get(0).getUrl())) {
                originalViewHolder.mSimpleDraweeView.setImageURI(news.getImgContentList().get(0).getUrl());
            } else {
                originalViewHolder.mSimpleDraweeView.setImageURI("");
            }

            originalViewHolder.mTitleTextView.setText(news.getTitle());

            // The title is gray for ids that Check.hasSameNews reports and the normal color
            // otherwise.
            if (Check.hasSameNews(news.getId())) {
                originalViewHolder.mTitleTextView.setTextColor(originalViewHolder.mAppTextLightColor);
            } else {
                originalViewHolder.mTitleTextView.setTextColor(originalViewHolder.mAppTextColor);
            }

            slideAnimator.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }


    static
    class OriginalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mSimpleDraweeView)
        SimpleDraweeView mSimpleDraweeView = null;

        @BindView(R.id.mTitleTextView)
        TextView mTitleTextView = null;

        @BindColor(R.color.app_text_gray_color)
        int mAppTextLightColor;

        @BindColor(R.color.app_text_color)
        int mAppTextColor;

        /**
         * This back-reference is used only to read imageTopMargin during binding.
         */
        VideosControllerOriginalAdapterT adapter;

        private OriginalViewHolder(VideosControllerOriginalAdapterT adapter, View itemView) {

            super(itemView);

            this.adapter = adapter;
            ButterKnife.bind(this, itemView);

        }
    }
}
