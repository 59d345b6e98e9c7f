package cc.calraria.ct.activity.activity;

import rx.functions.Func1;

/**
 * Rx mapping that ignores its input, records the current time as the ad time and then loads the
 * cover ad. It returns null, so downstream steps receive null.
 */
final class VotingDetailAdRecordFunc
  implements Func1<Object, Object>
{
  private final VotingDetailActivity.CoverAdTask coverAdTask;

  VotingDetailAdRecordFunc(VotingDetailActivity.CoverAdTask coverAdTask)
  {
    this.coverAdTask = coverAdTask;
  }

  @Override
  public final Object call(Object ignored)
  {
    this.coverAdTask.activity.personalizeManager.applyAdRecordTime(System.currentTimeMillis());
    VotingDetailActivity.loadCoverAd(this.coverAdTask.activity);
    return null;
  }
}
