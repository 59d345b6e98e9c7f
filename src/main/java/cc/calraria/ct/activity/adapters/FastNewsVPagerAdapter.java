/*
 * Feeds an auto-scrolling news pager from a private copy of the news list, reusing page views
 * through the holder stored in each view's tag. getItem wraps any position onto the list with a
 * modulo, so positions past the end keep cycling through the items. Each bound page gets a click
 * handler built with this adapter and its item, and notifyItemClicked passes a clicked item to the
 * optional OnFastListener.
 */
package cc.calraria.ct.activity.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnFastListener;
import cc.calraria.ct.activity.view.autoviewpager.InfinitePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FastNewsVPagerAdapter extends InfinitePagerAdapter {
    private LayoutInflater inflater = null;
    private List<NewsVO> items = new ArrayList<>();
    private OnFastListener listener = null;

    /**
     * The list is copied, so later changes to the caller's list are not seen by the pager.
     */
    public FastNewsVPagerAdapter(Context context, List<NewsVO> newsList) {
        this.inflater = LayoutInflater.from(context);
        this.items.clear();
        this.items.addAll(newsList);
    }

    @Override
    public View getView(int position, View targetView, ViewGroup container) {
        FastNewsVPagerAdapter$FastNewsVPagerViewHolder holder = null;
        // A null targetView means a fresh page: inflate, bind a holder and tag it; otherwise reuse
        // the tagged holder.
        if(targetView == null){
            targetView = inflater.inflate(R.layout.include_item_fast_news_city, container, false);
            holder = new FastNewsVPagerAdapter$FastNewsVPagerViewHolder(targetView);
            targetView.setTag(holder);
        }else{
            holder = (FastNewsVPagerAdapter$FastNewsVPagerViewHolder) targetView.getTag();
        }

        final NewsVO newsVO = getItem(position);
        // A new handler is attached on every bind so a reused view always refers to its current
        // item.
        holder.mConstraintLayout.setOnClickListener(new FastNewsItemClickListener(this, newsVO));
        // Items with an empty or null id get an italic title, all others a normal one; time and
        // title text are set the same way in both cases.
        if(!TextUtils.isEmpty(newsVO.getId())) {
            holder.mCreatedTimeTextView.setText(newsVO.getCreateHHMMString());
            holder.mTitleTextView.setTypeface(null, Typeface.NORMAL);
            holder.mTitleTextView.setText(newsVO.getTitle());

        }else{
            holder.mCreatedTimeTextView.setText(newsVO.getCreateHHMMString());
            holder.mTitleTextView.setTypeface(null, Typeface.ITALIC);
            holder.mTitleTextView.setText(newsVO.getTitle());
        }

        return targetView;
    }

    /**
     * Does nothing when no listener has been set.
     */
    final void notifyItemClicked(NewsVO newsVO){
        if(listener != null){
            listener.onFastItemClicked(newsVO);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public NewsVO getItem(int position){
        // Wraps the position: with 3 items, position 7 gives 7 % 3 = 1. An empty list makes the
        // modulo throw ArithmeticException.
        return items.get(position % items.size());
    }

    /**
     * Returns the adapter so the call can be chained after the constructor.
     */
    public FastNewsVPagerAdapter setListener(OnFastListener listener) {
        this.listener = listener;
        return this;
    }

}
