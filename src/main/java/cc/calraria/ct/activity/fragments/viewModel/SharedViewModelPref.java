/*
 * Keeps login preferences for a login screen in an encrypted preference file. It exposes the
 * "remember me" checkbox as LiveData and stores one account and password pair per tab. The
 * constructor builds an AES-256-GCM master key and opens the encrypted file. If either step
 * throws, encryptedPrefs stays null, and every read or write below then returns early or yields an
 * empty string. Checkbox changes are written through to storage at once, while credentials are
 * written only when saveCredentials is called.
 */
package cc.calraria.ct.activity.fragments.viewModel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class SharedViewModelPref extends AndroidViewModel {
    public static final String TAB_MAIL = "tab_mail";
    public static final String TAB_PHONE = "tab_phone";

    /**
     * Null when creating the key or the file threw, so callers of getEncryptedPrefs must handle
     * null.
     */
    public final SharedPreferences encryptedPrefs;
    public final MutableLiveData<Boolean> checkBoxStateLive;

    public SharedViewModelPref(@NonNull Application application) {
        super(application);
        new MutableLiveData<>(false);
        new MutableLiveData<>("");
        new MutableLiveData<>("");
        new MutableLiveData<>("");
        new MutableLiveData<>("");
        // Starts false so observers get a value even when the encrypted file cannot be opened;
        // otherwise the stored flag replaces it below.
        checkBoxStateLive = new MutableLiveData<>(false);
        SharedPreferences prefs = null;
        try {
            MasterKey masterKey = new MasterKey.Builder(application)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
            prefs = EncryptedSharedPreferences.create(
                    application,
                    "SecureUserPrefs",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
            // 初始化 checkBox 狀態
            checkBoxStateLive.setValue(prefs.getBoolean("remember_me", false));
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }
        // Assigned once, after the try, so the final field holds either the opened preferences or
        // null.
        encryptedPrefs = prefs;
    }

    public LiveData<Boolean> getCheckBoxState() {
        return checkBoxStateLive;
    }

    public void setCheckBoxState(boolean isChecked) {
        // LiveData.setValue must be called on the main thread, so this setter inherits that rule.
        checkBoxStateLive.setValue(isChecked);
        // 即時儲存 checkBox 狀態
        if (encryptedPrefs != null) {
            encryptedPrefs.edit().putBoolean("remember_me", isChecked).apply();
        }
    }

    public void saveCredentials(String tab, String account, String password) {
        if (encryptedPrefs == null) {
            return;
        }
        SharedPreferences.Editor editor = encryptedPrefs.edit();
        // Only the exact string "layout_login_via_mail" selects the mail keys; any other tab
        // value, including null, writes to the phone keys.
        if ("layout_login_via_mail".equals(tab)) {
            editor.putString("account_tab_mail", account);
            editor.putString("password_tab_mail", password);
        } else {
            editor.putString("account_tab_phone", account);
            editor.putString("password_tab_phone", password);
        }
        editor.apply();
    }

    public String getSavedAccount(String tab) {
        if (encryptedPrefs == null) {
            return "";
        }
        // Returns "" both when nothing was saved and when storage is unavailable, so callers
        // cannot tell the two apart; for example, a null tab reads "account_tab_phone".
        return encryptedPrefs.getString("layout_login_via_mail".equals(tab) ? "account_tab_mail" : "account_tab_phone", "");
    }

    public String getSavedPassword(String tab) {
        if (encryptedPrefs == null) {
            return "";
        }
        return encryptedPrefs.getString("layout_login_via_mail".equals(tab) ? "password_tab_mail" : "password_tab_phone", "");
    }

    public SharedPreferences getEncryptedPrefs() {
        return encryptedPrefs;
    }

    /**
     * 清除所有憑證資料（包括 checkBox 狀態）
     */
    public void clearCredentials() {
        if (encryptedPrefs == null) {
            return;
        }
        // Only storage is cleared here; checkBoxStateLive keeps its current value until
        // setCheckBoxState is called.
        encryptedPrefs.edit()
                .remove("remember_me")
                .remove("account_tab_mail")
                .remove("password_tab_mail")
                .remove("account_tab_phone")
                .remove("password_tab_phone")
                .apply();
    }
}
