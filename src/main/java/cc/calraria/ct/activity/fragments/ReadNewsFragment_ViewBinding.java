/*
 * ButterKnife binding for ReadNewsFragment. The constructor finds the TabLayout and the ViewPager2
 * by id in the inflated view and stores them in the fragment. unbind() sets both fields back to
 * null. A second unbind call throws IllegalStateException.
 */
package cc.calraria.ct.activity.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

import com.google.android.material.tabs.TabLayout;

public class ReadNewsFragment_ViewBinding implements Unbinder {
    public ReadNewsFragment target;

    @UiThread
    public ReadNewsFragment_ViewBinding(ReadNewsFragment target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadNewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
