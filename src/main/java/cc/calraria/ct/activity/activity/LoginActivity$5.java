package cc.calraria.ct.activity.activity;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.VO2.Login.AccountDataVO;
import cc.calraria.ct.activity.VO2.Login.LoginVO;

import com.google.gson.Gson;

import rx.Subscriber;

final class LoginActivity$5 extends Subscriber {
    private LoginActivity loginActivity;
    private String responseBody;

    LoginActivity$5(LoginActivity loginActivity) {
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
        this.loginActivity.showErrorDialog("系統發生錯誤，請重新操作");
    }

    @Override
    public final void onNext(Object response) {
        this.responseBody = (String) response;
    }
}
