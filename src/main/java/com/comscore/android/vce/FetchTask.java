/*
 * Runnable that, when run, probes one URL through the cache's checkUrl and discards the boolean
 * result.
 */
package com.comscore.android.vce;

final class FetchTask implements Runnable {
    private RemoteTextCache cache;
    private String url;

    FetchTask(RemoteTextCache cache, String url) {
        this.cache = cache;
        this.url = url;
    }

    @Override
    public final void run() {
        this.cache.checkUrl(url);
    }
}
