/*
 * Error handler for an RxJava stream on ITMainActivity. For an AppException with code 500, 115,
 * 901 or 503, it shows an info dialog with the exception message and retry and close buttons,
 * passing the activity after each button label.
 */
package cc.calraria.ct.activity.activities;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.task.AppException;

import rx.functions.Action1;

final class AppInfoErrorAction implements Action1 {
    private final ITMainActivity activity;
    
    @Override
    public final void call(final Object o) {
        final ITMainActivity activity=this.activity;
        // The cast assumes this stream only delivers Throwables; any other object would throw
        // ClassCastException.
        final Throwable t=(Throwable)o;
        if (t instanceof AppException) {
            final AppException ex=(AppException)t;
            switch (ex.getCode()) {
                // Other codes, and errors that are not AppException, are dropped without a dialog.
                default: {
                    break;
                }
                case 500:
                case 115:
                case 901:
                case 503: {
                    DialogUtils.popInfoDialog(activity, null, t.getMessage(), activity.getString(R.string.retry), activity, activity.getString(R.string.close), activity, false).show();
                    break;
                }
            }
        }
    }
    
    AppInfoErrorAction(final ITMainActivity activity) {
        this.activity=activity;
    }
}
