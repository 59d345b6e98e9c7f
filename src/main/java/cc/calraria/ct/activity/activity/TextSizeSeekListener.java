/*
 * Maps the slider's progress to one of six text sizes on every move, stores it through
 * PersonalizeManager, and resizes the preview title and body at once. The start and stop touch
 * callbacks do nothing.
 */
package cc.calraria.ct.activity.activity;

import android.util.TypedValue;

import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.TextSize;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * The text-size slider: progress 0, 20, 40, 60, 80 and 100 (the nearest one counts) are the six
 * sizes from extra small to extra large. The size is kept at once and the preview follows it.
 */
final class TextSizeSeekListener implements OnSeekChangeListener {
    private static final TextSize[] SIZES = {TextSize.TEXT_SIZE_EXTRA_SMALL, TextSize.TEXT_SIZE_SMALL,
            TextSize.TEXT_SIZE_MEDIUM, TextSize.TEXT_SIZE_LARGE, TextSize.TEXT_SIZE_MORE_LARGE, TextSize.TEXT_SIZE_EXTRA_LARGE};

    private final SettingTextSizeActivity activity;

    TextSizeSeekListener(SettingTextSizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        // Clamping to 0..100 keeps the step between 0 and 5 for SIZES. Math.round rounds halves
        // up: 47 gives 2.35, so step 2 (medium), while 50 gives 2.5, so step 3 (large).
        int step = Math.round(Math.max(0, Math.min(100, seekParams.progress)) / 20f);
        PersonalizeManager personalizeManager = PersonalizeManager.getInstance();
        personalizeManager.setPersonalizeTextSize(SIZES[step].getCode());
        // The body size is read back from the manager after storing, so the preview uses the
        // stored value; the title size also comes from the manager.
        activity.textSize = personalizeManager.getPersonalizeTextSize();
        activity.mtile_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, personalizeManager.getNewsTitleTextSize());
        activity.mBody_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, activity.textSize);
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
