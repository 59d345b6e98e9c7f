/*
 * Forwards debounced clicks on the feedback row to the fragment's shared onClick, passing the
 * clicked view so the fragment can branch on it.
 */
package cc.calraria.ct.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FeedbackClickListener extends DebouncingOnClickListener {
    private EvriRexVideoFragment fragment;
    FeedbackClickListener(EvriRexVideoFragment_ViewBinding viewBinding, EvriRexVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
