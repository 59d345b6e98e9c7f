/*
 * Shows an editable list of keyword strings whose rows can be tapped, reordered and removed. It
 * works directly on the list passed to the constructor, so moves and removals change the caller's
 * list, and getKeywordList returns that same list. Row taps go to the listener. The
 * ItemTouchHelperAdapter callbacks move and dismiss rows, and the holder's
 * ItemTouchHelperViewHolder callbacks restyle a row when it is selected and when it is cleared.
 */
package cc.calraria.ct.activity.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.ContextFactory;
import cc.calraria.ct.activity.widget.ItemTouchHelperAdapter;
import cc.calraria.ct.activity.widget.ItemTouchHelperViewHolder;

import java.util.Collections;
import java.util.List;

@Deprecated
public class KeywordEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    List<String> keywords;
    OnKeywordItemClickListener listener;

    public KeywordEditAdapter(List<String> keywords, OnKeywordItemClickListener listener) {
        this.keywords = keywords;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyword_drag, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Listeners are replaced on each bind and read the holder's current position when tapped.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's position is read at tap time, so a tap still finds the right
                // keyword after moves or removals. A holder with no adapter position ignores the
                // tap.
                int pos = viewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                listener.onKeywordItemClick(keywords.get(pos));
            }
        });

        viewHolder.dragHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = viewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                // Tapping the handle removes the keyword from the caller's list and redraws every
                // row.
                keywords.remove(pos);
                notifyDataSetChanged();
            }
        });

        // A null or empty keyword is shown as empty text. The text is set on every bind so a
        // recycled row drops its old keyword.
        if (keywords != null && keywords.size() > 0) {
            if (!TextUtils.isEmpty(keywords.get(position))) {
                viewHolder.keywordText.setText(keywords.get(position));
            } else {
                viewHolder.keywordText.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    public List<String> getKeywordList() {
        return keywords;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps only the two entries, which equals a move when the rows are neighbours. Example:
        // moving 2 to 3 swaps entries 2 and 3.
        Collections.swap(keywords, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the entry from the caller's list and reports the removal, then redraws every row
        // as well.
        keywords.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        View container;
        ImageView dragHandle;
        TextView keywordText;

        public ViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.item_keyword_container);
            dragHandle = itemView.findViewById(R.id.item_keyword_drag_handle);
            keywordText = itemView.findViewById(R.id.item_keyword_text);
        }

        @Override
        public void onItemSelected() {
            // Marks the selected row with a light grey background.
            itemView.findViewById(R.id.item_keyword_container).setBackgroundColor(Color.LTGRAY);
        }

        /**
         * Context.getDrawable(int) needs API 21, hence the annotation. This puts the bottom_line
         * drawable back in place of the grey background.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onItemClear() {
            itemView.findViewById(R.id.item_keyword_container).setBackground(ContextFactory.getAppContext().getDrawable(R.drawable.bottom_line));
        }
    }

    public interface OnKeywordItemClickListener {
        void onKeywordItemClick(String keyword);
    }
}
