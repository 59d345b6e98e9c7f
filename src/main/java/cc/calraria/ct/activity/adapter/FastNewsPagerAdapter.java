/*
 * Pager adapter that shows a fixed copy of news items as title rows with an icon, and maps
 * positions past the end back into the list. getView reuses a convert view through the holder kept
 * in its tag, binding a new holder's views with ButterKnife on first inflation. It then fills the
 * icon, typeface, color and title from the item at the wrapped position. A tap on the row root
 * goes through notifyFastNewClicked to the listener given to setListener, if there is one.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.view.autoviewpager.InfinitePagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class FastNewsPagerAdapter extends InfinitePagerAdapter {
    private LayoutInflater inflater = null;
    private List<NewsVO> items = new ArrayList<>();
    private FastNewsListener listener = null;

    /**
     * The caller's items are copied into this adapter's own list, so later changes to the caller's
     * list do not reach the pager.
     */
    public FastNewsPagerAdapter(Context context, List<NewsVO> items) {
        this.inflater = LayoutInflater.from(context);
        this.items.clear();
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        FastNewsPagerViewHolder holder = null;

        if (convertView != null) {
            // A recycled view already carries the holder that was stored in its tag when it was
            // first inflated below.
            holder = (FastNewsPagerViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.pager_adapter_header_item_fast_new, container, false);

            holder = new FastNewsPagerViewHolder(convertView);
            convertView.setTag(holder);
        }

        NewsVO vo = getItem(position);
        // The listener is registered again on every call because a recycled view may now show a
        // different item, and the lambda captures this call's item.
        holder.mRootConstraintLayout.setOnClickListener(v -> notifyFastNewClicked(vo));

        // Items with a non-empty id get the enabled icon and a bold title. An empty or null id
        // gets the disabled icon and normal weight.
        if (!TextUtils.isEmpty(vo.getId())) {
            holder.mImageView.setImageResource(R.drawable.fast_new_icon_enable);
            holder.mTitleTextView.setTypeface(null, Typeface.BOLD);
        } else {
            holder.mImageView.setImageResource(R.drawable.fast_new_icon_disable);
            holder.mTitleTextView.setTypeface(null, Typeface.NORMAL);
        }

        // The color is set again on each call, so a reused view never keeps a color set elsewhere.
        holder.mTitleTextView.setTextColor(holder.mTitleTextColor);
        holder.mTitleTextView.setText(vo.getTitle());

        return convertView;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // The position wraps around so the pager can scroll endlessly
    public NewsVO getItem(int position) {
        // Example: with 3 items, position 7 gives 7 % 3 = 1, which is the second item.
        return this.items.get(position % this.items.size());
    }

    public FastNewsPagerAdapter setListener(FastNewsListener listener) {
        this.listener = listener;
        return this;
    }

    static class FastNewsPagerViewHolder {

        @BindView(R.id.item_title)
        TextView mTitleTextView = null;

        @BindView(R.id.item_root)
        ConstraintLayout mRootConstraintLayout = null;

        @BindView(R.id.item_img)
        ImageView mImageView = null;

        @BindColor(R.color.fast_news_text)
        int mTitleTextColor;

        FastNewsPagerViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    final void notifyFastNewClicked(NewsVO vo) {
        if (this.listener != null) {
            this.listener.onFastNewClicked(vo);
        }
    }

    @Deprecated
    public interface FastNewsListener {
        void onFastNewClicked(NewsVO vo);
    }
}
