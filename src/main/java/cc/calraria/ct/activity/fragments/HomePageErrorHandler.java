/*
 * Handles a Throwable passed to this RxJava Action1 for HomePageFragment. It always stops the
 * fragment's swipe-refresh spinner first, and logs anything that is not an AppException. For
 * AppException codes 115, 500 and 503 it shows a retry/cancel dialog whose retry listener is the
 * fragment itself.
 */
package cc.calraria.ct.activity.fragments;

import android.util.Log;

import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.task.AppException;

import rx.functions.Action1;
import cc.calraria.ct.activity.R;

final class HomePageErrorHandler implements Action1 {
    private final HomePageFragment fragment;

    @Override
    public final void call(Object obj) {
        HomePageFragment fragment = this.fragment;
        Throwable error = (Throwable) obj;
        if (fragment.mSwipeRefreshLayout != null) {
            fragment.mSwipeRefreshLayout.setRefreshing(false);
        }
        if (!(error instanceof AppException)) {
            Log.e("HomePageFragment", String.valueOf(error.getMessage()));
            return;
        }
        // Any other AppException code falls through with neither a log entry nor a dialog.
        switch (((AppException) error).getCode()) {
            case 115:
            case 500:
            case 503: {
                DialogUtils.popInfoDialog(fragment.getActivity(), null, error.getMessage(), fragment.getActivity().getString(R.string.retry), fragment, fragment.getActivity().getString(R.string.cancel), null, false).show();

                break;
            }
        }
    }

    HomePageErrorHandler(HomePageFragment fragment) {
        this.fragment = fragment;
    }
}
