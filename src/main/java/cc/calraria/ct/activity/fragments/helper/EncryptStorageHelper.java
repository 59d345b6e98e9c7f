/*
 * Stores strings, longs, booleans and a member uid with a sliding 30-day expiry in one
 * EncryptedSharedPreferences file, behind an instance that getInstance builds once from the
 * application context. The constructor opens the store and, when the failure looks like a broken
 * key or undecryptable file, deletes the master key and both prefs files and tries once more.
 * Every reader and writer then checks prefs for null first, and every write uses apply.
 */
package cc.calraria.ct.activity.fragments.helper;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import cc.calraria.ct.activity.Observable.LogHelper;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * The constructor ends with prefs set to the encrypted store "encrypt_prefs", or null when it cannot
 * be opened: then nothing is stored, saves are dropped and reads give their defaults.
 */
public class EncryptStorageHelper {

    /**
     * Thirty days in milliseconds: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000. The L on the first
     * factor makes the product long; in int arithmetic it would overflow past 2,147,483,647.
     */
    public static final long EXPIRY_DURATION = 30L * 24 * 60 * 60 * 1000; // 30 天
    public static final String KEY_EXPIRY_TIME = "expiry_time";

    //信箱分頁：記住我勾選狀態的儲存key
    public static final String KEY_CHECKBOX_MAIL = "remember_me_mail";
    //信箱分頁：帳號的儲存key
    public static final String KEY_ACCOUNT_TAB_MAIL = "account_tab_mail";
    //信箱分頁：密碼的儲存key
    public static final String KEY_PASSWORD_TAB_MAIL = "password_tab_mail";

    //手機分頁：記住我勾選狀態的儲存key
    public static final String KEY_CHECKBOX_PHONE = "remember_me_phone";
    //手機分頁：帳號的儲存key
    public static final String KEY_ACCOUNT_TAB_PHONE = "account_tab_phone";
    //手機分頁：密碼的儲存key
    public static final String KEY_PASSWORD_TAB_PHONE = "password_tab_phone";

    public static EncryptStorageHelper instance;
    public SharedPreferences prefs;

    /**
     * 取得單例物件。
     */
    public static synchronized EncryptStorageHelper getInstance(Context context) {
        // Passing the application context means the cached instance never holds on to an Activity;
        // the synchronized method makes two racing threads build only one object.
        if (instance == null) {
            instance = new EncryptStorageHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 建構子：初始化加密儲存，失敗時嘗試修復，仍失敗則不儲存（prefs 為 null）。
     */
    public EncryptStorageHelper(Context context) {
        try {
            initPrefs(context);
        } catch (Exception e) {
            LogHelper.logError(e, new StringBuilder("加密儲存初始化失敗 =  "), "EncryptStorageHelper", e);
            // 沿著 cause 鏈逐層找出是否含有加密儲存相關錯誤字樣
            Throwable t = e;
            // Walks from the thrown exception down through getCause, so a key error wrapped inside
            // another exception is still found.
            while (t != null) {
                String exName = t.getClass().getName();
                // 取小寫避免大小寫不一致問題
                String msg = String.valueOf(t.getMessage()).toLowerCase();
                // String.valueOf turns a null message into the text "null", so the lowercase call
                // never meets null; matching is by substring of the class name or message, not by
                // instanceof.
                if (exName.contains("AEADBadTagException")
                    || exName.contains("KeyPermanentlyInvalidatedException")
                    || exName.contains("UnrecoverableKeyException")
                    || msg.contains("keystore")
                    || msg.contains("verification")
                    || msg.contains("decrypt")) {
                    try {
                        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                        ks.load(null);
                        // alias 必須跟 EncryptedSharedPreferences 一致才刪得掉
                        if (ks.containsAlias("_androidx_security_master_key_")) {
                            ks.deleteEntry("_androidx_security_master_key_");
                        }
                    } catch (Exception ignored) {
                    }

                    // 刪除本地 prefs 檔
                    context.deleteSharedPreferences("encrypt_prefs");
                    // 刪除 EncryptedSharedPreferences 內部用的主 prefs 檔
                    context.deleteSharedPreferences("__androidx_security_crypto_encrypted_prefs__");
                    // 再次嘗試初始化
                    try {
                        initPrefs(context);
                        return; // 成功就正常結束建構
                    } catch (Exception ignore) {
                    }
                    // Only one repair attempt is made: after the first matching cause, success
                    // returns and failure leaves the loop.
                    break; // 已嘗試修復仍失敗就不儲存
                }
                t = t.getCause();
            }
            // 初始化失敗且無法修復：不改用未加密的 SharedPreferences，prefs 保持 null
            prefs = null;
        }
    }

    /** 初始化加密儲存，失敗時拋出例外。 */
    public final void initPrefs(Context context) throws IOException, GeneralSecurityException {
        // MasterKey.Builder creates or reuses an AES256-GCM master key in the Android keystore;
        // key names are encrypted with deterministic AES256-SIV so the same name always finds the
        // same entry, values with AES256-GCM, and any failure propagates to the constructor.
        prefs = EncryptedSharedPreferences.create(
                context,
                "encrypt_prefs",
                new MasterKey.Builder(context)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .setRequestStrongBoxBacked(false)  // 可視需求改 true
                        .build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );
    }

    /** 儲存會員 uid 與到期時間。 */
    public void setUser(String uid) {
        if (prefs == null) {
            return;
        }
        // Example: a save at time T sets expiry to T + 2,592,000,000 ms; the uid goes under the
        // literal key "uid", which getData("uid") reads back.
        long expiry = System.currentTimeMillis() + EXPIRY_DURATION;
        prefs.edit()
                .putString("uid", uid)
                .putLong(KEY_EXPIRY_TIME, expiry)
                .apply();
    }

    /** 驗證會員資料是否仍在有效期限內。 */
    public void isUserValid() {
        if (prefs == null) {
            return;
        }
        // A missing expiry reads as 0, so with nothing saved the clock is always later and
        // clearUser runs. Otherwise each call slides the window: checked on day 29 after setUser,
        // the expiry moves to day 59. The result shows only in whether uid is still stored.
        long expiry = prefs.getLong(KEY_EXPIRY_TIME, 0);
        if (System.currentTimeMillis() > expiry) {
            // 過期 → 清除
            clearUser();
        } else {
            // 未過期 → 更新到期時間
            expiry = System.currentTimeMillis() + EXPIRY_DURATION;
            prefs.edit().putLong(KEY_EXPIRY_TIME, expiry).apply();
        }
    }

    /** 清除會員資料與到期時間。 */
    public void clearUser() {
        if (prefs == null) {
            return;
        }
        prefs.edit()
                .remove("uid")
                .remove(KEY_EXPIRY_TIME)
                .apply();
    }

    /** 儲存字串資料。 */
    public void saveData(String key, String value) {
        if (prefs == null) {
            return;
        }
        prefs.edit().putString(key, value).apply();
    }

    /** 儲存 long 資料。 */
    public void saveLongData(String key, long value) {
        if (prefs == null) {
            return;
        }
        prefs.edit().putLong(key, value).apply();
    }

    /** 儲存 boolean 資料。 */
    public void saveBool(String key, boolean value) {
        if (prefs == null) {
            return;
        }
        prefs.edit().putBoolean(key, value).apply();
    }

    /** 讀取字串資料，預設空字串。 */
    public String getData(String key) {
        return prefs == null ? "" : prefs.getString(key, "");
    }

    /** 讀取 long 資料，預設 0。 */
    public long getLongData() {
        // Always reads the fixed key blocked_time, so only values written by
        // saveLongData("blocked_time", …) come back here; longs saved under other keys are not
        // readable through this method.
        return prefs == null ? 0L : prefs.getLong("blocked_time", 0L);
    }

    /** 讀取 boolean 資料，預設 false。 */
    public boolean getBool(String key) {
        return prefs != null && prefs.getBoolean(key, false);
    }

    /** 移除指定的 key。 */
    public void removeData(String key) {
        if (prefs == null) {
            return;
        }
        prefs.edit().remove(key).apply();
    }

    /** 清空所有儲存。 */
    public void clearAll() {
        if (prefs == null) {
            return;
        }
        // Removes every entry in encrypt_prefs, including uid, the expiry and the remember-me
        // values, not just member data.
        prefs.edit().clear().apply();
    }
}
