/*
 * Lets a logged-in member change their password through three fields: old, new and confirm. Each
 * field checks itself again after every edit, and its error text shows under the field. On submit,
 * submitForm runs all three checks and compares new with confirm. It then posts a JSON body with
 * the member id and both passwords through GetInfoObservable. The request runs on an IO thread and
 * its result comes back on the main thread, where the reply code picks a dialog. The one request
 * subscription goes into a CompositeSubscription that onDestroy clears.
 */
package cc.calraria.ct.activity.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.VO2.Login.ChangePasswordInputVO;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import android.util.Log;

import cc.calraria.ct.activity.VO2.Login.CommonVO;

@Deprecated
public class ModifyPasswordActivity extends BaseActivity {

    /**
     * Created in onCreate and filled by submitForm; onDestroy clears it, which unsubscribes any
     * request still running so its callbacks no longer reach this screen.
     */
    private CompositeSubscription subscriptions;  //Subscription容器

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_password_layout);

        // Must exist before any submit, because submitForm adds its request to it without a null
        // check.
        subscriptions = new CompositeSubscription();

        Toolbar toolbar = (Toolbar) findViewById(R.id.modify_password_Toolbar);
        toolbar.setTitle("修改密碼");
        setSupportActionBar(toolbar);
       // getSupportActionBar is checked for null before the up arrow is turned on, so a missing
       // bar is skipped instead of throwing.
       if(getSupportActionBar()!=null) {
           getSupportActionBar().setDisplayHomeAsUpEnabled(true);
           getSupportActionBar().setHomeButtonEnabled(true);
       }

        EditText oldPasswordEditText = (EditText) findViewById(R.id.modify_password_old_password_EditText);
        // Only afterTextChanged does work, and it runs the matching validator on every edit, so a
        // field's error appears or clears while the user types.
        oldPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateOldPassword();
            }
        });

        EditText newPasswordEditText = (EditText) findViewById(R.id.modify_password_new_password_EditText);
        newPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateNewPassword();
            }
        });

        EditText confirmPasswordEditText = (EditText) findViewById(R.id.modify_password_confirm_password_EditText);
        confirmPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateConfirmPassword();
            }
        });

        findViewById(R.id.modify_password_Button).setOnClickListener(new SubmitClickListener(this));
        findViewById(R.id.modify_password_CancelButton).setOnClickListener(new FinishClickListener(this));

    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so a reply that arrives late cannot show dialogs over a
        // screen that is going away.
        subscriptions.clear();

        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default close animation: no enter animation for the screen below, and this
        // one fades out.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow behaves like the back key. After the break, the method still
            // returns the result of super.onOptionsItemSelected.
            case android.R.id.home: {
                onBackPressed();
            }
            break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs in three steps: check each field's format, check that new and confirm match, then send
     * the request. A failure at any step stops there, with an error under a field or an error
     * dialog.
     */
    final void submitForm() {
        // Hidden first so the keyboard does not cover the error text or the dialogs that follow.
        hideKeyboard();

        //1.先檢查格式
        boolean oldPasswordValidFlag = validateOldPassword();
        // Each validator is stored in its own variable, so all three run and every field shows its
        // error at once. Chaining them with && would stop at the first failure.
        boolean newPasswordValidFlag = validateNewPassword();
        boolean confirmPasswordValidFlag = validateConfirmPassword();

        if (oldPasswordValidFlag && newPasswordValidFlag && confirmPasswordValidFlag) {
            /*2.檢查密碼和確認密碼是否一致*/
            EditText newPasswordEditText = (EditText) findViewById(R.id.modify_password_new_password_EditText);
            EditText confirmPasswordEditText = (EditText) findViewById(R.id.modify_password_confirm_password_EditText);

            // Both sides are trimmed before comparing, so "abc123 " and "abc123" count as a match,
            // and the trimmed value is what gets sent.
            if (!newPasswordEditText.getText().toString().trim().equals(confirmPasswordEditText.getText().toString().trim())) {
                showErrorDialog("密碼輸入不一致");
            } else {
                /*3.開始送出資料*/
                showLoadingDialog();

                EditText oldPasswordEditText = (EditText) findViewById(R.id.modify_password_old_password_EditText);
                // This reads the new-password field again, not the confirm field. After the check
                // above, both hold the same trimmed text.
                EditText newPasswordInput = (EditText) findViewById(R.id.modify_password_new_password_EditText);

                // The trimmed old password is passed to setSpw and the trimmed new password to
                // setTpw, together with the member id from LoginManager.
                ChangePasswordInputVO changePasswordInputVO = new ChangePasswordInputVO();
                changePasswordInputVO.setMemberId(LoginManager.getInstance().getMemberId());
                changePasswordInputVO.setSpw(oldPasswordEditText.getText().toString().trim());
                changePasswordInputVO.setTpw(newPasswordInput.getText().toString().trim());

                // The VO is serialised by Gson into a UTF-8 JSON body. subscribeOn(io) keeps the
                // call off the main thread, and observeOn(mainThread) lets the callbacks touch
                // dialogs safely.
                Subscription subscription = GetInfoObservable.defer((short) 1, AppConfig.getUserChangePasswordURL(),
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(changePasswordInputVO)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            // Holds the last value delivered by onNext. onCompleted reads it after
                            // the stream ends, so the reply is only handled once the request has
                            // finished.
                            private String response;

                            @Override
                            public void onCompleted() {
                                hideLoadingDialog();

                                Log.e("UserChangePasswordAPI" , response);

                                // If parsing gives null, no case below runs. The loading dialog is
                                // already hidden and no dialog follows.
                                CommonVO commonVO = new Gson().fromJson(response, CommonVO.class);
                                if (commonVO != null) {
                                    switch (commonVO.getCode()) {
                                        // Codes are compared as strings. Only "200" shows the
                                        // success dialog; its OK button and its cancel action are
                                        // handled by the two listener classes built here.
                                        case "200": {
                                            //更改成功
                                            AlertDialog alertDialog = new AlertDialog.Builder(ModifyPasswordActivity.this, R.style.MyAlertDialogStyle)
                                                    .setTitle(null)
                                                    .setMessage("變更密碼成功")
                                                    .setNegativeButton("OK", new ModifyPasswordOkListener(ModifyPasswordActivity.this))
                                                    .setOnCancelListener(new ModifyPasswordCancelListener(ModifyPasswordActivity.this))
                                                    .create();
                                            alertDialog.show();
                                        }
                                        break;

                                        case "4030401": {
                                            //系統查無此帳號資料，請重新操作
                                            showErrorDialog("系統查無此帳號資料，請重新操作");
                                        }
                                        break;

                                        case "4030402": {
                                            //您輸入的原始密碼有誤，請重新操作
                                            showErrorDialog("您輸入的原始密碼有誤，請重新操作");
                                        }
                                        break;

                                        case "9010101": {
                                            //密碼欄位不可為空，請重新操作
                                            showErrorDialog("密碼欄位不可為空，請重新操作");
                                        }
                                        break;

                                        // "503" and the default case show the same generic
                                        // message, so any code not listed above also ends here.
                                        case "503": {
                                            //系統發生錯誤，請重新操作
                                            showErrorDialog("系統發生錯誤，請重新操作");
                                        }
                                        break;

                                        default: {
                                            //系統發生錯誤，請重新操作
                                            showErrorDialog("系統發生錯誤，請重新操作");
                                        }
                                        break;
                                    }
                                }
                            }

                            // A transport or stream failure hides the loading dialog and shows the
                            // generic error. onCompleted does not run in this case.
                            @Override
                            public void onError(Throwable e) {
                                hideLoadingDialog();
                                showErrorDialog("系統發生錯誤，請重新操作");
                            }

                            @Override
                            public void onNext(Object o) {
                                // The observable is untyped, so each item is cast to String. An
                                // item of another type would throw ClassCastException here.
                                response = (String) o;
                            }
                        });

                // Added so that onDestroy can cancel this request if the screen closes first.
                subscriptions.add(subscription);
            }
        }
    }

    /**
     * Fails when the trimmed text is empty, so "   " fails and " a" passes. The field's error is
     * turned on or off to match the result.
     */
    final boolean validateOldPassword() {
        final TextInputLayout oldPasswordTextInputLayout = (TextInputLayout) findViewById(R.id.modify_password_old_password_TextInputLayout);
        EditText oldPasswordEditText = (EditText) findViewById(R.id.modify_password_old_password_EditText);

        boolean flag = true;
        if (TextUtils.isEmpty(oldPasswordEditText.getText().toString().trim()))
            flag = false;

        oldPasswordTextInputLayout.setErrorEnabled(!flag);
        // A valid value sets the error to an empty string and also turns error display off, which
        // removes any earlier message.
        oldPasswordTextInputLayout.setError(flag ? "" : "請輸入舊密碼");
        return flag;
    }

    /**
     * Checks in two stages. First the trimmed text must not be empty. If it is not empty, its
     * length must be 6 to 12, and the length message replaces the empty message set above.
     */
    final boolean validateNewPassword() {
        final TextInputLayout newPasswordTextInputLayout = (TextInputLayout) findViewById(R.id.modify_password_new_password_TextInputLayout);
        EditText newPasswordEditText = (EditText) findViewById(R.id.modify_password_new_password_EditText);

        boolean notEmpty = true;
        if (TextUtils.isEmpty(newPasswordEditText.getText().toString().trim()))
            notEmpty = false;

        newPasswordTextInputLayout.setErrorEnabled(!notEmpty);
        newPasswordTextInputLayout.setError(notEmpty ? "" : "請輸入新密碼");

        // lengthOk starts false, so empty input returns false and only the "enter new password"
        // message is shown.
        boolean lengthOk = false;
        if (notEmpty) {
            lengthOk = true;
            // Both bounds are inclusive: "12345" (5 characters) fails, "123456" (6) passes, and a
            // 13-character value fails.
            if (newPasswordEditText.getText().toString().trim().length() < 6 || newPasswordEditText.getText().toString().trim().length() > 12)
                lengthOk = false;

            newPasswordTextInputLayout.setErrorEnabled(!lengthOk);
            newPasswordTextInputLayout.setError(lengthOk ? "" : "密碼必須6~12位數");
        }

        return notEmpty && lengthOk;
    }

    /**
     * Only checks that the field is not empty. Whether it matches the new password is checked
     * separately in submitForm.
     */
    final boolean validateConfirmPassword() {
        final TextInputLayout confirmPasswordTextInputLayout = (TextInputLayout) findViewById(R.id.modify_password_confirm_password_TextInputLayout);
        EditText confirmPasswordEditText = (EditText) findViewById(R.id.modify_password_confirm_password_EditText);

        boolean flag = true;
        if (TextUtils.isEmpty(confirmPasswordEditText.getText().toString().trim()))
            flag = false;

        confirmPasswordTextInputLayout.setErrorEnabled(!flag);
        confirmPasswordTextInputLayout.setError(flag ? "" : "請輸入確認密碼");
        return flag;
    }
}
