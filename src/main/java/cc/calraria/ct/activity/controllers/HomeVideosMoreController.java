/*
 * Shows a swipeable pager of video categories, with the current category's name in a header and a
 * back button that hands off to the activity. The list and the starting position travel in the
 * argument Bundle, which the constructors read. Once the view is bound, the pager is filled and
 * moved to that position. Page-change callbacks then keep selectedIndex and the header text in
 * step with the visible page.
 */
package cc.calraria.ct.activity.controllers;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.BundleBuilder;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.BaseCategoryVO;
import cc.calraria.ct.activity.adapter.HomeVideosMoreRouterPagerAdapter;

import java.util.ArrayList;

public class HomeVideosMoreController extends BaseController implements ViewPager.OnPageChangeListener {

    /**
     * Filled only from the arguments, in the same order as the pager's pages.
     */
    private ArrayList<BaseCategoryVO> categories = new ArrayList<>();
    /**
     * Must be a valid index into categories, because onViewBound calls get with it.
     */
    private int selectedIndex = 0;

    public HomeVideosMoreController(@Nullable Bundle args) {
        super(args);
        this.categories.clear();
        // The Bundle must carry the list under the same key the list constructor writes, or addAll
        // receives null.
        this.categories.addAll((ArrayList<BaseCategoryVO>) getArgs().getSerializable("BUNDLE_SERIALIZABLE_BASECATEGORYVOS"));

        this.selectedIndex = getArgs().getInt("BUNDLE_INT_SELECTED_POSITION");
    }

    /**
     * Packs both values into a Bundle and delegates, so every instance is built through the Bundle
     * path.
     */
    public HomeVideosMoreController(ArrayList<BaseCategoryVO> categories, int itemPosition) {
        this(new BundleBuilder(new Bundle())
            .putSerializable("BUNDLE_SERIALIZABLE_BASECATEGORYVOS", categories)
            .putInt("BUNDLE_INT_SELECTED_POSITION", itemPosition)
            .build()
        );
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_base_news_viewpager, container, false);
    }

    @BindView(R.id.home_native_ad_container_ImageView) ImageView BackImageView = null;
    @BindView(R.id.home_catname_ImageView) TextView mCatNameTextView = null;
    @BindView(R.id.news_viewpager) ViewPager mViewPager = null;

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        // Before the adapter is set the current item is 0, so the category comes from
        // selectedIndex instead.
        GoogleAnalyticsManager.getInstance().sendVideoListScreenView(categories.get(this.selectedIndex).getName());

        mActivity.getBottomNavigationView().setSelectedItemId(R.id.bottomNavigationVideo);
        setUpBottomBar(mActivity.getBottomNavigationView(), 3);

        // Keeps one page on each side of the current one alive, and turns off the pager's own
        // state saving, so the start page comes only from selectedIndex.
        this.mViewPager.setOffscreenPageLimit(1);
        this.mViewPager.setSaveEnabled(false);
        this.mViewPager.addOnPageChangeListener(this);
        this.mCatNameTextView.setText(categories.get(this.mViewPager.getCurrentItem()).getName());

        this.mViewPager.setAdapter(new HomeVideosMoreRouterPagerAdapter(this, this.categories));
        // The listener added above sees this move: with selectedIndex 2, onPageSelected(2)
        // replaces the category-0 header with category 2's name, while with 0 the header is
        // already right.
        this.mViewPager.setCurrentItem(this.selectedIndex);
    }

    @OnClick(R.id.home_native_ad_container_ImageView)
    public void setBackImageView() {
        this.mActivity.onBackPressed();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // Kept only in this instance and not written back into the arguments.
        this.selectedIndex = position;
        this.mCatNameTextView.setText(categories.get(position).getName());
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
