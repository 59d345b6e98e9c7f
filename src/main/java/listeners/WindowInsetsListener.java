package listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a top bar clear of the status bar: the bar gets the status bar's height added to its own
 * height (paddingTop, the height it had) and as top padding.
 */
public class WindowInsetsListener implements OnApplyWindowInsetsListener {
    private final int paddingTop;
    private final ViewGroup.LayoutParams layoutParams;

    public WindowInsetsListener(int paddingTop, ViewGroup.LayoutParams layoutParams) {
        this.paddingTop = paddingTop;
        this.layoutParams = layoutParams;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int statusBarHeight = insets.getSystemWindowInsetTop();
        if (paddingTop > 0) {
            layoutParams.height = paddingTop + statusBarHeight;
            v.setLayoutParams(layoutParams);
        }
        v.setPadding(v.getPaddingLeft(), statusBarHeight, v.getPaddingRight(), v.getPaddingBottom());
        return insets;
    }
}
