/*
 * Feeds a RecyclerView with news pages, each showing a cover image, an optional colored caption, a
 * video marker and a position label. The adapter keeps its own copy of the item list.
 * onCreateViewHolder inflates each view and lets ButterKnife fill the holder's fields.
 * onBindViewHolder then fills those fields from the item at that position and attaches a touch
 * listener built from the adapter and the holder. currentNews is shared state overwritten on every
 * bind, so it holds the most recently bound item, which is not necessarily the one on screen.
 */
package cc.calraria.ct.activity.epoxy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.ct.activity.listeners.OnCarouselListener;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Locale;

public class Big_Imageview_AutoScrollViewPage2adapter extends RecyclerView.Adapter<Big_Imageview_AutoScrollViewPage2adapter.ViewHolder> {

    /**
     * Final and filled only by the constructor in this class; positions passed to getItem index
     * straight into it.
     */
    public final ArrayList<HomePageNewsVO> mHomePageNewsVOS = new ArrayList<>();
    /**
     * Static, so shared by every instance of this adapter.
     */
    public static int pageIndex;
    public static int pageCount;
    public HomePageNewsVO currentNews = null;
    public OnCarouselListener listener = null;

    public CountDownTimer autoScrollTimer = null;
    public boolean isPlaying;


    public Big_Imageview_AutoScrollViewPage2adapter(ArrayList<HomePageNewsVO> list) {
        // The caller's elements are copied in, so later edits to the passed list are not reflected
        // here; a null list throws from addAll.
        mHomePageNewsVOS.clear();
        mHomePageNewsVOS.addAll(list);
    }

    public HomePageNewsVO getItem(int position) {
        // Throws IndexOutOfBoundsException for any position outside 0..size-1.
        return mHomePageNewsVOS.get(position);
    }

    @Override
    public int getItemCount() {
        return mHomePageNewsVOS.size();
    }

    public Big_Imageview_AutoScrollViewPage2adapter setOnCarouselListener(OnCarouselListener listener) {
        this.listener = listener;
        return this;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.pim_bigOverView)
        RelativeLayout mRootRelativeLayout;

        @BindView(R.id.big_imageview_image)
        SimpleDraweeView mCarouselCoverSimpleDraweeView;

        @BindView(R.id.big_imageview_buttom_play)
        ImageView mPlayerIconImageView;

        @BindView(R.id.box_title)
        TextView mCarouselTitleTextView;

        @BindView(R.id.big_img_index0)
        TextView mCarouselIndicatorTextView;

        @BindDrawable(R.drawable.newtemplates_news_img_cover)
        Drawable mBigImgBgColor;

        @BindDrawable(R.drawable.newtemplates_news_img_cover_light)
        Drawable mReadedBigImgBgColor;

        public ViewHolder(View view) {
            super(view);
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.big_imageview_autoscrollviewpage2_item
                        , parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Fills the annotated views and drawables; onBindViewHolder relies on them already being
        // set.
        ButterKnife.bind(holder, view);
        return holder;

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Re-reads the stored screen width into the global AppConfig on every bind; a missing key
        // yields 0.
        AppConfig.screen_width = DefaultApp.getAppContext().getSharedPreferences("ScreenPreference", Context.MODE_PRIVATE).getFloat("screen_width", 0);

        // The ratio is width over height, so a cover 300px wide is laid out 200px tall.
        holder.mCarouselCoverSimpleDraweeView.setAspectRatio(1.5f);


        // Each bind creates a new touch listener from this adapter and holder, replacing the one a
        // recycled view had for its previous item.
        holder.mRootRelativeLayout.setOnTouchListener(new ImgItemControllerListener(this,holder));
        currentNews = getItem(position);
        // The tag keeps this item on the image view itself, whereas currentNews is overwritten by
        // later binds.
        holder.mCarouselCoverSimpleDraweeView.setTag(currentNews);
        // The caption shows only when the item's flag is 1 and its title is non-empty. Otherwise
        // it is hidden, so a recycled view does not keep the last caption.
        if (currentNews.getBCaptionOnPic() == 1 && !TextUtils.isEmpty(currentNews.getTitle())) {
            String imageTitle = currentNews.getTitle();
            Log.e("bigpic1",imageTitle);
            // Each color string must be in a form Color.parseColor accepts; otherwise it throws
            // IllegalArgumentException and the bind fails.
            int siccryingTitleIndicator = Color.parseColor(currentNews.getColorBGTop());
            int siccryingTitleVIPIndicator = Color.parseColor(currentNews.getColorBGBottom());
            int Color_font = Color.parseColor(currentNews.getColorFont());

            // Three stops with the bottom color repeated: the top color blends into the bottom
            // color over the upper half, and the lower half is solid bottom color.
            @SuppressLint("ResourceAsColor") GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{siccryingTitleIndicator, siccryingTitleVIPIndicator, siccryingTitleVIPIndicator});
            holder.mCarouselTitleTextView.setBackground(gd);
            holder.mCarouselTitleTextView.setTextColor(Color_font);
            holder.mCarouselTitleTextView.setVisibility(View.VISIBLE);

            // Turns each case variant of the br tag into a newline, so "A<br>B" shows as two
            // lines.
            String title_bgimage = imageTitle.replace("<br>", "\n").replace("<BR>", "\n").replace("<Br>", "\n").replace("<bR>", "\n");
            holder.mCarouselTitleTextView.setText(title_bgimage);
            // The text size scales with screen width: 1080 gives about 77.1, which setTextSize
            // reads as sp.
            Float screenwidth1 = AppConfig.screen_width/14;

            holder.mCarouselTitleTextView.setTextSize(screenwidth1);
            Log.e("screenwidth1", String.valueOf(screenwidth1));


            boolean hasSameNews = Check.hasSameNews(currentNews.getId());
            holder.mCarouselTitleTextView.setBackground(gd);

        } else {
            holder.mCarouselTitleTextView.setVisibility(View.GONE);
        }
        // Shows the raw position over two less than the item count, so position 3 of 7 items reads
        // "3/5".
        holder.mCarouselIndicatorTextView.setText(String.format(Locale.getDefault(), "%d/%d", position, getItemCount() - 2));

        // Visibility is set in both cases, so a recycled view never keeps the icon from an earlier
        // item.
        holder.mPlayerIconImageView.setVisibility((currentNews.getBVideo() == 1) ? View.VISIBLE : View.GONE);

        String url = currentNews.getImgUrl();
        if (!TextUtils.isEmpty(url)) {
            // getType must be non-null whenever a URL is present. Type "2" is loaded directly even
            // for GIFs, while other types get an auto-playing animated controller when the URL
            // contains ".gif".
            if (currentNews.getType().equals("2")) {
                holder.mCarouselCoverSimpleDraweeView.setImageURI(url);
            } else {
                if (!url.contains(".gif")) {
                    holder.mCarouselCoverSimpleDraweeView.setImageURI(url);
                } else {
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setUri(Uri.parse(url))
                            .setAutoPlayAnimations(true)
                            .build();

                    holder.mCarouselCoverSimpleDraweeView.setController(controller);
                }
            }
        } else {
            holder.mCarouselCoverSimpleDraweeView.setImageURI("");
        }


    }
}
