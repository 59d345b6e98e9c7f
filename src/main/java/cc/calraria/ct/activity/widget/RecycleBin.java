package cc.calraria.ct.activity.widget;

import android.util.SparseArray;
import android.view.View;

/**
 *
 * RecycleBin. Keeps views for reuse by the pager adapter.
 *
 */
public class RecycleBin {
    /**
     * Currently active views; their view types are kept in mActiveViewTypes.
     */
    private View[] mActiveViews = new View[0];

    /**
     * Unsorted views that can be used by the adapter as a convert view.
     */
    private SparseArray<View>[] mScrapViews;

    private int mViewTypeCount;

    private SparseArray<View> mCurrentScrap;

    private int[] mActiveViewTypes = new int[0];

    /**
     * This must run before any scrap view is stored or fetched, because it allocates one pile per
     * type and points mCurrentScrap at pile 0.
     */
    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        @SuppressWarnings("unchecked")
        SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<View>();
        }
        mViewTypeCount = viewTypeCount;
        mCurrentScrap = scrapViews[0];
        mScrapViews = scrapViews;
    }

    protected boolean shouldRecycleViewType(int viewType) {
        return viewType >= 0;
    }

    /**
     * With more than one type, an out-of-range type returns null instead of throwing.
     */
    final View getScrapView(int position, int type) {
        if (mViewTypeCount == 1) {
            return retrieveFromScrap(mCurrentScrap, position);
        } else if (type >= 0 && type < mScrapViews.length) {
            return retrieveFromScrap(mScrapViews[type], position);
        }
        return null;
    }

    /**
     * Put a view into the ScapViews list. These views are unordered.
     */
    final void addScrapView(View scrap, int position, int type) {
        // SparseArray.put replaces any view already kept for this position. With several types,
        // type must be within 0 to count-1, because it is used as an array index unchecked.
        if (mViewTypeCount == 1) {
            mCurrentScrap.put(position, scrap);
        } else {
            mScrapViews[type].put(position, scrap);
        }
        // Clears the delegate so the reused view carries none from its previous page.
        scrap.setAccessibilityDelegate(null);
    }

    /**
     * Trims views from the end of the specified side of the window from
     * all RecycleBins.
     */
    @SuppressWarnings("unchecked")
    final void trimScrapViews() {
        final View[] activeViews = mActiveViews;
        final int[] activeViewTypes = mActiveViewTypes;
        final boolean multipleScraps = (mViewTypeCount > 1);
        SparseArray<View> scrap = mCurrentScrap;
        final SparseArray<View>[] scrapViews = mScrapViews;
        // Clear active views
        for (int i = activeViews.length - 1; i >= 0; i--) {
            final View victim = activeViews[i];
            if (victim != null) {
                final int whichScrap = activeViewTypes[i];
                activeViews[i] = null;
                // -1 marks the slot as empty, and shouldRecycleViewType rejects it.
                activeViewTypes[i] = -1;
                // Views with a negative type are dropped instead of scrapped.
                if (shouldRecycleViewType(whichScrap)) {
                    if (multipleScraps) {
                        scrap = scrapViews[whichScrap];
                    }
                    scrap.put(i, victim);
                    victim.setAccessibilityDelegate(null);
                }
            }
        }
        pruneScrapViews();
    }

    /**
     * Cleanup scrap views, make sure each SparseArray is no longer than
     * the size of RecycleBin.mActiveView. These Views are recently trimmed
     * or removed from mActiveView.
     */
    private void pruneScrapViews() {
        // Each pile is capped at the number of active slots.
        final int maxViews = mActiveViews.length;
        final int viewTypeCount = mViewTypeCount;
        final SparseArray<View>[] scrapViews = mScrapViews;
        for (int i = 0; i < viewTypeCount; ++i) {
            final SparseArray<View> scrapPile = scrapViews[i];
            int size = scrapPile.size();
            final int extras = size - maxViews;
            size--;
            // Removes from the highest key down. For example, 5 entries with a cap of 3 gives
            // extras = 2, which removes the entries at indices 4 and 3. If extras is not positive,
            // nothing is removed.
            for (int j = 0; j < extras; j++) {
                scrapPile.remove(scrapPile.keyAt(size--));
            }
        }
    }

    /**
     * @return A view from the ScrapViews collection. These are unordered.
     */
    private static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
        int size = scrapViews.size();
        if (size > 0) {
            // See if we still have a view for this position.
            for (int i = 0; i < size; i++) {
                int fromPosition = scrapViews.keyAt(i);
                View view = scrapViews.get(fromPosition);
                if (fromPosition == position) {
                    scrapViews.remove(fromPosition);
                    return view;
                }
            }
            // With no match, the entry with the highest key is taken, since SparseArray keeps keys
            // in ascending order. It is removed so it can't be handed out twice.
            int index = size - 1;
            View r = scrapViews.valueAt(index);
            scrapViews.remove(scrapViews.keyAt(index));
            return r;
        } else {
            return null;
        }
    }

}
