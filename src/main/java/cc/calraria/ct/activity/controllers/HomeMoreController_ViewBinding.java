package cc.calraria.ct.activity.controllers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

/**
 * Binds the controller's four text fields and four clickable layouts, and undoes both in unbind.
 */
public class HomeMoreController_ViewBinding implements Unbinder {
    private HomeMoreController target;

    /**
     * These are kept so unbind can detach the listeners set in the constructor.
     */
    private View accountLayoutView;
    private View pushListLayoutView;
    private View settingsLayoutView;
    private View fansLayoutView;

    @UiThread
    public HomeMoreController_ViewBinding(final HomeMoreController target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw if an id is absent, so controller_home_more must contain
        // all eight ids.
        target.mAccountTextView = Utils.findRequiredViewAsType(source, R.id.account_text_view, "field 'mAccountTextView'", TextView.class);
        target.mPushListTextView = Utils.findRequiredViewAsType(source, R.id.push_list_text_view, "field 'mPushListTextView'", TextView.class);
        target.mSettingsTextView = Utils.findRequiredViewAsType(source, R.id.settings_text_view, "field 'mSettingsTextView'", TextView.class);
        target.mFansTextView = Utils.findRequiredViewAsType(source, R.id.fans_text_view, "field 'mFansTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.account_relative_layout, "method 'setAccountRelativeLayout'");
        accountLayoutView = view;
        view.setOnClickListener(new HomeMoreController_ViewBinding$1(this, target));
        view = Utils.findRequiredView(source, R.id.push_list_relative_layout, "method 'setPushListRelativeLayout'");
        pushListLayoutView = view;
        view.setOnClickListener(new HomeMoreController_ViewBinding$2(this, target));
        view = Utils.findRequiredView(source, R.id.settings_relative_layout, "method 'setSettingsRelativeLayout'");
        settingsLayoutView = view;
        view.setOnClickListener(new HomeMoreController_ViewBinding$3(this, target));
        view = Utils.findRequiredView(source, R.id.fans_relative_layout, "method 'setFansRelativeLayout'");
        fansLayoutView = view;
        view.setOnClickListener(new HomeMoreController_ViewBinding$4(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMoreController target = this.target;
        // A second unbind fails fast. BaseController drops its unbinder reference after the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so the check above rejects any later call even if the rest of unbind
        // fails.
        this.target = null;

        target.mAccountTextView = null;
        target.mPushListTextView = null;
        target.mSettingsTextView = null;
        target.mFansTextView = null;

        // Removing each listener drops its reference to the controller, so the views no longer
        // keep it reachable.
        accountLayoutView.setOnClickListener(null);
        accountLayoutView = null;
        pushListLayoutView.setOnClickListener(null);
        pushListLayoutView = null;
        settingsLayoutView.setOnClickListener(null);
        settingsLayoutView = null;
        fansLayoutView.setOnClickListener(null);
        fansLayoutView = null;
    }
}
