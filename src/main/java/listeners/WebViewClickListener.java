/*
 * One listener class serves both top-bar buttons of BaseWebViewActivity; the type fixed at
 * construction picks which activity method a click runs.
 */
package listeners;

import android.view.View;

import cc.calraria.ct.activity.activity.BaseWebViewActivity;

/**
 * The web screen's top bar: 0 back, 1 share.
 */
public class WebViewClickListener implements View.OnClickListener {
    private final BaseWebViewActivity activity;
    private final int type;

    public WebViewClickListener(BaseWebViewActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Any other type matches no case and the click is ignored.
        switch (type) {
            case 0:
                activity.setBackImageView();
                break;
            case 1:
                activity.setSharedImageView();
                break;
        }
    }
}
