/*
 * Abstract Epoxy model for an image-only poster item. bind sets up click handling, both dividers
 * and the image, and unbind detaches the click handler. The holder's views come from the @BindView
 * ids, which the matching ViewBinding class fills.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.listeners.OnYouTubePlayPosterListener;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.view.SimpleDraweeView;

@EpoxyModelClass(layout = R.layout.youtube_play_poster_imageview)
public abstract class YouTubePlayPosterImgItemModel_imagview extends EpoxyModelWithHolder<YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder> {


    public String title;
    public String stream;
    public String adUrl;
    public String thumbnail;

    public boolean dividerViewVisible;

    public OnYouTubePlayPosterListener youTubePlayPosterListener;

    @Override
    public void bind(YouTubePlayPosterImgItemModel_imagview_holder holder) {
        holder.itemView.setOnClickListener(new handlers.PosterClickListener(this, 0));

        holder.imgview.setVisibility(View.VISIBLE);
        // One flag drives both dividers together. False uses INVISIBLE, so the dividers still take
        // up their layout space.
        holder.mDividerViewTop.setVisibility(dividerViewVisible ? View.VISIBLE : View.INVISIBLE);
        holder.mDividerViewBottom.setVisibility(dividerViewVisible ? View.VISIBLE : View.INVISIBLE);
        // TextUtils.isEmpty treats null and empty alike, so only a non-empty thumbnail starts
        // PosterThumbnailTask. Every such bind starts its own new thread.
        if (!TextUtils.isEmpty(thumbnail)) {
            Thread t = new Thread(new PosterThumbnailTask(this, holder));
            t.start();
        } else {
            holder.imgview.setImageURI(Uri.parse(""));
        }

    }


    @Override
    public void unbind(YouTubePlayPosterImgItemModel_imagview_holder holder) {
        super.unbind(holder);
        // Removing the click listener keeps a recycled view from calling back into this model
        // after it has been unbound.
        holder.itemView.setOnClickListener(null);
    }

    public static class YouTubePlayPosterImgItemModel_imagview_holder extends BaseEpoxyHolder {
        @BindView(R.id.tv_ad_URL)
        SimpleDraweeView imgview;
        @BindView(R.id.ll_RootContainer)
        View itemView;
        @BindView(R.id.v_divider_top)
        View mDividerViewTop;
        @BindView(R.id.v_divider_bottom)
        View mDividerViewBottom;
    }
}
