/*
 * Holds login and account state shared between fragments as LiveData fields, and starts the
 * network requests for phone verification, login, custom tokens, email checks and changes, device
 * lookup and member updates. Each request method enqueues an OkHttp call and returns at once. The
 * outcome reaches observers later through a callback object, either into a SingleLiveEvent the
 * method creates or is given, or into this view model itself. Encrypted requests join the output
 * of Aes256CryptUtil.aes256CbcEncrypt and its IV with a dot, Base64-encode the result, and send it
 * in a form field named data. Stored IVs link the calls: searchPhoneExisted saves the IV under
 * "iv" that phoneLogin later reads, and update and changeEmail take their key and IV from
 * memberInfoWithKeyAndIv.
 */
package cc.calraria.ct.activity.fragments;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.UserInfoCallback;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.fragments.VO.DeviceInfoVO;
import cc.calraria.ct.activity.fragments.VO.MemberVO;
import cc.calraria.ct.activity.fragments.VO.ResponseVO;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

public class SharedViewModel extends ViewModel {

    /**
     * Each LiveData field starts with no value, so getValue returns null and observers receive
     * nothing until a setter or a callback stores one.
     */
    public final MutableLiveData<String> data;
    public final MutableLiveData<FirebaseAuth> auth;
    public final MutableLiveData<Boolean> isEmpty;
    public final MutableLiveData<MemberVO> memberData;
    /**
     * Read by update and changeEmail: index 1 is used as the encryption key and index 2 as the IV,
     * so the list needs at least three entries; index 0 is not read in this class.
     */
    public final MutableLiveData<ArrayList<String>> memberInfoWithKeyAndIv;
    /**
     * A plain field rather than LiveData; logout reads it directly, so setGoogleSignInClient must
     * run before logout.
     */
    public GoogleSignInClient googleSignInClient;
    public final MutableLiveData<String> phoneLoginToken;
    public final MutableLiveData<Boolean> isTaskSuccessful;
    public final MutableLiveData<String> verification;
    public final MutableLiveData<String> changedEmail;
    public final MutableLiveData<Boolean> isPhoneBindSuccessful;
    public final MutableLiveData<String> emailVerifyStatus;

    public SharedViewModel() {
        data = new MutableLiveData<>();
        auth = new MutableLiveData<>();
        isEmpty = new MutableLiveData<>();
        memberData = new MutableLiveData<>();
        memberInfoWithKeyAndIv = new MutableLiveData<>();
        phoneLoginToken = new MutableLiveData<>();
        isTaskSuccessful = new MutableLiveData<>();
        verification = new MutableLiveData<>();
        changedEmail = new MutableLiveData<>();
        isPhoneBindSuccessful = new MutableLiveData<>();
        emailVerifyStatus = new MutableLiveData<>();
    }

    public LiveData<FirebaseAuth> getAuth() {
        return auth;
    }

    public LiveData<String> getData() {
        return data;
    }

    /**
     * These getters return the mutable objects themselves, so callers can also set values on them
     * directly instead of going through the setters below.
     */
    public MutableLiveData<Boolean> getIsEmpty() {
        return isEmpty;
    }

    public MutableLiveData<MemberVO> getMemberData() {
        return memberData;
    }

    public MutableLiveData<ArrayList<String>> getMemberInfoWithKeyAndIv() {
        return memberInfoWithKeyAndIv;
    }

    public GoogleSignInClient getGoogleSignInClient() {
        return googleSignInClient;
    }

    public MutableLiveData<Boolean> getIsPhoneBindSuccessful() {
        return isPhoneBindSuccessful;
    }

    public MutableLiveData<String> getChangedEmail() {
        return changedEmail;
    }

    public MutableLiveData<String> getEmailVerifyStatus() {
        return emailVerifyStatus;
    }

    /**
     * Setters built on postValue may be called from any thread, including OkHttp callback threads.
     * The value reaches observers later on the main thread, and if several posts arrive before
     * that dispatch, only the last one is delivered.
     */
    public void setChangedEmail(String event) {
        changedEmail.postValue(event);
    }

    public MutableLiveData<String> getPhoneLoginToken() {
        return phoneLoginToken;
    }

    public MutableLiveData<Boolean> getIsTaskSuccessful() {
        return isTaskSuccessful;
    }

    public MutableLiveData<String> getVerification() {
        return verification;
    }

    public void setMemberInfoWithKeyAndIv(ArrayList<String> memberInfoWithKeyAndIv) {
        this.memberInfoWithKeyAndIv.postValue(memberInfoWithKeyAndIv);
    }

    public void setGoogleSignInClient(GoogleSignInClient googleSignInClient) {
        this.googleSignInClient = googleSignInClient;
    }

    public void setIsTaskSuccessful(boolean event) {
        isTaskSuccessful.postValue(event);
    }

    public void setPhoneLoginToken(String event) {
        phoneLoginToken.postValue(event);
    }

    public void setAuth(FirebaseAuth value) {
        auth.postValue(value);
    }

    public void setEmailVerifyStatus(String value) {
        emailVerifyStatus.postValue(value);
    }

    /**
     * setValue, unlike the post-based setters, must be called on the main thread and notifies
     * observers immediately; setData and setIsPhoneBindSuccessful follow the same rule.
     */
    public void setIsEmpty(boolean event) {
        isEmpty.setValue(event);
    }

    public void setMemberData(MemberVO memberVO) {
        memberData.postValue(memberVO);
    }

    public void setData(String value) {
        data.setValue(value);
    }

    public void setIsPhoneBindSuccessful(boolean event) {
        isPhoneBindSuccessful.setValue(event);
    }

    /**
     * Starts Firebase phone-number verification, and the results come back only through the given
     * callbacks. auth must already hold a FirebaseAuth; because setAuth posts its value, a value
     * set earlier in the same main-thread pass is not yet visible here. The 30-second timeout caps
     * how long Firebase waits for automatic SMS retrieval.
     */
    public void getVerificationCode(String phoneNumber, Activity activity, PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder((FirebaseAuth) getAuth().getValue())
                        .setPhoneNumber(phoneNumber)
                        .setTimeout(30L, TimeUnit.SECONDS)
                        .setActivity(activity)
                        .setCallbacks(callbacks)
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Fetches the user record for uid and delivers the response to the caller's event through
     * ApiCallback. loginOrSearchUserByUid calls the same URL but hands this view model to
     * ViewModelCallback instead.
     */
    public void login(String uid, SingleLiveEvent<String> event) {
        MyApp.getOkHttpClientWithRequest("" + LoginConstant.API + "/api/app/user/s3j7z66d/" + uid)
                .enqueue(new ApiCallback(event, 3));
    }

    public void loginOrSearchUserByUid(String uid) {
        MyApp.getOkHttpClientWithRequest("" + LoginConstant.API + "/api/app/user/s3j7z66d/" + uid)
                .enqueue(new ViewModelCallback(this));
    }

    /**
     * There is no null check or catch here, so calling this before setGoogleSignInClient throws
     * NullPointerException. The same ViewModelCallback class also serves as the sign-out
     * completion listener.
     */
    public void logout() {
        getGoogleSignInClient().signOut().addOnCompleteListener(new ViewModelCallback(this));
    }

    /**
     * Encrypts with the IV that searchPhoneExisted stored under "iv", so that call must have run
     * first. Any exception during setup is only logged, and no value is posted anywhere.
     */
    public void phoneLogin(JSONObject json) {
        try {
            String generatedIv;
            generatedIv = MyApp.encryptStorageHelper.getData("iv");
            final String encryptedData = Aes256CryptUtil.aes256CbcEncrypt(json.toString(), "YOUR_AES256_KEY_PLACEHOLDER", generatedIv);
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .build();
            // The IV travels after the ciphertext, separated by a dot. For example, ciphertext
            // "Q1w=" and IV "abc" give "Q1w=.abc", which is then Base64-encoded as a whole. The
            // DEFAULT flag wraps long output and ends it with a newline, so the field value
            // contains line breaks.
            final String combinedData = encryptedData + "." + generatedIv;
            String base64EncodedData;
            base64EncodedData = Base64.encodeToString(combinedData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            FormBody body = new FormBody.Builder()
                    .add("data", base64EncodedData)
                    .build();
            Request request = new Request.Builder()
                    .url("" + LoginConstant.API + "/api/app/phone/token/s3j7z66d")
                    .method("POST", body)
                    .build();
            // UserInfoCallback receives this view model together with both the Base64 form that
            // was sent and the plain combined string.
            okHttpClient.newCall(request).enqueue(new UserInfoCallback(this, base64EncodedData, combinedData));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SharedViewModel", "PHONE_LOGIN_FAILED = " + e.getMessage());
            Log.e("SharedViewModel", "PHONE_LOGIN_FAILED = ", e);
        }
    }

    /**
     * Returns the event before the response arrives, and ApiCallback fills it later, so callers
     * must observe the event rather than read its value. An exception while building the request
     * is only printed, and the event stays empty.
     */
    public SingleLiveEvent<ResponseVO> getEmailVerificationStatus(String userEmail) {
        SingleLiveEvent<ResponseVO> liveResult = new SingleLiveEvent<>();
        try {
            MyApp.getOkHttpClientWithRequest("" + LoginConstant.API + "/api/app/email/change/" + userEmail)
                    .enqueue(new ApiCallback(liveResult, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return liveResult;
    }

    /**
     * Unlike the other POST calls here, sends uid as an unencrypted form field. Like them, it
     * returns an empty event that is filled when the callback runs.
     */
    public SingleLiveEvent<DeviceInfoVO> getMemberDevice(String uid) {
        SingleLiveEvent<DeviceInfoVO> data = new SingleLiveEvent<>();
        try {
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .build();
            FormBody body = new FormBody.Builder()
                    .add("uid", uid)
                    .build();
            Request request = new Request.Builder()
                    .url("" + LoginConstant.API + "/api/member/device")
                    .method("POST", body)
                    .build();
            okHttpClient.newCall(request).enqueue(new ApiCallback(data, 1));
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("getMemberDevice_error", "e.getMessage() = " + e.getMessage(), e);
        }
        return data;
    }

    /**
     * Takes a fresh IV from element 1 of generateKeyAndIv and does not store it, so the combined
     * payload is the only place it travels. A setup failure posts null, so observers must treat
     * null as failure.
     */
    public SingleLiveEvent<ResponseVO> createCustomToken(JSONObject memberInfo) {
        SingleLiveEvent<ResponseVO> data = new SingleLiveEvent<>();
        try {
            OkHttpClient client = new OkHttpClient().newBuilder().build();
            final String generatedIv = Aes256CryptUtil.generateKeyAndIv()[1];
            final String encryptedData = Aes256CryptUtil.aes256CbcEncrypt(memberInfo.toString(), "YOUR_AES256_KEY_PLACEHOLDER", generatedIv);
            final String combinedData = encryptedData + "." + generatedIv;
            final String base64EncodedData = Base64.encodeToString(combinedData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            FormBody body = new FormBody.Builder()
                    .add("data", base64EncodedData)
                    .build();
            Request request = new Request.Builder()
                    .url("" + LoginConstant.API + "/api/app/f/custom_token/s3j7z66d")
                    .method("POST", body)
                    .build();
            client.newCall(request).enqueue(new EncryptedRequestCallback(data, base64EncodedData, combinedData, 1));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("createCustomToken", "createCustomToken_failed = " + e.getMessage());
            Log.e("createCustomToken", "createCustomToken_failed = ", e);
            data.postValue(null);
        }

        return data;
    }

    /**
     * The email is appended to the path as given. No try block surrounds the request setup here,
     * unlike the neighbouring methods.
     */
    public SingleLiveEvent<MemberVO> checkAllLoginBind(String userInputEmail) {
        SingleLiveEvent<MemberVO> data = new SingleLiveEvent<>();
        MyApp.getOkHttpClientWithRequest("" + LoginConstant.API + "/api/app/email/check/s3j7z66d/" + userInputEmail)
                .enqueue(new ApiCallback(data, 0));
        return data;
    }

    /**
     * Saves its IV under "ivForCustomToken", a separate entry from the "iv" that phoneLogin reads,
     * so this call leaves phone login's IV untouched. The request is sent as PATCH, and a setup
     * failure posts false.
     */
    public SingleLiveEvent<Boolean> restoreFirebaseEmail(JSONObject providedData) {
        SingleLiveEvent<Boolean> data = new SingleLiveEvent<>();
        try {
            OkHttpClient client = new OkHttpClient().newBuilder().build();
            final String generatedIv = Aes256CryptUtil.generateKeyAndIv()[1];
            MyApp.encryptStorageHelper.saveData("ivForCustomToken", generatedIv);
            final String encryptedData = Aes256CryptUtil.aes256CbcEncrypt(providedData.toString(), "YOUR_AES256_KEY_PLACEHOLDER", generatedIv);
            final String combinedData = encryptedData + "." + generatedIv;
            final String base64EncodedData = Base64.encodeToString(combinedData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            FormBody body = new FormBody.Builder()
                    .add("data", base64EncodedData)
                    .build();
            Request request = new Request.Builder()
                    .url("" + LoginConstant.API + "/api/app/f/email/update/s3j7z66d")
                    .method("PATCH", body)
                    .build();
            client.newCall(request).enqueue(new EncryptedRequestCallback(data, base64EncodedData, combinedData, 0));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("restoreFirebaseEmail", "restoreFirebaseEmail_failed = " + e.getMessage());
            Log.e("restoreFirebaseEmail", "restoreFirebaseEmail_failed = ", e);
            data.postValue(false);
        }
        return data;
    }

    /**
     * Writes into the caller's event instead of returning one. A failure posts the string "false",
     * not a Boolean, so observers compare strings.
     */
    public void searchPhoneExisted(JSONObject phoneNo, SingleLiveEvent<String> data) {
        try {
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .build();
            final String generatedIv = Aes256CryptUtil.generateKeyAndIv()[1];
            // Saved before encrypting so that a later phoneLogin encrypts with this same IV; the
            // save stands even if the encryption below throws.
            MyApp.encryptStorageHelper.saveData("iv", generatedIv);
            final String encryptedData = Aes256CryptUtil.aes256CbcEncrypt(phoneNo.toString(), "YOUR_AES256_KEY_PLACEHOLDER", generatedIv);
            final String combinedData = encryptedData + "." + generatedIv;
            final String base64EncodedData = Base64.encodeToString(combinedData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            FormBody body = new FormBody.Builder()
                    .add("data", base64EncodedData)
                    .build();
            Request request = new Request.Builder()
                    .url("" + LoginConstant.API + "/api/app/phone/check/s3j7z66d")
                    .method("POST", body)
                    .build();
            okHttpClient.newCall(request).enqueue(new EncryptedRequestCallback(data, base64EncodedData, combinedData, 4));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("searchPhoneExisted", "searchPhoneExisted_error = ", e);
            data.postValue("false");
        }
    }


    /**
     * Reuses the stored key and IV instead of generating new ones. If memberInfoWithKeyAndIv has
     * no value yet, or fewer than three entries, the resulting NullPointerException or
     * IndexOutOfBoundsException is caught and false is posted. Because setMemberInfoWithKeyAndIv
     * posts its value, a list set just before this call may not be visible yet.
     */
    public SingleLiveEvent<Boolean> update(JSONObject memberInfo) {
        SingleLiveEvent<Boolean> data = new SingleLiveEvent<>();

        try {
            String key;
            key = getMemberInfoWithKeyAndIv().getValue().get(1);
            String iv;
            iv = getMemberInfoWithKeyAndIv().getValue().get(2);
            final String encryptedData = Aes256CryptUtil.aes256CbcEncrypt(memberInfo.toString(), key, iv);

            OkHttpClient client = new OkHttpClient().newBuilder().build();
            final String combinedData = encryptedData + "." + iv;
            final String base64EncodedData = Base64.encodeToString(combinedData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            FormBody body = new FormBody.Builder()
                    .add("data", base64EncodedData)
                    .build();
            Request request = new Request.Builder()
                    .url("" + LoginConstant.API + "/api/app/user/s3j7z66d")
                    .method("PATCH", body)
                    .build();

            client.newCall(request).enqueue(new EncryptedRequestCallback(data, base64EncodedData, combinedData, 2));
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("SharedViewModel_update", "update_failed = " + e.getMessage(), e);
            data.postValue(false);
        }

        return data;
    }

    /**
     * Same key and IV source and the same failure handling as update, but sent to the email-change
     * endpoint and with 3 instead of 2 as the callback's integer argument.
     */
    public SingleLiveEvent<Boolean> changeEmail(JSONObject memberInfo) {
        SingleLiveEvent<Boolean> data = new SingleLiveEvent<>();

        try {
            String key;
            key = getMemberInfoWithKeyAndIv().getValue().get(1);

            String iv;
            iv = getMemberInfoWithKeyAndIv().getValue().get(2);

            final String encryptedData = Aes256CryptUtil.aes256CbcEncrypt(memberInfo.toString(), key, iv);
            OkHttpClient client = new OkHttpClient().newBuilder().build();
            final String combinedData= encryptedData + "." + iv;
            final String base64EncodedData= Base64.encodeToString(combinedData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            FormBody body = new FormBody.Builder()
                    .add("data", base64EncodedData)
                    .build();
            Request request = new Request.Builder()
                    .url("" + LoginConstant.API + "/api/app/email/change/s3j7z66d")
                    .method("PATCH", body)
                    .build();

            client.newCall(request).enqueue(new EncryptedRequestCallback(data, base64EncodedData, combinedData, 3));
        } catch (Exception e) {
            e.printStackTrace();
            data.postValue(false);
        }

        return data;
    }
}
