// Stand-in for the popIn recommendation SDK (cc.popin.sdk.ResizeTask), which no registry here serves.
// Runs once loading or resizing has settled: hides the progress bar and tells the listener the load
// finished, with the view's status (null when nothing failed).
package cc.popin.sdk;

import android.view.View;

public class ResizeTask implements Runnable {

    private final PopinRecommendView view;

    public ResizeTask(PopinRecommendView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.progressBar != null) {
            view.progressBar.setVisibility(View.GONE);
        }
        if (view.listener != null) {
            view.listener.onPopinRecommendLoadFinished(view.currentUrl, view.status);
        }
    }
}
