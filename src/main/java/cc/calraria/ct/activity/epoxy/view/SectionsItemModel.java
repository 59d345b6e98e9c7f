/*
 * Shows one cached content list as a nested RecyclerView row. A constructor takes the CacheVO and
 * a single listener, bind builds a SectionsItemModelAdapter around that listener and swaps it into
 * the holder's list, and unbind detaches the adapter and then reloads the WebViews that adapter
 * keeps. The adapter built in bind is the state layoutWebViewSpareArrayCompat reads, so that
 * method does nothing before the first bind.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;
import android.webkit.WebView;

import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.epoxy.adapter.SectionsItemModelAdapter;
import cc.calraria.ct.activity.vo.news.CacheVO;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.ArrayList;
import cc.calraria.ct.activity.R;

@SuppressWarnings("unchecked")
public class SectionsItemModel extends EpoxyModelWithHolder<SectionsItemModel$SectionsItemHolder> {
    private OnNewsListener newsListener = null;
    private OnNewListener newListener = null;
    private SectionsItemModelAdapter sectionsAdapter = null;
    private SparseArrayCompat<WebView> webViews = null;
    private CacheVO cacheVO = null;
    private ArrayList<BaseContentVO> contentList;

    public SectionsItemModel(CacheVO cacheVO, OnNewListener listener) {
        super();
        this.cacheVO = cacheVO;
        // The content list is read once here, so a null cacheVO fails at construction; this same
        // list reference goes to each adapter built in bind.
        this.contentList = cacheVO.getContentList();
        newListener = listener;
    }

    public SectionsItemModel(CacheVO cacheVO, OnNewsListener listener) {
        super();
        this.cacheVO = cacheVO;
        this.contentList = cacheVO.getContentList();
        newsListener = listener;
    }

    @Override
    protected SectionsItemModel$SectionsItemHolder createNewHolder() {
        return new SectionsItemModel$SectionsItemHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_sections_item_holder;
    }

    @Override
    public void bind(SectionsItemModel$SectionsItemHolder holder) {
        super.bind(holder);
        // Each constructor sets only one listener, so at most one branch runs; with a null
        // listener no adapter is built and the earlier one, or null, is swapped in.
        if (newsListener != null)
            sectionsAdapter = new SectionsItemModelAdapter(holder.mRecyclerView.getContext(), cacheVO, contentList, newsListener);
        if (newListener != null)
            sectionsAdapter = new SectionsItemModelAdapter(holder.mRecyclerView.getContext(), cacheVO, contentList, newListener);

        // Passing true removes and recycles the views already in the nested list before the new
        // adapter takes over.
        holder.mRecyclerView.swapAdapter(sectionsAdapter, true);
    }

    @Override
    public void unbind(SectionsItemModel$SectionsItemHolder holder) {
        super.unbind(holder);
        holder.mRecyclerView.setAdapter(null);
        // Called after the adapter is detached with method 0, so every unbind reloads the cached
        // WebViews.
        layoutWebViewSpareArrayCompat(0);
    }

    /**
     * 0 reloads every cached WebView, 1 detaches and destroys them.
     */
    public void layoutWebViewSpareArrayCompat(int method) {
        if (sectionsAdapter == null || sectionsAdapter.getWebViewSparseArrayCompat() == null)
            return;
        webViews = sectionsAdapter.getWebViewSparseArrayCompat();
        WebView webview;
        int size;

        size = webViews.size();
        switch (method) {
            case 0:
                // Keys 0 to size-1 are looked up, so the adapter's WebViews are expected under
                // consecutive keys from 0; any method other than 0 or 1 does nothing.
                for (int i = 0; i < size; i++) {
                    webViews.get(i).reload();
                }
                break;
            case 1:
                for (int i = 0; i < size; i++) {
                    webview = webViews.get(i);
                    webview.removeAllViews();
                    ((ViewGroup) webview.getParent()).removeView(webview);
                    webview.destroy();
                }
                break;
        }
    }
}
