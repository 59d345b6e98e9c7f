package cc.calraria.ct.activity.controllers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the floating button, forwarded to setFloatingActionButton(). The binding
 * argument is not kept.
 */
final class SearchResultController_ViewBinding$2 extends DebouncingOnClickListener {
      private SearchResultController controller;

      SearchResultController_ViewBinding$2(final SearchResultController_ViewBinding binding, SearchResultController controller) {
        this.controller = controller;
      }

      @Override
      public final void doClick(View p0) {
        controller.setFloatingActionButton();
      }
    }
