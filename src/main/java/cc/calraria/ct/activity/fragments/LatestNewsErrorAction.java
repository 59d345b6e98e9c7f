/*
 * Acts as an Rx error callback for a NewListFragment request. It always logs the error and stops
 * the fragment's refresh spinner. Only an AppException whose code is 503, 500 or 115 also gets an
 * info dialog showing the exception message.
 */
package cc.calraria.ct.activity.fragments;

import android.util.Log;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.task.AppException;

import rx.functions.Action1;

final class LatestNewsErrorAction implements Action1 {
    private final NewListFragment listFragment;

    @Override
    public final void call(Object o) {
        NewListFragment listFragment = this.listFragment;
        // The cast assumes the stream only ever delivers Throwables to this action.
        Throwable e = (Throwable) o;
        Log.e("test", "requestGetLatestNewsApi()-> onError");
        // The refresh layout may not exist yet, so it is checked before the spinner is stopped.
        if (listFragment.mSwipeRefreshLayout != null) {
            listFragment.mSwipeRefreshLayout.setRefreshing(false);
        }
        if (e instanceof AppException) {
            // Any other code, and any error that is not an AppException, ends here with only the
            // log line.
            switch (((AppException)e).getCode()) {
                case 503:
                case 500:
                case 115: {
                    DialogUtils.popInfoDialog(listFragment.getActivity(), null, ((Throwable)e).getMessage(), listFragment.getActivity().getString(R.string.back), listFragment, listFragment.getActivity().getString(R.string.cancel), null, false).show();
                    break;
                }
            }
        }
    }

    LatestNewsErrorAction(NewListFragment listFragment) {
        super();
        this.listFragment = listFragment;
    }
}
