/*
 * ButterKnife binding for FastNewsItemModel$FastNewsItemHolder. The constructor looks up the
 * required fastNews_InfiniteViewPager view in source, stores it in the holder, and fails if the
 * view is absent or of another type. unbind clears the holder's field and drops the holder
 * reference, so a second unbind throws IllegalStateException.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.view.autoviewpager.InfiniteViewPager;
import cc.calraria.ct.activity.R;

public class FastNewsItemModel$FastNewsItemHolder_ViewBinding implements Unbinder {
    private FastNewsItemModel$FastNewsItemHolder holder;

    @UiThread
    public FastNewsItemModel$FastNewsItemHolder_ViewBinding(FastNewsItemModel$FastNewsItemHolder holder, View source) {
        this.holder = holder;
        holder.mInfiniteViewPager = Utils.findRequiredViewAsType(source, R.id.fastNews_InfiniteViewPager, "field 'mInfiniteViewPager'", InfiniteViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FastNewsItemModel$FastNewsItemHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.mInfiniteViewPager = null;
    }
}
