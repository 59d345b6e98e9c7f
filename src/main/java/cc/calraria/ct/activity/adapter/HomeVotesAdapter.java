/*
 * Lists vote entries and ad slots in a RecyclerView, followed by one empty placeholder row.
 * getItemViewType maps each entry to a view type, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder fills it. The shared item animator runs only for rows that were actually
 * bound. Native ad managers are supplied separately, keyed by adapter position, and taps on vote
 * rows go to the listener given through setListener.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.Vote.VotesVO;
import cc.calraria.ct.activity.viewholder.EndViewHolder;
import cc.calraria.ct.activity.viewholder.PlaceViewHolder;
import cc.calraria.ct.activity.viewholder.PreparedViewHolder;
import cc.calraria.ct.activity.viewholder.StartViewHolder;
import cc.calraria.ct.activity.viewholder.VponVoteSmallAdViewHolder;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import com.vpadn.ads.VpadnNativeAd;
import com.vpadn.ads.VpadnNativeAdsManager;

import java.util.ArrayList;

public class HomeVotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater = null;
    /**
     * Public, and refilled as a whole by setVotesVOs. Positions 0 to size-1 map straight onto this
     * list.
     */
    public ArrayList<VotesVO> mVotesVOs = new ArrayList<>();
    private OnHomeVotesListener listener = null;
    /**
     * Keyed by adapter position; only rows of type 3 look up a manager here.
     */
    private SparseArray<VpadnNativeAdsManager> nativeAdsManagers = null;
    private final RecyclerViewItemAnimator itemAnimator;

    public HomeVotesAdapter(Context context, RecyclerView recyclerView) {
        inflater = LayoutInflater.from(context);
        nativeAdsManagers = new SparseArray<>(4);
        itemAnimator = new RecyclerViewItemAnimator(recyclerView)
                .setStartPosition(5);
    }

    public void setVotesVOs(ArrayList<VotesVO> votesVOs) {

        // The list is cleared and refilled in place and then every row is redrawn, since any
        // position may now have a different type.
        mVotesVOs.clear();
        mVotesVOs.addAll(votesVOs);

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // The slot just after the last entry is the placeholder row that getItemCount adds.
        // Example: with 3 entries, position 3 returns 8.
        if (position == mVotesVOs.size()) {
            return 8;
        }

        VotesVO votesVO = mVotesVOs.get(position);
        // Entries of type "4" are votes split by status: "upcoming" gives 0, "start" gives 1 and
        // any other status gives 2. Every other entry type is an ad slot, 3.
        if (votesVO.getType().equals("4")) {
            return votesVO.getVote().getStatus().equals("upcoming") ? 0
                    : (votesVO.getVote().getStatus().equals("start") ? 1 : 2);
        } else {
            return 3;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            // An unknown view type falls through to the prepared-vote holder.
            default:
            case 0:
                // The vote click handlers read the VotesVO from the item view's tag, so that tag
                // must be set when the row is bound, and the listener must be set before the first
                // tap.
                viewHolder = new PreparedViewHolder(inflater.inflate(R.layout.item_home_vote_prepared, parent, false));
                // listener
                ((PreparedViewHolder) viewHolder).itemView.setOnClickListener(v -> listener.onVoteClick((VotesVO) v.getTag()));
                break;
            case 1:
                viewHolder = new StartViewHolder(inflater.inflate(R.layout.item_home_vote_start, parent, false));

                // listener
                final StartViewHolder startViewHolder = (StartViewHolder) viewHolder;
                startViewHolder.itemView.setOnClickListener(v -> listener.onVoteClick((VotesVO) v.getTag()));
                break;
            case 2:
                viewHolder = new EndViewHolder(inflater.inflate(R.layout.item_home_vote_end, parent, false));

                // listener
                final EndViewHolder endViewHolder = (EndViewHolder) viewHolder;
                endViewHolder.itemView.setOnClickListener(v -> listener.onVoteClick((VotesVO) v.getTag()));
                break;
            case 3:
            case 4: // 原生廣告
                viewHolder = new VponVoteSmallAdViewHolder(inflater.inflate(R.layout.item_home_vote_vpon_ad, parent, false));
                break;
            case 8: // pseudo view
                viewHolder = new PlaceViewHolder(inflater.inflate(R.layout.item_empty_place, parent, false));
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the data rather than taken from the holder. If the holder
        // class does not match, the method returns early and the animator is skipped.
        switch (getItemViewType(position)) {
            case 0:
                if (holder instanceof PreparedViewHolder) {
                    ((PreparedViewHolder) holder).bindView(mVotesVOs.get(position));
                    break;
                }
                return;
            case 1:
                if (holder instanceof StartViewHolder) {
                    ((StartViewHolder) holder).bindView(mVotesVOs.get(position));
                    break;
                }
                return;
            case 2:
                if (holder instanceof EndViewHolder) {
                    ((EndViewHolder) holder).bindView(mVotesVOs.get(position));
                    break;
                }
                return;
            case 3: {
                if (holder instanceof VponVoteSmallAdViewHolder) {
                    // An ad slot with no manager at its position, or whose manager gives no ad,
                    // keeps its views as they are but is still animated.
                    VpadnNativeAdsManager nativeAdsManager = nativeAdsManagers.get(position);
                    if (nativeAdsManager != null) {
                        VpadnNativeAd nativeAd = nativeAdsManager.nextNativeAd();
                        if (nativeAd != null) {
                            ((VponVoteSmallAdViewHolder) holder).bindView(nativeAd);
                        }
                    }
                    break;
                }
            }
            return;
            // The placeholder row and any other type get no binding and no animation.
            default:
                return;
        }

        itemAnimator.onBindViewHolder(holder, position);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        itemAnimator.clearCompositeSubscription();
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows at all, so the placeholder appears only when there is at
        // least one entry. Example: 3 entries give 4 rows.
        if (mVotesVOs.isEmpty()) {
            return 0;
        }
        return mVotesVOs.size() + 1;
    }

    public void setNativeAdsManagers(SparseArray<VpadnNativeAdsManager> nativeAdsManagers) {

        // A null argument keeps the current managers. Otherwise the entries are copied into the
        // adapter's own SparseArray, and no redraw is requested, so rows already bound keep what
        // they show until they are bound again.
        if (nativeAdsManagers != null) {
            this.nativeAdsManagers.clear();
            int size = nativeAdsManagers.size();
            for (int i = 0; i < size; i++) {
                int key = nativeAdsManagers.keyAt(i);
                this.nativeAdsManagers.append(key, nativeAdsManagers.get(key));
            }
        }
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public HomeVotesAdapter setListener(OnHomeVotesListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnHomeVotesListener {
        void onVoteClick(VotesVO votesVO);
    }
}
