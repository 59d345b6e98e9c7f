package cc.calraria.ct.activity.activities;

import android.content.DialogInterface;

/**
 * A dialog button of a screen. 3: WebViewCatShowIdsActivity's "no connection" dialog: try
 * loading the article again.
 */
final class ImgItemControllerListener implements DialogInterface.OnClickListener {
    private final WebViewCatShowIdsActivity activity;
    private final int type;

    ImgItemControllerListener(WebViewCatShowIdsActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (type == 3) {
            activity.loadData();
        }
    }
}
