/*
 * Lists keyword entries in a RecyclerView, each with a subscription checkbox. An entry with an
 * image URL gets an image row, and any other entry gets a text-only row. addVOs replaces the whole
 * list and redraws it. Both inner view holders send row taps and checkbox taps, with the row's
 * layout position, to the one listener stored on the adapter. refreshPosSubscribedState writes a
 * subscription state back into one entry and rebinds only that row.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.PicassoUrl2File;
import cc.calraria.ct.activity.VO2.MyKeysWord.KeyWeightListVO;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MyKeywordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    ArrayList<KeyWeightListVO> items;
    private LayoutInflater inflater;
    /**
     * Shared by both holder classes; while it is null, taps do nothing.
     */
    MyKeywordsAdapter.OnRecyclerViewItemClickListener listener = null;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int position);

        void onCheckItemClick(View v, int position, boolean isSelected);
    }

    public void setOnItemClickListener(MyKeywordsAdapter.OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public MyKeywordsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.items = new ArrayList<>();
    }

    /**
     * Clears before adding, so the new list replaces the old one rather than extending it.
     */
    public void addVOs(List<KeyWeightListVO> newVOs) {
        this.items.clear();
        this.items.addAll(newVOs);
        this.notifyDataSetChanged();
    }

    /**
     * Stores the inverse of currChecked: passing true leaves the entry unsubscribed and passing
     * false subscribes it. notifyItemChanged rebinds the row, which sets the checkbox from the
     * stored value.
     */
    public void refreshPosSubscribedState(int pos, boolean currChecked) {
        this.items.get(pos).setIsSubscribed(!currChecked);
        this.notifyItemChanged(pos);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        switch (viewType) {
            case 0:
                vh = new MyKeywordsAdapter.ImageKeywordViewHolder(inflater.inflate(R.layout.list_item_my_keyword_image, parent, false));
                break;
            case 1:
            default:
                vh = new MyKeywordsAdapter.TextKeywordViewHolder(inflater.inflate(R.layout.list_item_my_keyword_text, parent, false));
                break;
        }

        return vh;
    }


    @Override
    public int getItemViewType(int position) {
        // A null or empty URL gives the text type 1 and anything else the image type 0, matching
        // the cases in onCreateViewHolder.
        return TextUtils.isEmpty(items.get(position).getImgUrl()) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own type, which getItemViewType chose for this position, so
        // each cast matches the holder class that was created.
        switch (holder.getItemViewType()) {
            case 0:
                ((MyKeywordsAdapter.ImageKeywordViewHolder) holder).bindView(getItem(position));
                break;
            case 1:
                ((MyKeywordsAdapter.TextKeywordViewHolder) holder).bindView(getItem(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (items.size() > 0)
            return items.size();
        else
            return 0;
    }

    /**
     * Non-static inner class, so it reads the adapter's listener and context directly.
     */
    private class ImageKeywordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView = null;
        private TextView keywordTextView = null;
        private CheckBox checkBox = null;

        public ImageKeywordViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img_view);
            keywordTextView = (TextView) itemView.findViewById(R.id.keyword);
            checkBox = (CheckBox) itemView.findViewById(R.id.keyword_checkbox);
            itemView.setOnClickListener(this);
            checkBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // One handler serves both the row and the checkbox, and comparing with itemView
                // tells them apart. A CheckBox toggles before its click listener runs, so
                // isChecked here is the state after the tap.
                if (v == itemView)
                    listener.onItemClick(v, getLayoutPosition());
                else
                    listener.onCheckItemClick(v, getLayoutPosition(), checkBox.isChecked());
            }
        }

        void bindView(KeyWeightListVO vo) {
            keywordTextView.setText(vo.getValue());
            checkBox.setChecked(vo.getIsSubscribed());
            if (!TextUtils.isEmpty(vo.getImgUrl()))
                PicassoUrl2File.getInstance(context).loadViaFile(vo.getImgUrl(), imageView);
            else
                imageView.setImageResource(R.drawable.default_photo);
        }

    }

    /**
     * Handles clicks the same way as the image holder but has no image view to fill.
     */
    private class TextKeywordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView keywordTextView = null;
        private CheckBox checkBox = null;

        public TextKeywordViewHolder(View itemView) {
            super(itemView);
            keywordTextView = (TextView) itemView.findViewById(R.id.keyword);
            checkBox = (CheckBox) itemView.findViewById(R.id.keyword_checkbox);
            itemView.setOnClickListener(this);
            checkBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                if (v == itemView)
                    listener.onItemClick(v, getLayoutPosition());
                else
                    listener.onCheckItemClick(v, getLayoutPosition(), checkBox.isChecked());
            }
        }

        void bindView(KeyWeightListVO vo) {
            keywordTextView.setText(vo.getValue());
            checkBox.setChecked(vo.getIsSubscribed());
        }

    }

    /**
     * Throws for an index outside the list, as ArrayList.get does.
     */
    private KeyWeightListVO getItem(int pos) {
        return items.get(pos);
    }

}
