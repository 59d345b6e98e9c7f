package cc.calraria.ct.activity.activity;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.Login.CommonVO;

import com.google.gson.Gson;

import rx.Subscriber;

final class LoginActivity$6 extends Subscriber {
    private LoginActivity loginActivity;
    private String responseBody;LoginActivity$6(LoginActivity loginActivity) {
        this.loginActivity=loginActivity;
    }
    @Override
    public final void onCompleted() {
        loginActivity.hideLoadingDialog();
        CommonVO ForgetPasswordVO = new Gson().fromJson(responseBody, CommonVO.class);
        if (ForgetPasswordVO != null) {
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
        this.loginActivity.showErrorDialog("系統發生錯誤，請重新操作");
    }
    @Override
    public final void onNext(Object response) {
        this.responseBody = (String) response;
    }
}
