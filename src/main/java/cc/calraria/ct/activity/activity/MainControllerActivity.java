/*
 * Hosts the main screen: a Conductor router swaps full-screen controllers inside one container
 * while the activity owns a shared toolbar, side drawer, bottom navigation, search box and
 * floating action button. Bottom-navigation items map by order to five root controllers through
 * switchTab, which replaces the router root, while the search button pushes a search controller on
 * top. A router change listener keeps currentTag in step with the visible controller and calls
 * restoreTab, which sets toolbar buttons and scroll behaviour per tag. currentTag and
 * selectedPosition are the shared state; they are saved in the instance-state bundle and restored
 * before the first switchTab. When a stored flag is unset, a paged feature introduction covers the
 * screen until it is dismissed from its last page.
 */
package cc.calraria.ct.activity.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.BottomNavigationViewHelper;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.adapter.MainOperatingManualPagerAdapter;
import cc.calraria.ct.activity.controller.MyAddController;
import cc.calraria.ct.activity.controller.MyController;
import cc.calraria.ct.activity.controller.OverviewNewsController;
import cc.calraria.ct.activity.controller.OverviewSearchController;
import cc.calraria.ct.activity.controller.OverviewSearchResultController;
import cc.calraria.ct.activity.controller.SettingController;
import cc.calraria.ct.activity.controller.VideosCatController;
import cc.calraria.ct.activity.controller.VideosController;
import cc.calraria.ct.activity.controller.VotesController;
import cc.calraria.ct.activity.listener.IMainControllerOnPageChangeListener;
import cc.calraria.ct.activity.listener.MainControllerOnPageChangeListener;
import cc.calraria.ct.activity.listener.OnClearEditorActionListener;
import cc.calraria.ct.activity.view.ClearEditText;
import cc.calraria.ct.activity.view.LowVersionViewPager;
import cc.calraria.ct.activity.widget.CirclePageIndicator;
import cc.calraria.ct.activity.widget.DepthPageTransformer;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.facebook.drawee.backends.pipeline.Fresco;

@Deprecated
public class MainControllerActivity extends BaseActivity {

    /**
     * Intent extra key read in onCreate; any non-empty value makes onCreate send a start-page
     * analytics event.
     */
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";

    /**
     * Tags do two jobs: they label router transactions so getControllerWithTag can find an
     * existing controller, and they are the currentTag values that restoreTab switches on to pick
     * a toolbar layout.
     */
    public static final String TAG_CONTROLLER_OVERVIEW_NEWS = "TAG_CONTROLLER_OVERVIEW_NEWS";
    public static final String TAG_CONTROLLER_MY = "TAG_CONTROLLER_MY";
    public static final String TAG_CONTROLLER_VIDEOS = "TAG_CONTROLLER_VIDEOS";
    public static final String TAG_CONTROLLER_VOTES = "TAG_CONTROLLER_VOTES";
    public static final String TAG_CONTROLLER_MORE = "TAG_CONTROLLER_MORE";
    public static final String TAG_CONTROLLER_OVERVIEW_SEARCH = "TAG_CONTROLLER_OVERVIEW_SEARCH";
    public static final String TAG_CONTROLLER_SEARCH_RESULT = "TAG_CONTROLLER_SEARCH_RESULT";
    public static final String TAG_CONTROLLER_VIDEO_CATPAGER = "TAG_CONTROLLER_VIDEO_CATPAGER";
    public static final String TAG_CONTROLLER_MY_ADD = "TAG_CONTROLLER_MY_ADD";

    /**
     * Tag of the controller the toolbar is laid out for. It is written by switchTab, the search
     * button and the change listener, read by restoreTab, and saved across recreation. It must be
     * one of the TAG_CONTROLLER_* values, or restoreTab leaves the toolbar as it was.
     */
    String currentTag = TAG_CONTROLLER_OVERVIEW_NEWS;
    /**
     * Order of the selected bottom-navigation item; switchTab handles 0 to 4. It is stored from
     * MenuItem.getOrder(), but onCreate looks the item up with
     * getMenu().getItem(selectedPosition), which takes an index, so menu orders must equal their
     * indices.
     */
    int selectedPosition = 0;

    /**
     * Holds the root controller that switchTab created most recently; nothing in this class reads
     * it back.
     */
    private Controller currentController = null;

    Router router = null;
    /**
     * Receives editor actions from the search box; set through setOnClearEditorActionListener and
     * may stay null.
     */
    OnClearEditorActionListener clearEditorActionListener = null;

    DrawerLayout drawerLayout = null;

    private ImageView searchButton;
    private ImageView menuButton;
    private ImageView backButton;
    private ImageView titleIcon;

    private TextView titleView = null;

    /**
     * Cached toolbar layout params, fetched again on every flag read or write.
     */
    private AppBarLayout.LayoutParams toolbarLayoutParams = null;
    private BottomNavigationView bottomNavigation = null;

    private String comeFrom;

    FloatingActionButton floatingActionButton = null;

    ClearEditText searchEditText = null;

    AppBarLayout appBarLayout = null;
    private RelativeLayout toolbarLayout = null;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These key strings must match the ones read in onCreate, otherwise a recreated activity
        // falls back to position 0 and the news tag.
        outState.putInt("BUNDLE_INT_STORE_BOTTOM_SELECTED_POSITION", selectedPosition);
        outState.putString("BUNDLE_STRING_STORE_TAG_CONTROLLER_TYPE", currentTag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_main_controller);

        comeFrom = getIntent().getStringExtra(BUNDLE_STRING_COME_FORM);
        // Restores the tab before switchTab runs further down, so a recreated activity returns to
        // the same item rather than the news tab.
        if (savedInstanceState != null) {
            selectedPosition = savedInstanceState.getInt("BUNDLE_INT_STORE_BOTTOM_SELECTED_POSITION", 0);
            currentTag = savedInstanceState.getString("BUNDLE_STRING_STORE_TAG_CONTROLLER_TYPE", TAG_CONTROLLER_OVERVIEW_NEWS);

        }

        // 首次啟動的新功能介紹
        if (!LoginManager.getInstance().getNewFeatures414(this)) {
            // The overlay appears only while LoginManager reports the intro flag as unset; both
            // dismiss handlers below set it to true, so later launches skip it.
            final FrameLayout layout = (FrameLayout) findViewById(R.id.viewpager_main_operating_manual_layout);
            layout.setVisibility(View.VISIBLE);

            final ViewPager pager = (ViewPager) findViewById(R.id.viewpager_main_operating_manual);
            // DepthPageTransformer animates the page changes; the CirclePageIndicator bound below
            // draws the position dots for the same pager.
            pager.setPageTransformer(true, new DepthPageTransformer());
            pager.setAdapter(new MainOperatingManualPagerAdapter());

            // Dismiss handlers are installed only when the last page is selected: with a
            // three-page adapter they attach when onPageSelected reports position 2, and before
            // that the overlay has no dismiss handler.
            pager.addOnPageChangeListener(new MainControllerOnPageChangeListener(new IMainControllerOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // 到最後一頁時才可關閉介紹
                    if (position == pager.getAdapter().getCount() - 1) {

                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clears the adapter so the intro pages are released, then hides
                                // the overlay and records the intro as seen.
                                pager.setAdapter(null);
                                layout.setVisibility(View.GONE);
                                LoginManager.getInstance().saveNewFeatures414(getApplicationContext(), true);
                            }
                        });

                        // The close button stays hidden until the last page, then offers the same
                        // dismissal as tapping the overlay.
                        findViewById(R.id.btn_main_fragment_operating_manual_close).setVisibility(View.VISIBLE);
                        findViewById(R.id.btn_main_fragment_operating_manual_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pager.setAdapter(null);
                                layout.setVisibility(View.GONE);
                                LoginManager.getInstance().saveNewFeatures414(getApplicationContext(), true);
                            }
                        });

                    }
                }
            }));

            CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.viewpaget_indicator_main_activity_operating_manual);
            indicator.setViewPager(pager);
        }


        // With a saved state the router restores its back stack here, and switchTab later reuses
        // tagged controllers found in it instead of creating new ones.
        router = Conductor.attachRouter(this, (ViewGroup) findViewById(R.id.layout_base_main_controller), savedInstanceState);
        // The listener reads drawerLayout, appBarLayout, floatingActionButton and searchEditText,
        // which are assigned further down. No controller change may run before those assignments;
        // the first switchTab call comes after all of them.
        router.addChangeListener(new ControllerChangeHandler.ControllerChangeListener() {
            @Override
            public void onChangeStarted(@Nullable Controller to, @Nullable Controller from, boolean isPush, @NonNull ViewGroup container, @NonNull ControllerChangeHandler handler) {

                // As a transition begins, the app bar is expanded and the toolbar for the current
                // currentTag is reapplied. switchTab and the search button set currentTag before
                // starting their transactions, so they get the new toolbar at once; for other
                // changes, such as a pop, the old tag is used here and the right one is applied on
                // completion.
                appBarLayout.setExpanded(true);
                restoreTab(currentTag);
            }

            @Override
            public void onChangeCompleted(@Nullable Controller to, @Nullable Controller from, boolean isPush, @NonNull ViewGroup container, @NonNull ControllerChangeHandler handler) {

                // The side drawer can be swiped open only on the news controller; every other
                // controller locks it closed.
                drawerLayout.setDrawerLockMode(to instanceof OverviewNewsController ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

                // Maps the incoming controller's class back to its tag. If `to` is null or of
                // another type, currentTag keeps its previous value.
                if (to instanceof OverviewNewsController) {
                    currentTag = TAG_CONTROLLER_OVERVIEW_NEWS;

                } else if (to instanceof MyController) {
                    currentTag = TAG_CONTROLLER_MY;

                } else if (to instanceof VideosController) {
                    currentTag = TAG_CONTROLLER_VIDEOS;

                } else if (to instanceof VotesController) {
                    currentTag = TAG_CONTROLLER_VOTES;

                } else if (to instanceof SettingController) {
                    currentTag = TAG_CONTROLLER_MORE;

                } else if (to instanceof OverviewSearchController) {
                    currentTag = TAG_CONTROLLER_OVERVIEW_SEARCH;

                } else if (to instanceof OverviewSearchResultController) {
                    currentTag = TAG_CONTROLLER_SEARCH_RESULT;

                } else if (to instanceof VideosCatController) {
                    currentTag = TAG_CONTROLLER_VIDEO_CATPAGER;

                } else if (to instanceof MyAddController) {
                    currentTag = TAG_CONTROLLER_MY_ADD;
                }
                restoreTab(currentTag);

                // 以縮小動畫隱藏 FloatingActionButton
                if (floatingActionButton.getVisibility() == View.VISIBLE) {
                    AnimUtil.getIntance().scaleOutViewAnmation(floatingActionButton, 200, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            floatingActionButton.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            floatingActionButton.setLayerType(View.LAYER_TYPE_NONE, null);
                            floatingActionButton.setVisibility(View.GONE);
                        }
                    });
                }


                // to不屬於OverviewNewsController且為push時，讓搜尋欄取得焦點
                if (!(to instanceof OverviewNewsController) && isPush == true) {
                    searchEditText.setFocusable(true);
                    searchEditText.setFocusableInTouchMode(true);
                    searchEditText.requestFocus();
                }

            }
        });

        // These lookups must stay ahead of restoreTab and switchTab, which use these views.
        drawerLayout = (DrawerLayout) getView(R.id.drawerlayout_slidingmenu);
        appBarLayout = (AppBarLayout) getView(R.id.appbarlayout_main_overview);
        toolbarLayout = (RelativeLayout) getView(R.id.relative_toolbar_fragment_myappbase);
        titleIcon = (ImageView) getView(R.id.imageview_toolbar_icon_fragment_appbase);
        titleView = (TextView) getView(R.id.textview_toolbar_title_fragment_myappbase);
        searchButton = (ImageView) getView(R.id.btn_searh_fragment_myappbase);
        menuButton = (ImageView) getView(R.id.imageview_menu_fragment_myappbase);
        // 返回鍵
        backButton = (ImageView) getView(R.id.btn_back_fragment_myappbase);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches send the same search-click event; from the other tabs no event is
                // sent.
                if (currentTag.equals(TAG_CONTROLLER_OVERVIEW_NEWS)) {
                    // GA
                    GoogleAnalyticsManager.getInstance().sendVideoMainPageClickSearchEvent();
                } else if (currentTag.equals(TAG_CONTROLLER_VIDEOS)) {
                    GoogleAnalyticsManager.getInstance().sendVideoMainPageClickSearchEvent();
                }

                // Setting currentTag before the push lets onChangeStarted already show the search
                // toolbar (back button and search box) while the fade runs.
                currentTag = TAG_CONTROLLER_OVERVIEW_SEARCH;
                OverviewSearchController overviewSearchController = new OverviewSearchController();
                // RETAIN_DETACH keeps this controller's view across detach; the news root uses
                // RELEASE_DETACH instead.
                overviewSearchController.setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
                router.pushController(RouterTransaction.with(overviewSearchController)
                        .pushChangeHandler(new FadeChangeHandler())
                        .popChangeHandler(new FadeChangeHandler())
                        .tag(TAG_CONTROLLER_OVERVIEW_SEARCH));
            }
        });

        menuButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RtlHardcoded")
            @Override
            public void onClick(View v) {
                // The menu button is visible only in toolbar mode 0, the news layout.
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        // 返回鍵
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // If the pop throws IllegalStateException, the activity finishes instead of
                // crashing.
                try {
                    router.popCurrentController();
                } catch (IllegalStateException e) {
                    finish();
                }
            }
        });

        searchEditText = (ClearEditText) getView(R.id.edittext_overview_search_keyword_fragnemt_myappbase);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Reports the action as handled only when the registered listener returns true.
                // With no listener, or a false result, returning false lets the text view apply
                // its default handling.
                if (clearEditorActionListener != null) {
                    if (clearEditorActionListener.onClearEditorAction(v, actionId, event)) {

                        return true;
                    }
                }

                return false;
            }
        });

        // Applies the toolbar for the restored or default tag at once, before any controller is
        // attached.
        restoreTab(currentTag);

        // GA
        GoogleAnalyticsManager.getInstance().sendNewsSlidingMenuScreenView();

        bottomNavigation = (BottomNavigationView) getView(R.id.bottom_navigation_main_controller);
        BottomNavigationViewHelper.disableShiftMode(bottomNavigation);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                // Without a network connection, only the items with order 1 and 4 (the My and
                // settings roots in switchTab) open; other items show a dialog asking to turn on
                // Wi-Fi or mobile data. Returning false keeps the previous item highlighted.
                if (DefaultApp.isNetworkAvailable() || item.getOrder() == 1 || item.getOrder() == 4) {

                    // 根據item的順序來決定要選中的tab
                    selectedPosition = item.getOrder();
                    switchTab(selectedPosition);

                    return true;

                } else {
                    DialogUtils.popInfoDialog(MainControllerActivity.this, getString(R.string.router_setting_answer_turn_on_wlan_and_mobile_data), getString(R.string.router_setting_answer_turn_on_wlan_and_mobile_data_confirm), getString(R.string.router_setting_answer_turn_on_wlan_and_mobile_data_cancel), null, false).show();
                }

                return false;
            }
        });


        floatingActionButton = (FloatingActionButton) getView(R.id.fab_main);
        // An alpha of 200 out of 255 leaves the FAB background about 78% opaque.
        floatingActionButton.getBackground().setAlpha(200);

        // 切換至上一個選中的item,恢復原本的Controller
        switchTab(selectedPosition);

        // 取得選中item的View，然後 performClick()
        bottomNavigation.findViewById(bottomNavigation.getMenu().getItem(selectedPosition).getItemId()).performClick();

        // Only a non-empty extra counts; a missing extra gives null, which TextUtils.isEmpty
        // treats as empty.
        if (!TextUtils.isEmpty(comeFrom)) {
            GoogleAnalyticsManager.getInstance().sendNewsMainPageFormStartPageEvent(null);
        }

    }

    /**
     * Lets a controller receive the search box's editor actions; passing null turns the delegation
     * off.
     */
    public void setOnClearEditorActionListener(OnClearEditorActionListener onClearEditorActionListener) {
        clearEditorActionListener = onClearEditorActionListener;
    }

    /**
     * 切換至對應tab的Controller
     *
     * @param position 需要顯示的position
     */
    private void switchTab(int position) {

        // Example: tapping the item with order 2 calls switchTab(2), so currentTag becomes
        // TAG_CONTROLLER_VIDEOS. If the router holds no controller with that tag, a new
        // VideosController replaces the back stack as root; if one exists, nothing is pushed. A
        // position outside 0 to 4 matches no case, so currentTag is unchanged while
        // selectedPosition still takes the value.
        switch (position) {
            case 0:
                currentTag = TAG_CONTROLLER_OVERVIEW_NEWS;

                // Selecting news again when it already exists scrolls its pager back to the first
                // page instead of rebuilding it; the adapter checks avoid setCurrentItem on a
                // pager with no pages.
                if (router.getControllerWithTag(TAG_CONTROLLER_OVERVIEW_NEWS) != null) {

                    LowVersionViewPager pager = ((OverviewNewsController) router.getControllerWithTag(TAG_CONTROLLER_OVERVIEW_NEWS)).getOverviewNewsLowVersionViewPager();
                    if (pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() != 0) {
                        pager.setCurrentItem(0);
                    }

                } else {
                    currentController = new OverviewNewsController();
                    // RELEASE_DETACH drops the news view when it is detached, so the view is
                    // rebuilt when shown again; the videos and votes roots below use RETAIN_DETACH
                    // to keep theirs.
                    currentController.setRetainViewMode(Controller.RetainViewMode.RELEASE_DETACH);
                    router.setRoot(RouterTransaction.with(currentController)
                            .pushChangeHandler(new FadeChangeHandler())
                            .popChangeHandler(new FadeChangeHandler())
                            .tag(TAG_CONTROLLER_OVERVIEW_NEWS));
                }
                break;

            case 1:
                currentTag = TAG_CONTROLLER_MY;

                if (router.getControllerWithTag(TAG_CONTROLLER_MY) == null) {
                    currentController = new MyController();
                    // setRoot replaces the whole back stack, so any search or detail controller
                    // pushed on the old root is discarded with it.
                    router.setRoot(RouterTransaction.with(currentController)
                            .pushChangeHandler(new FadeChangeHandler())
                            .popChangeHandler(new FadeChangeHandler())
                            .tag(TAG_CONTROLLER_MY));
                }
                break;

            case 2:
                currentTag = TAG_CONTROLLER_VIDEOS;

                if (router.getControllerWithTag(TAG_CONTROLLER_VIDEOS) == null) {
                    currentController = new VideosController();
                    currentController.setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
                    router.setRoot(RouterTransaction.with(currentController)
                            .pushChangeHandler(new FadeChangeHandler())
                            .popChangeHandler(new FadeChangeHandler())
                            .tag(TAG_CONTROLLER_VIDEOS));
                }
                break;

            case 3:
                currentTag = TAG_CONTROLLER_VOTES;

                if (router.getControllerWithTag(TAG_CONTROLLER_VOTES) == null) {
                    currentController = new VotesController();
                    currentController.setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
                    router.setRoot(RouterTransaction.with(currentController)
                            .pushChangeHandler(new FadeChangeHandler())
                            .popChangeHandler(new FadeChangeHandler())
                            .tag(TAG_CONTROLLER_VOTES));
                }
                break;

            case 4:
                currentTag = TAG_CONTROLLER_MORE;

                if (router.getControllerWithTag(TAG_CONTROLLER_MORE) == null) {
                    currentController = new SettingController();
                    router.setRoot(RouterTransaction.with(currentController)
                            .pushChangeHandler(new FadeChangeHandler())
                            .popChangeHandler(new FadeChangeHandler())
                            .tag(TAG_CONTROLLER_MORE));
                }
                break;
        }
        // Also records the position when switchTab is called from onCreate, where the bottom
        // listener has not set it.
        selectedPosition = position;
    }

    private void restoreTab(String currentTag) {

        // Each tag picks a toolbar mode and scroll flags. For example, TAG_CONTROLLER_VOTES gives
        // mode 4, which falls to the default icon-only layout, and flags 5, so the toolbar scrolls
        // away with the content. An unknown tag changes nothing. The parameter shadows the field
        // of the same name.
        switch (currentTag) {
            case TAG_CONTROLLER_OVERVIEW_NEWS:
                updateToolbarMode(0);
                setToolbarScrollFlags(5);
                break;

            case TAG_CONTROLLER_MY:
                updateToolbarMode(4);
                setToolbarScrollFlags(0);
                break;

            case TAG_CONTROLLER_VIDEOS:
                updateToolbarMode(2);
                setToolbarScrollFlags(0);
                break;

            case TAG_CONTROLLER_VOTES:
                updateToolbarMode(4);
                setToolbarScrollFlags(5);
                break;

            case TAG_CONTROLLER_MORE:
                updateToolbarMode(4);
                setToolbarScrollFlags(0);
                break;

            case TAG_CONTROLLER_OVERVIEW_SEARCH:
                updateToolbarMode(1);
                setToolbarScrollFlags(0);
                break;

            case TAG_CONTROLLER_SEARCH_RESULT:
                updateToolbarMode(1);
                setToolbarScrollFlags(0);
                break;

            case TAG_CONTROLLER_VIDEO_CATPAGER:
                updateToolbarMode(3);
                setToolbarScrollFlags(0);
                break;

            case TAG_CONTROLLER_MY_ADD:
                updateToolbarMode(3);
                setToolbarScrollFlags(0);
                break;
        }
    }

    /**
     * 根據模式更新TOOLBAR
     *
     * @param mode 模式
     */
    private void updateToolbarMode(int mode) {
        // Mode 0 is the news toolbar with menu and search buttons; 1 is search, with back button
        // and search box; 2 is icon plus search button; 3 is back button plus title. Any other
        // value (4 is used) shows the icon only.
        switch (mode) {
            case 0:
                menuButton.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.GONE);

                // The news layout keeps a visible title only while another tab is selected. On
                // position 0, or when the title is hidden, the icon shows and the title becomes
                // INVISIBLE, which keeps its space.
                if (titleView.getVisibility() == View.VISIBLE && selectedPosition != 0) {
                    titleIcon.setVisibility(View.GONE);

                } else {
                    titleIcon.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.INVISIBLE);
                }

                searchEditText.setVisibility(View.GONE);
                searchButton.setVisibility(View.VISIBLE);
                break;

            case 1:
                menuButton.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                titleIcon.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);

                searchEditText.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.GONE);
                break;

            case 2:
                menuButton.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                titleIcon.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.INVISIBLE);

                searchEditText.setVisibility(View.GONE);
                searchButton.setVisibility(View.VISIBLE);
                break;

            case 3:
                menuButton.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                titleIcon.setVisibility(View.GONE);
                titleView.setVisibility(View.VISIBLE);

                searchEditText.setVisibility(View.GONE);
                searchButton.setVisibility(View.GONE);
                break;

            default:
                menuButton.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                titleIcon.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.GONE);

                searchEditText.setVisibility(View.GONE);
                searchButton.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * 校正TOOLBAR LAYOUT
     * <p>
     * 5 = SCROLL_FLAG_SCROLL | SCROLL_FLAG_ENTER_ALWAYS（可折疊）
     * 0 = 不折疊
     */
    private void setToolbarScrollFlags(int scrollFlag) {
        // The cast requires toolbarLayout to sit directly inside the AppBarLayout; the params are
        // fetched again each time rather than read from the cached field.
        toolbarLayoutParams = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
        toolbarLayoutParams.setScrollFlags(scrollFlag);
    }

    /**
     * 取得目前Toolbar的scroll flags
     */
    public int checkAppBarLayoutScrollFlag() {
        // Returns the flags that setToolbarScrollFlags last wrote: 5 for the news and votes tags,
        // 0 for the others.
        toolbarLayoutParams = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
        return toolbarLayoutParams.getScrollFlags();
    }

    public void setAppBarLayoutScrollFlag(int flags) {
    }

    @Override
    public void onBackPressed() {
        // The router gets the back press first and may pop its top controller; only when it
        // reports nothing handled does the activity's default back action run.
        if (!router.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears Fresco's image pipeline caches whenever this activity is destroyed, before
        // super.onDestroy runs.
        Fresco.getImagePipeline().clearCaches();
        super.onDestroy();
    }

    /**
     * Exposes the shared FAB; whatever shows it, the change listener hides it again once the next
     * controller change completes.
     */
    public FloatingActionButton getFloatingActionButton() {
        return floatingActionButton;
    }

}
