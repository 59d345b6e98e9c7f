/*
 * Shows the options of one vote in a RecyclerView, using one of six layouts chosen by the current
 * VoteType. Three layouts are selectable and three are result layouts with a percentage, a count
 * and a progress bar. Every row uses the same view type, the code of voteType, so calling
 * setVoteType and then refreshing swaps all rows between selecting and result display. In a
 * selectable layout, tapping a row stores it in selectedPosition, rebinds all rows so only that
 * radio button is checked, and tells the registered item listener; getOptionId then returns the
 * chosen option's id.
 */
package cc.calraria.ct.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.VO2.Vote.VoteOptionVO;
import cc.calraria.ct.activity.listener.OnRecyclerViewItemClickListener;

import java.util.List;

public class VoteOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The codes serve as RecyclerView view types and must stay distinct, because
     * onCreateViewHolder picks a layout by code. Each selectable type pairs with a result type:
     * normal is 0 and 1, horizontal is 2 and 4, vertical is 3 and 5.
     */
    public enum VoteType {
        VOTE_NORMAL_VIEW(0),
        VOTE_NORMAL_RESULT_VIEW(1),
        VOTE_PK_HORIZONTAL_VIEW(2),
        VOTE_PK_HORIZONTAL_RESULT_VIEW(4),
        VOTE_PK_VERTICAL_VIEW(3),
        VOTE_PK_VERTICAL_RESULT_VIEW(5),
        ;

        private final int code;
        VoteType(final int val){
            code = val;
        }
        public final int getCode(){
            return this.code;
        }
    }

    private LayoutInflater layoutInflater;
    private List<VoteOptionVO> voteOptions;
    private VoteType voteType;
    /**
     * -1 means nothing is selected yet; any other value is an index into voteOptions, set by a row
     * tap.
     */
    private int selectedPosition = -1;
    /**
     * Returns an empty string until an option has been tapped, so callers can tell that no choice
     * was made.
     */
    public String getOptionId() {
        return (selectedPosition<0)?"":voteOptions.get(selectedPosition).getId();
    }

    public VoteType getVoteType() {
        return voteType;
    }

    private OnRecyclerViewItemClickListener itemClickListener;

    /**
     * The list is kept by reference, so the caller's later changes to it show up after a notify
     * call.
     */
    public VoteOptionsAdapter(Context context, List<VoteOptionVO> votes, VoteType voteType) {
        layoutInflater = LayoutInflater.from(context);
        this.voteOptions = votes;
        this.voteType = voteType;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Flips between the selectable and result forms of the same layout; for example,
     * VOTE_PK_HORIZONTAL_VIEW (2) becomes VOTE_PK_HORIZONTAL_RESULT_VIEW (4) and back. It does not
     * notify the RecyclerView, so the caller must refresh before the rows change.
     */
    public void setVoteType(){

        if(voteType==VoteType.VOTE_NORMAL_VIEW){
            voteType=VoteType.VOTE_NORMAL_RESULT_VIEW;
        }else if(voteType==VoteType.VOTE_NORMAL_RESULT_VIEW) {
            voteType=VoteType.VOTE_NORMAL_VIEW;
        }else if(voteType==VoteType.VOTE_PK_HORIZONTAL_VIEW){
            voteType=VoteType.VOTE_PK_HORIZONTAL_RESULT_VIEW;
        }else if(voteType==VoteType.VOTE_PK_HORIZONTAL_RESULT_VIEW){
            voteType=VoteType.VOTE_PK_HORIZONTAL_VIEW;
        }else if(voteType==VoteType.VOTE_PK_VERTICAL_VIEW){
            voteType=VoteType.VOTE_PK_VERTICAL_RESULT_VIEW;
        }else if(voteType==VoteType.VOTE_PK_VERTICAL_RESULT_VIEW){
            voteType=VoteType.VOTE_PK_VERTICAL_VIEW;
        }
    }

    /**
     * Holds the holder built by the latest onCreateViewHolder call, which is what that method
     * returns.
     */
    private RecyclerView.ViewHolder currentHolder = null;

    //ViewHolder有新的時候，被呼叫
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each code maps to one layout and one holder class. getItemViewType only returns codes of
        // voteType, and all six codes are covered, so one branch always matches.
        if(viewType == VoteType.VOTE_NORMAL_VIEW.getCode()){

            currentHolder = new NewsRadioItemViewHolder(layoutInflater.inflate(R.layout.news_type7_normal_recycler_view_item_radio_view,parent,false));

        }else if(viewType == VoteType.VOTE_NORMAL_RESULT_VIEW.getCode()){

            currentHolder = new PushListItemViewHolder(layoutInflater.inflate(R.layout.news_type7_normal_recycler_view_item_result_view,parent,false));

        }else if(viewType == VoteType.VOTE_PK_HORIZONTAL_VIEW.getCode()){

            currentHolder = new SearchResultRadioItemViewHolder(layoutInflater.inflate(R.layout.news_type9_recycler_view_item_radio_view,parent,false));

        }else if (viewType == VoteType.VOTE_PK_HORIZONTAL_RESULT_VIEW.getCode()) {

            currentHolder = new SearchResultItemViewHolder(layoutInflater.inflate(R.layout.news_type9_recycler_view_item_result_view, parent, false));

        }else if(viewType == VoteType.VOTE_PK_VERTICAL_VIEW.getCode()){

            currentHolder = new SearchResultRadioVideoItemViewHolder(layoutInflater.inflate(R.layout.news_type10_recycler_view_item_radio_view,parent,false));

        } else if (viewType == VoteType.VOTE_PK_VERTICAL_RESULT_VIEW.getCode()) {

            currentHolder = new SearchResultVideoItemViewHolder(layoutInflater.inflate(R.layout.news_type10_recycler_view_item_result_view, parent, false));

        }

        return currentHolder;
    }

    //ViewHolder資料變動時，被呼叫
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final @SuppressLint("RecyclerView") int position) {
        // The branch is chosen by the holder's own view type, so each cast matches the class that
        // onCreateViewHolder built for that code.
        if(holder.getItemViewType()==VoteType.VOTE_NORMAL_VIEW.getCode()){

            // The option is looked up by position on every bind, because a holder is reused for
            // different options.
            final VoteOptionVO vo = voteOptions.get(position);
            ((NewsRadioItemViewHolder)holder).subtitle.setText(vo.getName());

            ((NewsRadioItemViewHolder)holder).radioButton.setChecked(selectedPosition==position);
            // Only the checked row pulses. Because any change of selection rebinds all rows, the
            // newly selected button pulses at that moment.
            if (((NewsRadioItemViewHolder) holder).radioButton.isChecked()) {
                AnimUtil.getIntance().pulseViewAnimation(((NewsRadioItemViewHolder) holder).radioButton);
            }

            ((NewsRadioItemViewHolder)holder).container.setOnClickListener(view -> {
                // Tapping the row that is already selected does nothing, so the listener only
                // hears real changes. Example: with option 1 selected, tapping option 3 sets
                // selectedPosition to 3 and rebinds, which unchecks option 1 and checks option 3,
                // then reports position 3.
                if(selectedPosition != position) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, position);
                    }
                }
            });

        } else if(holder.getItemViewType()==VoteType.VOTE_NORMAL_RESULT_VIEW.getCode()){

            // A result row shows the percentage text, the vote count text, a progress bar filled
            // to the integer percentage, and the option name.
            final VoteOptionVO vo = voteOptions.get(position);
            ((PushListItemViewHolder)holder).title.setText(vo.getVotePercentage());
            ((PushListItemViewHolder)holder).source.setText(vo.getVoteCountString());
            ((PushListItemViewHolder)holder).progressBar.setProgress(vo.getIntPercentage());
            ((PushListItemViewHolder)holder).time.setText(vo.getName());

        } else if(holder.getItemViewType()==VoteType.VOTE_PK_VERTICAL_VIEW.getCode()) {

            final VoteOptionVO vo = voteOptions.get(position);
            ((SearchResultRadioVideoItemViewHolder)holder).time.setText(vo.getName());

            // A missing image URL falls back to the bundled drawable through a res: URI, so a
            // reused row never shows another option's image.
            if(TextUtils.isEmpty(vo.getImgContent().getUrl())){
                ((SearchResultRadioVideoItemViewHolder)holder).image.setImageURI(Uri.parse("res:/" + R.drawable.people_vote_triangle_local));
            }else{
                ((SearchResultRadioVideoItemViewHolder)holder).image.setImageURI(Uri.parse(vo.getImgContent().getUrl()));
            }


            ((SearchResultRadioVideoItemViewHolder)holder).radioButton.setChecked(selectedPosition==position);
            if (((SearchResultRadioVideoItemViewHolder) holder).radioButton.isChecked()) {
                AnimUtil.getIntance().pulseViewAnimation(((SearchResultRadioVideoItemViewHolder) holder).radioButton);
            }

            ((SearchResultRadioVideoItemViewHolder)holder).container.setOnClickListener(view -> {
                // Follows the same single-selection rule as the normal layout: only a change of
                // selection updates the state, refreshes and notifies.
                if(selectedPosition != position) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, position);
                    }
                }
            });

        } else if(holder.getItemViewType()==VoteType.VOTE_PK_VERTICAL_RESULT_VIEW.getCode()) {

            final VoteOptionVO vo = voteOptions.get(position);
            ((SearchResultVideoItemViewHolder)holder).title.setText(vo.getVotePercentage());
            ((SearchResultVideoItemViewHolder)holder).source.setText(vo.getVoteCountString());
            ((SearchResultVideoItemViewHolder)holder).progressBar.setProgress(vo.getIntPercentage());
            ((SearchResultVideoItemViewHolder)holder).time.setText(vo.getName());
            // Uses the same empty-URL fallback to the bundled drawable as the selectable vertical
            // layout.
            if(TextUtils.isEmpty(vo.getImgContent().getUrl())){
                ((SearchResultVideoItemViewHolder)holder).image.setImageURI(Uri.parse("res:/" + R.drawable.people_vote_triangle_local));
            }else{
                ((SearchResultVideoItemViewHolder)holder).image.setImageURI(Uri.parse(vo.getImgContent().getUrl()));
            }


        } else if(holder.getItemViewType()==VoteType.VOTE_PK_HORIZONTAL_VIEW.getCode()) {

            final VoteOptionVO vo = voteOptions.get(position);
            ((SearchResultRadioItemViewHolder)holder).time.setText(vo.getName());
            // In the horizontal layouts, only remote images get the 0.15 and 0.3 focus point; the
            // local fallback is shown without it.
            if(TextUtils.isEmpty(vo.getImgContent().getUrl())){
                ((SearchResultRadioItemViewHolder)holder).image.setImageURI(Uri.parse("res:/" + R.drawable.people_vote_triangle_local));
            }else{
                ((SearchResultRadioItemViewHolder)holder).image.getHierarchy().setActualImageFocusPoint(new PointF(0.15f, 0.3f));
                ((SearchResultRadioItemViewHolder)holder).image.setImageURI(Uri.parse(vo.getImgContent().getUrl()));
            }

            ((SearchResultRadioItemViewHolder)holder).radioButton.setChecked(selectedPosition==position);
            if (((SearchResultRadioItemViewHolder) holder).radioButton.isChecked()) {
                AnimUtil.getIntance().pulseViewAnimation(((SearchResultRadioItemViewHolder) holder).radioButton);
            }

            ((SearchResultRadioItemViewHolder)holder).container.setOnClickListener(view -> {
                // This branch also checks one row at a time and notifies only when the tapped
                // position differs from the stored one.
                if(selectedPosition != position) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, position);
                    }
                }
            });

        } else if(holder.getItemViewType()==VoteType.VOTE_PK_HORIZONTAL_RESULT_VIEW.getCode()) {

            final VoteOptionVO vo = voteOptions.get(position);
            ((SearchResultItemViewHolder)holder).title.setText(vo.getVotePercentage());
            ((SearchResultItemViewHolder)holder).source.setText(vo.getVoteCountString());
            ((SearchResultItemViewHolder)holder).progressBar.setProgress(vo.getIntPercentage());
            ((SearchResultItemViewHolder)holder).time.setText(vo.getName());
            if(TextUtils.isEmpty(vo.getImgContent().getUrl())){
                ((SearchResultItemViewHolder)holder).image.setImageURI(Uri.parse("res:/" + R.drawable.people_vote_triangle_local));
            }else{
                ((SearchResultItemViewHolder)holder).image.getHierarchy().setActualImageFocusPoint(new PointF(0.15f, 0.3f));
                ((SearchResultItemViewHolder)holder).image.setImageURI(Uri.parse(vo.getImgContent().getUrl()));
            }

        }

    }

    /**
     * All rows share one type, so after a refresh any change of voteType applies to every row; the
     * position is ignored.
     */
    @Override
    public int getItemViewType(int position) {
        return voteType.getCode();
    }

    /**
     * Returns the size of the option list, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return voteOptions.size();
    }
}
