package cc.calraria.ct.activity.Utils;

import android.app.Activity;

import cc.calraria.ct.activity.Tts.TtsBackGroundService;
import cc.calraria.melmerio.activity.MyApp;

/**
 * Runnable holder, by index:
 * 0 DisqusCustomTabsManager.pendingRunnable: opens the pending url once the Custom Tabs session is
 * bound, retrying every 120 ms; after MAX_RETRIES it opens the url without a session.
 * 15 TtsBackGroundService.progressTicker: re-posts itself every second while speech runs; when the
 * speech of an article has ended (and it was not paused) it goes on to the next article.
 */
public class PendingOpenRunnable implements Runnable {

    public static final int MAX_RETRIES = 10;
    public static final long TICK_MILLIS = 1000;

    public final Object host;
    public final int type;

    public PendingOpenRunnable(Object host, int type) {
        this.host = host;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                DisqusCustomTabsManager manager = (DisqusCustomTabsManager) host;
                Activity activity = manager.pendingActivity == null ? null : manager.pendingActivity.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (manager.session == null && manager.pendingRetries < MAX_RETRIES) {
                    manager.pendingRetries++;
                    manager.handler.postDelayed(this, 120);
                    return;
                }
                String url = manager.pendingUrl;
                manager.pendingUrl = null;
                manager.pendingActivity = null;
                manager.launch(activity, url, false);
                break;
            }
            case 15: {
                TtsBackGroundService service = (TtsBackGroundService) host;
                if (TtsBackGroundService.whyTTS == null) {
                    return;
                }
                if (TtsBackGroundService.whyTTS.isSpeak()) {
                    MyApp.TTSSpeakState = true;
                    TtsBackGroundService.whyTTS.setCheckplayover(false);
                    TtsBackGroundService.handler.postDelayed(this, TICK_MILLIS);
                } else if (!TtsBackGroundService.whyTTS.is_Pause() && !TtsBackGroundService.IsNotificationPause) {
                    // 本篇讀完，接著讀下一篇
                    MyApp.TTSSpeakState = false;
                    TtsBackGroundService.whyTTS.setCheckplayover(true);
                    TtsBackGroundService.whyTTS.setReadFinish(true);
                    service.nextMusic();
                }
                break;
            }
        }
    }
}
