package cc.calraria.ct.activity.controllers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click on settings_relative_layout opens the settings screen. The debouncing base class ignores
 * rapid repeat clicks.
 */
final class HomeMoreController_ViewBinding$3 extends DebouncingOnClickListener {
    private HomeMoreController controller;

    HomeMoreController_ViewBinding$3(HomeMoreController_ViewBinding viewBinding,
                                     HomeMoreController controller) {
        this.controller = controller;
    }

    @Override
    public final void doClick(View view) {
        controller.setSettingsRelativeLayout();
    }
}
