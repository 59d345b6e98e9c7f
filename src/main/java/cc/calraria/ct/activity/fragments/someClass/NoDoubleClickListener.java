package cc.calraria.ct.activity.fragments.someClass;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止在短時間內重複點擊同一個 View。
 * 間隔時間為 2000 毫秒。
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    // 記錄上一次點擊的時間戳
    public long lastClickTime = 0;

    /**
     * 當事件不在防抖期間內時，會進入這個方法。
     * @param v 被點擊的 View
     */
    public abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        // elapsedRealtime ignores wall-clock changes. Only accepted clicks reset lastClickTime, so
        // rapid taps do not extend the 2000 ms window.
        long currentTimeStamp = SystemClock.elapsedRealtime();
        // 小於 2000 毫秒視為重複點擊
        if (currentTimeStamp - lastClickTime < 2000) {
            return;
        }
        // 更新上次點擊時間
        lastClickTime = currentTimeStamp;
        // 執行實際邏輯
        onNoDoubleClick(v);
    }
}
