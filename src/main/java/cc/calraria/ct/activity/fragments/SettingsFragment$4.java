package cc.calraria.ct.activity.fragments;

import android.content.DialogInterface;
import android.util.Log;

import cc.calraria.ct.activity.GreenDAO.ServiceFactory;

/**
 * Positive button of the clear-read dialog: deletes every read-news row, logs the remaining count,
 * then closes.
 */
final class SettingsFragment$4 implements DialogInterface.OnClickListener {
  SettingsFragment$4( SettingsFragment fragment){
  }

  @Override
  public final void onClick(DialogInterface dialog, int which){
    // 清除所有被開啟過的文章.
    ServiceFactory.getDBService().getReadNewsDao().deleteAll();
    Log.e("after delete","count: " + ServiceFactory.getDBService().getReadNewsDao().count());

    dialog.dismiss();
  }
}
