// Stand-in for Reservoir (com.anupcowkur.reservoir.Reservoir), which no registry here serves.
// A small key-value store: each value is kept as JSON (Gson) in its own file under the app's files
// dir, named by the MD5 of its key.
package com.anupcowkur.reservoir;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stores each value as Gson JSON in a file named by its key's MD5 hex, inside a Reservoir folder
 * under the app's files dir; init must run before any other call.
 */
public class Reservoir {

    private static final Gson GSON = new Gson();
    private static File dir;

    /**
     * Ignores maxSize, so nothing is ever evicted, unlike Reservoir, which bounds its cache by
     * that size.
     */
    public static synchronized void init(Context context, long maxSize) throws IOException {
        File d = new File(context.getFilesDir(), "Reservoir");
        if (!d.isDirectory() && !d.mkdirs()) {
            throw new IOException("Cannot create " + d);
        }
        dir = d;
    }

    public static boolean contains(String key) throws IOException {
        return file(key).exists();
    }

    public static synchronized void put(String key, Object object) throws IOException {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file(key)), StandardCharsets.UTF_8)) {
            writer.write(GSON.toJson(object));
        }
    }

    public static synchronized <T> T get(String key, Class<T> classOfT) throws IOException {
        File f = file(key);
        if (!f.exists()) {
            throw new IOException("Object with key " + key + " not found");
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, classOfT);
        }
    }

    private static File file(String key) {
        if (dir == null) {
            throw new IllegalStateException("Init hasn't been called! You need to call init() before you use Reservoir.");
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(dir, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
