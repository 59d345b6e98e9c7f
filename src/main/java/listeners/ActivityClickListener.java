/*
 * One listener class serves four views of AppOperatingPagerActivity; the index fixed at
 * construction picks which of the activity's handler methods a click calls.
 */
package listeners;

import android.view.View;

import cc.calraria.ct.activity.activity.AppOperatingPagerActivity;

/**
 * The guide's click handlers: 0 close, 1 done, 2 ignore, 3 contact us.
 */
public final class ActivityClickListener implements View.OnClickListener {
    private final AppOperatingPagerActivity target;
    private final int index;

    public ActivityClickListener(AppOperatingPagerActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // An index outside 0 to 3 matches no case, so the click does nothing.
        switch (index) {
            case 0:
                target.setCloseImageViewClick();
                break;
            case 1:
                target.setDoneTextViewClick();
                break;
            case 2:
                target.setIgnoreTextViewClick();
                break;
            case 3:
                target.setContactUsTextViewClick();
                break;
        }
    }
}
