/*
 * Lighter base fragment. onCreate creates a subscription container and captures the host activity,
 * onDestroy clears that container, and a single toast is reused for messages. It has no visibility
 * hooks or dialog helpers.
 */
package cc.calraria.ct.activity.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import rx.subscriptions.CompositeSubscription;

public class BaseAFragment extends Fragment {
    protected CompositeSubscription mCompositeSubscription = null;
    protected Activity mActivity = null;
    protected Toast mToast = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCompositeSubscription = new CompositeSubscription();
        mActivity = getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing unsubscribes everything subclasses added, after super.onDestroy has run.
        mCompositeSubscription.clear();
    }

    @SuppressLint("ShowToast")
    protected void showOnlyOneToast(String msg) {
        // Any exception in the probe, not only the first-call case, creates a fresh long toast;
        // otherwise the existing toast's text is replaced and it is shown again.
        try {
            // throws while no toast has been created yet
            mToast.getView().isShown();
            mToast.setText(msg);
        } catch (Exception e) {
            mToast = Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG);
        }
        mToast.show();
    }
}
