/*
 * Builds pages lazily for a ViewPager2. createFragment reads id, type, category and title from
 * either item kind, picks a fragment class by type and passes those values on as arguments.
 * highlightPosition is state consumed once: the first page created at that index takes the
 * caller's labels, and the field then becomes -1. The constructor also wires the text-size button
 * of the hosting screen, so the adapter must be built with that view.
 */
package cc.calraria.ct.activity.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cc.calraria.ct.activity.activity.SettingTextSizeActivity;
import cc.calraria.ct.activity.epoxy.NewsArticleFragment;
import cc.calraria.ct.activity.epoxy.NewsArticleListFragment;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.BundleListContentVO;

import java.util.List;

/**
 * Pages of the album pager (NewsPagerActivity_Album), one per item of the list: types "1" and "2"
 * an article (NewsArticleFragment), "7" the list of an album (NewsArticleListFragment); other
 * types an empty page. Only the page first opened reports the caller's comeFrom and apiLogFrom;
 * pages reached by swiping report a swipe. The pager's text-size button opens the text-size
 * setting; an article shown again afterwards is laid out in the new size.
 */
public class NewsPagerAdapter extends FragmentStateAdapter {
    /**
     * Raw list of BundleListContentVO or ArticleListContentVO items; any other element leaves
     * every field null.
     */
    private final List newsList;
    /**
     * Index whose page gets the caller's labels; set to -1 once that page is created.
     */
    private int highlightPosition;
    private final String comeFrom;
    private final String apiLogFrom;
    private final String catListCode;
    private final String catListName;

    public NewsPagerAdapter(FragmentManager fm, Lifecycle lifecycle, List newsList, int highlightPosition,
                            String comeFrom, String apiLogFrom, String catListCode, ImageView textsizeView, String catListName) {
        super(fm, lifecycle);
        this.newsList = newsList;
        this.highlightPosition = highlightPosition;
        this.comeFrom = comeFrom;
        this.apiLogFrom = apiLogFrom;
        this.catListCode = catListCode;
        this.catListName = catListName;
        // The listener is set once here and starts the text-size screen from the button's own
        // context.
        textsizeView.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), SettingTextSizeActivity.class)));
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // For an item of another class, newsType stays null, so it falls through to the empty
        // Fragment.
        Object item = newsList.get(position);
        String newsId = null;
        String newsType = null;
        String catId = null;
        String title = null;
        if (item instanceof BundleListContentVO) {
            newsId = ((BundleListContentVO) item).getId();
            newsType = ((BundleListContentVO) item).getType();
            catId = ((BundleListContentVO) item).getCategoryID();
            title = ((BundleListContentVO) item).getTitle();
        } else if (item instanceof ArticleListContentVO) {
            newsId = ((ArticleListContentVO) item).getId();
            newsType = ((ArticleListContentVO) item).getType();
            catId = ((ArticleListContentVO) item).getCategoryID();
            title = ((ArticleListContentVO) item).getTitle();
        }

        String mComeFrom = "從左右滑動";
        String mApiLogFrom = "SLIP";
        // With highlightPosition 3, the first fragment built for position 3 gets comeFrom and
        // apiLogFrom. The field then becomes -1, so a fragment recreated later at 3 reports a
        // swipe.
        if (highlightPosition == position) {
            mComeFrom = comeFrom;
            mApiLogFrom = apiLogFrom;
            highlightPosition = -1;
        }

        Bundle args = new Bundle();
        Fragment fragment;
        // The literal comes first, so a null type matches nothing instead of throwing.
        if ("7".equals(newsType)) {
            // For an album, the item's own id is passed as the list's category id, and its
            // category id goes under a separate key.
            args.putString(NewsArticleListFragment.BUNDLE_STRING_CAT_ID, newsId);
            args.putString(NewsArticleListFragment.BUNDLE_STRING_CAT_NAME, title);
            args.putString(NewsArticleListFragment.BUNDLE_STRING_CAT_TYPE, newsType);
            args.putString(NewsArticleListFragment.BUNDLE_STRING_CATGORY_ID, catId);
            args.putString(NewsArticleListFragment.BUNDLE_STRING_COME_FORM, mComeFrom);
            args.putString("BUNDLE_STRING_API_LOG_FROM", mApiLogFrom);
            args.putString(NewsArticleListFragment.BUNDLE_STRING_CAT_LIST_CODE, catListCode);
            args.putString(NewsArticleListFragment.BUNDLE_STRING_CAT_LIST_NAME, catListName);
            fragment = new NewsArticleListFragment();
        } else if ("1".equals(newsType) || "2".equals(newsType)) {
            args.putString(NewsArticleFragment.BUNDLE_STRING_NEWS_ID, newsId);
            args.putString(NewsArticleFragment.BUNDLE_STRING_CAT_ID, catId);
            args.putString(NewsArticleFragment.BUNDLE_STRING_COME_FORM, mComeFrom);
            args.putString(NewsArticleFragment.BUNDLE_STRING_API_LOG_FROM, mApiLogFrom);
            fragment = new NewsArticleFragment();
        } else {
            // The empty fragment still gets the empty args bundle below.
            fragment = new Fragment();
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages.
        return newsList == null ? 0 : newsList.size();
    }
}
