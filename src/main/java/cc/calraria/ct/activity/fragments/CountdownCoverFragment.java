/*
 * Half-transparent overlay that starts a countdown timer as soon as its view is built and hides
 * the resend link meanwhile. Call and resend clicks go to listener objects that receive this
 * fragment, and a close callback can be stored through setCloseListener.
 */
package cc.calraria.ct.activity.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.fragments.someClass.CountDown;

public class CountdownCoverFragment extends Fragment {
    public TextView hintText, resendText, callText;
    public ProgressBar progressBar;
    public ConstraintLayout container;
    public CountDown.Close closeListener;
    public CoverCountDownTimer countdownTimer;

    public static CountdownCoverFragment newInstance() {
        CountdownCoverFragment fragment = new CountdownCoverFragment();
        new Bundle();
        return fragment;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle saved) {
        View view = inflater.inflate(R.layout.fragment_countdown_cover, container, false);

        // The alpha applies to the whole inflated tree, so text and the progress bar are dimmed as
        // well.
        view.setAlpha(0.5f);//設置半透明度
        hintText = view.findViewById(R.id.text_hint);
        resendText = view.findViewById(R.id.text_resend);
        callText = view.findViewById(R.id.text_call);
        // this. is needed because the onCreateView parameter named container shadows the field.
        this.container = view.findViewById(R.id.autofil_number);
        progressBar = view.findViewById(R.id.progress_bar);

        callText.setOnClickListener(new CountdownClickListener(this, 0));
        resendText.setOnClickListener(new CountdownClickListener(this, 1));

        //初始化倒數計時
        startCountdown();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer from ticking against destroyed views; the field is null if no countdown
        // ever started.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    public void setCloseListener(CountDown.Close listener) {
        closeListener = listener;
    }

    /**
     * Requires container and resendText to be bound, so it may only run after onCreateView's
     * lookups.
     */
    public final void startCountdown() {
        Log.e("signInWithPhoneAuthCredential", "呼叫成功 = ");
        container.setVisibility(View.VISIBLE);
        resendText.setVisibility(View.GONE);
        // The field keeps only the latest timer, and that is the one onDestroyView cancels.
        countdownTimer = new CoverCountDownTimer(this, 0);
        countdownTimer.start();
    }
}
