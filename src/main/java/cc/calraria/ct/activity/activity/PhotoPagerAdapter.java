package cc.calraria.ct.activity.activity;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.BaseContentVO;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Pager adapter with one zoomable PhotoDraweeView per BaseContentVO, loaded by Fresco from the
 * item's URL. A PhotoPagerControllerListener resizes each view once its image arrives. The page
 * view itself is the key object, so the pager's keys and views match one to one.
 */
final class PhotoPagerAdapter
        extends PagerAdapter {
    private ArrayList<BaseContentVO> items = null;
    private LayoutInflater layoutInflater = null;

    PhotoPagerAdapter(Context context, ArrayList<BaseContentVO> items) {
        this.layoutInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public final int getCount() {
        // The count is the size of the list passed at construction, and this adapter does not copy
        // it.
        return this.items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent, so the layout's own params are dropped; addView below applies
        // MATCH_PARENT both ways.
        PhotoDraweeView photoView = (PhotoDraweeView) this.layoutInflater.inflate(R.layout.item_photo_pager, null);
        // Passing the old controller lets Fresco reuse it instead of building one from scratch.
        photoView.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.parse(this.items.get(position).getUrl())).setOldController(photoView.getController()).setControllerListener(new PhotoPagerControllerListener(this, photoView)).build());
        try {
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        } catch (Exception e) {
            // If addView throws, the exception is only printed and the view is still returned, so
            // the pager keeps a key for a page that may not be attached.
            e.printStackTrace();
        }
        return photoView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }
}
