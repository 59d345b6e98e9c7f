package cc.calraria.ct.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.widget.Button;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.VO2.Login.LoginInputVO;
import cc.calraria.ct.activity.VO2.Login.ThirdPartyInputVO;

import com.google.gson.Gson;
import com.rey.material.app.DialogFragment;
import com.rey.material.widget.EditText;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

@Deprecated
public class LoginActivity extends BaseActivity {

    CompositeSubscription subscriptions = null;
    EditText emailEditText;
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
        facebookBtn.setOnClickListener(new LoginFirstActionClickListener(this));

        Button googlePlusBtn = (Button) findViewById(R.id.google_plus_log_in_button);
        googlePlusBtn.setOnClickListener(new LoginSecondActionClickListener(this));

        android.widget.EditText emailEditText = (android.widget.EditText) findViewById(R.id.email_edit_text);
        emailEditText.addTextChangedListener(new LoginActivity$1(this));

        android.widget.EditText passwordEditText = (android.widget.EditText) findViewById(R.id.password_edit_text);
        passwordEditText.addTextChangedListener(new LoginActivity$2(this));

        Button emailSignInButton = (Button) findViewById(R.id.email_sign_in_button);
        emailSignInButton.setOnClickListener(new LoginThirdActionClickListener(this));

        findViewById(R.id.toRegister).setOnClickListener(new OpenRegisterClickListener(this));

        findViewById(R.id.toForgetPwd).setOnClickListener(new LoginActivity$3(this));
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 111:
                break;
            // Facebook login result
            case 555:
                hideLoadingDialog();
                if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                    String userID = data.getExtras().getString("BUNDLE_STRING_FACEBOOK_USER_ID");
                    String userName = data.getExtras().getString("BUNDLE_STRING_FACEBOOK_USER_NAME");
                    ThirdPartyInputVO thirdPartyInputVO = new ThirdPartyInputVO();
                    thirdPartyInputVO.setAccount(userID);
                    thirdPartyInputVO.setBy("app.news.example");
                    thirdPartyInputVO.setRealname(userName);
                    thirdPartyInputVO.setReg3rd("FB");
                    showLoadingDialog();
                    loginWithThirdParty(thirdPartyInputVO);
                }
                break;
            // Google login result
            case 999:
                hideLoadingDialog();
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

        return super.onOptionsItemSelected(item);
    }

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
            loginInputVO.setAccount(emailEditText.getText().toString().trim());
            loginInputVO.setPassword(passwordEditText.getText().toString().trim());
            loginInputVO.setBy("app.news.example");
            subscriptions.add(GetInfoObservable.defer((short) 1, AppConfig.getUserLoginURL(), RequestBody.create(GetInfoObservable.CONTENTTYPE, new Gson().toJson(loginInputVO)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoginActivity$5(this))
            );
        }
    }

    private void loginWithThirdParty(ThirdPartyInputVO thirdPartyInputVO) {
        subscriptions.add(GetInfoObservable.defer((short) 1, AppConfig.getUserRegisterByThirdPartyURL(), RequestBody.create(GetInfoObservable.CONTENTTYPE, new Gson().toJson(thirdPartyInputVO)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginActivity$4(this))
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
        textInputLayout.setErrorEnabled(!isOk);
        textInputLayout.setError(isOk ? "" : "請輸入有效的Email格式");
        return isOk;
    }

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
}
