package cc.calraria.ct.activity.viewholder;

import android.view.View;

/**
 * A Vpon native ad row of the vote lists; drawn like the "read more" ad row.
 */
public class VponVoteSmallAdViewHolder extends VponReadMoreAdViewHolder {

    public VponVoteSmallAdViewHolder(View itemView) {
        super(itemView);
    }
}
