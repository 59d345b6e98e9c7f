/*
 * Static helpers that read android.os.Build fields and turn them into display strings, turning
 * nulls into empty text and capitalizing model names; isEmulator guesses from the same fields
 * whether the app runs on an emulator.
 */
package cc.calraria.ct.activity.fragments.someClass;

import android.os.Build;
import android.text.TextUtils;

public class DeviceUtils {

    // 首字母轉大寫，null 或空字串回傳空字串
    public static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) return "";
        char first = s.charAt(0);
        // Only the first character changes: "pixel 7" becomes "Pixel 7", and an already
        // capitalized string is returned as is.
        return Character.isUpperCase(first) ? s : Character.toUpperCase(first) + s.substring(1);
    }

    // 安全取得字串，避免 null 並 trim
    public static String trimOrEmpty(String s) {
        return s == null ? "" : s.trim();
    }

    // Android 系統版本（如 13、14）
    public static String getAndroidVersion() {
        return String.valueOf(Build.VERSION.RELEASE);
    }

    // Android API Level（如 33、34）
    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    // 裝置品牌（如 Samsung、Google、Sony），會轉為大寫
    public static String getBrand() {
        // toUpperCase without a Locale uses the device default locale.
        return trimOrEmpty(Build.BRAND).toUpperCase();
    }

    // 裝置代號（如 oriole）
    public static String getDeviceCode() {
        return trimOrEmpty(Build.DEVICE);
    }

    // ROM fingerprint（如 google/raven/...）
    public static String getFingerprint() {
        return trimOrEmpty(Build.FINGERPRINT);
    }

    // 完整裝置名稱：大寫品牌加上型號
    public static String getFullDeviceName() {
        return getBrand() + " " + trimOrEmpty(Build.MODEL);
    }

    // 裝置製造商（如 Samsung、Google、HTC）
    public static String getManufacturer() {
        return trimOrEmpty(Build.MANUFACTURER);
    }

    // 決定型號要不要加上 manufacturer
    public static String getModel() {
        String model = trimOrEmpty(Build.MODEL);
        String manufacturer = getManufacturer();

        // If the manufacturer is empty, startsWith("") is true and only the model is returned.
        // Example: manufacturer "Google" with model "Pixel 7" gives "Google Pixel 7", while model
        // "Google Pixel 7" stays "Google Pixel 7" instead of repeating the brand.
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);  // 避免重複
        } else {
            return capitalize(manufacturer + " " + model); // 改成句首大寫
        }
    }

    // 判斷是否為模擬器
    public static boolean isEmulator() {
        // Unlike the getters, these reads skip trimOrEmpty, and any single match below returns
        // true.
        String brand = Build.BRAND.toLowerCase();
        String device = Build.DEVICE.toLowerCase();

        return brand.contains("generic") ||
                device.contains("generic") ||
                (brand.contains("google") && device.contains("sdk")) ||
                "google_sdk".equals(android.os.Build.PRODUCT) ||
                "sdk_gphone64_arm64".equals(Build.MODEL) ||
                Build.FINGERPRINT.startsWith("generic");
    }
}
