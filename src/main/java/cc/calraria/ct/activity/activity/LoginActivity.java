/*
 * Runs the member login screen, where a user signs in by email and password, through a Facebook or
 * Google sign-in activity, or asks for a password reset from a dialog. Button and text listeners
 * are static nested classes holding a reference back to the activity, and they call its
 * package-level methods to validate input and launch work. Each network call is built from a
 * request VO serialized by Gson, run on the IO scheduler, observed on the main thread and added to
 * the shared subscriptions set. A matching nested Subscriber keeps the response string from onNext
 * and acts on it only in onCompleted, showing dialogs and saving login state through LoginManager.
 */
package cc.calraria.ct.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.VO2.Login.AccountDataVO;
import cc.calraria.ct.activity.VO2.Login.CommonVO;
import cc.calraria.ct.activity.VO2.Login.ForgetPasswordInputVO;
import cc.calraria.ct.activity.VO2.Login.LoginInputVO;
import cc.calraria.ct.activity.VO2.Login.LoginVO;
import cc.calraria.ct.activity.VO2.Login.ThirdPartyInputVO;
import cc.calraria.ct.activity.VO2.Login.ThirdPartyVO;

import com.google.gson.Gson;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.EditText;

import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

@Deprecated
public class LoginActivity extends BaseActivity {

    /**
     * Collects every request subscription started here; it is created in onCreate before any
     * listener can fire and cleared in onDestroy, so responses that arrive later are not delivered
     * to subscribers still pointing at this activity.
     */
    CompositeSubscription subscriptions = null;
    /**
     * The material EditText from the forgot-password dialog, not the login form's email field; it
     * stays null until ForgetPasswordDialogBuilder.onBuildDone fills it, and the builder, its
     * watcher and the positive click all read it.
     */
    EditText emailEditText;
    /**
     * Filled with the forgot-password DialogFragment on the first positive click; both dismiss
     * methods call it.
     */
    DialogFragment dialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        subscriptions = new CompositeSubscription();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("會員專區");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        Button facebookBtn = (Button) findViewById(R.id.facebook_log_in_button);
        facebookBtn.setOnClickListener(new FacebookLoginClickListener(this));

        Button googlePlusBtn = (Button) findViewById(R.id.google_plus_log_in_button);
        googlePlusBtn.setOnClickListener(new GooglePlusLoginClickListener(this));

        // This local deliberately names the login form's plain EditText and shadows the field of
        // the same name, which belongs to the reset dialog.
        android.widget.EditText emailEditText = (android.widget.EditText) findViewById(R.id.email_edit_text);
        emailEditText.addTextChangedListener(new EmailWatcher(this));

        android.widget.EditText passwordEditText = (android.widget.EditText) findViewById(R.id.password_edit_text);
        passwordEditText.addTextChangedListener(new PasswordWatcher(this));

        Button emailSignInButton = (Button) findViewById(R.id.email_sign_in_button);
        emailSignInButton.setOnClickListener(new EmailLoginClickListener(this));

        findViewById(R.id.toRegister).setOnClickListener(new OpenRegisterClickListener(this));

        findViewById(R.id.toForgetPwd).setOnClickListener(new ForgetPasswordClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes all pending requests before the activity is torn down; clear leaves the
        // composite reusable, unlike unsubscribe.
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default closing transition with a fade out and no enter animation.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The codes 555 and 999 are the ones passed to startActivityForResult by openFacebookLogin
        // and openGooglePlusLogin respectively.
        switch (requestCode) {
            // This code is consumed with no action, so it never reaches the superclass handler.
            case 111:
                break;
            // Facebook login result
            case 555:
                // The loading dialog shown before launching the sign-in activity is hidden
                // whatever the result, so a cancelled sign-in does not leave it on screen.
                hideLoadingDialog();
                if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                    String userID = data.getExtras().getString("BUNDLE_STRING_FACEBOOK_USER_ID");
                    String userName = data.getExtras().getString("BUNDLE_STRING_FACEBOOK_USER_NAME");
                    ThirdPartyInputVO thirdPartyInputVO = new ThirdPartyInputVO();
                    thirdPartyInputVO.setAccount(userID);
                    thirdPartyInputVO.setBy("app.news.example");
                    thirdPartyInputVO.setRealname(userName);
                    thirdPartyInputVO.setReg3rd("FB");
                    // Shown again for the server call; ThirdPartyLoginSubscriber hides it on
                    // completion or error.
                    showLoadingDialog();
                    loginWithThirdParty(thirdPartyInputVO);
                }
                break;
            // Google login result
            case 999:
                hideLoadingDialog();
                // Same flow as Facebook, except the Google result also carries an email, which is
                // sent along, and the source tag is "GPLS" instead of "FB".
                if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                    String userID = data.getExtras().getString("BUNDLE_STRING_GOOGLE_USER_ID");
                    String userName = data.getExtras().getString("BUNDLE_STRING_GOOGLE_USER_NAME");
                    String userEmail = data.getExtras().getString("BUNDLE_STRING_GOOGLE_EMAIL");
                    ThirdPartyInputVO thirdPartyInputVO = new ThirdPartyInputVO();
                    thirdPartyInputVO.setAccount(userID);
                    thirdPartyInputVO.setBy("app.news.example");
                    thirdPartyInputVO.setRealname(userName);
                    thirdPartyInputVO.setEmail(userEmail);
                    thirdPartyInputVO.setReg3rd("GPLS");
                    showLoadingDialog();
                    loginWithThirdParty(thirdPartyInputVO);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }

        // Home is turned into a back press, but the item still goes to the superclass, whose
        // return value is passed on.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the loading dialog before launching; onActivityResult for code 555 is where it is
     * hidden again.
     */
    final void openFacebookLogin() {
        showLoadingDialog();
        startActivityForResult(new Intent(LoginActivity.this, FacebookActivity.class), 555);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    final void openGooglePlusLogin() {
        showLoadingDialog();
        startActivityForResult(new Intent(LoginActivity.this, GooglePlusActivity.class), 999);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Both validators run before the && is evaluated, so each field shows its own error at once;
     * for example an empty email and an empty password mark both layouts and send no request.
     */
    final void attemptLogin() {
        hideKeyboard();
        boolean emailValid = validateEmail();
        boolean passwordValid = validatePassword();
        if (emailValid && passwordValid) {
            showLoadingDialog();
            /**
             * 登入
             */
            android.widget.EditText emailEditText = (android.widget.EditText) findViewById(R.id.email_edit_text);
            android.widget.EditText passwordEditText = (android.widget.EditText) findViewById(R.id.password_edit_text);
            LoginInputVO loginInputVO = new LoginInputVO();
            // Values are trimmed the same way the validators trim them, so the text that passed
            // validation is exactly what is sent.
            loginInputVO.setAccount(emailEditText.getText().toString().trim());
            loginInputVO.setPassword(passwordEditText.getText().toString().trim());
            loginInputVO.setBy("app.news.example");
            // The VO is serialized to JSON, posted on the IO scheduler and delivered on the main
            // thread, where LoginSubscriber may touch views.
            subscriptions.add(GetInfoObservable.defer((short) 1, AppConfig.getUserLoginURL(), RequestBody.create(GetInfoObservable.CONTENTTYPE, new Gson().toJson(loginInputVO)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoginSubscriber(this))
            );
        }
    }

    /**
     * Posts the sign-in provider's account data to the third-party register URL; the caller is
     * expected to have shown the loading dialog, which ThirdPartyLoginSubscriber hides.
     */
    private void loginWithThirdParty(ThirdPartyInputVO thirdPartyInputVO) {
        subscriptions.add(GetInfoObservable.defer((short) 1, AppConfig.getUserRegisterByThirdPartyURL(), RequestBody.create(GetInfoObservable.CONTENTTYPE, new Gson().toJson(thirdPartyInputVO)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThirdPartyLoginSubscriber(this))
        );
    }

    final void dismissDialogFragment() {
        dialogFragment.dismiss();
    }

    final void dismissDialog() {
        dialogFragment.dismiss();
    }

    final boolean validateEmail() {
        boolean isOk;
        TextInputLayout textInputLayout = (TextInputLayout) findViewById(R.id.email_text_input_layout);
        android.widget.EditText editText = (android.widget.EditText) findViewById(R.id.email_edit_text);
        String email = editText.getText().toString().trim();
        isOk = !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        // Turning error display off when valid removes the error line as well as its text, so the
        // layout does not keep empty space under the field.
        textInputLayout.setErrorEnabled(!isOk);
        textInputLayout.setError(isOk ? "" : "請輸入有效的Email格式");
        return isOk;
    }

    /**
     * Only checks that the trimmed password is non-empty; "   " trims to "" and fails, and there
     * is no length or character rule.
     */
    final boolean validatePassword() {
        boolean isOk;
        TextInputLayout textInputLayout = (TextInputLayout) findViewById(R.id.password_text_input_layout);
        android.widget.EditText editText = (android.widget.EditText) findViewById(R.id.password_edit_text);
        String password = editText.getText().toString().trim();
        isOk = !TextUtils.isEmpty(password);
        textInputLayout.setErrorEnabled(!isOk);
        textInputLayout.setError(isOk ? "" : "請輸入密碼");
        return isOk;
    }

    /**
     * Revalidates the login email after every edit, so the error appears and clears as the user
     * types rather than only on submit.
     */
    static final class EmailWatcher implements TextWatcher {
        private LoginActivity activity;

        EmailWatcher(LoginActivity activity) {
            this.activity=activity;
        }
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public final void afterTextChanged(Editable s) {
            activity.validateEmail();
        }
    }

    /**
     * Same live revalidation as EmailWatcher, applied to the password field.
     */
    static final class PasswordWatcher implements TextWatcher {
        private LoginActivity activity;

        PasswordWatcher(LoginActivity activity) {
            this.activity=activity;
        }
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public final void afterTextChanged(Editable s) {
            activity.validatePassword();
        }
    }

    static final class ForgetPasswordClickListener implements View.OnClickListener {
        final LoginActivity activity;

        ForgetPasswordClickListener(LoginActivity activity) {
            this.activity=activity;
        }
        @Override
        public final void onClick(View view) {
            // The builder is given this listener so it can reach the activity through
            // owner.activity.
            Dialog.Builder builder = new ForgetPasswordDialogBuilder(this);
            builder.style(R.style.SimpleDialog)
                    .title("忘記密碼")
                    .positiveAction("確認")
                    .negativeAction("取消")
                    .contentView(R.layout.dialog_content_forget_pwd);
            // The dialog is wrapped in a DialogFragment and shown with no tag through the
            // activity's support fragment manager.
            DialogFragment fragment = DialogFragment.newInstance(builder);
            fragment.show(activity.getSupportFragmentManager(), null);
        }
    }

    /**
     * Builds the forgot-password dialog: onBuildDone wires its email field, the positive action
     * validates the address and sends the reset request, and the negative action only hides the
     * keyboard before closing.
     */
    static class ForgetPasswordDialogBuilder extends SimpleDialog.Builder{
        final ForgetPasswordClickListener owner;
        ForgetPasswordDialogBuilder(ForgetPasswordClickListener owner) {
            super();
            this.owner=owner;
        }
        @Override
        protected void onBuildDone(Dialog dialog) {
            // The dialog's field is looked up only while none is stored, and is kept on the
            // activity so the click handler and the watcher read the same view.
            if (owner.activity.emailEditText == null) {
                owner.activity.emailEditText = (EditText) dialog.findViewById(R.id.editText_email);
            }
            dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            owner.activity.emailEditText.addTextChangedListener(new ForgetPasswordEmailWatcher(this));
        }
        @Override
        public void onPositiveActionClicked(DialogFragment fragment) {

            // Keeps the fragment for dismissDialog and dismissDialogFragment.
            if (owner.activity.dialogFragment == null) {
                owner.activity.dialogFragment = fragment;
            }

            owner.activity.hideKeyboard();
            // Empty input and a malformed address get different messages; a valid address clears
            // any earlier error with null.
            boolean isOk = true;
            if (owner.activity.emailEditText.getText().toString().trim().isEmpty()) {
                owner.activity.emailEditText.setError("尚未輸入聯絡信箱!");
                isOk = false;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(owner.activity.emailEditText.getText().toString().trim()).matches()) {
                owner.activity.emailEditText.setError("請輸入有效的Email格式");
                isOk = false;
            } else {
                owner.activity.emailEditText.setError(null);
            }
            // The reset request is built and sent only when the address passed both checks.
            if (isOk) {
                owner.activity.showLoadingDialog();
                ForgetPasswordInputVO forgetPasswordInputVO = new ForgetPasswordInputVO();
                forgetPasswordInputVO.setAccount(owner.activity.emailEditText.getText().toString().trim());
                forgetPasswordInputVO.setBy("app.news.example");
                owner.activity.subscriptions.add(GetInfoObservable.defer((short) 1, AppConfig.getUserForgetPasswordURL(), RequestBody.create(GetInfoObservable.CONTENTTYPE, new Gson().toJson(forgetPasswordInputVO)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ForgetPasswordSubscriber(owner.activity))
                );
            }
            // The superclass handling, which closes the dialog in this library, runs only for a
            // valid address, so an invalid one leaves the dialog open with the error showing.
            if (isOk) {
                super.onPositiveActionClicked(fragment);
            }
        }
        @Override
        public void onNegativeActionClicked(DialogFragment fragment) {
            owner.activity.hideKeyboard();
            super.onNegativeActionClicked(fragment);
        }
    }

    /**
     * Applies the same empty and format checks as the positive action to the dialog's email field
     * after every edit.
     */
    static final class ForgetPasswordEmailWatcher implements TextWatcher {
        private ForgetPasswordDialogBuilder dialogBuilder;
        ForgetPasswordEmailWatcher(ForgetPasswordDialogBuilder dialogBuilder) {
            this.dialogBuilder=dialogBuilder;
        }
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public final void afterTextChanged(Editable s) {
        if (dialogBuilder.owner.activity.emailEditText.getText().toString().trim().isEmpty()) {
            dialogBuilder.owner.activity.emailEditText.setError("尚未輸入聯絡信箱!");
        } else if (!Patterns.EMAIL_ADDRESS.matcher(dialogBuilder.owner.activity.emailEditText.getText().toString().trim()).matches()) {
            dialogBuilder.owner.activity.emailEditText.setError("請輸入有效的Email格式");
        } else {
            dialogBuilder.owner.activity.emailEditText.setError(null);
        }
        }
    }

    /**
     * Handles the third-party login reply: onNext keeps the raw body and onCompleted parses it,
     * treating only code "200" as success.
     */
    static final class ThirdPartyLoginSubscriber extends Subscriber {
        private LoginActivity loginActivity;
        private String responseBody;ThirdPartyLoginSubscriber(LoginActivity loginActivity) {
            this.loginActivity=loginActivity;
        }
        @Override
        public final void onCompleted() {
            loginActivity.hideLoadingDialog();
            // If onNext never ran, responseBody is null and Gson returns null for it, which leads
            // to the error dialog.
            ThirdPartyVO thirdPartyVO = new Gson().fromJson(responseBody, ThirdPartyVO.class);
            if (thirdPartyVO != null && thirdPartyVO.getCode().equals("200")) {
                new android.support.v7.app.AlertDialog.Builder(loginActivity, R.style.AlertDialogStyle)
                        .setTitle(null)
                        .setMessage("登入成功!")
                        .setNegativeButton("OK", new OpenAccountDialogOkListener(loginActivity))
                        .setOnCancelListener(new OpenAccountDialogCancelListener(loginActivity))
                        .create()
                        .show();
                // Login status and account data are stored right after the success dialog is
                // shown; getData is saved as returned, with no second parse.
                LoginManager.getInstance().saveLoginStatus("LOGIN");
                LoginManager.getInstance().saveLoginInfo(thirdPartyVO.getData());
            } else {
                loginActivity.showErrorDialog("系統發生錯誤，請重新操作");
            }
        }
        @Override
        public final void onError(Throwable e) {
            this.loginActivity.hideLoadingDialog();
            this.loginActivity.showErrorDialog("系統發生錯誤，請重新操作");
        }
        /**
         * Only the last emitted item is kept, and the cast assumes GetInfoObservable emits String
         * bodies.
         */
        @Override
        public final void onNext(Object response) {
            this.responseBody = (String) response;
        }
    }

    /**
     * Handles the email login reply, mapping each server code to the success dialog or a specific
     * error message.
     */
    static final class LoginSubscriber extends Subscriber {
        private LoginActivity loginActivity;
        private String responseBody;

        LoginSubscriber(LoginActivity loginActivity) {
            this.loginActivity = loginActivity;
        }

        @Override
        public final void onCompleted() {
            loginActivity.hideLoadingDialog();
            LoginVO loginVO = new Gson().fromJson(responseBody, LoginVO.class);
            if (loginVO != null) {
                switch (loginVO.getCode()) {
                    case "200":
                        new android.support.v7.app.AlertDialog.Builder(loginActivity, R.style.AlertDialogStyle)
                                .setTitle(null)
                                .setMessage("登入成功!")
                                .setNegativeButton("OK", new OpenAccountDialogOkListener(loginActivity))
                                .setOnCancelListener(new OpenAccountDialogCancelListener(loginActivity))
                                .create()
                                .show();
                        LoginManager.getInstance().saveLoginStatus("LOGIN");
                        // Unlike the third-party reply, the data part is parsed a second time with
                        // Gson into an AccountDataVO before being saved.
                        LoginManager.getInstance().saveLoginInfo(new Gson().fromJson(loginVO.getData(), AccountDataVO.class));
                        break;
                    case "4030101":
                        loginActivity.showErrorDialog("您輸入的密碼有誤，請重新登入");
                        break;
                    case "4010101":
                        loginActivity.showErrorDialog("您尚未認證Email，請先認證Email後再進行登入");
                        break;
                    case "4030102":
                        loginActivity.showErrorDialog("您輸入的帳號不存在，請重新輸入或註冊會員");
                        break;
                    // "503" falls through to default and gets the same generic message as any
                    // unknown code.
                    case "503":
                    default:
                        loginActivity.showErrorDialog("系統發生錯誤，請重新操作");
                        break;
                }
            }
        }

        @Override
        public final void onError(Throwable e) {
            this.loginActivity.hideLoadingDialog();
            // onError covers transport failures, so the loading dialog is hidden here too, where
            // onCompleted is never called.
            this.loginActivity.showErrorDialog("系統發生錯誤，請重新操作");
        }

        @Override
        public final void onNext(Object response) {
            this.responseBody = (String) response;
        }
    }

    /**
     * Handles the password-reset reply; on code "200" it tells the user a new password was sent by
     * mail and attaches the login dialog listeners.
     */
    static final class ForgetPasswordSubscriber extends Subscriber {
        private LoginActivity loginActivity;
        private String responseBody;ForgetPasswordSubscriber(LoginActivity loginActivity) {
            this.loginActivity=loginActivity;
        }
        @Override
        public final void onCompleted() {
            loginActivity.hideLoadingDialog();
            CommonVO ForgetPasswordVO = new Gson().fromJson(responseBody, CommonVO.class);
            if (ForgetPasswordVO != null) {
                // Each known code gets its own message, while "503" and unknown codes share the
                // generic error.
                switch (ForgetPasswordVO.getCode()) {
                    case "200":
                        new android.support.v7.app.AlertDialog.Builder(loginActivity, R.style.AlertDialogStyle)
                                .setTitle(null)
                                .setMessage("新密碼已送至您的信箱，請使用新密碼重新登入")
                                .setNegativeButton("OK", new LoginDialogOkListener(loginActivity))
                                .setOnCancelListener(new LoginDialogCancelListener(loginActivity))
                                .create()
                                .show();
                        break;
                    case "4030701":
                        loginActivity.showErrorDialog("您輸入的帳號不存在，請重新輸入或註冊會員");
                        break;
                    case "4010301":
                        loginActivity.showErrorDialog("您尚未認證Email，請先認證Email後再重新操作");
                        break;
                    case "4030702":
                        loginActivity.showErrorDialog("您已變更Email，請先到您的信箱驗證Email後再重新操作");
                        break;
                    case "503":
                    default:
                        loginActivity.showErrorDialog("系統發生錯誤，請重新操作");
                        break;
                }
            }
        }
        @Override
        public final void onError(Throwable e) {
            this.loginActivity.hideLoadingDialog();
            // On a failed request the loading dialog is hidden and the generic error shown,
            // matching the other two subscribers.
            this.loginActivity.showErrorDialog("系統發生錯誤，請重新操作");
        }
        @Override
        public final void onNext(Object response) {
            this.responseBody = (String) response;
        }
    }
}
