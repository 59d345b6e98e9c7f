package cc.calraria.ct.activity.activities;

import android.view.View;

/**
 * Updates the progress bar with one value. At 100 the bar is hidden instead of being set.
 */
final class ProgressUpdateRunnable implements Runnable {
    private final FbCommentMActivity activity;
    private final int progress;
    
    @Override
    public final void run() {
        if (this.progress != 100) {
            this.activity.mNumberProgressBar.setProgress(this.progress);
        }
        else {
            this.activity.mNumberProgressBar.setVisibility(View.GONE);
        }
    }
    
    ProgressUpdateRunnable(final FbCommentMActivity activity, final int progress) {
        this.activity = activity;
        this.progress = progress;
    }
}
