/*
 * Defines the Epoxy model for a poster image row. Its public fields hold the item data. bind loads
 * the thumbnail into the holder's image view and sets the visibility of the dividers, and unbind
 * removes the click listener. bind stores the holder in viewHolder first, because
 * setDividerViewVisible reaches the views only through that field. Non-GIF thumbnails and scaled
 * thumbnails are loaded on newly started threads rather than on the calling thread.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.listener.OnDailymotionPosterListener;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

@EpoxyModelClass(layout = R.layout.youtube_play_poster_img)
public abstract class DailymotionPosterimgitemModel extends EpoxyModelWithHolder<DailymotionPosterimgitemModel.DailymotionPosterimgitemModelHolder> {

    public String mTitle;
    public String mThumbnail;
    public String mNewThumbnail;
    public String mAdUrl;
    public String mStream;
    public boolean dividerViewVisible;
    public OnDailymotionPosterListener dailymotionPosterListener;

    public DailymotionPosterimgitemModelHolder viewHolder;

    public DailymotionPosterimgitemModel() {

    }

    @Override
    public void bind(DailymotionPosterimgitemModelHolder dailymotionPosterimgitemModelHolder) {
        // This must come first: setDividerViewVisible at the end of bind reads the divider views
        // through viewHolder and would throw on a null holder.
        viewHolder = dailymotionPosterimgitemModelHolder;

        dailymotionPosterimgitemModelHolder.itemView.setOnClickListener(new ClickHelper.BigImgClickListener(this, 20));

        if(!TextUtils.isEmpty(mThumbnail)){
            // This is a plain substring test, so a URL with .gif followed by a query string also
            // takes the animated path, and setAutoPlayAnimations starts playback once the image
            // loads.
            if(mThumbnail.contains(".gif")){
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse(mThumbnail))
                        .setAutoPlayAnimations(true)
                        .build();
                dailymotionPosterimgitemModelHolder.mImgSimpleDraweeView.setController(controller);
            }else {
                new Thread(new ImgItemControllerListener(this, dailymotionPosterimgitemModelHolder)).start();
            }
        }else {
            // With no thumbnail, the view gets an empty URI and a fixed width-to-height ratio of
            // 1.777, so a row 360 px wide is about 203 px tall.
            dailymotionPosterimgitemModelHolder.mImgSimpleDraweeView.setImageURI(Uri.parse(""));
            dailymotionPosterimgitemModelHolder.mImgSimpleDraweeView.setAspectRatio(1.777f);
        }

        setDividerViewVisible(dividerViewVisible);

    }

    public static void loadScaledThumbnail(final DailymotionPosterimgitemModel model, final String url) {
        // The width comes from the system display metrics, not from the view, so the task receives
        // the full screen width in pixels.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        new Thread(new ScaledThumbnailTask(model, url, screenWidth)).start();
    }

    public void setDividerViewVisible(boolean isVisible){
        // INVISIBLE rather than GONE keeps the space of both dividers in the layout, so the height
        // of the row does not depend on this flag.
        if(isVisible) {
            viewHolder.mDividerViewTop.setVisibility(View.VISIBLE);
            viewHolder.mDividerViewBottom.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mDividerViewTop.setVisibility(View.INVISIBLE);
            viewHolder.mDividerViewBottom.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void unbind(DailymotionPosterimgitemModelHolder holder) {
        super.unbind(holder);

        this.viewHolder = holder;
        holder.itemView.setOnClickListener(null);

    }


    public static class DailymotionPosterimgitemModelHolder extends BaseEpoxyHolder {
        @BindView(R.id.containter_rootView) View itemView;
        @BindView(R.id.img_fd_item) SimpleDraweeView mImgSimpleDraweeView;
        @BindView(R.id.iv_player_icon) ImageView mPlayerIconImageView;
        @BindView(R.id.divider_view_top) View mDividerViewTop;
        @BindView(R.id.divider_view_bottom) View mDividerViewBottom;
    }

}
