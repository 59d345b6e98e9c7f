package cc.calraria.ct.activity.activity;

import rx.functions.Func1;

final class VotingDetailAdRecordFunc
  implements Func1<Object, Object>
{
  private final VotingDetailActivity.CoverAdTask votingDetailInner;

  VotingDetailAdRecordFunc(VotingDetailActivity.CoverAdTask param2)
  {
    this.votingDetailInner = param2;
  }

  /**
   * Records the ad time before loading the cover ad. The input is ignored and the return is always
   * null.
   */
  @Override
  public final Object call(Object paramObject)
  {
    this.votingDetailInner.activity.personalizeManager.applyAdRecordTime(System.currentTimeMillis());
    VotingDetailActivity.loadCoverAd(this.votingDetailInner.activity);
    return null;
  }
}
