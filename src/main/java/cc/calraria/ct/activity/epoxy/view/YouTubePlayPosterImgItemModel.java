/*
 * Epoxy model for a poster card with an optional play icon and two dividers. bind wires a click
 * handler that passes description to clickListener. Animated URLs containing ".gif" go to a Fresco
 * controller that autoplays them. Other URLs go to loadImage, which hands them to an
 * ImageScaleTask on a new thread along with the screen width. The divider flag is applied last,
 * through boundHolder.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.listeners.OnYouTubePlayPosterListener;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 處理youtube 封面功能
 * 這邊只處理封面功能
 */
@EpoxyModelClass(layout = R.layout.youtube_play_poster_img)
public abstract class YouTubePlayPosterImgItemModel extends EpoxyModelWithHolder<YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder> {

    @EpoxyAttribute
    public OnYouTubePlayPosterListener clickListener;
    @EpoxyAttribute
    public String imageUrl;
    @EpoxyAttribute
    public boolean dividerVisible;
    @EpoxyAttribute
    public String gifUrl;
    @EpoxyAttribute
    public String description;
    @EpoxyAttribute
    public String title;
    @EpoxyAttribute
    public String author;

    /**
     * Set in both bind and unbind. setDividerViewVisible reads it, and loadImage hands this model
     * to the scaling task.
     */
    public YouTubePlayPosterImgHolder boundHolder;


    @Override
    public void bind(YouTubePlayPosterImgHolder youTubePlayPosterImgHolder) {
        boundHolder = youTubePlayPosterImgHolder;

        // A fresh listener is attached on each bind; unbind removes it again.
        boundHolder.itemView.setOnClickListener(new BigImgClickListener());

        // With neither URL set, the view gets an empty Uri and a fixed aspect ratio; the play
        // icon's visibility is left as it was.
        if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(gifUrl)) {
            boundHolder.mImgSimpleDraweeView.setImageURI(Uri.parse(""));
            boundHolder.mImgSimpleDraweeView.setAspectRatio(1.777f);

        } else if (!TextUtils.isEmpty(imageUrl)) {
            // Matches ".gif" anywhere in the URL, not only at the end. GIFs play through a
            // controller; a GIF hides the play icon.
            if (imageUrl.contains(".gif")) {
                boundHolder.mPlayerIconImageView.setVisibility(View.GONE);
                DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse(imageUrl))
                        .setAutoPlayAnimations(true) //自動撥放Gif動畫
                        .build();
                boundHolder.mImgSimpleDraweeView.setController(draweeController);
            } else {
                // A still image from imageUrl shows the play icon.
                boundHolder.mPlayerIconImageView.setVisibility(View.VISIBLE);
                loadImage(imageUrl);

            }
        } else {
            // gifUrl is used only when imageUrl is empty, and on this path the play icon is hidden
            // whether or not the URL contains ".gif".
            if (gifUrl.contains(".gif")) {
                boundHolder.mPlayerIconImageView.setVisibility(View.GONE);
                DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse(gifUrl))
                        .setAutoPlayAnimations(true) //自動撥放Gif動畫
                        .build();
                boundHolder.mImgSimpleDraweeView.setController(draweeController);
            } else {
                boundHolder.mPlayerIconImageView.setVisibility(View.GONE);
                loadImage(gifUrl);

            }
        }


        // Applied on every bind, so recycled views always get this model's divider state.
        setDividerViewVisible(dividerVisible);

    }

    @Override
    public void unbind(YouTubePlayPosterImgHolder youTubePlayPosterImgHolder) {
        super.unbind(youTubePlayPosterImgHolder);
        // boundHolder is pointed at the holder being unbound before its click listener is removed.
        boundHolder = youTubePlayPosterImgHolder;
        boundHolder.itemView.setOnClickListener(null);

    }

    public void setDividerViewVisible(boolean visible) {
        // INVISIBLE hides the dividers but keeps their space in the layout, so the card height
        // stays the same either way.
        if (visible) {
            boundHolder.mDividerViewTop.setVisibility(View.VISIBLE);
            boundHolder.mDividerViewBottom.setVisibility(View.VISIBLE);
        } else {
            boundHolder.mDividerViewTop.setVisibility(View.INVISIBLE);
            boundHolder.mDividerViewBottom.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 依螢幕寬度在背景執行緒處理圖片
     *
     * @param url 圖片網址
     */

    public final void loadImage(String url) {

        // The width comes from the system display metrics, which is the whole screen, not this
        // view's size.
        int _Width = Resources.getSystem().getDisplayMetrics().widthPixels;
        int _Height = Resources.getSystem().getDisplayMetrics().heightPixels;
        // Every call starts a new thread; it is not tied to the holder, so it can still run after
        // the view has been unbound.
        new Thread(new ImageScaleTask(this, url, _Width)).start();
    }

    class BigImgClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // With no listener set, clicks are ignored.
            if (clickListener!=null)
            clickListener.onYouTubePlayPosterClick(view,description);
        }
    }

    /**
     * Its fields are filled through the matching generated ViewBinding, which looks each one up by
     * id.
     */
    public static class YouTubePlayPosterImgHolder extends BaseEpoxyHolder {

        @BindView(R.id.mImgSimpleDraweeView)
        SimpleDraweeView mImgSimpleDraweeView;
        @BindView(R.id.mPlayerIconImageView)
        ImageView mPlayerIconImageView;
        @BindView(R.id.mDividerViewTop)
        View mDividerViewTop;
        @BindView(R.id.mDividerViewBottom)
        View mDividerViewBottom;
        @BindView(R.id.itemView)
        View itemView;
    }

}
