/*
 * Forwards debounced clicks on the fragment's FB image to setFBImageView; the binding passed in is
 * not stored, only the fragment is.
 */
package cc.calraria.ct.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FbImageClickListener extends DebouncingOnClickListener {
    private EvriRexVideoFragment fragment;
    FbImageClickListener(EvriRexVideoFragment_ViewBinding viewBinding, EvriRexVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setFBImageView();
    }
}
