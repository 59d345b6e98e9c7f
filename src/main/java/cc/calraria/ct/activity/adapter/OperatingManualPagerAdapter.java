/*
 * Shows twelve fixed instruction images as ViewPager pages, one image per page in array order.
 * Each page is inflated on demand, added to the container and returned as its own key, which
 * isViewFromObject and destroyItem rely on.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.calraria.melmerio.activity.R;

/**
 * 操作手冊 ViewPagerAdapter
 */

public class OperatingManualPagerAdapter extends PagerAdapter {


    /**
     * The page count and page order come from this array, so adding an entry adds a page.
     */
    private int[] imageResIds = new int[]{
            R.mipmap.instructions01,
            R.mipmap.instructions02,
            R.mipmap.instructions03,
            R.mipmap.instructions04,
            R.mipmap.instructions05,
            R.mipmap.instructions06,
            R.mipmap.instructions07,
            R.mipmap.instructions08,
            R.mipmap.instructions09,
            R.mipmap.instructions10,
            R.mipmap.instructions11,
            R.mipmap.instructions12,
    };

    @Override
    public int getCount() {
        return imageResIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key returned by instantiateItem is the page view itself, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        // With a null parent, layout parameters on the item's root are not applied. The view is
        // then added at index 0 of the container.
        View view = inflater.inflate(R.layout.item_operating_manual, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);

        Drawable drawable = ResourcesCompat.getDrawable(container.getResources(), imageResIds[position], null);
        imageView.setImageDrawable(drawable);
        container.addView(view, 0);
        return view;
    }

}
