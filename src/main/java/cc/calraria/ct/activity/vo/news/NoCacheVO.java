/*
 * Read-only holder for a news item's uncached feeling id, vote option id and source link. Any of
 * them may be null.
 */
package cc.calraria.ct.activity.vo.news;

public class NoCacheVO {
    private Integer feelingId;
    private String voteOptionId;
    private String srclink;

    public String getSrclink() {
        return srclink;
    }

    public Integer getFeelingId() {
        return feelingId;
    }

    public String getVoteOptionId() {
        return voteOptionId;
    }
}
