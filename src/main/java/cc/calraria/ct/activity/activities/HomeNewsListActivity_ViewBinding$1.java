package cc.calraria.ct.activity.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Inherits debouncing, so repeated taps close together trigger only one back action.
 */
final class HomeNewsListActivity_ViewBinding$1 extends DebouncingOnClickListener {
    private HomeNewsListActivity activity;

    HomeNewsListActivity_ViewBinding$1(HomeNewsListActivity_ViewBinding homeNewsListActivityBinding, HomeNewsListActivity homeNewsListActivity) {
        super();
      this.activity = homeNewsListActivity;
    }

    @Override
    public final void doClick(View p0) {
      activity.setBackImageView();
    }
}
