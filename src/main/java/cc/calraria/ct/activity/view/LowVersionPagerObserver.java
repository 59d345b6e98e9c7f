/*
 * Relays adapter data changes to the LowVersionViewPager it holds, handling a change and an
 * invalidation alike by calling its onDataSetChanged.
 */
package cc.calraria.ct.activity.view;

import android.database.DataSetObserver;

final class LowVersionPagerObserver extends DataSetObserver {
    private LowVersionViewPager pager;

    private LowVersionPagerObserver(LowVersionViewPager pager) {
        this.pager = pager;
    }

    LowVersionPagerObserver(LowVersionViewPager pager, byte marker) {
        this(pager);
    }

    @Override
    public final void onChanged() {
        pager.onDataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        pager.onDataSetChanged();
    }
}
