/*
 * Shows the home news screen: a side drawer lists every news subcategory with a subscribe switch,
 * and a view pager shows one page for each subscribed subcategory. MyAppDAO supplies the
 * categories and PersonalizeManager stores the subscribed ids as JSON. reloadCategories merges the
 * two into allCategories, which feeds the drawer adapter, and rebuildPagerAdapter filters that
 * into subscribedCategories, which feeds the pager. Switch toggles only edit selectedCatIds.
 * Closing the drawer sends any difference from savedCatIds to the server, then saves and rebuilds
 * on success or reverts the drawer on failure, and stopping the activity sends pending changes in
 * the background.
 */
package cc.calraria.ct.activity.controllers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.AppInfoObservable;
import cc.calraria.ct.activity.Observable.UserCatListObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;
import cc.calraria.ct.activity.VO2.AppInfo.AppInfoDataVO;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.activity.NewsListActivity;
import cc.calraria.ct.activity.adapter.HomeNewsNavAdapter;
import cc.calraria.ct.activity.adapter.HomeNewsNavAdapter.CatNavigationViewHolder;
import cc.calraria.ct.activity.adapter.HomeNewsRouterPagerAdapter;
import cc.calraria.ct.activity.events.CurrentItemFromNewsTagEvent;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.widget.CirclePageIndicator;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as its own listener in four roles: buttons of the dialogs it opens, reselection in the
 * bottom bar, page changes in the pager, and row clicks and switch toggles from the drawer
 * adapter.
 */
public class HomeNewsController extends BaseController implements DialogInterface.OnClickListener, BottomNavigationView.OnNavigationItemReselectedListener, ViewPager.OnPageChangeListener, HomeNewsNavAdapter.OnHomeNewsNavListener {
    HomeNewsNavAdapter navAdapter = null;
    HomeNewsRouterPagerAdapter routerPagerAdapter = null;

    private Subscriber<AppInfoDataVO> appInfoSubscriber = null;
    private Subscriber<String> stringSubscriber = null;

    /**
     * allCategories holds every news subcategory with its subscription flag, in the same order as
     * the drawer rows, so a drawer position indexes it directly. subscribedCategories keeps only
     * those flagged "true", in the same order, so its index equals the pager page.
     */
    ArrayList<SubCategoryVO> allCategories = null, subscribedCategories = null;

    /**
     * selectedCatIds holds the ids as toggled in the drawer and savedCatIds the ids last
     * persisted; they differ only between a toggle and a successful save or a revert.
     */
    ArrayList<BigInteger> selectedCatIds = new ArrayList<>(), savedCatIds = null;

    /**
     * Holds the category last tapped in the drawer or shown by the pager; it picks the page to
     * restore after a rebuild and the title shown by selectPage.
     */
    SubCategoryVO selectedCategory = null;

    /**
     * Stays -1 until onPageSelected first runs; otherwise it is an index into
     * subscribedCategories.
     */
    int currentPosition = -1;

    /**
     * Kept so that onViewBound can look up the progress overlay, which has no ButterKnife binding.
     */
    private View inflatedView = null;

    private RelativeLayout overlayLayout = null;

    @BindView(R.id.activity_home_news_drawer_layout)
    DrawerLayout mDrawerLayout = null;

    @BindView(R.id.activity_home_news_navigation_recycler_view)
    RecyclerView mNavigationRecyclerView = null;

    @BindView(R.id.activity_base_app_bar_layout)
    AppBarLayout mAppBarLayout = null;

    @BindView(R.id.activity_base_top_bar_relative_layout)
    RelativeLayout mTopBarRelativeLayout = null;

    @BindView(R.id.activity_base_app_logo_image_view)
    ImageView mAppLogoImageView = null;

    @BindView(R.id.activity_base_category_name_text_view)
    TextView mCategoryNameTextView = null;

    @BindView(R.id.activity_home_news_view_pager)
    ViewPager mViewPager = null;

    @BindView(R.id.activity_base_floating_action_button)
    FloatingActionButton mFloatingActionButton = null;

    @BindView(R.id.activity_home_news_new_features_frame_layout)
    FrameLayout mNewFeaturesFrameLayout = null;

    @BindView(R.id.activity_home_news_new_features_view_pager)
    ViewPager mNewFeaturesViewPager = null;

    @BindView(R.id.activity_home_news_circle_page_indicator)
    CirclePageIndicator mCirclePageIndicator = null;

    @BindView(R.id.activity_base_success_text_view)
    TextView mSuccessTextView = null;

    /**
     * Builds the three lists here so they exist before onViewBound fills them; each construction
     * also sends one screen-view event.
     */
    public HomeNewsController() {
        super();
        this.allCategories = new ArrayList<>();
        this.subscribedCategories = new ArrayList<>();
        this.savedCatIds = new ArrayList<>();
        GoogleAnalyticsManager.getInstance().sendNewsSlidingMenuScreenView();
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        this.inflatedView = inflater.inflate(R.layout.activity_home_news, container, false);
        return this.inflatedView;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        mActivity.getBottomNavigationView().setSelectedItemId(R.id.bottom_bar_home_menu_item);
        super.setUpBottomBar(mActivity.getBottomNavigationView(), 1);

        // The overlay is found by id in the inflated layout and is shown or hidden only through
        // setOverlayVisible.
        this.overlayLayout = (RelativeLayout) inflatedView.findViewById(R.id.layout_show_progress_overlay);

        //FloatingActionButton透明化
        this.mFloatingActionButton.getBackground().setAlpha(200);
        // Reselecting the home item while on this screen jumps the pager back to its first page.
        mActivity.getBottomNavigationView().setOnNavigationItemReselectedListener(this);

        // Keeps one page on each side of the current one alive. With saving disabled the pager
        // does not restore its own state, and every page is rebuilt from freshly loaded data.
        this.mViewPager.setOffscreenPageLimit(1);
        this.mViewPager.setSaveEnabled(false);
        this.mViewPager.addOnPageChangeListener(this);

        navAdapter = new HomeNewsNavAdapter(mActivity).setListener(this);
        mNavigationRecyclerView.setAdapter(navAdapter);

        // Both id lists start as copies of the stored JSON, so they compare equal until the user
        // flips a switch.
        ArrayList<BigInteger> ids = new Gson().fromJson(PersonalizeManager.getInstance().getUserSubscribeCatJsonString(), new TypeToken<ArrayList<BigInteger>>() {
        }.getType());
        selectedCatIds.clear();
        savedCatIds.clear();
        selectedCatIds.addAll(ids);
        savedCatIds.addAll(ids);

        // Only news subcategories are loaded, flagged by the stored ids; the pager is then built
        // from the flagged subset.
        reloadCategories(MyAppDAO.getInstance().getOnlyNewsSubCategoryVOs(), ids);

        rebuildPagerAdapter();

        //滑出選單關閉後
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public final void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public final void onDrawerOpened(View drawerView) {
            }

            // isEqualCollection compares contents and counts, not order. With saved [1, 5] and
            // selected [5, 1] nothing is sent; with saved [1, 5] and selected [1] a request goes
            // out.
            @Override
            public final void onDrawerClosed(View drawerView) {
                //點選的後後值是否與以前訂閱相同
                if (!CollectionUtils.isEqualCollection(HomeNewsController.this.savedCatIds, HomeNewsController.this.selectedCatIds)) {
                    // Without a network nothing changes, so selectedCatIds still differs from
                    // savedCatIds, and the next drawer close or activity stop tries again.
                    if (!DefaultApp.isNetworkAvailable()) {
                        showNoNetworkDialog();
                    } else {
                        // The request runs on the io scheduler and results come back on the main
                        // thread, because the callbacks touch adapters and views.
                        mCompositeSubscription.add(UserCatListObservable.getInstance().defer(HomeNewsController.this.selectedCatIds)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber() {
                                    @Override
                                    public final void onNext(Object o) {
                                        // The emitted value is a Boolean; true means the server
                                        // accepted the new subscription list.
                                        if ((Boolean) o) {
                                            // Storing the JSON first means a later onViewBound
                                            // starts from the new list.
                                            PersonalizeManager.getInstance().applyUserSubscribeCatJsonString(new Gson().toJson(selectedCatIds));
                                            reloadCategories(MyAppDAO.getInstance().getOnlyNewsSubCategoryVOs(), selectedCatIds);
                                            rebuildPagerAdapter();
                                            // Returns to the page of selectedCategory in the
                                            // rebuilt pager, or to page 0 when that category is no
                                            // longer subscribed. With pages [A, B, C] and B
                                            // selected this gives 1; if B was just unsubscribed it
                                            // gives 0.
                                            int position = subscribedCategories.indexOf(selectedCategory);
                                            position = position == -1 ? 0 : position;

                                            final int finalPosition = position;
                                            // The page is selected on the main thread 200 ms
                                            // later, after the new adapter is set. map is used
                                            // only for its side effect, which is why selectPage
                                            // returns null.
                                            mCompositeSubscription.add(Observable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                                    .map(aLong -> selectPage(finalPosition))
                                                    .subscribe()
                                            );

                                            // Re-reading the stored JSON sets both lists to the
                                            // persisted value, so the next drawer close sends
                                            // nothing unless the user toggles again.
                                            ArrayList<BigInteger> ids = new Gson().fromJson(PersonalizeManager.getInstance().getUserSubscribeCatJsonString(), new TypeToken<ArrayList<BigInteger>>() {
                                            }.getType());

                                            selectedCatIds.clear();
                                            selectedCatIds.addAll(ids);
                                            savedCatIds.clear();
                                            savedCatIds.addAll(ids);
                                        } else {
                                            // On rejection the drawer is rebuilt from savedCatIds,
                                            // so its switches flip back, and the pending ids are
                                            // reset. The pager needs no rebuild because it was
                                            // never changed.
                                            DialogUtils.popInfoDialog(mActivity, null, "訂閱分類失敗，請稍候重試！", mActivity.getString(R.string.action_OK), null, true).show();
                                            reloadCategories(MyAppDAO.getInstance().getOnlyNewsSubCategoryVOs(), savedCatIds);
                                            selectedCatIds.clear();
                                            selectedCatIds.addAll(savedCatIds);
                                        }
                                    }

                                    @Override
                                    public final void onCompleted() {}

                                    @Override
                                    public final void onError(Throwable e) {
                                        // An error is handled like a rejection: same message, the
                                        // drawer reverts to the saved ids and the pending list is
                                        // reset.
                                        DialogUtils.popInfoDialog(mActivity, null, "訂閱分類失敗，請稍候重試！", mActivity.getString(R.string.action_OK), null, true).show();
                                        reloadCategories(MyAppDAO.getInstance().getOnlyNewsSubCategoryVOs(), savedCatIds);
                                        selectedCatIds.clear();
                                        selectedCatIds.addAll(savedCatIds);
                                    }
                                }));
                    }
                }
            }

            @Override
            public final void onDrawerStateChanged(int newState) {
            }
        });
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // Registration here pairs with unregistration in onDetach, so events reach this controller
        // only while its view is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityStopped(@NonNull Activity activity) {
        super.onActivityStopped(activity);
        // Pending toggles are sent when the activity stops, and every callback is empty. Neither
        // savedCatIds nor the stored JSON changes here, so the two lists still differ afterwards.
        if (!CollectionUtils.isEqualCollection(this.savedCatIds, this.selectedCatIds)) {
            if (DefaultApp.isNetworkAvailable()) {
                mCompositeSubscription.add(UserCatListObservable.getInstance().deferBackground(this.selectedCatIds)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            @Override
                            public final void onNext(Object o) {}

                            @Override
                            public final void onCompleted() {}

                            @Override
                            public final void onError(Throwable e) {}
                        }));
            }
        }
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
        // Cancelling the app-info request stops its callbacks from touching views that are being
        // destroyed.
        if (this.appInfoSubscriber != null && !this.appInfoSubscriber.isUnsubscribed()) {
            this.appInfoSubscriber.unsubscribe();
            this.appInfoSubscriber = null;
        }

        // Detaching the adapter lets the pages release their routers. With routerPagerAdapter
        // null, the next rebuildPagerAdapter skips its own detach step.
        this.mViewPager.setAdapter(null);
        this.routerPagerAdapter = null;
    }

    @Override
    protected void onDetach(@NonNull View view) {
        super.onDetach(view);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        // Both the no-network dialog and the app-info error dialog use this controller as their
        // listener. Only BUTTON_NEGATIVE reloads app info; any other button does nothing here.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE: //處理Overlay訊息
                if (!DefaultApp.isNetworkAvailable()) {
                    showNoNetworkDialog();
                } else {
                    // A request still running is cancelled first, so only one response updates the
                    // lists and the overlay.
                    if (appInfoSubscriber != null && !appInfoSubscriber.isUnsubscribed()) {
                        appInfoSubscriber.unsubscribe();
                        setOverlayVisible(false);
                    }
                    // The overlay stays up until onNext or onError hides it.
                    setOverlayVisible(true);
                    this.appInfoSubscriber = new Subscriber() {
                        @Override
                        public final void onNext(Object o) {
                            AppInfoDataVO dataVO = (AppInfoDataVO) o;
                            setOverlayVisible(false);

                            // Every category group in the response is saved to the DAO, but only
                            // the first group's subcategories fill the drawer.
                            if (dataVO.getCategoryList().size() > 0) {
                                for (AppInfoCatgVO catgVO : dataVO.getCategoryList()) {
                                    MyAppDAO.getInstance().saveAppInfoCatg(catgVO);
                                }
                            }

                            // The server's list of subscribed ids replaces the stored JSON.
                            // selectedCatIds and savedCatIds are not updated from it here.
                            PersonalizeManager.getInstance().applyUserSubscribeCatJsonString(new Gson().toJson(dataVO.getCatUserList()));

                            reloadCategories(dataVO.getCategoryList().get(0).getSubCategoryList(), dataVO.getCatUserList());
                            rebuildPagerAdapter();

                            // currentPosition of -1 means no page has been selected yet. The
                            // rebuilt pager shows its first page, also when the first category is
                            // not subscribed and indexOf gives -1.
                            if (currentPosition==-1){
                                currentPosition = subscribedCategories.indexOf(allCategories.get(0));
                                currentPosition = currentPosition == -1 ? 0 : currentPosition;
                            }else{
                                // Goes back to the page that was showing before the reload: it
                                // highlights that category in the drawer and moves the pager to
                                // it. With currentPosition 2, the third subscribed category is
                                // marked and shown.
                                navAdapter.refreshViewPagerPosition(subscribedCategories.get(currentPosition));
                                mViewPager.setCurrentItem(currentPosition);
                            }
                            updateTitle(subscribedCategories.get(currentPosition));
                        }

                        @Override
                        public final void onCompleted() {}

                        @Override
                        public final void onError(Throwable e) {
                            setOverlayVisible(false);
                            // Only an AppException with one of these four codes shows its message
                            // with a retry button that leads back to onClick; any other error just
                            // hides the overlay.
                            if (e instanceof AppException) {
                                switch (((AppException) e).getCode()) {
                                    case 115:
                                    case 500:
                                    case 503:
                                    case 901:
                                        DialogUtils.popInfoDialog(mActivity, null, e.getMessage(), mActivity.getString(R.string.action_OK), HomeNewsController.this, mActivity.getString(R.string.action_RETRY), null, false).show();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    };
                    mCompositeSubscription.add(AppInfoObservable.defer(AppConfig.getAppInfoURL())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this.appInfoSubscriber));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {
        // Jumps to the first page only when the home item is reselected and the drawer has
        // categories.
        if (item.getItemId() == R.id.bottom_bar_home_menu_item) {
            if (mViewPager != null && !allCategories.isEmpty()) {
                if (mViewPager.getCurrentItem() != 0) {
                    mViewPager.setCurrentItem(0);
                }
            }
        }
    }

    @Override
    public void onItemClicked(SubCategoryVO item) {
        // Closing the drawer first runs onDrawerClosed. When no toggles are pending the pager
        // jumps to the tapped category here. Otherwise the save path in onDrawerClosed picks the
        // page from selectedCategory once the server accepts the change.
        this.selectedCategory = item;
        mDrawerLayout.closeDrawers();

        if (CollectionUtils.isEqualCollection(savedCatIds, selectedCatIds)) {
            int position = subscribedCategories.indexOf(item);
            mCompositeSubscription.add(Observable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map(aLong -> selectPage(position))
                    .subscribe());
        }

        //GA埋點
        if (allCategories != null && allCategories.size() > 0 && item != null && !TextUtils.isEmpty(item.getName())) {
            // The analytics event is sent only for an item with a non-empty name.
            GoogleAnalyticsManager.getInstance().sendNewsSlidingMenuClickNewsCategoryEvent(item.getName());
        }
    }

    /**
     * Flags the coming page change as coming from the sliding menu before moving the pager, then
     * sets the title from selectedCategory. It returns null so it can serve as an Rx map function.
     */
    final Integer selectPage(int position) {
        routerPagerAdapter.setFormSlidingMenuPosition(position);
        mViewPager.setCurrentItem(position);
        updateTitle(selectedCategory);
        return null;
    }

    @Override
    public void onItemCheckedChanged(SubCategoryVO item, boolean isChecked, int position) {
        // Offline, the switch is flipped back so the drawer keeps matching selectedCatIds, and a
        // retry dialog is shown.
        if (!DefaultApp.isNetworkAvailable()) {
            CatNavigationViewHolder holder = ((CatNavigationViewHolder) mNavigationRecyclerView.findViewHolderForAdapterPosition(position));
            holder.mCatSwitchCompat.setChecked(!isChecked);
            showNoNetworkDialog();
        } else {
            if (position != -1) {
                // The flag is stored as a string because rebuildPagerAdapter checks for "true".
                item.setIsSubscrible(isChecked ? "true" : "false");
                // The drawer position doubles as an index into allCategories, because the adapter
                // was given that same list.
                allCategories.set(position, item);
                SubCategoryVO subCategoryVO = this.allCategories.get(position);
                navAdapter.refreshItemState(subCategoryVO, position);
                int index = this.subscribedCategories.indexOf(subCategoryVO);
                // When the user unchecks the category on the current page, currentPosition falls
                // back to 0. If page 2 was showing and its category is unchecked, a later app-info
                // reload restores page 0.
                if (index == currentPosition && !isChecked) {
                    currentPosition = 0;
                }
                if (isChecked) {
                    // Ids are parsed from the string id into BigInteger, so add and remove match
                    // the values parsed from the stored JSON by equals.
                    this.selectedCatIds.add(new BigInteger(item.getId()));
                } else {
                    this.selectedCatIds.remove(new BigInteger(item.getId()));
                }
            }
        }
    }

    //NavigationButton
    @OnClick(R.id.activity_base_navigation_image_view)
    public void setNavigationImageView() {
        // Opens the drawer from its start edge.
        mDrawerLayout.openDrawer(Gravity.START);
    }

    //SearchButton
    @OnClick(R.id.activity_base_search_image_view)
    public void setSearchImageView() {
        SearchController searchController = new SearchController(R.id.bottom_bar_home_menu_item);
        // The search screen is pushed onto this controller's router and fades both ways.
        // RETAIN_DETACH keeps its view while it is detached.
        searchController.setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        getRouter()
                .pushController(RouterTransaction.with(searchController)
                        .pushChangeHandler(new FadeChangeHandler())
                        .popChangeHandler(new FadeChangeHandler()));
    }

    //跳回第一頁
    @OnClick(R.id.activity_base_floating_action_button)
    public void setFloatingActionButton() {
        int current = mViewPager.getCurrentItem();
        // Each page has its own child router, and its news controller is tagged with the page
        // index as a string. The list scrolls to the top and the button is animated only when both
        // are found.
        Router router = routerPagerAdapter.getRouter(current);

        if (router != null) {
            NewsController newsController = (NewsController) router.getControllerWithTag(String.valueOf(current));
            if (newsController != null) {
                CustomLinearLayoutManager layoutManager = (CustomLinearLayoutManager) newsController.getRecyclerView().getLayoutManager();
                layoutManager.scrollToPositionWithOffset(0, 0);
                AnimUtil.getIntance().scaleFloatingActionButton(mFloatingActionButton, -1, 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentItemFromNewsTagEvent(CurrentItemFromNewsTagEvent event) {
        SubCategoryVO subCategoryVO = event.getSubCategoryVO();
        int page = subscribedCategories.indexOf(subCategoryVO);
        // When the event's category is not one of the pages, it opens in a separate list screen,
        // given its id and a source string.
        if (page == -1) {
            if (!DefaultApp.isNetworkAvailable()) {
                showNoNetworkDialog();
            } else {
                Intent intent = new Intent(getActivity(), NewsListActivity.class);
                intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_CATEGORY");
                intent.putExtra("BUNDLE_STRING_DATA_ID", subCategoryVO.getId());
                intent.putExtra("BUNDLE_STRING_COME_FORM", "從十秒看重點");
                startActivity(intent);
            }
        } else {
            // Before moving, the adapter is told whether the page being left is the category with
            // id "1".
            routerPagerAdapter.setComeFormMainNewsPage(subscribedCategories.get(mViewPager.getCurrentItem()).getId().equals("1"));
            mViewPager.setCurrentItem(page);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // Keeps currentPosition, selectedCategory, the title and the drawer highlight in step with
        // the page shown.
        this.currentPosition = position;
        this.selectedCategory = this.subscribedCategories.get(position);
        updateTitle(this.subscribedCategories.get(position));
        navAdapter.refreshViewPagerPosition(this.subscribedCategories.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    /**
     * Replaces the contents of allCategories in place, so the drawer adapter and the positions it
     * reports keep pointing at the same list. subscribedCategories and the pager are left
     * unchanged.
     */
    private void reloadCategories(ArrayList<SubCategoryVO> originalCategories, ArrayList<BigInteger> checkedIds) {
        allCategories.clear();
        allCategories.addAll(MyAppDAO.getInstance().mapCatUserListToCatList(originalCategories, checkedIds));
        navAdapter.setSubCategoryVOs(allCategories);
    }

    /**
     * The old adapter is detached before the new one is set, and order is kept. With allCategories
     * [A true, B false, C true] the pages are A and C, and C is page 1.
     */
    final void rebuildPagerAdapter() {
        this.subscribedCategories.clear();
        if (routerPagerAdapter != null) {
            mViewPager.setAdapter(null);
        }
        for (SubCategoryVO s : allCategories) {
            if (s.getIsSubscrible().equals("true")) {
                this.subscribedCategories.add(s);
            }
        }
        routerPagerAdapter = new HomeNewsRouterPagerAdapter(this, this.subscribedCategories);
        mViewPager.setAdapter(routerPagerAdapter);
    }

    private void updateTitle(SubCategoryVO vo) {
        // The default category shows the app logo in the top bar; every other category shows its
        // name.
        if (vo.getIdInteger().equals(SubCategoryVO.DEFAULT_ID)) {
            this.mAppLogoImageView.setVisibility(View.VISIBLE);
            this.mCategoryNameTextView.setVisibility(View.GONE);
        } else {
            this.mAppLogoImageView.setVisibility(View.GONE);
            this.mCategoryNameTextView.setVisibility(View.VISIBLE);
            this.mCategoryNameTextView.setText(vo.getName());
        }
    }

    private void setOverlayVisible(boolean visible) {
        this.overlayLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    final void showNoNetworkDialog() {
        DialogUtils
                .popInfoDialog(mActivity, null, mActivity.getString(R.string.no_network_message), mActivity.getString(R.string.action_OK), this, mActivity.getString(R.string.action_RETRY), null, false)
                .show();
    }

    public void setAppBarLayoutScrollFlag(int scrollFlag) {
        // A NullPointerException, such as when the top bar has no layout params, is caught, and
        // the scroll flags stay as they were.
        try {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mTopBarRelativeLayout.getLayoutParams();
            layoutParams.setScrollFlags(scrollFlag);
            mTopBarRelativeLayout.setLayoutParams(layoutParams);
        } catch (NullPointerException npe) {
            // layoutParams是空的就不處理
        }
    }

    public int checkAppBarLayoutScrollFlag() {
        // Unlike the setter, this read has no null guard.
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mTopBarRelativeLayout.getLayoutParams();
        return layoutParams.getScrollFlags();
    }

    /**
     * These getters return the bound views, which stay null until the view has been bound.
     */
    public AppBarLayout getAppBarLayout(){
        return mAppBarLayout;
    }

    public RelativeLayout getTopBarRelativeLayout() {
        return mTopBarRelativeLayout;
    }

    public FloatingActionButton getFloatingActionButton() {
        return mFloatingActionButton;
    }

    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }
}
