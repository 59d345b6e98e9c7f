package cc.calraria.ct.activity.activity;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.task.AppException;

import rx.functions.Action1;

/**
 * Error handler of the app-info fetch. AppException codes 500, 115, 901 and 503 show a dialog
 * whose retry button loads the app info again and whose close button ends the app; other errors
 * are ignored.
 */
final class AppErrorHandler implements Action1<Throwable> {
    private final MainActivity activity;

    AppErrorHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Throwable t) {
        if (t instanceof AppException) {
            switch (((AppException) t).getCode()) {
                case 500:
                case 115:
                case 901:
                case 503:
                    DialogUtils.popInfoDialog(activity, null, t.getMessage(), activity.getString(R.string.retry), activity, activity.getString(R.string.close), activity, false).show();
                    break;
                default:
                    break;
            }
        }
    }
}
