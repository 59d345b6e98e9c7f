package ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cc.calraria.ct.activity.AppWidget.WidgetAppToActivity;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.activity.NewsPagerActivity_Album;

import com.google.android.gms.ads.AdListener;

/**
 * The Ad Manager cover ad of an article screen, by index (activity: the screen):
 * 0 WidgetAppToActivity, 2 NewsPagerActivity_Album. Once the ad has loaded it is shown in a dialog
 * over the article, with a close button; closing it (or the ad closing itself) tears the ad down
 * (dismissAdDialog). An ad that does not load shows nothing and the article stays as it is; the
 * widget's screen then asks no more.
 */
public class AdViewListener extends AdListener {

    public final Activity activity;
    public final int type;

    public AdViewListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onAdLoaded() {
        if (activity.isFinishing()) {
            return;
        }
        switch (type) {
            case 0: {
                WidgetAppToActivity widget = (WidgetAppToActivity) activity;
                if (widget.adView == null || widget.dialog != null) {
                    return;
                }
                widget.dialog = showDialog(widget.adView);
                widget.adLayout = widget.dialog.findViewById(R.id.ad_dialog_layout);
                widget.bannerContainer = widget.dialog.findViewById(R.id.ad_dialog_container);
                widget.adSkipped = true;
                break;
            }
            case 2: {
                NewsPagerActivity_Album album = (NewsPagerActivity_Album) activity;
                if (album.adView == null || album.dialog != null) {
                    return;
                }
                album.dialog = showDialog(album.adView);
                album.adContainer = album.dialog.findViewById(R.id.ad_dialog_layout);
                album.adParentLayout = album.dialog.findViewById(R.id.ad_dialog_container);
                album.adShowing = true;
                break;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        switch (type) {
            case 0:
                ((WidgetAppToActivity) activity).adSkipped = true;
                break;
            case 2:
                break;
        }
    }

    @Override
    public void onAdClosed() {
        close();
    }

    public void close() {
        switch (type) {
            case 0:
                ((WidgetAppToActivity) activity).dismissAdDialog();
                break;
            case 2:
                ((NewsPagerActivity_Album) activity).adShowing = false;
                ((NewsPagerActivity_Album) activity).dismissAdDialog();
                break;
        }
    }

    /**
     * A dialog holding the ad view (taken out of any earlier parent) and a close button.
     */
    public Dialog showDialog(View adView) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_cover_ad);
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        LinearLayout container = dialog.findViewById(R.id.ad_dialog_container);
        container.addView(adView);
        RelativeLayout layout = dialog.findViewById(R.id.ad_dialog_layout);
        layout.setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.ad_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
