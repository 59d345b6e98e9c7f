/*
 * Epoxy model that shows one home-page news item as a large image, with an optional play icon and
 * title. bind chooses how to load the image from the item's type and URL, shows the play icon for
 * video items, and hides or colours the title. Epoxy's generated BigImgAlbumItemModel_ carries the
 * attributes; BigImgItemHolder supplies the views, and unbind drops the click listener.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.listeners.OnAlbumDeepListener;
import cc.calraria.ct.activity.listeners.OnAlbumListener;
import cc.calraria.ct.activity.listeners.OnLifeListener;
import cc.calraria.ct.activity.listeners.OnNewListener;
import cc.calraria.ct.activity.listeners.OnPoliticListener;
import cc.calraria.ct.activity.listeners.OnRealListener;
import cc.calraria.ct.activity.listeners.OnStarListener;
import cc.calraria.ct.activity.listeners.OnTubeListener;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

@EpoxyModelClass(layout = R.layout.partial_big_img_listview_item)
public abstract class BigImgAlbumItemModel extends EpoxyModelWithHolder<BigImgAlbumItemModel.BigImgItemHolder> {
    /**
     * Required: bind dereferences it without a null check.
     */
    @EpoxyAttribute
    public HomePageNewsVO mHomePageNewsVO;
    /**
     * Used only to resolve the title text colours in bind.
     */
    @EpoxyAttribute
    public Context mcontext;
    @EpoxyAttribute
    public String title;

    /**
     * These listener attributes are not read in bind here; click handling goes through
     * ClickHelper.BigImgClickListener, which receives the whole model and the code 15.
     */
    @EpoxyAttribute
    public OnStarListener onStarListener;
    @EpoxyAttribute
    public OnTubeListener onTubeListener;
    @EpoxyAttribute
    public OnNewListener onNewListener;
    @EpoxyAttribute
    public OnPoliticListener onPoliticListener;
    @EpoxyAttribute
    public OnAlbumListener onAlbumListener;
    @EpoxyAttribute
    public OnLifeListener onLifeListener;
    @EpoxyAttribute
    public OnAlbumDeepListener onAlbumDeepListener;
    @EpoxyAttribute
    public OnRealListener onRealListener;

    @Override
    public void bind(BigImgItemHolder holder) {
        holder.itemView.setOnClickListener(new ClickHelper.BigImgClickListener(this, 15));
        // The play icon shows if any of three things holds: the item is a video type, the model
        // title equals "即影音", or BVideo is 1. Otherwise the icon is GONE, so recycled rows do not
        // keep a stale icon.
        holder.mPlayerIconImageView.setVisibility((mHomePageNewsVO.getIsVideoType() ||
                (!TextUtils.isEmpty(title) && title.equals("即影音"))
                || mHomePageNewsVO.getBVideo().intValue() == 1) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(mHomePageNewsVO.getImgUrl())) {
            // Type "2" is checked first, so a type-2 item with a .gif URL loads as a plain image
            // without autoplay or focus point. Other .gif URLs get an animating controller, and
            // everything else is top-focused before the URI is set.
            if (mHomePageNewsVO.getType().equals("2")) {
                holder.mImgSimpleDraweeView.setImageURI(mHomePageNewsVO.getImgUrl());
            } else if (mHomePageNewsVO.getImgUrl().contains(".gif")) {
                holder.mImgSimpleDraweeView.setController(
                        Fresco.newDraweeControllerBuilder()
                                .setUri(Uri.parse(mHomePageNewsVO.getImgUrl()))
                                .setAutoPlayAnimations(true)
                                .build());
            } else {
                holder.mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(MyApp.sfocusTopPoint);
                holder.mImgSimpleDraweeView.setImageURI(mHomePageNewsVO.getImgUrl());
            }
        } else {
            // Setting an empty URI clears any image left over from the row this holder last
            // showed.
            holder.mImgSimpleDraweeView.setImageURI("");
        }

        // When the caption is drawn on the picture (BCaptionOnPic equals 1), the separate title
        // view is hidden.
        if (!mHomePageNewsVO.getBCaptionOnPic().equals(1)) {
            holder.mTitleTextView.setText(mHomePageNewsVO.getTitle());
            // Items for which Check.hasSameNews is true get the lighter text colour; all others
            // get the normal text colour.
            holder.mTitleTextView.setTextColor(Check.hasSameNews(mHomePageNewsVO.getId()) ?
                    MyApp.getAppTextLightColor(mcontext) :
                    MyApp.getAppTextColor(mcontext));
            holder.mTitleTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mTitleTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void unbind(BigImgItemHolder holder) {
        super.unbind(holder);
        // Removing the listener keeps a recycled view from holding onto this model.
        holder.itemView.setOnClickListener(null);
    }

    /**
     * Views are assigned by BigImgAlbumItemModel$BigImgItemHolder_ViewBinding.
     */
    public static class BigImgItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.partial_gallery_item_layout)
        View itemView;
        @BindView(R.id.partial_gallery_item_img_simpledrawee_view)
        SimpleDraweeView mImgSimpleDraweeView;
        @BindView(R.id.partial_gallery_item_iamge_icon)
        ImageView mPlayerIconImageView;
        @BindView(R.id.partial_gallery_item_title_textview)
        TextView mTitleTextView;
    }
}
