package cc.calraria.ct.activity.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher for the comment input that only needs onTextChanged; the other two callbacks do
 * nothing.
 */
public interface ISCTextWatcher extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void afterTextChanged(Editable s) {
    }
}
