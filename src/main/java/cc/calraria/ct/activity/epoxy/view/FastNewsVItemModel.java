/*
 * Epoxy model that shows newsVOs in a vertically paging InfiniteViewPager with auto scroll. It
 * caches its pager adapter and the last bound holder, so outside code can pause or resume paging
 * through startFastNewsViewPager and stopFastNewsViewPager.
 */
package cc.calraria.ct.activity.epoxy.view;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.adapters.FastNewsVPagerAdapter;
import cc.calraria.ct.activity.listeners.OnFastListener;
import cc.calraria.ct.activity.widget.transformer.VerticalPageTransformer;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.List;
import cc.calraria.ct.activity.R;

/**
 * The adapter is created only on the first bind and reused on later binds; a pager that does not
 * already hold it is set up again. Auto
 * scroll restarts on every bind.
 */
@EpoxyModelClass(layout = R.layout.model_fast_news_v_item)
public abstract class FastNewsVItemModel extends EpoxyModelWithHolder<FastNewsVItemModel$FastNewsItemHolder> {
    @EpoxyAttribute List<NewsVO> newsVOs;

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    OnFastListener listener;

    private FastNewsVPagerAdapter pagerAdapter = null;
    /**
     * The holder from the most recent bind. The start and stop methods act on its pager and do
     * nothing before the first bind.
     */
    private FastNewsVItemModel$FastNewsItemHolder holder = null;

    @Override
    public void bind(FastNewsVItemModel$FastNewsItemHolder holder) {
        super.bind(holder);

        this.holder = holder;

        if (pagerAdapter == null) {
            // Built from newsVOs and listener as they are at the first bind, so if either is
            // replaced later, the new value does not reach this adapter.
            pagerAdapter = new FastNewsVPagerAdapter(
                    holder.mInfiniteViewPager.getContext(), newsVOs)
                    .setListener(listener);
        }
        // The reference comparison skips setup for a pager that already shows this adapter. A
        // recycled pager that held another model's adapter gets the full configuration, including
        // a new VerticalPageTransformer.
        if (holder.mInfiniteViewPager.getAdapter() != pagerAdapter) {
            holder.mInfiniteViewPager.setCanScroll(false);
            holder.mInfiniteViewPager.setAutoScrollTime(7000L);
            holder.mInfiniteViewPager.setScrollFactgor(10.0);
            holder.mInfiniteViewPager.setPageTransformer(false, new VerticalPageTransformer());
            holder.mInfiniteViewPager.setAdapter(pagerAdapter);
        }

        holder.mInfiniteViewPager.startAutoScroll();
    }

    public void startFastNewsViewPager() {
        if (holder != null && holder.mInfiniteViewPager != null) {
            holder.mInfiniteViewPager.startAutoScroll();
        }
    }

    public void stopFastNewsViewPager() {
        if (holder != null && holder.mInfiniteViewPager != null) {
            holder.mInfiniteViewPager.stopAutoScroll();
        }
    }

    @Override
    public void unbind(FastNewsVItemModel$FastNewsItemHolder holder) {
        super.unbind(holder);
        // The null check covers a holder whose view binding has been cleared. Stopping here keeps
        // auto scroll from running for an unbound row.
        if (holder.mInfiniteViewPager != null) {
            holder.mInfiniteViewPager.stopAutoScroll();
        }
    }
}
