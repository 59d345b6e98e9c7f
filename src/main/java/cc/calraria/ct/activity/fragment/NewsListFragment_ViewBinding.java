package cc.calraria.ct.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

/**
 * Binds NewsListFragment's views and handlers. Each lookup is required, so a missing id or a wrong
 * view type fails in the constructor.
 */
public class NewsListFragment_ViewBinding implements Unbinder {
    private NewsListFragment target;
    private View backImageView;
    private View floatingActionButtonView;

    @UiThread
    public NewsListFragment_ViewBinding(final NewsListFragment target, View source) {
        this.target = target;
        target.mCatNameTextView = Utils.findRequiredViewAsType(source, R.id.cat_name_text_view, "field 'mCatNameTextView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // The floating action button is both a field and a click target. The raw View is kept so
        // unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'setFloatingActionButton'");
        target.mFloatingActionButton = Utils.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'", FloatingActionButton.class);
        this.floatingActionButtonView = view;
        view.setOnClickListener(new FloatingActionButtonClickListener(this, target));
        // The back view is only a click target. No field on the target is set for it.
        view = Utils.findRequiredView(source, R.id.back_image_view, "method 'setBackImageView'");
        this.backImageView = view;
        view.setOnClickListener(new BackImageClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsListFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mCatNameTextView = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mFloatingActionButton = null;
        // Listeners are removed before the View references are dropped, so the views stop holding
        // the fragment.
        this.floatingActionButtonView.setOnClickListener(null);
        this.floatingActionButtonView = null;
        this.backImageView.setOnClickListener(null);
        this.backImageView = null;
    }

    /**
     * Debounced, so a rapid repeat tap is ignored. It forwards to setFloatingActionButton.
     */
    private static final class FloatingActionButtonClickListener extends DebouncingOnClickListener {
        private NewsListFragment target;

        FloatingActionButtonClickListener(NewsListFragment_ViewBinding binding, NewsListFragment newsListFragment) {
            this.target = newsListFragment;
        }

        @Override
        public final void doClick(View view) {
            this.target.setFloatingActionButton();
        }
    }

    /**
     * Debounced, so a rapid repeat tap is ignored. It forwards to setBackImageView on the fragment.
     */
    private static final class BackImageClickListener extends DebouncingOnClickListener {
        private NewsListFragment target;

        BackImageClickListener(NewsListFragment_ViewBinding binding, NewsListFragment newsListFragment) {
            this.target = newsListFragment;
        }

        @Override
        public final void doClick(View view) {
            this.target.setBackImageView();
        }
    }
}
