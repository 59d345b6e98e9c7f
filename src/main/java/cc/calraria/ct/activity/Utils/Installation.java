/*
 * Gives the app one persistent id: the first call writes a random UUID to the INSTALLATION file in
 * the files directory, and id reads it back once and then serves a static cache. Being
 * synchronized, concurrent first calls create the file once; an I/O failure throws a
 * RuntimeException and leaves the cache null, so the next call retries.
 */
package cc.calraria.ct.activity.Utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class Installation {
    public static String cachedId = null;

    public synchronized static String id(Context context) {
        if (cachedId == null) {
            File file = new File(context.getFilesDir(), "INSTALLATION");

            try {
                if (!file.exists()) {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        fileOutputStream.write(UUID.randomUUID().toString().getBytes());
                    } finally {
                        fileOutputStream.close();
                    }
                }

                cachedId = readFile(file);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        return cachedId;
    }

    public static String readFile(File file) throws IOException {
        RandomAccessFile accessFile = new RandomAccessFile(file, "r");

        try {
            byte[] bytes = new byte[(int)accessFile.length()];
            accessFile.readFully(bytes);

            // Decodes with the platform default charset; the ASCII UUID text reads back unchanged.
            return new String(bytes);
        } finally {
            accessFile.close();
        }
    }
}
