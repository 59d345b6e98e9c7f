/*
 * Wires a CatNavigationViewHolder to its row layout. The constructor looks up the tag view, title
 * text and subscribe switch and resolves two theme colours into the holder's int fields. unbind
 * later sets the three view fields back to null, and calling it a second time throws.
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

public class OverviewNewsControllerCatNavigationListAdapter$CatNavigationViewHolder_ViewBinding implements Unbinder {
    private OverviewNewsControllerCatNavigationListAdapter.CatNavigationViewHolder target;

    @UiThread
    public OverviewNewsControllerCatNavigationListAdapter$CatNavigationViewHolder_ViewBinding(OverviewNewsControllerCatNavigationListAdapter.CatNavigationViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or has the wrong view type,
        // and the message uses the quoted field name.
        target.mCatTagView = Utils.findRequiredView(source, R.id.view_activity_tag, "field 'mCatTagView'");
        target.mCatNameTextView = Utils.findRequiredViewAsType(source, R.id.textView_activity_title, "field 'mCatNameTextView'", TextView.class);
        target.mCatSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch_activity_title, "field 'mCatSwitchCompat'", SwitchCompat.class);

        Context context = source.getContext();
        // Colours are resolved once per holder from the row's context. unbind leaves these ints in
        // place.
        target.mDefaultTagColor = ContextCompat.getColor(context, R.color.app_theme_color_F5A11E);
        target.mAppTextColor = ContextCompat.getColor(context, R.color.app_theme_color_333333);
    }

    @Override
    @CallSuper
    public void unbind() {
        OverviewNewsControllerCatNavigationListAdapter.CatNavigationViewHolder target = this.target;
        // The first call nulls the target reference, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCatTagView = null;
        target.mCatNameTextView = null;
        target.mCatSwitchCompat = null;
    }
}
