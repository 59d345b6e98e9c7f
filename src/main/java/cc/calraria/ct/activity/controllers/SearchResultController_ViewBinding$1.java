package cc.calraria.ct.activity.controllers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the back view, forwarded to setBackImageView(). The binding argument is not
 * kept.
 */
final class SearchResultController_ViewBinding$1 extends DebouncingOnClickListener {
      private SearchResultController controller;

      SearchResultController_ViewBinding$1(final SearchResultController_ViewBinding binding, SearchResultController controller) {
        this.controller = controller;
      }

      @Override
      public final void doClick(View p0) {
        controller.setBackImageView();
      }
    }
