package cc.calraria.ct.host;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for Facebook's SoLoader under Robolectric (robolectric.properties applies it):
 * the JVM host has no Android native libraries to load, so init finds none (as SoLoader's own
 * test mode does) instead of failing on the missing native library folder.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
