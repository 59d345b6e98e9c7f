/*
 * Shows a list of votes mixed with native ad rows. addVOs replaces the list, then inserts ad
 * placeholders at positions that PersonalizeManager gives for the vote page. getItemViewType picks
 * the holder kind from each entry: a type 4 entry becomes an upcoming, running or ended vote row
 * by its status, and any other entry becomes an ad row. Binding hands vote entries to their
 * holders and fills ad rows from one of two ad managers set through setNativeAdsManager, which
 * must be called before any ad row binds. Each bound row is passed to the item animator.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.Vote.VotesVO;
import cc.calraria.ct.activity.listener.OnRecyclerViewItemClickListener;
import cc.calraria.ct.activity.viewholder.EndViewHolder;
import cc.calraria.ct.activity.viewholder.PreparedViewHolder;
import cc.calraria.ct.activity.viewholder.StartViewHolder;
import cc.calraria.ct.activity.viewholder.VponVoteSmallAdViewHolder;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import com.vpadn.ads.VpadnNativeAd;
import com.vpadn.ads.VpadnNativeAdsManager;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class VotesControllerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view type codes that getItemViewType returns; the two ad codes share one
     * layout and one holder class.
     */
    private static final int TYPE_PREPARED = 0;
    private static final int TYPE_START = 1;
    private static final int TYPE_END = 2;
    private static final int TYPE_VPON_AD = 3;
    private static final int TYPE_VPON_AD_2 = 4;

    private LayoutInflater layoutInflater = null;
    private final RecyclerViewItemAnimator animator;
    /**
     * addVOs mutates this list. It holds the inserted ad placeholders as well as votes, so its
     * indices match adapter positions.
     */
    public ArrayList<VotesVO> mVotesVOsList = new ArrayList<>();
    private VpadnNativeAdsManager primaryAdsManager , secondaryAdsManager;

    private VotesVO currentVo = null;
    private PreparedViewHolder preparedHolder = null;
    private StartViewHolder startHolder = null;
    private EndViewHolder endHolder = null;

    public VotesControllerAdapter(Context mContext, RecyclerView recyclerView) {
        layoutInflater = LayoutInflater.from(mContext);
        // The animator is tied to the given RecyclerView and is called from onBindViewHolder for
        // each row it binds.
        animator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);
    }

    public void addVOs(ArrayList<VotesVO> voList) {
        // Clearing first means each call replaces the list rather than appending to it.
        mVotesVOsList.clear();
        mVotesVOsList.addAll(voList);

        List<Integer> vponVoteADs = PersonalizeManager.getInstance().getVponPositionVOPositions("vote");
        if (vponVoteADs != null && vponVoteADs.size() > 0) {
            // Positions are applied in list order, and each insertion shifts later rows down.
            // Example: with 10 votes and positions [3, 8], an ad goes to index 3 and the original
            // vote 3 moves to 4; the second ad lands at 8 and pushes the original vote 7 to 9. A
            // position beyond the current size makes ArrayList.add throw
            // IndexOutOfBoundsException.
            for (Integer voteAD : vponVoteADs) {
                int position = voteAD;
                // A placeholder carries type 3 and ad type VPON, so getItemViewType routes it away
                // from the vote layouts.
                mVotesVOsList.add(position, new VotesVO().setType("3").setAdType("VPON"));
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        currentVo = getVotesVO(position);

        int viewType = TYPE_VPON_AD;

        // Only type 4 entries are votes, and getVote() must be non-null for them. A status of
        // upcoming maps to prepared, start maps to started, and any other status, including an
        // unknown one, maps to ended.
        if (currentVo.getType().equals("4")) {
            if (currentVo.getVote().getStatus().equals("upcoming")) {
                viewType = TYPE_PREPARED;
            } else if (currentVo.getVote().getStatus().equals("start")) {
                viewType = TYPE_START;
            } else {
                viewType = TYPE_END;
            }
        } else {
            // A non-vote row at position 3 gets TYPE_VPON_AD and any other gets TYPE_VPON_AD_2;
            // both produce the same holder.
            if (position == 3)
                viewType = TYPE_VPON_AD;
            else
                viewType = TYPE_VPON_AD_2;
        }

        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        // Each newly created vote holder is also stored in its kind's field, replacing the one
        // created before it.
        switch (viewType) {

            case TYPE_PREPARED:
                preparedHolder = new PreparedViewHolder(layoutInflater.inflate(R.layout.vote_type5_holder, parent, false));
                holder = preparedHolder;
                break;
            case TYPE_START:
                startHolder = new StartViewHolder(layoutInflater.inflate(R.layout.vote_type6_holder, parent, false));
                holder = startHolder;
                break;
            case TYPE_END:
                endHolder = new EndViewHolder(layoutInflater.inflate(R.layout.vote_type3_holder, parent, false));
                holder = endHolder;
                break;
            case TYPE_VPON_AD:
            case TYPE_VPON_AD_2:
                holder = new VponVoteSmallAdViewHolder(layoutInflater.inflate(R.layout.vote_type4_holder, parent, false));
                break;
            default:
                preparedHolder = new PreparedViewHolder(layoutInflater.inflate(R.layout.vote_type5_holder, parent, false));
                holder = preparedHolder;
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        currentVo = getVotesVO(position);

        if (holder instanceof PreparedViewHolder) {
            ((PreparedViewHolder) holder).bindView(currentVo);
            animator.onBindViewHolder(holder, position);
        } else if (holder instanceof StartViewHolder) {
            ((StartViewHolder) holder).bindView(currentVo);
            animator.onBindViewHolder(holder, position);
        } else if (holder instanceof EndViewHolder) {
            ((EndViewHolder) holder).bindView(currentVo);
            animator.onBindViewHolder(holder, position);
        } else if (holder instanceof VponVoteSmallAdViewHolder) {
            // The row's position decides which manager supplies the ad: row 3 draws from the
            // primary manager and any other ad row from the secondary. When no ad is returned, the
            // row is left unbound and unanimated.
            if (position == 3) {
                VpadnNativeAd vponNativeAd = primaryAdsManager.nextNativeAd();
                if (vponNativeAd != null) {
                    ((VponVoteSmallAdViewHolder) holder).bindView(vponNativeAd);
                    animator.onBindViewHolder(holder, position);
                }
            } else {
                VpadnNativeAd vponSecondaryNativeAd = secondaryAdsManager.nextNativeAd();
                if (vponSecondaryNativeAd != null) {
                    ((VponVoteSmallAdViewHolder) holder).bindView(vponSecondaryNativeAd);
                    animator.onBindViewHolder(holder, position);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mVotesVOsList.size();
    }

    private VotesVO getVotesVO(int position) {
        return mVotesVOsList.get(position);
    }

    /**
     * Both managers must be set before any ad row binds, because onBindViewHolder calls
     * nextNativeAd on them without a null check.
     */
    public void setNativeAdsManager(VpadnNativeAdsManager adsManager, VpadnNativeAdsManager primarySecondaryRef) {
        primaryAdsManager = adsManager;
        secondaryAdsManager = primarySecondaryRef;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener adapterOnRecyclerViewItemClick) {
    }
}
