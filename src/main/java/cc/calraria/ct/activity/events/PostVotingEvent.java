/*
 * Carries a voting flag and a vote id. Both are filled through setters that return the event, so
 * they can be chained. Any value left unset stays false or null.
 */
package cc.calraria.ct.activity.events;

public class PostVotingEvent {
    private boolean voting;
    private String voteId;

    public boolean isVoting() {
        return voting;
    }

    public PostVotingEvent setVoting(boolean voting) {
        this.voting = voting;
        return this;
    }

    public String getVoteId() {
        return voteId;
    }

    public PostVotingEvent setVoteId(String voteId) {
        this.voteId = voteId;
        return this;
    }
}
