package cc.calraria.ct.activity.activities;

import android.app.Activity;
import android.view.View;

import cc.calraria.ct.activity.AppWidget.WidgetAppToActivity;
import cc.calraria.ct.activity.activity.ReadListActivity;
import cc.calraria.ct.activity.activity.SettingTextSizeActivity;

/**
 * Click handlers that the screens' view bindings set, by index (target: the screen):
 * 5 WidgetAppToActivity's back button; 8 NewsPagerActivity_Album's back button; 11
 * ReadListActivity's back button; 12 SettingTextSizeActivity's back button.
 */
public class ActivityClickListener implements View.OnClickListener {

    public final Object target;
    public final int type;

    public ActivityClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 5:
                ((WidgetAppToActivity) target).setBackImageView();
                break;
            case 8:
                // NewsPagerActivity_Album.setBackImageView() is its onBackPressed().
                ((Activity) target).onBackPressed();
                break;
            case 11:
                ((ReadListActivity) target).setBackImageView();
                break;
            case 12:
                ((SettingTextSizeActivity) target).setBackImageView();
                break;
        }
    }
}
