/*
 * Abstract Conductor controller that gives subclasses shared UI helpers: a loading dialog, hiding
 * an in-layout loading view, typed view lookup, a warning dialog, keyboard dismissal, text
 * rendered to a bitmap, a positioned custom toast and a single reused toast. Two fields carry
 * state between calls. loadingDialog links showLoadingDialog to hideLoadingDialog, so a hide only
 * has something to dismiss after a show. mToast persists across showOnlyOneToast calls, so
 * repeated messages reuse one toast.
 */
package cc.calraria.ct.activity.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;

import com.bluelinelabs.conductor.Controller;

@Deprecated
public abstract class BaseController extends Controller {

    /**
     * Position codes for showToast's gravity argument. Any other value skips the switch and leaves
     * the toast at its default position.
     */
    protected static final int TOAST_GRAVITY_TOP = 0;
    protected static final int TOAST_GRAVITY_CENTER_VERTICAL = 1;
    protected static final int TOAST_GRAVITY_BOTTOM = 2;

    /**
     * Replaced on every showLoadingDialog call, so hideLoadingDialog dismisses only the most
     * recent dialog.
     */
    protected Dialog loadingDialog;
    protected Toast mToast;


    protected BaseController() {
        super();
    }

    protected BaseController(Bundle args) {
        super(args);
    }

    protected void showLoadingDialog() {

        // A null result from DialogUtils leaves nothing to show, and a later hide finds the field
        // null and does nothing.
        loadingDialog = DialogUtils.createLoadingDialog(getActivity());
        if (loadingDialog != null) {
            loadingDialog.show();
            loadingDialog.setCancelable(true);
        }
    }

    protected void hideLoadingDialog() {

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Targets a view with id loadingDialog inside the activity layout, not the loadingDialog
     * field. It does nothing when the controller has no activity or the layout lacks that view.
     */
    protected void hideLoading() {

        if (getActivity() != null) {
            View loadingView = getActivity().findViewById(R.id.loadingDialog);
            if (loadingView != null)
                loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * The cast is unchecked, so asking for the wrong subtype fails with a ClassCastException where
     * the result is assigned.
     */
    protected <T extends View> T getView(View view, @IdRes int resId) {

        return (T) view.findViewById(resId);
    }

    protected void showErrorDialog(String error, Context context) {

        // Both the OK listener and the cancel listener are empty, so tapping OK or cancelling only
        // closes the dialog.
        final Dialog errorDialog = new AlertDialog.Builder(context).setTitle("Warning").setMessage(error).setNegativeButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
            }
        }).create();

        errorDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
            }

        });

        errorDialog.show();
    }

    protected void hideKeyboard(Activity activity) {

        // The focused view supplies the window token that hideSoftInputFromWindow needs, so
        // nothing happens when no view has focus.
        if (activity.getCurrentFocus() != null) {
            activity.getApplicationContext();
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public Bitmap createTextAsBitmap(Context context, String text, float textSize) {

        Resources resources = context.getResources();

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Converts the size from sp to pixels using the display's scaled density and truncates it.
        // For example, 14sp at a scaled density of 2.0 gives 28px.
        textSize = (int) TypedValue.applyDimension((TypedValue.COMPLEX_UNIT_SP), textSize, resources.getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(0xffffffff);

        textPaint.setTextAlign(Paint.Align.LEFT);
        // Drawing at y = -ascent puts the tallest glyph tops at the bitmap's top edge.
        float baseline = -textPaint.ascent(); // ascent() is negative
        float textWidth = textPaint.measureText(text);
        float textWidthF = 0.0f + textWidth;
        // The height spans ascent plus descent. Width and height are both truncated to ints, so
        // text measuring 0 wide, such as an empty string, asks createBitmap for a zero width.
        float textHeight = baseline + textPaint.descent();
        int textWidthI = (int) textWidthF;
        int textHeightI = (int) textHeight;

        Bitmap image = Bitmap.createBitmap(textWidthI, textHeightI, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        // Draws the text in opaque white from x = 0 on the computed baseline, filling the bitmap
        // exactly.
        canvas.drawText(text, 0, baseline, textPaint);
        return image;
    }

    protected void showToast(Activity activity, String info, int gravity) {

        LayoutInflater inflater = activity.getLayoutInflater();
        // When the activity has a toast_container, inflate attaches the layout to it and returns
        // that container. toastTv is then found inside whichever view comes back.
        View view = inflater.inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.toast_container));
        TextView textView = view.findViewById(R.id.toastTv);
        textView.setText(info);

        Toast toast = new Toast(activity);
        // TOP shifts the toast 200px down from the top edge and BOTTOM 130px up from the bottom
        // edge.
        switch (gravity) {
            case TOAST_GRAVITY_TOP:
                toast.setGravity(Gravity.TOP, 0, 200);
                break;
            case TOAST_GRAVITY_CENTER_VERTICAL:
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                break;
            case TOAST_GRAVITY_BOTTOM:
                toast.setGravity(Gravity.BOTTOM, 0, 130);
                break;
        }

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    @SuppressLint("ShowToast")
    protected void showOnlyOneToast(String info) {

        // On the first call mToast is null, so this line throws and the catch creates the toast.
        // Later calls reuse the same toast with new text, replacing the message rather than
        // queuing another toast.
        try {
            mToast.getView().isShown();
            mToast.setText(info);
        }
        catch (Exception e) {
            mToast = Toast.makeText(getActivity(), info, Toast.LENGTH_LONG);
        }
        mToast.show();
    }
}
