package cc.calraria.ct.activity.controllers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click on account_relative_layout opens the account or login screen. The debouncing base class
 * drops rapid repeat clicks.
 */
final class HomeMoreController_ViewBinding$1 extends DebouncingOnClickListener {
    private HomeMoreController controller;

    HomeMoreController_ViewBinding$1(HomeMoreController_ViewBinding viewBinding,
                                     HomeMoreController controller) {
        this.controller = controller;
    }

    @Override
    public final void doClick(View view) {
        this.controller.setAccountRelativeLayout();
    }
}
