package cc.calraria.ct.activity.activity;

import android.view.View;

final class EmotionCloseListener
  implements View.OnClickListener
{
  private final EmotionActivity emotionActivity;

  EmotionCloseListener(EmotionActivity paramEmotionActivity)
  {
    this.emotionActivity = paramEmotionActivity;
  }

  /**
   * Close button that ends the emotion screen.
   */
  @Override
  public final void onClick(View paramView)
  {
    this.emotionActivity.finish();
  }
}
