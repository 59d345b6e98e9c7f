/*
 * Click handler that closes EmotionActivity with finish(); no result is set and the clicked view
 * is ignored.
 */
package cc.calraria.ct.activity.activity;

import android.view.View;

final class EmotionCloseListener
  implements View.OnClickListener
{
  private final EmotionActivity emotionActivity;

  EmotionCloseListener(EmotionActivity emotionActivity)
  {
    this.emotionActivity = emotionActivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.emotionActivity.finish();
  }
}
