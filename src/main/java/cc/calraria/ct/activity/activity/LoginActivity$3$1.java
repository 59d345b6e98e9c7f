package cc.calraria.ct.activity.activity;

import android.util.Patterns;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.VO2.Login.ForgetPasswordInputVO;

import com.google.gson.Gson;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.EditText;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class LoginActivity$3$1 extends SimpleDialog.Builder{
    final LoginActivity$3 owner;
    LoginActivity$3$1(LoginActivity$3 owner) {
        super();
        this.owner=owner;
    }
    @Override
    protected void onBuildDone(Dialog dialog) {
        if (owner.activity.emailEditText == null) {
            owner.activity.emailEditText = (EditText) dialog.findViewById(R.id.editText_email);
        }
        dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        owner.activity.emailEditText.addTextChangedListener(new LoginActivity$3$1$1(this));
    }
    @Override
    public void onPositiveActionClicked(DialogFragment fragment) {

        if (owner.activity.dialogFragment == null) {
            owner.activity.dialogFragment = fragment;
        }

        owner.activity.hideKeyboard();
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
        if (isOk) {
            owner.activity.showLoadingDialog();
            ForgetPasswordInputVO forgetPasswordInputVO = new ForgetPasswordInputVO();
            forgetPasswordInputVO.setAccount(owner.activity.emailEditText.getText().toString().trim());
            forgetPasswordInputVO.setBy("app.news.example");
            owner.activity.subscriptions.add(GetInfoObservable.defer((short) 1, AppConfig.getUserForgetPasswordURL(), RequestBody.create(GetInfoObservable.CONTENTTYPE, new Gson().toJson(forgetPasswordInputVO)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoginActivity$6(owner.activity))
            );
        }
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
