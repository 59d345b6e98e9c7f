/*
 * Connects WidgetAppToActivity's annotated view fields to the views in its inflated layout and
 * sends the back button's clicks to an ActivityClickListener. The constructor has to run after the
 * layout is set. unbind clears every reference the constructor filled and can run only once.
 */
package cc.calraria.ct.activity.AppWidget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.activities.ActivityClickListener;

public class WidgetAppToActivity_ViewBinding implements Unbinder {
    public WidgetAppToActivity target;

    public View backImageView;

    @UiThread
    public WidgetAppToActivity_ViewBinding(WidgetAppToActivity target) {
        // Binds against the window's decor view, so every required id is searched across all of
        // the content the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WidgetAppToActivity_ViewBinding(final WidgetAppToActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing or the view has another type, so a
        // layout change without matching ids fails at bind time rather than later. The quoted
        // strings serve only as error text.
        target.mCategoryNameTextView = Utils.findRequiredViewAsType(source, R.id.mCategoryNameTextView, "field 'mCategoryNameTextView'", TextView.class);
        target.mSharedImageView = Utils.findRequiredViewAsType(source, R.id.mSharedImageView, "field 'mSharedImageView'", ImageView.class);
        target.textsizeView = Utils.findRequiredViewAsType(source, R.id.textsizeView, "field 'textsizeView'", ImageView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", LinearLayout.class);
        target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", LinearLayout.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", LinearLayout.class);
        target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.backImageView, "method 'setBackImageView'");
        // The back view is kept in a field so that unbind can remove its click listener.
        backImageView = view;
        view.setOnClickListener(new ActivityClickListener(target, 5));
    }

    @Override
    @CallSuper
    public void unbind() {
        WidgetAppToActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCategoryNameTextView = null;
        target.mSharedImageView = null;
        target.textsizeView = null;
        target.message = null;
        target.copy = null;
        target.share = null;
        target.read = null;

        backImageView.setOnClickListener(null);
        backImageView = null;
    }
}
