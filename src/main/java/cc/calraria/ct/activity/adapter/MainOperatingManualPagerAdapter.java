/*
 * Pages through two fixed drawables in a ViewPager, one page per entry in imageResIds.
 * instantiateItem inflates a page, sets its image and adds it to the container, then returns the
 * page view itself as the page key. isViewFromObject therefore matches by identity, and
 * destroyItem removes that same view.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.calraria.melmerio.activity.R;

@Deprecated
public class MainOperatingManualPagerAdapter extends PagerAdapter {
    private int[] imageResIds = {R.drawable.manual_global, R.drawable.manual_taiwan};


    @Override
    public int getCount() {
        return imageResIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View child = inflater.inflate(R.layout.view_main_operating_manual_pager_item, null);
        ImageView background = (ImageView) child.findViewById(R.id.bg);
        background.setImageDrawable(ResourcesCompat.getDrawable(container.getResources(), imageResIds[position], null));
        // Inserting at index 0 places each new page first among the container's children.
        container.addView(child, 0);
        return child;
    }

}
