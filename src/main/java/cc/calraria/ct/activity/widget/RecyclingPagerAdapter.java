/*
 * Reuses page views. destroyItem removes a page from the container and files it in a RecycleBin
 * under its position and view type. instantiateItem takes a filed view back out and passes it to
 * the subclass's getView for reuse. A view type of -1 keeps a page out of the bin both ways.
 */
package cc.calraria.ct.activity.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 *
 * RecyclingPagerAdapter class.
 *
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    private final RecycleBin recycleBin;

    public RecyclingPagerAdapter() {
        this(new RecycleBin());
    }

    private RecyclingPagerAdapter(RecycleBin recycleBin) {
        this.recycleBin = recycleBin;
        // getViewTypeCount runs inside the constructor, before subclass fields are set. An
        // override must therefore return a fixed count of at least 1, or setViewTypeCount throws.
        recycleBin.setViewTypeCount(getViewTypeCount());
    }

    @Override
    public void notifyDataSetChanged() {
        recycleBin.trimScrapViews();
        // Together with POSITION_NONE, this makes the pager rebuild every page, drawing on the
        // freshly trimmed scrap.
        super.notifyDataSetChanged();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int viewType = getItemViewType(position);
        View view = null;

        if (viewType != -1) {
            view = recycleBin.getScrapView(position, viewType);
        }

        // view is null when nothing is filed. The view that getView returns is added to the
        // container and is also the page key that isViewFromObject compares.
        view = getView(position, view, container);

        container.addView(view);

        return view;
    }
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);

        int viewType = getItemViewType(position);
        if (viewType != -1) {
            recycleBin.addScrapView(view, position, viewType);
        }
    }
    public abstract View getView(int position, View view, ViewGroup container);
    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    /**
     * @return The number of types of Views that will be returned by this adapter.
     */
    public int getViewTypeCount() {
        return 1;
    }
    public int getItemViewType(int position) {
        return 0;
    }
}
