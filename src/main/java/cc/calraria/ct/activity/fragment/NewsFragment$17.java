/*
 * One-shot timer that asks the fragment to load its personalized news when the countdown finishes;
 * ticks are ignored. It runs only after the caller calls start().
 */
package cc.calraria.ct.activity.fragment;

import android.os.CountDownTimer;

final class NewsFragment$17 extends CountDownTimer {

    private NewsFragment fragment;

    // Always a fixed two-second delay; the constructor arguments are ignored.
    NewsFragment$17(NewsFragment fragment, long millisInFuture, long countDownInterval) {
        super(2000, 2000);
        this.fragment = fragment;
    }

    @Override public final void onTick(long millisUntilFinished) {

    }

    @Override public final void onFinish() {
        this.fragment.doLoadNewsForPersonalize();
    }
}
