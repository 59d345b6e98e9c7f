package cc.calraria.ct.activity.view.autoviewpager;

import cc.calraria.ct.activity.widget.RecyclingPagerAdapter;

/**
 * Pager adapter with endless pages: with more than one item the pager gets a very large page
 * count and each subclass maps a page position onto its items (position % getItemCount()).
 */
public abstract class InfinitePagerAdapter extends RecyclingPagerAdapter {

    /**
     * Number of real items.
     */
    public abstract int getItemCount();

    @Override
    public int getCount() {
        int count = getItemCount();
        return count > 1 ? Integer.MAX_VALUE : count;
    }
}
