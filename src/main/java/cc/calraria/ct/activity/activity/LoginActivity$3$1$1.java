package cc.calraria.ct.activity.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;

final class LoginActivity$3$1$1 implements TextWatcher {
    private LoginActivity$3$1 dialogBuilder;
    LoginActivity$3$1$1(LoginActivity$3$1 dialogBuilder) {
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
