/*
 * Builds dialogs without showing them, so callers must call show() themselves. One builder makes a
 * titleless loading dialog from a layout. The two info builders make AppCompat alert dialogs in
 * the AppCompatAlertDialogStyle theme, one with a single negative button and one with negative and
 * positive buttons.
 */
package cc.calraria.ct.activity.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.calraria.melmerio.activity.R;

public class DialogUtils {
    public static Dialog createLoadingDialog(Context context) {
        // The layout is inflated with no parent, so the root's XML layout parameters are not
        // applied.
        final View searchWordLayout = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        LinearLayout loadingLayout = (LinearLayout) searchWordLayout.findViewById(R.id.LinearLayout);

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager wm = (WindowManager) searchWordLayout.getContext().getSystemService(Context.WINDOW_SERVICE);

        int mDisplayWidth = wm.getDefaultDisplay().getWidth();
        // The error message width is set to the full display width minus 20dp, which leaves a
        // margin inside the dialog.
        int width = mDisplayWidth - ScreenUtil.getPxByDp(context, 20);
        ((TextView) searchWordLayout.findViewById(R.id.error_message)).getLayoutParams().width = width;

        // Only the view with id LinearLayout becomes the dialog content, not the whole inflated
        // tree.
        dialog.setContentView(loadingLayout);

        return dialog;
    }

    /**
     * When cancelable is false, the back key and outside touches do not dismiss the dialog, so
     * only the negative button closes it.
     */
    public static Dialog popInfoDialog(Context context, String title, String message, String negative, DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        return new android.support.v7.app.AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negative, negativeListener)
                .setCancelable(cancelable)
                .create();
    }

    /**
     * A null listener still closes the dialog when its button is tapped.
     */
    public static Dialog popInfoDialog(Context context, String title, String message, String negative, DialogInterface.OnClickListener negativeListener, String positive, DialogInterface.OnClickListener positiveListener, boolean cancelable) {
        return new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negative, negativeListener)
                .setPositiveButton(positive, positiveListener)
                .setCancelable(cancelable)
                .create();
    }
}
