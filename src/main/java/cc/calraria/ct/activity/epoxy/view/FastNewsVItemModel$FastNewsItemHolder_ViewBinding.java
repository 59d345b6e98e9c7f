/*
 * ButterKnife binding for FastNewsVItemModel$FastNewsItemHolder. The constructor finds the
 * required fastNewsItemModel_InfiniteViewPager view, casts it to InfiniteViewPager and stores it
 * in the holder, failing if the view is missing. unbind nulls that field and forgets the holder,
 * so calling unbind twice throws IllegalStateException.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.view.autoviewpager.InfiniteViewPager;
import cc.calraria.ct.activity.R;

public class FastNewsVItemModel$FastNewsItemHolder_ViewBinding implements Unbinder {
    private FastNewsVItemModel$FastNewsItemHolder holder;

    @UiThread
    public FastNewsVItemModel$FastNewsItemHolder_ViewBinding(FastNewsVItemModel$FastNewsItemHolder holder, View source) {
        this.holder = holder;
        holder.mInfiniteViewPager = Utils.findRequiredViewAsType(source, R.id.fastNewsItemModel_InfiniteViewPager, "field 'mInfiniteViewPager'", InfiniteViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FastNewsVItemModel$FastNewsItemHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.mInfiniteViewPager = null;
    }
}
