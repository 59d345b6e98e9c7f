package cc.calraria.ct.activity.activity;

import android.view.View;

import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import rx.functions.Action1;

/**
 * Rx action that shows the news ad. It records the current time as the ad time, makes the ad
 * WebView visible and starts a new rebound spring toward springEndValue. Each call replaces the
 * activity's adSpring with a fresh spring.
 */
final class NewsAdShowAction
  implements Action1<Object>
{
  private final NewsPagerActivity$2 newsPagerInner;

  NewsAdShowAction(NewsPagerActivity$2 newsPagerInner)
  {
    this.newsPagerInner = newsPagerInner;
  }

  @Override
  public final void call(Object ignored)
  {
    this.newsPagerInner.activity.personalizeManager.applyAdRecordTime(System.currentTimeMillis());
    this.newsPagerInner.activity.mAdWebView.setVisibility(View.VISIBLE);
    this.newsPagerInner.activity.adSpring = SpringSystem.create().createSpring();
    // Tension 100 and friction 20 set how fast the spring moves and how much it overshoots.
    this.newsPagerInner.activity.adSpring.setSpringConfig(new SpringConfig(100.0D, 20.0D));
    this.newsPagerInner.activity.adSpring.addListener(new NewsPagerActivity$2$1(this.newsPagerInner));
    // The end value is set last, after the listener is added, so the listener receives every
    // update of the motion this starts.
    this.newsPagerInner.activity.adSpring.setEndValue(this.newsPagerInner.activity.springEndValue);
  }
}
