/*
 * Binds a CatNavigationViewHolder: the constructor looks up the tag view, the name text and the
 * switch by id. It also resolves two colour resources into int fields. unbind clears the three
 * view fields but leaves the colour ints as they are, and it may be called only once.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class HomeNewsNavAdapter$CatNavigationViewHolder_ViewBinding implements Unbinder {
    private HomeNewsNavAdapter.CatNavigationViewHolder target;

    @UiThread
    public HomeNewsNavAdapter$CatNavigationViewHolder_ViewBinding(HomeNewsNavAdapter.CatNavigationViewHolder target, View source) {
        this.target = target;

        // The colours are resolved through the item view's own context, so they follow that view's
        // resources and theme.
        Context context = source.getContext();


        // The tag view is kept as a plain View because only its background colour is set.
        target.mCatTagView = Utils.findRequiredView(source, R.id.mCatTagView, "field 'mCatTagView'");
        target.mCatNameTextView = Utils.findRequiredViewAsType(source, R.id.mCatNameTextView, "field 'mCatNameTextView'", TextView.class);
        target.mCatSwitchCompat = Utils.findRequiredViewAsType(source, R.id.mCatSwitchCompat, "field 'mCatSwitchCompat'", SwitchCompat.class);

        target.mDefaultTagColor = ContextCompat.getColor(context, R.color.mDefaultTagColor);
        target.mAppTextColor = ContextCompat.getColor(context, R.color.mAppTextColor);

    }

    @Override
    @CallSuper
    public void unbind() {
        HomeNewsNavAdapter.CatNavigationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes any later unbind call throw.
        this.target = null;

        target.mCatTagView = null;
        target.mCatNameTextView = null;
        target.mCatSwitchCompat = null;
    }
}
