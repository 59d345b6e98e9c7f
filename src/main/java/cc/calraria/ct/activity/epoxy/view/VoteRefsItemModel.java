/*
 * Epoxy model for a row that refers to a vote: it shows the vote's title, category name, a small
 * image and a status label, and reports a click on the row to an OnNewsListener. bind tags the row
 * with the vote relation so the click handler reads the clicked item from the view. It cancels any
 * image request of the previous bind before starting a Volley load through ImageLoaderManager. It
 * shows the status label only when the vote supplies a background. unbind removes only the click
 * handler.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.text.TextUtils;
import android.view.View;

import cc.calraria.ct.activity.VO2.New.NewCacheVoteRelVO;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.volley.ImageLoaderManager;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.android.volley.toolbox.ImageLoader;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.airbnb.epoxy.EpoxyHolder;
import cc.calraria.ct.activity.R;

public class VoteRefsItemModel extends EpoxyModelWithHolder<VoteRefsItemModel.VoteRefsItemHolder> {
    /**
     * Both fields are set only in the constructor; listener must not be null, since the click
     * handler calls it directly.
     */
    private NewCacheVoteRelVO voteRel = null;
    private OnNewsListener listener = null;

    public VoteRefsItemModel(NewCacheVoteRelVO voteRel, OnNewsListener listener){
        this.voteRel = voteRel;
        this.listener = listener;
    }

    @Override
    protected VoteRefsItemModel.VoteRefsItemHolder createNewHolder() {
        return new VoteRefsItemModel.VoteRefsItemHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_vote_refs_item_holder;
    }

    @Override
    public void bind(VoteRefsItemModel.VoteRefsItemHolder holder) {
        super.bind(holder);
        // The lambda captures the holder, and onItemClicked reads the item from the tag set just
        // below, so a click reports whatever item the holder currently shows.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder));

        NewCacheVoteRelVO rel = voteRel;
        holder.itemView.setTag(rel);

        holder.mVoteTitleTextView.setText(rel.getTitle());
        // rel.getVote() must not be null; it is read here and again for the status.
        holder.mVoteTagTextView.setText(rel.getVote().getCatName());

        // The request of the item shown before is cancelled, so its late response cannot replace
        // this item's image. A null or empty URL gets the placeholder image directly, with no load
        // request.
        if (holder.imageContainer != null) holder.imageContainer.cancelRequest();
        if(!TextUtils.isEmpty(rel.getFullTypeImgContentVOURL())){
            // The container is kept in the holder so the next bind can cancel it; the listener
            // writes into this holder's image view.
            holder.imageContainer = ImageLoaderManager
                    .getInstance()
                    .getImageLoader(holder.itemView.getContext().getApplicationContext())
                    .get(rel.getFullTypeImgContentVOURL(), new VoteRefsItemModel$VoteRefsItemHolder$SmallImageListener(holder));
        }else{
            holder.mVoteSmallImageImageView.setImageResource(R.mipmap.unload01);
        }

        // A background id of 0 hides the label. A non-zero id sets the background and must make
        // the label visible again, because a recycled holder may have hidden it.
        holder.mStatusTextView.setText(rel.getVote().getStatusName());
        if(rel.getVote().getStatusBackgroundResource() != 0){
            holder.mStatusTextView.setBackgroundResource(rel.getVote().getStatusBackgroundResource());
            holder.mStatusTextView.setVisibility(View.VISIBLE);
        }else{
            holder.mStatusTextView.setVisibility(View.GONE);
        }
    }

    final void onItemClicked(VoteRefsItemModel.VoteRefsItemHolder holder) {
        // The relation comes from the tag set in bind, not from this model's field.
        listener.onVoteRefsItemClicked((NewCacheVoteRelVO)holder.itemView.getTag());
    }

    @Override
    public void unbind(VoteRefsItemModel.VoteRefsItemHolder holder) {
        super.unbind(holder);
        // Only the click handler is removed; a running image request stays in imageContainer, and
        // the next bind cancels it.
        holder.itemView.setOnClickListener(null);
    }

    static class VoteRefsItemHolder extends EpoxyHolder {
      @BindView(R.id.itemView)
      View itemView = null;
      @BindView(R.id.voteTitleTextView)
      TextView mVoteTitleTextView = null;
      @BindView(R.id.voteTagTextView)
      TextView mVoteTagTextView = null;
      @BindView(R.id.voteSmallImageImageView)
      ImageView mVoteSmallImageImageView = null;
      @BindView(R.id.voteRefsItemHolder_StatusTextView)
      TextView mStatusTextView = null;
      /**
       * The image request of the last bind that had a URL.
       */
      ImageLoader.ImageContainer imageContainer = null;

      @Override
      protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
      }
    }
}
