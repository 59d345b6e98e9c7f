package cc.calraria.ct.activity.controllers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click on fans_relative_layout opens the fan page in the app or browser. The base class ignores
 * rapid repeat clicks.
 */
final class HomeMoreController_ViewBinding$4 extends DebouncingOnClickListener {
    private HomeMoreController controller;

    HomeMoreController_ViewBinding$4(HomeMoreController_ViewBinding viewBinding,
                                     HomeMoreController controller) {
        this.controller = controller;
    }

    @Override
    public final void doClick(View view) {
        controller.setFansRelativeLayout();
    }
}
