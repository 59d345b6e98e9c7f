package cc.calraria.ct.activity.activity;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.VO2.Login.ThirdPartyVO;

import com.google.gson.Gson;

import rx.Subscriber;

final class LoginActivity$4 extends Subscriber {
    private LoginActivity loginActivity;
    private String responseBody;LoginActivity$4(LoginActivity loginActivity) {
        this.loginActivity=loginActivity;
    }
    @Override
    public final void onCompleted() {
        loginActivity.hideLoadingDialog();
        ThirdPartyVO thirdPartyVO = new Gson().fromJson(responseBody, ThirdPartyVO.class);
        if (thirdPartyVO != null && thirdPartyVO.getCode().equals("200")) {
            new android.support.v7.app.AlertDialog.Builder(loginActivity, R.style.AlertDialogStyle)
                    .setTitle(null)
                    .setMessage("登入成功!")
                    .setNegativeButton("OK", new OpenAccountDialogOkListener(loginActivity))
                    .setOnCancelListener(new OpenAccountDialogCancelListener(loginActivity))
                    .create()
                    .show();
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
    @Override
    public final void onNext(Object response) {
        this.responseBody = (String) response;
    }
}
