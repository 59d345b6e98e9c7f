/*
 * Feeds a RecyclerView with fixed-width video cards, one for each NewsVO of the VideoContentVO
 * last passed to refreshList. The constructor works out the card width, right spacing and image
 * top margin once. onCreateViewHolder applies the width and spacing to each inflated row, and
 * onBindViewHolder fills in the image, title and title color and stores the row's data as view
 * tags. A click reads those tags back and, when a network is available, sends an analytics event
 * and opens NewsPagerActivity at the tapped position. The slide-in animator is handed each created
 * and bound row.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.Util;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.VO2.Video.VideoContentVO;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.widget.RecyclerViewItemSlideInRightAnimator;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

@Deprecated
public class VideosControllerOriginalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater = null;
    private ArrayList<NewsVO> videos = new ArrayList<>();
    private VideoContentVO videoContent = null;
    private RecyclerViewItemSlideInRightAnimator slideAnimator = null;
    private View inflatedView = null;
    private RecyclerView.LayoutParams itemLayoutParams = null;

    private final int itemWidth;
    private final int itemSpacing;
    private final int imageTopMargin;

    private final int textColor;
    private final int textLightColor;

    @SuppressWarnings("deprecation")
    public VideosControllerOriginalAdapter(Context context, RecyclerView recyclerView) {

        inflater = LayoutInflater.from(context);
        Resources resources = context.getResources();
        // Any column count other than 3 or 4 takes the default branch and is laid out as 2
        // columns.
        int numColumns = resources.getInteger(R.integer.videos_controller_column);
        // Each item takes the column width minus a seventh of it
        switch (numColumns) {
            case 2:
            default: {
                int columnWidth = MyApp.getScreenWidth(false) / 2;
                // Both divisions truncate: a screen width of 1080 gives a columnWidth of 540 and
                // an itemWidth of 540 - 77 = 463.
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
        itemSpacing = Util.getInstance().dp2px(context, 3.0f);
        imageTopMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, resources.getDimension(R.dimen.video_controller_image_topmargin), resources.getDisplayMetrics());

        textColor = ContextCompat.getColor(context, R.color.app_text_color);
        textLightColor = ContextCompat.getColor(context, R.color.app_text_gray_color);

        slideAnimator = new RecyclerViewItemSlideInRightAnimator(recyclerView);
    }

    /**
     * Copies the videos of videoContentVO into the adapter's own list and redraws every row.
     * Before the first call the list is empty, so getItemCount is zero and onBindViewHolder never
     * reads the still-null videoContent.
     */
    public void refreshList(VideoContentVO videoContentVO) {
        videoContent = videoContentVO;
        videos.clear();
        videos.addAll(videoContentVO.getVideosList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each call overwrites the shared inflatedView and itemLayoutParams fields; the returned
        // holder keeps its own reference to the view.
        inflatedView = inflater.inflate(R.layout.row_videos_controller_list_mode_item, parent, false);

        itemLayoutParams = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.setMargins(0, 0, itemSpacing, 0);


        inflatedView.setLayoutParams(itemLayoutParams);

        slideAnimator.onCreateViewHolder(inflatedView);

        return new OriginalViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        OriginalViewHolder originalViewHolder = (OriginalViewHolder) holder;
        final NewsVO news = videos.get(position);


        // A new listener is set on every bind. It reads the row's data from tags rather than
        // capturing the position, so a recycled card acts on the item it was last bound to.
        originalViewHolder.cvVideoItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a connection only an info dialog is shown and nothing is opened.
                if (!DefaultApp.isNetworkAvailable()) {
                    DialogUtils.popInfoDialog(v.getContext(), v.getContext().getString(R.string.dialog_warning), v.getContext().getString(R.string.none_network_connection), v.getContext().getString(R.string.confirm), null, false).show();
                } else {
                    GoogleAnalyticsManager.getInstance().sendVideoMainPageClickVideoListEvent((String) v.getTag(R.id.GA_KEY_CATEGORY_NAME));
                    Intent intent = new Intent(v.getContext(), NewsPagerActivity.class);
                    // The list tag holds videoContent's own video list, not the adapter's copy,
                    // and the position tag holds the row index, so NewsPagerActivity can page
                    // across all the videos starting from the tapped one.
                    intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", (ArrayList) v.getTag(R.id.BUNDLE_SERIALIZABLE_NEWS_LIST));
                    intent.putExtra("BUNDLE_INT_SELECT_POSITION", (int) v.getTag(R.id.BUNDLE_INT_SELECT_POSITION));
                    intent.putExtra("BUNDLE_INT_COVER_AD_CONTENT_TYPE", 2);
                    v.getContext().startActivity(intent);

                }
            }
        });

        // Every tag is rewritten on each bind; a tag left over from an earlier item would make the
        // click open the wrong video.
        originalViewHolder.cvVideoItemLayout.setTag(R.id.GA_KEY_CATEGORY_NAME, videoContent.getCategory().getName());

        originalViewHolder.cvVideoItemLayout.setTag(R.id.BUNDLE_STRING_BEAN_ID, news.getId());
        originalViewHolder.cvVideoItemLayout.setTag(R.id.BUNDLE_STRING_BEAN_TITLE, news.getTitle());
        originalViewHolder.cvVideoItemLayout.setTag(R.id.BUNDLE_STRING_BEAN_TYPE, news.getType());
        originalViewHolder.cvVideoItemLayout.setTag(R.id.BUNDLE_LONG_BEAN_CREATED, news.getCreated());
        originalViewHolder.cvVideoItemLayout.setTag(R.id.BUNDLE_STRING_BEAN_IMG, news.getImgContentListFirstBaseContentVOUrl());
        originalViewHolder.cvVideoItemLayout.setTag(R.id.BUNDLE_SERIALIZABLE_NEWS_LIST, videoContent.getVideosList());
        originalViewHolder.cvVideoItemLayout.setTag(R.id.BUNDLE_INT_SELECT_POSITION, position);
        originalViewHolder.cvVideoItemLayout.setTag(R.id.BUNDLE_STRING_CATEGORY_ID, videoContent.getCategory().getId());


        // The cast assumes the image view's parent is a FrameLayout; any other parent type throws
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) originalViewHolder.mSimpleDraweeView.getLayoutParams();
        layoutParams.setMargins(0, imageTopMargin, 0, 0);

        // A URL is used only when the image list exists, is non-empty and its first URL is
        // non-empty. Otherwise setImageURI still runs, so a recycled view's previous URI is
        // replaced.
        if (news.getImgContentList() != null && news.getImgContentList().size() > 0 && !TextUtils.isEmpty(news.getImgContentList().get(0).getUrl())) {
            originalViewHolder.mSimpleDraweeView.setImageURI(news.getImgContentList().get(0).getUrl());
        } else {
            originalViewHolder.mSimpleDraweeView.setImageURI("");
        }

        originalViewHolder.mTitleTextView.setText(news.getTitle());

        // Both branches set a color, gray for ids that Check.hasSameNews reports, so a recycled
        // row never keeps the color of the row it showed before.
        if (Check.hasSameNews(news.getId())) {
            originalViewHolder.mTitleTextView.setTextColor(textLightColor);
        } else {
            originalViewHolder.mTitleTextView.setTextColor(textColor);
        }

        slideAnimator.onBindViewHolder(holder, position);

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class OriginalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cvVideoItemLayout)
        View cvVideoItemLayout;

        @BindView(R.id.mSimpleDraweeView)
        SimpleDraweeView mSimpleDraweeView;

        @BindView(R.id.mTitleTextView)
        TextView mTitleTextView;

        private OriginalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
