/*
 * Dialog click listener that finishes the fragment's hosting activity, ignoring which button was
 * pressed.
 */
package cc.calraria.ct.activity.fragment;

import android.content.DialogInterface;

final class NewsFragment$12 implements DialogInterface.OnClickListener {

    private NewsFragment fragment;

    NewsFragment$12(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        this.fragment.getActivity().finish();
    }
}
