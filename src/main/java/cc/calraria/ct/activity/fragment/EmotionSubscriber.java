/*
 * Handles the reply to an emotion vote: the emitted string is read as JSON once the stream
 * completes, and its code field decides the outcome.
 */
package cc.calraria.ct.activity.fragment;

import android.widget.Toast;

import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import cc.calraria.ct.activity.R;

final class EmotionSubscriber extends Subscriber
{
  private String response;
  private EvriRexVideoFragment fragment;
  private String emotion;

  EmotionSubscriber(EvriRexVideoFragment fragment, String emotion)
  {
    this.fragment = fragment;
    this.emotion = emotion;
  }

  @Override
  public final void onNext(Object o)
  {
    response = (String)o;
  }

  @Override
  public final void onCompleted()
  {
    int code;
    try
    {
      // JSON that cannot be parsed, or that has no code field, shows the network error dialog and
      // stops.
      code = new JSONObject(this.response).getInt("code");
    }
    catch (JSONException e)
    {
      DialogUtils.popInfoDialog(fragment.getActivity(), null, fragment.getActivity().getString(R.string.network_error_message), fragment.getActivity().getString(R.string.ok), null, true).show();
      code = 0;
      return;
    }
    // Any code other than 200 shows a short toast that names this listener's emotion.
    if (code != 200)
    {
      Toast.makeText(this.fragment.getActivity(), this.fragment.getActivity().getString(R.string.emotion_voting_failure, this.emotion), Toast.LENGTH_SHORT).show();
      return;
    }
    // Reloads with type 1, which in NewsDetailSubscriber only refreshes the feeling and emotion
    // views, then logs the vote.
    fragment.loadNewsDetail(1);
    GoogleAnalyticsManager.getInstance().sendVideoDetailSendEmotionEvent(fragment.buildAnalyticsLabel(fragment.newsVO.getCacheVO()), fragment.newsVO.getCacheVO().getTitle());
  }

  @Override
  public final void onError(Throwable throwable)
  {
    // A stream error shows the same network error dialog as a parse failure.
    DialogUtils.popInfoDialog(fragment.getActivity(), null, fragment.getActivity().getString(R.string.network_error_message), fragment.getActivity().getString(R.string.ok), null, true).show();
  }
}
