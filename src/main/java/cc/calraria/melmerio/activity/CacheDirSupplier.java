/*
 * Hands out the app's cache directory on demand, reading it fresh from the stored app's
 * application context on each get call.
 */
package cc.calraria.melmerio.activity;

import com.facebook.common.internal.Supplier;

final class CacheDirSupplier implements Supplier {
    private final MyApp myApp;

    @Override
    public Object get() {
        return myApp.getApplicationContext().getCacheDir();
    }

    CacheDirSupplier(MyApp myApp) {
        this.myApp = myApp;
    }
}
