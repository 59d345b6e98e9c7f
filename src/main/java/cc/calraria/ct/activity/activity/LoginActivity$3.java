package cc.calraria.ct.activity.activity;

import android.view.View;

import cc.calraria.melmerio.activity.R;

import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;

final class LoginActivity$3 implements View.OnClickListener {
    final LoginActivity activity;

    LoginActivity$3(LoginActivity activity) {
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {
        Dialog.Builder builder = new LoginActivity$3$1(this);
        builder.style(R.style.SimpleDialog)
                .title("忘記密碼")
                .positiveAction("確認")
                .negativeAction("取消")
                .contentView(R.layout.dialog_content_forget_pwd);
        DialogFragment fragment = DialogFragment.newInstance(builder);
        fragment.show(activity.getSupportFragmentManager(), null);
    }
}
