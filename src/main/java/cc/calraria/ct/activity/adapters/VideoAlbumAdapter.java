/*
 * Shows a list of video albums in a RecyclerView, each row with a thumbnail, a play icon, a title
 * and a formatted publish time. onCreateViewHolder inflates a row, binds its views through
 * ButterKnife and adds one click listener that reads the row's item back from the view tag.
 * onBindViewHolder sets that tag on every bind. setVideoAlbumListContentVOs replaces the list and
 * setMoreVideoAlbumListContentVOs extends it. A RecyclerViewItemAnimator receives each bound row
 * and has its subscriptions cleared when the adapter is detached.
 */
package cc.calraria.ct.activity.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.listener.OnNewsVideoAlbumItemClickListener;
import cc.calraria.ct.activity.vo.news_v1.VideoAlbumListVO;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VideoAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater = null;

    public OnNewsVideoAlbumItemClickListener itemClickListener = null;

    /**
     * Non-null after construction; setVideoAlbumListContentVOs refills this same list, while
     * setMoreVideoAlbumListContentVOs swaps in the list returned by duplicate removal.
     */
    public List<VideoAlbumListVO> items = null;

    public RecyclerViewItemAnimator itemAnimator = null;

    public VideoAlbumAdapter(Context context, OnNewsVideoAlbumItemClickListener itemClickListener, RecyclerView recyclerView){
        inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
        this.items= new ArrayList<>();

        this.itemAnimator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_video_album, parent,false);
        Holder holder = new Holder(view);
        ButterKnife.bind(holder, view);
        // Each holder gets one listener, and it reads the tag at click time, so a recycled row
        // reports whichever item was bound to it last.
        holder.itemView.setOnClickListener(v -> itemClickListener.onNewsVideoAlbumItemClicked(
                (VideoAlbumListVO) holder.itemView.getTag()));
        return  holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoAlbumListVO item = items.get(position);
        Holder viewholder = (Holder)holder;
        viewholder.itemView.setTag(item);
        viewholder.mTitleTextView.setText(item.getTitle());

        // The publish time is parsed with a literal T between date and time and shown as date,
        // hours and minutes, dropping seconds; the display format uses the device's default
        // locale, unlike the parser.
        DateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        DateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date;
        try {
            date = sourceFormat.parse(item.getPublishDatetime());
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        // an unparsable date leaves the time empty
        viewholder.time.setText(date != null ? displayFormat.format(date) : "");

        viewholder.mTitleTextView.setTextColor(MyApp.getAppTextColor(inflater.getContext()));

        viewholder.mImgPlayerIcon.setVisibility(View.VISIBLE);

        if(!TextUtils.isEmpty(item.getImageUrl())){

            String imgurl = item.getImageUrl();

            // String.replace swaps every /250/ segment in the URL for /656/, not just the first.
            if(item.getImageUrl().contains("/250/"))
                imgurl=item.getImageUrl().replace("/250/", "/656/");

           // URLs containing .gif go through a Fresco controller with auto-play so the animation
           // runs; other images get the top focus point and a plain URI.
           if(!imgurl.contains(".gif")) {
               viewholder.mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(MyApp.sfocusTopPoint);
               viewholder.mImgSimpleDraweeView.setImageURI(imgurl);
            }
            else{
                viewholder.mImgSimpleDraweeView.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.parse(imgurl))
                        .setAutoPlayAnimations(true).build());

            }
        }else{
            viewholder.mImgSimpleDraweeView.setImageURI("");
        }

        itemAnimator.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return  this.items.size();
    }

    public void setVideoAlbumListContentVOs(List<VideoAlbumListVO> items) {

        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();

    }

    public void setMoreVideoAlbumListContentVOs(List<VideoAlbumListVO> items) {

        // itemcnt is the size before appending. With 10 old and 5 new items and no duplicates, the
        // range change covers positions 10 to 14; with 0 or 1 old items it starts at 0. The
        // notifyDataSetChanged that follows then invalidates every row.
        int itemcnt = getItemCount();
        this.items.addAll(items);

        // Duplicates are removed across the whole combined list, so the new size can be smaller
        // than the old size plus the added count.
        this.items =  MyAppDAO.getInstance().removeDuplicateForVideoAlbumListContentVOs(this.items);
        notifyItemRangeChanged((itemcnt <= 1 ? 0: itemcnt), this.items.size() - (itemcnt <= 1 ? 0: itemcnt));

        this.notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Releases the animator's subscriptions once the list no longer uses this adapter.
        this.itemAnimator.clearCompositeSubscription();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_simpledraweeview)
        SimpleDraweeView mImgSimpleDraweeView;

        @BindView(R.id.img_player_icon)
        ImageView mImgPlayerIcon;

        @BindView(R.id.txt_title)
        TextView mTitleTextView;

        @BindView(R.id.time)
        TextView time;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
