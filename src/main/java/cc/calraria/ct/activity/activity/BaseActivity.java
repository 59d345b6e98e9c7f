/*
 * Subclasses call these helpers directly. The single loading dialog is created lazily, kept for
 * the activity's life and dismissed in onDestroy.
 */
package cc.calraria.ct.activity.activity;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;

/**
 * Base of the older screens: view lookup, a loading dialog, hiding the keyboard and an error
 * dialog with one button.
 */
public class BaseActivity extends AppCompatActivity {

    private Dialog loadingDialog = null;

    public View getView(int id) {
        return findViewById(id);
    }

    /**
     * Safe to call repeatedly: the dialog is built once and shown only when it is not already
     * showing.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createLoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Needs a focused view for its window token. With nothing focused, the keyboard is left as it
     * is.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showErrorDialog(String message) {
        // A null button listener still closes the dialog when tapped.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.sure, null)
                .show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving its window.
        hideLoadingDialog();
        super.onDestroy();
    }
}
