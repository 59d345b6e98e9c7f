/*
 * Measures, empties and describes files on disk: getFolderSize and clearFolder walk a directory
 * tree recursively, getExtension cuts a name at its last dot, and formatSize turns a byte count
 * into a display number and unit. The methods share no state, and the lazily created instance only
 * gives callers one shared object.
 */
package cc.calraria.ct.activity.Utils;

import java.io.File;
import java.text.DecimalFormat;

public class FolderUtils {
    public static FolderUtils instance;

    public static FolderUtils getInstance() {
        if (instance == null) {
            instance = new FolderUtils();
        }
        return instance;
    }

    /**
     * Adds the length of every regular file and of every subdirectory entry itself, then recurses
     * into that subdirectory. A null or non-directory argument returns 0.
     */
    public long getFolderSize(File folder) {
        long sieze = 0;
        if (folder != null && folder.isDirectory()) {
            File[] fileList = folder.listFiles();
            for (File file : fileList) {
                if (file.isFile()) {
                    sieze += file.length();
                } else if (file.isDirectory()) {
                    sieze += file.length();
                    sieze += getFolderSize(file);
                }
            }
        }
        return sieze;
    }

    /**
     * Empties each subdirectory by recursion before deleting it, because a directory can only be
     * deleted once it is empty. The folder passed in is kept.
     */
    public void clearFolder(File folder) {
        if (folder != null && folder.isDirectory()) {
            File[] fileList = folder.listFiles();
            for (File file : fileList) {
                if (file.isFile()) {
                    file.delete();
                } else if (file.isDirectory()) {
                    clearFolder(file);
                    file.delete();
                }
            }
        }
    }

    public String getExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        String ext = "";
        int i = fileName.lastIndexOf(".");

        // Takes the text after the last dot: "a.tar.gz" gives "gz", and both "a." and a name with
        // no dot give an empty string.
        if (i >= 0) {
            ext = fileName.substring(i);
            ext = ext.substring(1);
        }
        return ext;
    }

    public String[] formatSize(long size, int decimalCount) {
        /**
         * [] 0：size, 1：unit
         */
        String[] value_unit = new String[2];
        int unitIndex = 0;
        String[] units = {"bytes", "KB", "MB", "GB", "TB", "PB"};
        float bytes = size;

        // Divides by 1024 until the value is under 1024 and counts the steps as the index into
        // units: 1536 becomes 1.5 at index 1, which gives "1.5" and "KB" when decimalCount is 1.
        while (bytes >= 1024) {
            bytes /= 1024;
            unitIndex++;
        }

        StringBuilder pattern = new StringBuilder("###0");
        if (decimalCount != 0) {
            pattern = new StringBuilder("###0.");
            for (int i = 0; i < decimalCount; i++) {
                pattern.append("#");
            }
        }
        DecimalFormat decimalFormat = new DecimalFormat(pattern.toString());

        value_unit[0] = decimalFormat.format(bytes);
        value_unit[1] = units[unitIndex];
        return value_unit;
    }
}
