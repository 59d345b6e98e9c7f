/*
 * Serializable record of one cached URL's text, file name and freshness times.
 */
package com.comscore.android.vce;

import java.io.Serializable;

final class CacheEntry implements Serializable {
    boolean loaded;
    String fileName;
    String url;
    String content;
    long expires;
    long lastModified;
}
