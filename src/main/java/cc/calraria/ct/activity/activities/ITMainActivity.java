/*
 * Hosts the app's main screen: a drawer of content categories and launch links, a row of bottom
 * tabs, and a fragment area that shows either a category news list or a web page. Its
 * configuration data comes from the launching Intent or from saved JSON. If the guide has not yet
 * been seen, the guide screen runs first and the layout is built when it returns. Drawer taps
 * arrive as EventBus events and bottom-tab taps arrive through per-tab listeners. Both paths end
 * in showFragment, which replaces the fragment and updates the toolbar. Delayed steps are Rx
 * timers kept in one CompositeSubscription that is cleared on destroy.
 */
package cc.calraria.ct.activity.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.AppInfoObservable;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GAManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.Utils.StatusBarUtil;
import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;
import cc.calraria.ct.activity.VO2.AppInfo.AppInfoDataVO;
import cc.calraria.ct.activity.activity.AppOperatingPagerActivity;
import cc.calraria.ct.activity.activity.SettingsActivity;
import cc.calraria.ct.activity.adapters.epoxys.MainNavigationAdapter;
import cc.calraria.ct.activity.events.NavCouponEvent;
import cc.calraria.ct.activity.events.NavGeneralEvent;
import cc.calraria.ct.activity.fragments.MainNewsFragment;
import cc.calraria.ct.activity.fragments.WebFragment;
import cc.calraria.ct.activity.vo.bottom_v2.BottomVO;
import cc.calraria.ct.activity.vo.HomepageActivityVO;

import com.comscore.Analytics;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Also acts as the click listener for the reload dialog. The positive button closes the screen and
 * the negative button fetches the configuration again.
 */
public class ITMainActivity extends AppCompatActivity implements DialogInterface.OnClickListener {

    /**
     * Intent extra key for a serialized AppInfoDataVO. onCreate reads it before falling back to
     * the JSON copy held by PersonalizeManager.
     */
    public static final String BUNDLE_SERIALIZABLE_APPINFODATA = "BUNDLE_SERIALIZABLE_APPINFODATA";

    /**
     * Category id passed to the navigation adapter when it is created, so that item starts
     * highlighted in the drawer.
     */
    private String selectedCatId = "1";
    /**
     * Child index of the highlighted view in mBottomContainLinearLayout. It must follow the order
     * of getBottomVOs(), because switchBottomTab uses it directly with getChildAt.
     */
    private int selectedBottomIndex = 0;
    private MainNavigationAdapter navigationAdapter = null;

    /**
     * Holds every timer and network subscription started here, so that onDestroy can cancel them
     * all with one clear.
     */
    private CompositeSubscription subscriptions = null;

    /**
     * Navigation configuration. Every path that builds the UI first checks that its category and
     * bottom lists are non-null and non-empty.
     */
    private AppInfoDataVO appInfoData = null;
    /**
     * Bottom tab whose content is shown. An id of "1" picks the news fragment and any other id
     * picks a WebFragment that loads the tab's URL.
     */
    private BottomVO selectedBottomVO = null;
    private AppInfoCatgVO selectedCategoryVO = null;

    @BindView(R.id.bottom_contain_container)
    LinearLayout mBottomContainLinearLayout = null;
    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout = null;
    @BindView(R.id.navigationRecyclerView)
    RecyclerView mNavigationRecyclerView = null;
    @BindView(R.id.fragment_container)
    FrameLayout mFrameLayout = null;
    @BindView(R.id.toolbar_logo)
    ImageView mAppLogoImageView = null;
    @BindView(R.id.toolbar_title)
    TextView mCategoryNameTextView = null;
    @BindView(R.id.main_content)
    CoordinatorLayout mCoordinatorLayout = null;
    @BindView(R.id.homepageTextView)
    TextView mHomePageTextView = null;
    @BindView(R.id.top_bar_container)
    RelativeLayout mTopBarRelativeLayout = null;

    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout = null;

    @BindView(R.id.it_fab)
    FloatingActionButton mFloatingActionButton = null;

    @BindView(R.id.navigationImageView)
    ImageView mNavigationImageView = null;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView = null;

    /**
     * Title colour of the selected bottom tab, used together with mAppTextDefaultColor by both the
     * initial build and switchBottomTab.
     */
    @BindColor(R.color.it_text_selected_new)
    int mAppTextSelectedColor;

    @BindColor(R.color.it_text_default_new)
    int mAppTextDefaultColor;


    /**
     * Time of the last back press that showed the exit prompt. It starts at 0, so the first press
     * only prompts.
     */
    private long lastBackPressTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in it.
        setContentView(R.layout.activity_it_main_with_custom_bar);
        ButterKnife.bind(this);

        subscriptions = new CompositeSubscription();

        selectedCatId = "1";
        selectedBottomIndex = 0;

        // The configuration is taken from the Intent first. When the extra is missing, the saved
        // JSON is parsed instead, and a null or empty string leaves appInfoData null, which
        // initMainContent turns into the reload dialog.
        appInfoData = (AppInfoDataVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_APPINFODATA);
        if (appInfoData == null) {
            String jsonAppInfo = PersonalizeManager.getInstance().getAppInfoData();
            if (!TextUtils.isEmpty(jsonAppInfo)) {
                appInfoData = new Gson().fromJson(jsonAppInfo, AppInfoDataVO.class);
            }
        }
        // When the guide has already been seen, the UI is built at once. Otherwise the guide
        // activity is started with request code 4, and onActivityResult builds the UI when that
        // code comes back.
        if (PersonalizeManager.getInstance().getAppGuideStatus()) {
            initMainContent();
        } else {
            Intent intent = new Intent(this, AppOperatingPagerActivity.class);
            startActivityForResult(intent, 4);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

        StatusBarUtil.darkMode(this);

        // Applies status-bar padding to the drawer, the content and the navigation view, so each
        // of them clears the status bar.
        StatusBarUtil.setPaddingSmart(this, mDrawerLayout);
        StatusBarUtil.setPaddingSmart(this, mCoordinatorLayout);
        StatusBarUtil.setPaddingSmart(this, mNavigationView);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registration here is matched by unregistration in onStop. Drawer events are therefore
        // delivered only while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Tells the analytics library the app is in the foreground; onPause sends the matching
        // exit call.
        Analytics.notifyEnterForeground();
    }

    @Override
    protected void onPause() {
        super.onPause();

        Analytics.notifyExitForeground();
    }

    @Override
    protected void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes pending timers and the reload request before the views go away, so their
        // callbacks do not touch a destroyed screen.
        subscriptions.clear();

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 4, the guide screen, is handled, and the UI is built whatever
        // resultCode it returns. Other codes go straight to the superclass.
        switch (requestCode) {
            case 4:
                initMainContent();
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // Positive button: leaves the screen without data.
            case DialogInterface.BUTTON_POSITIVE:
                finish();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                // Negative button: refetches the configuration on an io thread and handles it on
                // the main thread. Any categories are saved one by one and any launch items are
                // stored as JSON. The navigation is built only if both lists are non-empty;
                // otherwise the same dialog is shown again. With no network the dialog simply
                // reappears.
                if (DefaultApp.isNetworkAvailable()) {
                    Subscription subscription = AppInfoObservable.defer(AppConfig.getAppInfo12URL())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(appInfo -> {
                                // Replaces the current configuration even when the fetch returned
                                // null; the checks below decide what happens next.
                                appInfoData = appInfo;

                                if (appInfoData != null && appInfoData.getCategoryList() != null && appInfoData.getCategoryList().size() > 0) {
                                    for (AppInfoCatgVO catgVO : appInfoData.getCategoryList()) {
                                        MyAppDAO.getInstance().saveAppInfoCatg(catgVO);
                                    }
                                }
                                if (appInfoData != null && appInfoData.getLaunchList() != null && appInfoData.getLaunchList().size() > 0) {
                                    MyAppDAO.getInstance().insertAppLaunch(new Gson().toJson(appInfoData.getLaunchList()));
                                }

                                // Uses the same condition as initMainContent, so a partial
                                // response never reaches setupNavigationAndBottomBar, which reads
                                // index 0 of both lists.
                                if (appInfoData != null && appInfoData.getCategoryList() != null && !appInfoData.getCategoryList().isEmpty() && appInfoData.getBottomVOs() != null && !appInfoData.getBottomVOs().isEmpty()) {
                                    setupNavigationAndBottomBar();
                                } else {
                                    DialogUtils.popInfoDialog(this, null, getString(R.string.error_no_internet_please_reload),
                                            getString(R.string.reload), this, getString(R.string.cancel), this, false).show();
                                }
                            }, new AppInfoErrorAction(this), EmptyCompletionAction.INSTANCE);

                    // Kept so that onDestroy cancels a request that is still in flight.
                    subscriptions.add(subscription);
                } else {
                    Dialog noNetworkDialog = DialogUtils.popInfoDialog(this, null, getResources().getString(R.string.error_no_internet_please_reload),
                            getResources().getString(R.string.reload), this, getResources().getString(R.string.cancel), this, false);
                    noNetworkDialog.show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Only WebFragments are added with the "WebFragment" tag (see showFragment). A null result
        // therefore means the news fragment or no fragment is showing.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("WebFragment");
        if (currentFragment != null && currentFragment instanceof WebFragment) {
            // The web fragment handles the press first. Only when its onBackPressed returns true
            // does the double-press exit check run.
            if (((WebFragment) currentFragment).onBackPressed()) {
                if (confirmExit()) {
                    super.onBackPressed();
                }
            }
        } else if (currentFragment == null) {
            // With no tagged web fragment, back goes straight to the double-press exit check.
            if (confirmExit()) {
                super.onBackPressed();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavGeneralEvent(NavGeneralEvent navGeneralEvent) {
        // The codes "search", "setting" and "instagram" open separate activities with a fade, and
        // the drawer is closed first. Any other code is a content category shown in this screen.
        if (navGeneralEvent.getAppInfoCatgVO().getCode().equals("search")) {
            mDrawerLayout.closeDrawers();
            Intent intent = new Intent(this, SearchWordsActivity.class);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (navGeneralEvent.getAppInfoCatgVO().getCode().equals("setting")) {
            mDrawerLayout.closeDrawers();
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (navGeneralEvent.getAppInfoCatgVO().getCode().equals("instagram")) {
            mDrawerLayout.closeDrawers();
            Intent intent = new Intent(this, MelmeRioIGActivity.class);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            // If the first fragment is a WebFragment, the shown tab is reset to the first bottom
            // item. Otherwise selectedBottomVO is left as it is, and showFragment still decides
            // between news and web from its id.
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if (fragmentList != null && !fragmentList.isEmpty() && fragmentList.get(0) instanceof WebFragment) {
                selectedBottomVO = appInfoData.getBottomVOs().get(0);
            }
            // Highlights child 0 before the index is updated. This order matters because
            // switchBottomTab needs the old index to clear its highlight.
            switchBottomTab(selectedBottomIndex, 0);
            selectedBottomIndex = 0;
            navigationAdapter.refreshSelectedCatId(navGeneralEvent.getAppInfoCatgVO().getId());
            mDrawerLayout.closeDrawers();

            // The fragment swap is delayed by 200 ms on the main thread, so it runs after the
            // closeDrawers call above.
            Subscription subscription = Observable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map((Func1<Long, Integer>) aLong -> showCategoryFragment(navGeneralEvent))
                    .subscribe();
            subscriptions.add(subscription);
        }
    }

    /**
     * Records the chosen category and shows it. It returns null only because it runs inside a map
     * step that must produce an Integer.
     */
    final Integer showCategoryFragment(NavGeneralEvent navGeneralEvent) {
        selectedCategoryVO = navGeneralEvent.getAppInfoCatgVO();
        showFragment(selectedBottomVO, selectedCategoryVO);
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavCouponEvent(NavCouponEvent navCouponEvent) {
        // Launch items with an empty URL only close the drawer.
        if (!TextUtils.isEmpty(navCouponEvent.getLaunchVO().getUrl())) {
            openUrlInCustomTab(navCouponEvent.getLaunchVO().getUrl());
        }
        mDrawerLayout.closeDrawers();
    }

    private void initMainContent() {

        // The navigation is built only when both lists are non-empty, because setup reads index 0
        // of each. Otherwise the reload dialog appears with this activity handling both buttons.
        if (appInfoData != null && appInfoData.getCategoryList() != null && !appInfoData.getCategoryList().isEmpty() && appInfoData.getBottomVOs() != null && !appInfoData.getBottomVOs().isEmpty()) {
            setupNavigationAndBottomBar();
        } else {
            Dialog dialog = DialogUtils.popInfoDialog(this, null, getString(R.string.error_no_internet_please_reload)
                    , getString(R.string.reload), this, getString(R.string.cancel), this, false);
            dialog.show();
        }

        // Only drawer opening does anything, sending a navigation screen view to GAManager; the
        // other callbacks are empty.
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                //抽屜開始以後
                GAManager.getInstance().senNewsNavigationScreenView();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Builds the drawer and bottom bar from appInfoData. Callers must first check that the
     * category and bottom lists are non-empty.
     */
    private void setupNavigationAndBottomBar() {

        navigationAdapter = new MainNavigationAdapter(selectedCatId);
        // swapAdapter with true removes and recycles any views from a previous adapter before the
        // new items are added.
        mNavigationRecyclerView.swapAdapter(navigationAdapter, true);

        // Category items are added first; launch items follow only when the launch list has
        // entries.
        navigationAdapter.addNavGeneralItemModel(appInfoData.getCategoryList());
        if (appInfoData.getLaunchList() != null && !appInfoData.getLaunchList().isEmpty()) {
            navigationAdapter.addNavCouponItemModel(appInfoData.getLaunchList());
        }

        // The first bottom item and the first category become the initial selection that
        // showCurrentFragment displays.
        selectedBottomVO = appInfoData.getBottomVOs().get(0);
        selectedCategoryVO = appInfoData.getCategoryList().get(0);

        ArrayList<BottomVO> bottomVOs = appInfoData.getBottomVOs();

        if (bottomVOs != null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            for (BottomVO bottomVO : bottomVOs) {
                // One view is inflated per BottomVO and added in list order, so the child index
                // matches the list index used by switchBottomTab and selectedBottomIndex.
                View view = inflater.inflate(R.layout.item_bottom_bar_new, mBottomContainLinearLayout, false);
                // The BottomVO is stored as the view's tag.
                view.setTag(bottomVO);
                ((TextView) view.findViewById(R.id.bottom_tab_title)).setText(bottomVO.getName());
                ((TextView) view.findViewById(R.id.bottom_tab_title)).setTextColor(bottomVOs.indexOf(bottomVO) == selectedBottomIndex ? mAppTextSelectedColor : mAppTextDefaultColor);
                ((SimpleDraweeView) view.findViewById(R.id.bottom_tab_icon_deselected)).setImageURI(bottomVO.getIcon());
                ((SimpleDraweeView) view.findViewById(R.id.bottom_tab_icon_selected)).setImageURI(bottomVO.getIconSelected());
                // The selected and deselected icons swap visibility. INVISIBLE keeps the space of
                // the hidden icon so the tab size stays the same.
                view.findViewById(R.id.bottom_tab_icon_deselected).setVisibility(bottomVOs.indexOf(bottomVO) == selectedBottomIndex ? View.INVISIBLE : View.VISIBLE);
                view.findViewById(R.id.bottom_tab_icon_selected).setVisibility(bottomVOs.indexOf(bottomVO) == selectedBottomIndex ? View.VISIBLE : View.INVISIBLE);
                // The glow shows only when getLight() is exactly 1; any other value removes it
                // from layout with GONE.
                view.findViewById(R.id.bottom_tab_icon_selected_glow).setVisibility(bottomVO.getLight() == 1 ? View.VISIBLE : View.GONE);

                view.setOnClickListener(new BottomTabClickListener(this, bottomVO, bottomVOs));
                mBottomContainLinearLayout.addView(view);
            }
        }

        // The first fragment is shown 100 ms later on the main thread, using the selection set
        // above.
        Subscription subscription = Observable.timer(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map((Func1<Long, Integer>) aLong -> showCurrentFragment())
                .subscribe();
        subscriptions.add(subscription);
    }

    /**
     * Shows the stored tab and category. It returns null only to satisfy the Integer map step that
     * calls it.
     */
    final Integer showCurrentFragment() {
        showFragment(selectedBottomVO, selectedCategoryVO);
        return null;
    }

    private void showFragment(BottomVO selectedBottomVO, AppInfoCatgVO categoryVO) {

        Fragment fragment = null;

        Bundle arguments = new Bundle();

        String tag = null;
        // Tab id "1" with a category builds a MainNewsFragment. Its arguments are the category
        // code, the category name and the subcategory list, and the drawer highlight moves to that
        // category. Every other case builds a WebFragment for the tab's URL, including tab "1"
        // with a null category.
        if (selectedBottomVO.getId().equals("1") && categoryVO != null) {
            navigationAdapter.refreshSelectedCatId(categoryVO.getId());
            fragment = new MainNewsFragment();
            arguments.putString("BUNDLE_STRING_CAT_CODE", categoryVO.getCode());
            arguments.putString("BUNDLE_STRING_CAT_LIST_NAME", categoryVO.getName());
            arguments.putSerializable("BUNDLE_STRING_CATS", categoryVO.getSubCategoryList());
        } else {
            fragment = new WebFragment();
            arguments.putString(WebFragment.BUNDLE_STRING_URL, selectedBottomVO.getUrl());
            // Only the web page gets a tag; onBackPressed relies on this to tell the two fragment
            // kinds apart.
            tag = "WebFragment";
        }

        fragment.setArguments(arguments);
        // replace removes whatever is in fragment_container, so only one content fragment is
        // attached at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();

        // The toolbar shows the category name instead of the logo only for a news category whose
        // code is not "homepage". Web tabs and the homepage category show the logo and clear the
        // title.
        if (selectedBottomVO.getId().equals("1") && categoryVO != null && !categoryVO.getCode().equals("homepage")) {
            mAppLogoImageView.setVisibility(View.GONE);
            mCategoryNameTextView.setText(categoryVO.getName());
            mCategoryNameTextView.setVisibility(View.VISIBLE);
        } else {
            mCategoryNameTextView.setVisibility(View.GONE);
            mCategoryNameTextView.setText(null);
            mAppLogoImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles a bottom-tab choice. It moves the highlight, resets the category to the first one,
     * shows the content, adjusts the app bar and locks or unlocks the drawer.
     */
    final void selectBottomItem(BottomVO bottomVO, ArrayList<BottomVO> bottomVOs) {

        selectedBottomVO = bottomVO;

        // The old index is still in selectedBottomIndex here, so its highlight is cleared before
        // the new index is stored. Example: moving from tab 2 to tab 0 clears child 2 and
        // highlights child 0.
        switchBottomTab(selectedBottomIndex, bottomVOs.indexOf(bottomVO));
        selectedBottomIndex = bottomVOs.indexOf(bottomVO);

        selectedCategoryVO = appInfoData.getCategoryList().get(0);
        // Non-news tabs show a web page, pass "-1" to the navigation adapter as the selected
        // category id, and hide the homepage text view.
        if (selectedBottomVO.getId().equals("1")) {
            showFragment(selectedBottomVO, selectedCategoryVO);
        } else {
            showFragment(selectedBottomVO, null);
            navigationAdapter.refreshSelectedCatId("-1");
            layoutHomePageTextView(null);
        }

        boolean isNews = selectedBottomVO.getId().equals("1");

        if (mAppBarLayout != null && mTopBarRelativeLayout != null) {
            // After 100 ms on the main thread, a news tab follows the saved top-bar preference. If
            // getTopBarVisibility() is true, the app bar collapses and the top bar is GONE; if it
            // is false, the bar expands and shows. Other tabs always expand and show it.
            Subscription subscription = Observable.timer(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map((Func1<Long, Integer>) aLong -> {
                        if (isNews) {
                            mAppBarLayout.setExpanded(!PersonalizeManager.getInstance().getTopBarVisibility());
                            mTopBarRelativeLayout.setVisibility(!PersonalizeManager.getInstance().getTopBarVisibility() ? View.VISIBLE : View.GONE);
                        } else {
                            mAppBarLayout.setExpanded(true);
                            mTopBarRelativeLayout.setVisibility(View.VISIBLE);
                        }
                        return null;
                    })
                    .subscribe();
            subscriptions.add(subscription);
        }

        boolean isNewsTab = selectedBottomVO.getId().equals("1");
        // The drawer button and drawer swipe work only on the news tab. Other tabs hide the button
        // with INVISIBLE and lock the drawer closed.
        mNavigationImageView.setVisibility(isNewsTab ? View.VISIBLE : View.INVISIBLE);
        mDrawerLayout.setDrawerLockMode(isNewsTab ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Restyles two children of the bottom container by index and does not touch the glow view.
     * When both indexes are the same, the second half runs last, so that tab ends up selected.
     * Both indexes must be valid child positions.
     */
    private void switchBottomTab(int lastSelectBtnIndex, int newSelectBtnIndex) {
        ((TextView) mBottomContainLinearLayout.getChildAt(lastSelectBtnIndex).findViewById(R.id.bottom_tab_title)).setTextColor(mAppTextDefaultColor);
        mBottomContainLinearLayout.getChildAt(lastSelectBtnIndex).findViewById(R.id.bottom_tab_icon_deselected).setVisibility(View.VISIBLE);
        mBottomContainLinearLayout.getChildAt(lastSelectBtnIndex).findViewById(R.id.bottom_tab_icon_selected).setVisibility(View.INVISIBLE);
        ((TextView) mBottomContainLinearLayout.getChildAt(newSelectBtnIndex).findViewById(R.id.bottom_tab_title)).setTextColor(mAppTextSelectedColor);
        mBottomContainLinearLayout.getChildAt(newSelectBtnIndex).findViewById(R.id.bottom_tab_icon_deselected).setVisibility(View.INVISIBLE);
        mBottomContainLinearLayout.getChildAt(newSelectBtnIndex).findViewById(R.id.bottom_tab_icon_selected).setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.navigationImageView)
    public void setNavigationImageView() {
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * A null argument hides the button and removes its click listener. Otherwise the view gets the
     * title, an optional rounded background, a text colour and a click listener that receives the
     * VO.
     */
    public void layoutHomePageTextView(HomepageActivityVO homepageActivityVO) {
        if (homepageActivityVO != null) {
            mHomePageTextView.setVisibility(View.VISIBLE);
            mHomePageTextView.setText(homepageActivityVO.getTitle());

            if (!TextUtils.isEmpty(homepageActivityVO.getColor())) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                // A radius of 999 dp is far larger than the view, so the background comes out with
                // fully rounded ends.
                float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 999, getResources().getDisplayMetrics());
                drawable.setCornerRadius(px);
                if (!TextUtils.isEmpty(homepageActivityVO.getColor())) {
                    // Color.parseColor throws IllegalArgumentException for text it cannot read,
                    // and the selected-text colour is used instead.
                    try {
                        drawable.setColor(Color.parseColor(homepageActivityVO.getColor()));
                    } catch (IllegalArgumentException e) {
                        drawable.setColor(getResources().getColor(R.color.it_text_selected_new));
                    }
                } else {
                    drawable.setColor(getResources().getColor(R.color.it_text_selected_new));
                }
                mHomePageTextView.setBackground(drawable);
            }
            // When the font colour is empty or cannot be parsed, the text falls back to white.
            if (!TextUtils.isEmpty(homepageActivityVO.getColorFont())) {
                try {
                    mHomePageTextView.setTextColor(Color.parseColor(homepageActivityVO.getColorFont()));
                } catch (IllegalArgumentException e) {
                    mHomePageTextView.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                mHomePageTextView.setTextColor(getResources().getColor(R.color.white));
            }

            mHomePageTextView.setOnClickListener(new HomepageClickListener(this, homepageActivityVO));
        } else {
            mHomePageTextView.setVisibility(View.GONE);
            mHomePageTextView.setOnClickListener(null);
        }
    }

    final void openHomepageUrl(HomepageActivityVO homepageActivityVO) {
        openUrlInCustomTab(homepageActivityVO.getUrl());
    }

    /**
     * Opens a URL in a Custom Tab with the primary_dark toolbar colour, the page title and fade
     * animations. Empty URLs are ignored.
     */
    private void openUrlInCustomTab(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                        .setToolbarColor(ContextCompat.getColor(this, R.color.primary_dark))
                        .setShowTitle(true)
                        .setStartAnimations(this, android.R.anim.fade_in, android.R.anim.fade_out)
                        .setExitAnimations(this, 0, android.R.anim.fade_out)
                        .build();
                customTabsIntent.launchUrl(this, Uri.parse(url));
            } catch (ActivityNotFoundException e) {
                // When no activity can open the URL, the message is shown as a Toast if app
                // notifications are enabled, and as a Snackbar on the fragment container
                // otherwise.
                if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    Toast.makeText(this, getString(R.string.app_launch_activity_not_found_toast_message), Toast.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(mFrameLayout, getString(R.string.app_launch_activity_not_found_toast_message), Snackbar.LENGTH_SHORT).show();
                }
            }
        }
    }

    public void showBottomNavigationView() {
        if (mBottomContainLinearLayout == null) {
        }
    }

    public void hideBottomNavigationView() {
        if (mBottomContainLinearLayout == null) {
        }
    }

    /**
     * Returns true only for a press within 2000 ms of the last prompt. Example: a prompt at 10000
     * ms and a press at 11500 ms gives 12000 > 11500, so the screen exits. A press at 12500 ms
     * instead prompts again and restarts the window.
     */
    private boolean confirmExit() {
        boolean isConfirmed = false;
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            isConfirmed = true;
        } else {

            // Uses a Toast when notifications are enabled and a Snackbar on the coordinator layout
            // when they are not.
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                //判斷是否開啟通知權限
                Toast.makeText(ITMainActivity.this, "再按一次返回鍵退出", Toast.LENGTH_SHORT).show();
            } else {
                Snackbar.make(mCoordinatorLayout, "再按一次返回鍵退出", Snackbar.LENGTH_SHORT).show();
            }
            // Only prompting presses set the time, so a confirmed exit leaves it unchanged.
            lastBackPressTime = System.currentTimeMillis();
        }
        return isConfirmed;
    }

    /**
     * Gives callers the bound floating action button.
     */
    public FloatingActionButton getFloatingActionButton() {
        return mFloatingActionButton;
    }
}
