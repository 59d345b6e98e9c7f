package cc.calraria.ct.activity.Utils;

/**
 * Reposts itself until 100 ms pass with no scroll. After reporting the end it stops reposting.
 */
final class ScrollEndChecker implements Runnable {
    /**
     * The scrollerView.
     */
    private CustomScrollView scrollView;

    /**
     * @param scrollView CustomScrollView
     */
    private ScrollEndChecker(CustomScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * The byte parameter is ignored and only selects this package-visible constructor.
     */
    ScrollEndChecker(CustomScrollView scrollView, byte unused) {
        this(scrollView);
    }

    /**
     * Reports the end of scrolling once 100 ms have passed without a scroll,
     * otherwise checks again after 100 ms.
     */
    @Override
    public final void run() {
        if (System.currentTimeMillis() - scrollView.lastScrollTime > 100L) {
            scrollView.lastScrollTime = -1L;
            if (scrollView.scrollListener != null) {
                scrollView.scrollListener.onScrollEnd();
            }
        } else {
            scrollView.postDelayed(this, 100L);
        }
    }
}
