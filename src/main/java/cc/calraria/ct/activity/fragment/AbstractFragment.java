/*
 * Base fragment that turns the visibility hint into two abstract hooks. Subclasses get
 * onUserVisibleViewCreated when the fragment is shown and onUserVisibleDestroyView when it is
 * hidden. onCreate captures the host activity and creates a subscription container, and onDestroy
 * clears that container, so subscriptions added by subclasses end with the fragment. It also
 * offers helpers that blur the screen before opening a chart, emotion or comment screen, reuse one
 * toast, format whole percentages, show OK-only dialogs, toggle a view found in the host activity,
 * and show or dismiss a loading dialog.
 */
package cc.calraria.ct.activity.fragment;

import android.alex.com.blurbackgroundlibrary.BlurBackground;
import android.alex.com.blurbackgroundlibrary.listener.OnBlurCompleteListener;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.VO2.New.FeelScaleVO;
import cc.calraria.ct.activity.activity.EmotionActivity;
import cc.calraria.ct.activity.activity.PieChartActivity;
import cc.calraria.ct.activity.activity.SendCommentActivity;

import java.util.ArrayList;
import java.util.Locale;

import rx.subscriptions.CompositeSubscription;

public abstract class AbstractFragment extends Fragment {
    /**
     * Holds only the most recent dialog from showLoadingDialog; hideLoadingDialog dismisses
     * whichever dialog this references.
     */
    private Dialog loadingDialog;
    /**
     * Shared by showOnlyOneToast, so repeated messages update one toast instead of creating new
     * ones each time.
     */
    protected Toast mToast;
    /**
     * Set in onCreate, so it is null before that. The blur helpers pass it to the blur library and
     * to each Intent.
     */
    protected Activity mActivity;
    /**
     * Created in onCreate and cleared in onDestroy. Subclasses add subscriptions here so they all
     * stop when the fragment is destroyed.
     */
    protected CompositeSubscription mCompositeSubscription = null;
    /**
     * Constants for subclasses; this class itself reads none of them.
     */
    protected static final int LOADING_STATE_PREPARE = 0;
    protected static final int LOADING_STATE_FINISH = 1;
    protected static final int LOADING_STATE_ERROR = 2;
    protected static final int LOADING_POST_DELAY = 250;

    /**
     * Sets the Fragment's visibility to the user.
     * To know when a fragment is currently visible or not
     *
     * @param isVisibleToUser is the Fragment visible to user or not
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first, so the hint is recorded before a hook runs. Every call, even a repeat
        // with the same value, reaches exactly one of the two hooks.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            /**
             * Fragment is visible to the user
             */
            onUserVisibleHint();
        } else {
            onUserInvisibleHint();
        }
    }

    /**
     * Overridable step between the hint and the abstract hook, so a subclass can add work around
     * onUserVisibleViewCreated.
     */
    protected void onUserVisibleHint() {
        onUserVisibleViewCreated();
    }

    protected void onUserInvisibleHint() {
        /**
         * Fragment is not visible to the user
         */
        onUserVisibleDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate, so mActivity holds the host the fragment is attached to at
        // that point.
        mActivity = getActivity();
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing unsubscribes everything added during the fragment's life. This runs after
        // super.onDestroy.
        mCompositeSubscription.clear();
    }

    public abstract void onUserVisibleViewCreated();

    public abstract void onUserVisibleDestroyView();


    /**
     * Blurs the host screen with radius 15. Once the blur completes, it starts the pie chart
     * screen with the sum and the scale list as extras.
     */
    protected void doBlurBgToPieChartActivity(final Integer feelSum, final ArrayList<FeelScaleVO> feelScales) {
        BlurBackground.getInstance().setRadius(15).execute(mActivity, new OnBlurCompleteListener() {
            @Override
            public void onBlurComplete() {
                // Runs inside the blur callback, so the screen opens only after blurring ends;
                // mActivity must be non-null by then.
                Intent intent = new Intent(mActivity, PieChartActivity.class);
                intent.putExtra("BUNDLE_INT_FEEL_SUM", feelSum);
                intent.putExtra("BUNDLE_STRING_FEEL_SCALES", feelScales);
                // setFlags replaces any existing flags, leaving only no-animation.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });
    }

    /**
     * Uses the same blur, then opens the emotion screen for a result with the emotion request
     * code. The answer therefore comes back to this fragment's onActivityResult.
     */
    protected void doBlurBgToEmotionActivity() {
        BlurBackground.getInstance().setRadius(15).execute(mActivity, new OnBlurCompleteListener() {
            @Override
            public void onBlurComplete() {
                Intent intent = new Intent(mActivity, EmotionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivityForResult(intent, AppConfig.REQUEST_CODE_EMOTION);
            }
        });
    }

    /**
     * Blurs, then opens the comment screen for a result. Unlike the other two helpers, it sets no
     * no-animation flag, so the default transition plays.
     */
    protected void doBlurBgToSendCommentActivity() {
        BlurBackground.getInstance().setRadius(15).execute(mActivity, new OnBlurCompleteListener() {
            @Override
            public void onBlurComplete() {
                Intent intent = new Intent(mActivity, SendCommentActivity.class);
                startActivityForResult(intent, AppConfig.REQUEST_CODE_SEND_COMMENT);
            }
        });
    }

    @SuppressLint("ShowToast")
    protected void showOnlyOneToast(String msg) {
        // If a toast already exists, its text is replaced and it is shown again. Any exception in
        // the probe, not only the first-call case, creates a new long toast instead.
        try {
            // throws while no toast has been created yet
            mToast.getView().isShown();
            mToast.setText(msg);
        } catch (Exception e) {
            mToast = Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    /**
     * Rounds to a whole number and appends a percent sign. The input must already be on a 0–100
     * scale, because nothing multiplies it: 42.6f gives "43%" but 0.426f gives "0%".
     */
    protected String formatEmotionItemPercentage(float floatPercentage) {
        return String.format(Locale.getDefault(), "%.0f%%", floatPercentage);
    }


    protected void showErrorDialog(String message) {
        // Skipped when the fragment is detached, since the builder needs a context. The OK button
        // and the cancel listener do nothing beyond closing the dialog.
        if(getActivity() != null) {
            Dialog dialog = new AlertDialog.Builder(getActivity()).setTitle("Warning").setMessage(message)
                    .setNegativeButton("OK", (dialogInterface, which) -> {
                    }).create();
            dialog.setOnCancelListener(dialog1 -> {
            });
            dialog.show();
        }
    }

    protected void showDialog(String title, String message) {
        // Must be called while attached, because getActivity goes to the builder without a null
        // check.
        Dialog dialog = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message)
                .setNegativeButton("OK", (dialogInterface, which) -> {
                }).create();
        dialog.setOnCancelListener(dialog1 -> {
        });
        dialog.show();
    }

    /**
     * Looks up the id in the whole host activity, not in this fragment's layout. Nothing happens
     * when detached or when the host has no such view.
     */
    protected void showLoading() {
        if(getActivity() != null) {
            View view = getActivity().findViewById(R.id.error);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Mirror of showLoading. GONE also releases the view's layout space.
     */
    protected void hideLoading() {
        if(getActivity() != null) {
            View view = getActivity().findViewById(R.id.error);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    protected void showLoadingDialog(){
        // The factory may return null, and then nothing is shown. Cancelable is set after show, so
        // a back press can dismiss the dialog.
        loadingDialog = DialogUtils.createLoadingDialog(getActivity());
        if(loadingDialog != null) {
            loadingDialog.show();
            loadingDialog.setCancelable(true);
        }
    }

    /**
     * Does nothing if no dialog was ever created. The reference is kept after dismissal, so a
     * repeated call dismisses the same dialog again.
     */
    protected void hideLoadingDialog(){
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
