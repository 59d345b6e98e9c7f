/*
 * Forwards debounced clicks on the favorite row to the fragment's shared onClick handler; the
 * binding argument is accepted but not kept.
 */
package cc.calraria.ct.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FavoriteClickListener extends DebouncingOnClickListener {
    private EvriRexVideoFragment fragment;
    FavoriteClickListener(EvriRexVideoFragment_ViewBinding viewBinding, EvriRexVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
