/*
 * Keeps login state and member data in SharedPreferences files. saveLoginStatus writes a status
 * string and saveLoginInfo writes the account object as Gson JSON. isLogin, getMemberId and
 * getAccountDataVO read these back, and logout resets both. The owner name and two new-feature
 * flags live in files of their own.
 */
package cc.calraria.ct.activity.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.VO2.Login.AccountDataVO;

import com.google.gson.Gson;

public class LoginManager {
    public static final String LOGIN = "LOGIN";
    public static final String LOGOUT = "LOGOUT";
    /**
     * 訪客使用者
     */
    public static final int TYPE_VISITOR = 0;
    /**
     * 會員使用者
     */
    public static final int TYPE_MEMBER = 1;
    private static LoginManager instance;
    private static SharedPreferences loginStatusPrefs;
    private static SharedPreferences loginInfoPrefs;
    private static SharedPreferences ownerNamePrefs;

    private LoginManager() {
        // The three handles are opened once here and reused. ContextFactory must already provide
        // the application context when getInstance is first called.
        loginStatusPrefs = ContextFactory.getAppContext().getSharedPreferences("LOGIN_STATUS_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        loginInfoPrefs = ContextFactory.getAppContext().getSharedPreferences("CUSTOMER_NUMBER_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        ownerNamePrefs = ContextFactory.getAppContext().getSharedPreferences("OWNER_NAME_SHARED_PREFERENCES", Context.MODE_PRIVATE);

        // Opens the new-features file without keeping the handle. The flag methods below reopen it
        // through the Context they are given.
        ContextFactory.getAppContext().getSharedPreferences("NEW_FEATURES_SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * @param status input LOGOUT & LOGIN
     */
    public void saveLoginStatus(String status) {
        loginStatusPrefs.edit().putString("LOGIN_STATUS", status).apply();
    }

    /**
     * a. 判斷狀態為LOGIN才視為使用者已登入
     * b. 且member id不可為空
     */
    public boolean isLogin() {
        // A missing status counts as LOGOUT. The comparison ignores case, so "login" also passes,
        // but a non-empty stored member id is still required.
        return loginStatusPrefs.getString("LOGIN_STATUS", LOGOUT).equalsIgnoreCase(LOGIN)
                && !TextUtils.isEmpty(getMemberId());
    }

    /**
     * 儲存會員登入後的data
     */
    public void saveLoginInfo(AccountDataVO accountdataData) {
        String json = new Gson().toJson(accountdataData);
        loginInfoPrefs.edit().putString("LOGIN_INFO", json).apply();
    }

    /**
     * 取得會員編號，若為visitor回傳空MemberId
     */
    public String getMemberId() {
        // An empty stored string makes Gson return null, which is mapped to "", so visitors and
        // logged-out users get an empty id rather than null.
        String json = loginInfoPrefs.getString("LOGIN_INFO", "");
        AccountDataVO accountData = new Gson().fromJson(json, AccountDataVO.class);
        if (accountData == null) {
            return "";
        } else {
            return accountData.getMemberId();
        }
    }

    /**
     * 取回登入後Data
     */
    public AccountDataVO getAccountDataVO() {
        String json = loginInfoPrefs.getString("LOGIN_INFO", "");
        // Returns null when nothing is stored, so callers must check the result before using it.
        return new Gson().fromJson(json, AccountDataVO.class);
    }

    public void saveOwnerName(String ownerName) {
        ownerNamePrefs.edit().putString("OWNER_NAME", ownerName).apply();
    }

    public String getOwnerName() {
        return ownerNamePrefs.getString("OWNER_NAME", "");
    }

    /**
     * a. LoginStatus即狀態改為LOGOUT
     * b. 清空loginInfoPrefs
     */
    public void logout() {
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // isLogin returns false right after this call.
        loginStatusPrefs.edit().putString("LOGIN_STATUS", LOGOUT).apply();
        loginInfoPrefs.edit().putString("LOGIN_INFO", "").apply();
    }

    public void clearLogInfo() {
        loginInfoPrefs.edit().putString("LOGIN_INFO", "").apply();
    }

    public boolean getNewFeatures405(Context context) {
        return context.getSharedPreferences("NEW_FEATURES_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getBoolean("NEW_FEATURES_405", false);
    }

    public void saveNewFeatures405(Context context, boolean value) {
        context.getSharedPreferences("NEW_FEATURES_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .edit().putBoolean("NEW_FEATURES_405", value).apply();
    }

    public boolean getNewFeatures414(Context context) {
        // Removes the dots from the version name, so "4.1.4" becomes 414. A name with any other
        // non-digit character makes Integer.valueOf throw NumberFormatException.
        int version = Integer.valueOf(DefaultApp.getAppVersionName().replace(".", ""));
        // If the flag was never saved, it defaults to false on version 414 and to true on every
        // other version.
        return context.getSharedPreferences("NEW_FEATURES_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getBoolean("NEW_FEATURES_414", version != 414);
    }

    public void saveNewFeatures414(Context context, boolean value) {
        context.getSharedPreferences("NEW_FEATURES_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .edit().putBoolean("NEW_FEATURES_414", value).apply();
    }
}
