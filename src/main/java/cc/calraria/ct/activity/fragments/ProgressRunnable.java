/*
 * Applies one progress value to the WebFragment's loading view on the UI thread. Any value other
 * than exactly 100 shows the loader, and 100 hides it.
 */
package cc.calraria.ct.activity.fragments;

final class ProgressRunnable implements Runnable {
    private final WebFragmentChromeClient chromeClient;
    private final int progress;

    @Override
    public final void run() {
        WebFragmentChromeClient chromeClient = this.chromeClient;
        if (this.progress != 100) {
            chromeClient.webFragment.setLoadingView(true);
            return;
        }
        chromeClient.webFragment.setLoadingView(false);
    }

    /**
     * The progress is captured when the runnable is built, so each posted runnable applies its own
     * value.
     */
    ProgressRunnable(WebFragmentChromeClient webView, int progress) {
        super();
        this.chromeClient = webView;
        this.progress = progress;
    }

}
