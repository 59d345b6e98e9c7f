/*
 * Click handler that finishes the fragment's hosting activity; the clicked view is ignored.
 */
package cc.calraria.ct.activity.fragment;

import android.view.View;

final class NewsFragment$14 implements View.OnClickListener {

    private NewsFragment fragment;

    NewsFragment$14(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        fragment.getActivity().finish();
    }
}
