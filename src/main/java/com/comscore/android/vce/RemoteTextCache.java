/*
 * Keeps text downloaded from URLs in memory and in serialized files under the app cache directory,
 * and refreshes an entry once it is unloaded or past its expiry. getContent tries the in-memory
 * map, then the file on disk, then downloads a stale entry and writes it back if it holds content.
 * I/O failures are swallowed, so callers get whatever content the entry holds, possibly null.
 * checkUrl is a separate reachability probe used by FetchTask.
 */
package com.comscore.android.vce;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;

final class RemoteTextCache {
    final AppEnvironment environment;
    /**
     * In-memory entries are keyed by the caller's key, not the URL; an entry is added on first
     * request even if nothing could be read or downloaded.
     */
    final HashMap<String, CacheEntry> entries;
    private File cacheDir;

    RemoteTextCache(AdContext context, AppEnvironment env) {
        this.environment = env;
        this.entries = new HashMap<>();
        this.cacheDir = new File(this.environment.registry.context.getCacheDir(), "comscore/vce");
    }

    final String getContent(String key, String url) {
        CacheEntry entry;
        if (this.entries.containsKey(key)) {
            entry = this.entries.get(key);
        } else {
            entry = new CacheEntry();
            // The file name is the JsBridge.sha1 result of the key plus a .tmp suffix, so the same
            // key maps to the same file across runs.
            entry.fileName = VceController.JsBridge.sha1(key) + ".tmp";
            entry.url = url;

            File file = new File(this.cacheDir, entry.fileName);
            boolean readable = file.exists() && file.canRead();

            // A file that fails to open or deserialize leaves the entry unloaded, so the staleness
            // check below forces a download.
            if (readable) {
                try {
                    File cacheFile = new File(cacheDir, entry.fileName);
                    if (cacheFile.exists()) {
                        // cache entry existing --> read it
                        FileInputStream fileInput = new FileInputStream(cacheFile);
                        CacheEntry cached;
                        try {
                            ObjectInputStream input = new ObjectInputStream(fileInput);
                            cached = (CacheEntry) input.readObject();
                        } finally {
                            fileInput.close();
                        }
                        entry.content = cached.content;
                        entry.expires = cached.expires;
                        entry.lastModified = cached.lastModified;
                        entry.loaded = true;
                    }
                }
                catch (IOException | ClassNotFoundException ignored) {}
            }
            this.entries.put(key, entry);
        }

        if (RemoteTextCache.isStale(entry)) {
            this.download(entry);

            // The entry is written to disk only when it holds content, either from the file or
            // from a successful download.
            if (entry.loaded) {
                this.save(entry);
            }
        }

        return entry.content;
    }

    private static HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        // Both connect and read give up after 60 seconds; the Close header asks the server not to
        // keep the connection open for reuse.
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(60000);
        connection.setRequestProperty("Connection", "Close");
        return connection;
    }

    private static boolean isStale(CacheEntry entry) {
        // An entry is stale if it was never loaded or if its expiry lies in the past, e.g. expires
        // 1000 with now at 2000 is stale.
        boolean stale = !entry.loaded;
        long now = System.currentTimeMillis();
        if (entry.expires < now)
            stale = true;

        return stale;
    }

    private void download(CacheEntry entry) {
        String url = entry.url;
        System.currentTimeMillis();
        InputStream input = null;

        try {
            HttpURLConnection conn = openConnection(new URL(url));
            input = conn.getInputStream();
            // The body is decoded as UTF-8 regardless of the response's declared charset and is
            // read one character at a time into the builder.
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();

            while(true) {
                int c = reader.read();
                if (c == -1)
                    break;

                sb.append((char)c);
            }

            // An empty body or any I/O error leaves the entry's previous content and times
            // untouched.
            if (sb.length() > 0) {
                entry.content = sb.toString();
                long now = System.currentTimeMillis();
                // A missing header falls back to now, which the check below then treats as no
                // usable expiry.
                entry.expires = conn.getHeaderFieldDate("Expires", now);
                entry.lastModified = conn.getHeaderFieldDate("Last-Modified", now);
                entry.loaded = true;

                // no usable expiry --> default to +5 days from now
                if (entry.expires <= now) {
                    // 5 days is 5 × 24 × 3600 × 1000 = 432,000,000 ms.
                    entry.expires = now + 5 * 24 * 3600 * 1000L;
                }
            }
        } catch (IOException ignore) {
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception ignore) { }
            }

        }
    }

    private void save(CacheEntry entry) {
        try {
            if (!this.cacheDir.exists()) {
                this.cacheDir.mkdirs();
            }
            File file = new File(this.cacheDir, entry.fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fileOutput = new FileOutputStream(file);
            try {
                ObjectOutputStream output = new ObjectOutputStream(fileOutput);
                output.writeObject(entry);
                output.close();
            } finally {
                fileOutput.close();
            }

        } catch (IOException ignore) {
        }
    }

    final boolean isFresh(String key) {
        // Returns false for unknown keys, so a key never requested through getContent never counts
        // as fresh.
        return this.entries.containsKey(key) && !isStale(this.entries.get(key));
    }

    final boolean checkUrl(String url) {
        boolean isResponseOK = false;
        System.currentTimeMillis();
        HttpURLConnection httpURLConnection = null;

        // make httpConnection to url
        try {
            httpURLConnection = openConnection(new URL(url));
            int responseCode = httpURLConnection.getResponseCode();
            // Only 200 and 204 count as success; other codes, malformed URLs and network errors
            // all return false.
            if (responseCode == 200 || responseCode == 204)
                isResponseOK = true;

        } catch (Exception ignore) {
        } finally {
            if (httpURLConnection != null)
                httpURLConnection.disconnect();
        }
        return isResponseOK;
    }

}
