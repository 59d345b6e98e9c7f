/*
 * Deprecated Epoxy model that shows newsVOs in an InfiniteViewPager using vertical page
 * transitions and auto scroll.
 */
package cc.calraria.ct.activity.epoxy.view;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.adapter.FastNewsPagerAdapter;
import cc.calraria.ct.activity.widget.transformer.VerticalPageTransformer;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.List;
import cc.calraria.ct.activity.R;

@Deprecated
@EpoxyModelClass(layout = R.layout.adapter_header_fast_news)
public abstract class FastNewsItemModel extends EpoxyModelWithHolder<FastNewsItemModel$FastNewsItemHolder> {
    @EpoxyAttribute
    List<NewsVO> newsVOs;

    @EpoxyAttribute
    FastNewsPagerAdapter.FastNewsListener listener;

    @Override
    public void bind(FastNewsItemModel$FastNewsItemHolder holder) {
        super.bind(holder);
        // Each bind applies the pager settings again and sets a new FastNewsPagerAdapter built
        // from the current newsVOs and listener, so a rebind always reflects the latest
        // attributes. Auto scroll then starts with the time value 3000.
        holder.mInfiniteViewPager.setCanScroll(false);
        holder.mInfiniteViewPager.setAutoScrollTime(3000L);
        holder.mInfiniteViewPager.setScrollFactgor(10.0);
        holder.mInfiniteViewPager.setPageTransformer(false, new VerticalPageTransformer());
        holder.mInfiniteViewPager.setAdapter(new FastNewsPagerAdapter(
                holder.mInfiniteViewPager.getContext(), newsVOs).setListener(listener));
        holder.mInfiniteViewPager.startAutoScroll();
    }
}
