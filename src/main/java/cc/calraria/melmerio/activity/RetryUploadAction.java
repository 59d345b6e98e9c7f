/*
 * An Rx callback that discards the emitted value and asks the stored DefaultApp to retry its
 * upload on every call.
 */
package cc.calraria.melmerio.activity;

import rx.functions.Action1;

final class RetryUploadAction implements Action1 {
    private final DefaultApp defaultApp;

    RetryUploadAction(DefaultApp defaultApp) {
        this.defaultApp = defaultApp;
    }

    @Override
    public void call(Object o) {
        defaultApp.retryUpload();
    }
}
