/*
 * Connects a HomeMoreController to its inflated view. The constructor looks up the four labels by
 * id into the controller's fields and attaches a click listener to each of the four row layouts,
 * and each listener forwards to the matching controller method. findRequiredView and
 * findRequiredViewAsType fail when binding if an id is missing or has the wrong type, not later on
 * a click. unbind reverses every step and may run only once.
 */
package cc.calraria.ct.activity.controllers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class HomeMoreController_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private HomeMoreController target;

    /**
     * Row views are kept only so unbind can detach their listeners.
     */
    private View accountLayoutView;
    private View pushListLayoutView;
    private View settingsLayoutView;
    private View fansLayoutView;

    @UiThread
    public HomeMoreController_ViewBinding(final HomeMoreController target, View source) {
        this.target = target;

        View view;
        // The quoted strings name the field or method in the error raised when a lookup fails.
        target.mAccountTextView = Utils.findRequiredViewAsType(source, R.id.account_text_view, "field 'mAccountTextView'", TextView.class);
        target.mPushListTextView = Utils.findRequiredViewAsType(source, R.id.push_list_text_view, "field 'mPushListTextView'", TextView.class);
        target.mSettingsTextView = Utils.findRequiredViewAsType(source, R.id.settings_text_view, "field 'mSettingsTextView'", TextView.class);
        target.mFansTextView = Utils.findRequiredViewAsType(source, R.id.fans_text_view, "field 'mFansTextView'", TextView.class);
        // The local view is reused for each row and is stored in its field before the next lookup
        // overwrites it.
        view = Utils.findRequiredView(source, R.id.account_relative_layout, "method 'setAccountRelativeLayout'");
        accountLayoutView = view;
        view.setOnClickListener(new AccountLayoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.push_list_relative_layout, "method 'setPushListRelativeLayout'");
        pushListLayoutView = view;
        view.setOnClickListener(new PushListLayoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.settings_relative_layout, "method 'setSettingsRelativeLayout'");
        settingsLayoutView = view;
        view.setOnClickListener(new SettingsLayoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fans_relative_layout, "method 'setFansRelativeLayout'");
        fansLayoutView = view;
        view.setOnClickListener(new FansLayoutClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and nulls the target first, so a second call hits the check and throws instead of
        // clearing twice.
        HomeMoreController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAccountTextView = null;
        target.mPushListTextView = null;
        target.mSettingsTextView = null;
        target.mFansTextView = null;

        // Detaching the listeners removes the views' path to the controller, because each listener
        // holds a reference to it.
        accountLayoutView.setOnClickListener(null);
        accountLayoutView = null;
        pushListLayoutView.setOnClickListener(null);
        pushListLayoutView = null;
        settingsLayoutView.setOnClickListener(null);
        settingsLayoutView = null;
        fansLayoutView.setOnClickListener(null);
        fansLayoutView = null;
    }

    /**
     * DebouncingOnClickListener filters rapid repeat clicks before calling doClick; the same
     * pattern serves all four rows.
     */
    private static final class AccountLayoutClickListener extends DebouncingOnClickListener {
        private HomeMoreController controller;

        AccountLayoutClickListener(HomeMoreController_ViewBinding viewBinding,
                                   HomeMoreController controller) {
            this.controller = controller;
        }

        @Override
        public final void doClick(View view) {
            // Opens the account or login screen through the controller's own method.
            this.controller.setAccountRelativeLayout();
        }
    }

    private static final class PushListLayoutClickListener extends DebouncingOnClickListener {
        private HomeMoreController controller;

        PushListLayoutClickListener(HomeMoreController_ViewBinding viewBinding,
                                    HomeMoreController controller) {
            this.controller = controller;
        }

        @Override
        public final void doClick(View view) {
            // The network check and dialog happen inside the controller method, not here.
            controller.setPushListRelativeLayout();
        }
    }

    private static final class SettingsLayoutClickListener extends DebouncingOnClickListener {
        private HomeMoreController controller;

        SettingsLayoutClickListener(HomeMoreController_ViewBinding viewBinding,
                                    HomeMoreController controller) {
            this.controller = controller;
        }

        @Override
        public final void doClick(View view) {
            // Opens settings without any network check.
            controller.setSettingsRelativeLayout();
        }
    }

    private static final class FansLayoutClickListener extends DebouncingOnClickListener {
        private HomeMoreController controller;

        FansLayoutClickListener(HomeMoreController_ViewBinding viewBinding,
                                HomeMoreController controller) {
            this.controller = controller;
        }

        @Override
        public final void doClick(View view) {
            // Runs the fan-page handler, which has its own network check and URL fallback.
            controller.setFansRelativeLayout();
        }
    }
}
