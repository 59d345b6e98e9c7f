package cc.calraria.ct.activity.activities;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a screen's bottom controls clear of the system's navigation bar. 2 (YoutubeWebViewActivity):
 * the space under the controls takes the navigation bar's height.
 */
final class ApplyInsetsListener implements OnApplyWindowInsetsListener {
    private final Activity activity;
    private final Space space;
    private final int type;

    ApplyInsetsListener(Activity activity, Space space, int type) {
        this.activity = activity;
        this.space = space;
        this.type = type;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        if (type == 2 && space != null) {
            ViewGroup.LayoutParams params = space.getLayoutParams();
            params.height = insets.getSystemWindowInsetBottom();
            space.setLayoutParams(params);
        }
        return insets;
    }
}
