package cc.calraria.ct.activity.controllers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click on push_list_relative_layout opens push history or the no-network dialog. The base class
 * drops rapid repeat clicks.
 */
final class HomeMoreController_ViewBinding$2 extends DebouncingOnClickListener {
    private HomeMoreController controller;

    HomeMoreController_ViewBinding$2(HomeMoreController_ViewBinding viewBinding,
                                     HomeMoreController controller) {
        this.controller = controller;
    }

    @Override
    public final void doClick(View view) {
        controller.setPushListRelativeLayout();
    }
}
