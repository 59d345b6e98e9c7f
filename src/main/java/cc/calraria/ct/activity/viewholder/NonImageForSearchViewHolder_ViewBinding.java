/*
 * Fills NonImageForSearchViewHolder's view and color fields from an inflated row, and clears the
 * view fields again on unbind. The constructor does the lookups that ButterKnife.bind asks for.
 * unbind may run only once, and afterwards the holder's view fields are null.
 */
package cc.calraria.ct.activity.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

public class NonImageForSearchViewHolder_ViewBinding implements Unbinder {
    public NonImageForSearchViewHolder target;

    @UiThread
    public NonImageForSearchViewHolder_ViewBinding(NonImageForSearchViewHolder target, View source) {
        this.target = target;

        // Throws if no view has this ID or the view is of another type; the quoted field name
        // appears in that error.
        target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'mTagTextView'", TextView.class);
        target.mTitleJustifyTextView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleJustifyTextView'", TextView.class);
        target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mCreatedTimeTextView'", TextView.class);
        // Colors are resolved once through the row's context, so they follow that context's theme
        // and configuration.
        Context context = source.getContext();
        target.mAppTextLightColor = ContextCompat.getColor(context, R.color.app_text_color_light);
        target.mAppTextColor = ContextCompat.getColor(context, R.color.app_text_color);
    }

    @CallSuper
    @Override
    public void unbind() {
        NonImageForSearchViewHolder target = this.target;
        // A second unbind fails here instead of doing nothing; the int color fields are left as
        // they are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTagTextView = null;
        target.mTitleJustifyTextView = null;
        target.mCreatedTimeTextView = null;
    }
}
