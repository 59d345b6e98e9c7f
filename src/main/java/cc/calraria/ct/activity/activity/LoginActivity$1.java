package cc.calraria.ct.activity.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class LoginActivity$1 implements TextWatcher {
    private LoginActivity activity;

    LoginActivity$1(LoginActivity activity) {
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
