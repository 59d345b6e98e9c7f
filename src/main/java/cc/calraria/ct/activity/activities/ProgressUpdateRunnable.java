package cc.calraria.ct.activity.activities;

/**
 * Updates the progress bar with one value. At 100 the bar is hidden (8 is View.GONE) instead of
 * being set.
 */
final class ProgressUpdateRunnable implements Runnable {
    private final FbCommentMActivity$2 owner;
    private final int progress;
    
    @Override
    public final void run() {
        if (this.progress != 100) {
            this.owner.activity.mNumberProgressBar.setProgress(this.progress);
        }
        else {
            this.owner.activity.mNumberProgressBar.setVisibility(8);
        }
    }
    
    ProgressUpdateRunnable(final FbCommentMActivity$2 owner, final int progress) {
        this.owner = owner;
        this.progress = progress;
    }
}
