/*
 * Shows the keyword history as a list of tappable texts. addKeywordList replaces the contents with
 * a copy of the given list and redraws every row. Tapping a row's text passes that row's keyword
 * to the listener given through setListener, which must be set before the first tap.
 */
package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.calraria.melmerio.activity.R;

import java.util.ArrayList;
import java.util.List;

public class KeywordHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnKeywordListItemClickListener listener = null;
    private List<String> keywords = null;

    public KeywordHistoryAdapter() {
        keywords = new ArrayList<>();
    }

    /**
     * Copies the elements, so later changes to the caller's list do not affect the rows.
     */
    public void addKeywordList(List<String> keywords) {
        this.keywords.clear();
        this.keywords.addAll(keywords);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyword, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // The handler looks up the keyword by the holder's position at tap time, not by the bound
        // position, so it follows later changes to the list.
        viewHolder.keywordText.setOnClickListener(v -> dispatchKeywordClick(viewHolder));

        if (keywords != null && keywords.size() > 0) {
            if (!TextUtils.isEmpty(keywords.get(position))) {
                viewHolder.keywordText.setText(keywords.get(position));
            } else {
                viewHolder.keywordText.setText("");
            }
        }
    }

    final void dispatchKeywordClick(ViewHolder viewHolder) {
        listener.onKeywordListItemClick(keywords.get(viewHolder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {

        // Returns the list size; the check only maps an empty list to 0, which is the same value.
        return keywords.size() > 0 ? keywords.size() : 0;
    }

    public void setListener(OnKeywordListItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView keywordText;

        public ViewHolder(View itemView) {
            super(itemView);

            keywordText = itemView.findViewById(R.id.item_keyword_history_text);
        }
    }

    public interface OnKeywordListItemClickListener {
        void onKeywordListItemClick(String keyword);
    }
}
