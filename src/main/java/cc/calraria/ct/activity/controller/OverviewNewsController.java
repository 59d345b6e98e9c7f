/*
 * Drives a news overview screen. It fetches app info that holds the category lists, shows the
 * user's subscribed categories as pages in a LowVersionViewPager, and lists every category in a
 * drawer RecyclerView where a category can be opened or have its subscription switched.
 * loadAppInfo is the hub: it runs when the view is created, when retry is pressed and after each
 * successful subscription change, and it rebuilds categories, subscribedCategories and a fresh
 * pager adapter each time. Drawer clicks, page swipes and setCurrentItemFromNewsTag all move the
 * pager and keep currentPageIndex, selectedCategory and the toolbar title in step. Network calls
 * are RxJava subscriptions that run on the io scheduler and deliver on the main thread, and each
 * one is cancelled before it is replaced and again in onDestroyView.
 */
package cc.calraria.ct.activity.controller;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.AppInfoObservable;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.RequestBody.InfoBody;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;
import cc.calraria.ct.activity.VO2.AppInfo.AppInfoDataVO;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.activity.NewsListActivity;
import cc.calraria.ct.activity.adapter.OverviewNewsControllerCatNavigationListAdapter;
import cc.calraria.ct.activity.adapter.OverviewNewsControllerPagerAdapter;
import cc.calraria.ct.activity.listener.LViewPagerOnPageChangeListener;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.view.LowVersionViewPager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The controller owns the news pager inside its own layout, and it also drives views that belong
 * to the hosting activity: the toolbar icon and title, the drawer, and the category RecyclerView.
 * That activity layout must therefore contain those ids before onCreateView runs.
 */
@Deprecated
public class OverviewNewsController
        extends BaseController {
    /**
     * Index of the pager page that is showing. It is written by the page-change listener, saved
     * and restored with the view state, and clamped into subscribedCategories when a load
     * finishes.
     */
    int currentPageIndex = 0;
    /**
     * Every subcategory of the first category, merged with the user's subscription flags. It stays
     * null until the first load succeeds, so drawer callbacks index into it only after that.
     */
    ArrayList<SubCategoryVO> categories = null;
    /**
     * The subset of categories whose subscription flag is the string "true", in their original
     * order. The pager adapter is built on this same list, so pager positions map straight onto
     * its indexes.
     */
    ArrayList<SubCategoryVO> subscribedCategories = new ArrayList<>();
    SubCategoryVO selectedCategory = null;
    OverviewNewsControllerCatNavigationListAdapter catNavigationAdapter = null;
    /**
     * Reused request list for subscription changes. It is cleared and then given exactly one id
     * before each call, so the JSON body is always a single-element array, for example [7].
     */
    ArrayList<Integer> categoryIds = new ArrayList<>();
    /**
     * Main-thread handler used for the delayed page switch after a drawer click. onDestroyView
     * clears its pending posts.
     */
    Handler handler = new Handler();
    /**
     * Retry always calls loadAppInfo again. It does not resend a failed subscription change, so
     * the screen reloads whatever state the server holds.
     */
    DialogInterface.OnClickListener retryClickListener =
            new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(
                        DialogInterface dialog,
                        int which) {
                    loadAppInfo();
                }
            };
    /**
     * The in-flight subscribe or unsubscribe request. Only one is kept: starting a new one cancels
     * the old one first.
     */
    Subscriber<String> getInfoSubscriber = null;
    OverviewNewsControllerPagerAdapter pagerAdapter = null;
    public View mOverviewNewsControllerLayout = null;
    public LowVersionViewPager mOverviewNewsLowVersionViewPager = null;
    DrawerLayout drawerLayout = null;
    RecyclerView catRecyclerView = null;
    private ImageView titleIcon = null;
    private TextView titleText = null;
    private Subscriber<AppInfoDataVO> appInfoSubscriber = null;
    private Dialog errorDialog = null;
    /**
     * Handles taps on drawer rows and toggles of their subscription switches.
     */
    private OverviewNewsControllerCatNavigationListAdapter.OnRecyclerViewItemClickListener catItemClickListener =
            new OverviewNewsControllerCatNavigationListAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public final void onItemClick(
                        View view,
                        int position) {
                    // The tapped row carries its SubCategoryVO as the view tag. Its position in
                    // the pager's list becomes the target page.
                    int index =
                            ((OverviewNewsControllerPagerAdapter) mOverviewNewsLowVersionViewPager.getAdapter())
                                    .mSubCategoryList
                                    .indexOf(view.getTag());
                    // A category that is not subscribed has no page, so indexOf gives -1 and the
                    // pager falls back to the first page. The title still shows the tapped
                    // category.
                    if (index == -1) {
                        index = 0;
                    }

                    selectedCategory = ((SubCategoryVO) view.getTag());
                    showCategoryTitle(selectedCategory);
                    drawerLayout.closeDrawers();
                    // 延遲切換頁面，等選單關閉
                    final int targetPosition = index;
                    // The page switch waits 300 ms so the drawer-close animation can finish first.
                    // The adapter is told the switch came from the sliding menu before
                    // setCurrentItem, so it is set when the new page is selected.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            pagerAdapter.setFormSlidingMenuPosition(targetPosition);
                            mOverviewNewsLowVersionViewPager.setCurrentItem(targetPosition);
                            handler.removeCallbacks(this);
                        }
                    }, 300);

                    // GA
                    if ((categories != null) && (categories.size() > 0) &&
                            (selectedCategory != null)) {
                        if (!TextUtils.isEmpty(selectedCategory
                                .getName())) {
                            GoogleAnalyticsManager.getInstance()
                                    .sendNewsSlidingMenuClickNewsCategoryEvent(
                                            selectedCategory
                                                    .getName());
                        }
                    }
                }

                // Called when a row's subscription switch changes. position indexes categories,
                // the full drawer list, not subscribedCategories.
                @Override
                public final void onCheckedChanged(
                        int position,
                        boolean isChecked) {
                    // 網路狀態檢查
                    if (!DefaultApp.isNetworkAvailable()) {
                        ((OverviewNewsControllerCatNavigationListAdapter.CatNavigationViewHolder) catRecyclerView.findViewHolderForAdapterPosition(
                                position)).mCatSwitchCompat.setChecked(
                                !isChecked);
                        showRetryDialog();
                    } else {
                        // 儲存訂閱狀態
                        categories.get(position)
                                .setIsSubscrible(isChecked ? "true" : "false");
                        // 刷新項目狀態
                        catNavigationAdapter.refreshItemState(position,
                                isChecked);
                        // 送出訂閱變更
                        if (isChecked) {
                            // Subscribing sends request type 1 to the category-list endpoint,
                            // keyed by the device UUID. Unsubscribing below sends type 3 with the
                            // same body format.
                            if (!DefaultApp.isNetworkAvailable()) {
                                showRetryDialog();
                            } else {
                                categoryIds.clear();
                                categoryIds.add(Integer.valueOf(categories.get(position)
                                        .getId()));
                                // Cancel any earlier subscription request so that only the latest
                                // toggle can trigger a reload or a dialog.
                                if ((getInfoSubscriber != null) &&
                                        !getInfoSubscriber.isUnsubscribed()) {
                                    getInfoSubscriber.unsubscribe();
                                }
                                getInfoSubscriber =
                                        new Subscriber<String>() {
                                            private String lastResponse;

                                            // The outcome is judged only when the stream
                                            // completes, by reading the integer "code" field of
                                            // the last body received. For example, {"code":200}
                                            // reloads app info so the pager gains or loses the
                                            // page, while any other code or unparsable JSON shows
                                            // the retry dialog.
                                            @Override
                                            public final void onCompleted() {
                                                int responseCode = 0;
                                                try {
                                                    responseCode =
                                                            new JSONObject(lastResponse)
                                                                    .getInt("code");
                                                } catch (JSONException e) {
                                                    showRetryDialog();
                                                    return;
                                                }
                                                if (responseCode == 200) {
                                                    loadAppInfo();
                                                } else {
                                                    showRetryDialog();
                                                }
                                            }

                                            @Override
                                            public final void onError(
                                                    Throwable e) {
                                                showRetryDialog();
                                            }

                                            @Override
                                            public final void onNext(
                                                    String response) {
                                                // Only the last emitted body is kept, so if several
                                                // strings arrive, only the final one is parsed in
                                                // onCompleted.
                                                lastResponse = response;
                                            }
                                        };
                                GetInfoObservable.defer(
                                        (short) 1,
                                        AppConfig.CATEGORY_LIST_API(MyApp.getUUID()),
                                        RequestBody.create(InfoBody.JSON,
                                                new Gson().toJson(categoryIds)))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(
                                                AndroidSchedulers.mainThread())
                                        .subscribe(getInfoSubscriber);
                            }
                        } else {
                            // Same flow as subscribing, but it sends request type 3. Success also
                            // ends in a full loadAppInfo, which removes the page from
                            // subscribedCategories.
                            if (!DefaultApp.isNetworkAvailable()) {
                                showRetryDialog();
                            } else {
                                categoryIds.clear();
                                categoryIds.add(Integer.valueOf(categories.get(position)
                                        .getId()));
                                if ((getInfoSubscriber != null) &&
                                        !getInfoSubscriber.isUnsubscribed()) {
                                    getInfoSubscriber.unsubscribe();
                                }
                                getInfoSubscriber =
                                        new Subscriber<String>() {
                                            private String lastResponse;

                                            @Override
                                            public final void onCompleted() {
                                                int responseCode = 0;
                                                try {
                                                    responseCode =
                                                            new JSONObject(lastResponse)
                                                                    .getInt("code");
                                                } catch (JSONException e) {
                                                    showRetryDialog();
                                                    return;
                                                }
                                                if (responseCode == 200) {
                                                    loadAppInfo();
                                                } else {
                                                    showRetryDialog();
                                                }
                                            }

                                            @Override
                                            public final void onError(
                                                    Throwable e) {
                                                showRetryDialog();
                                            }

                                            @Override
                                            public final void onNext(
                                                    String response) {
                                                lastResponse = response;
                                            }
                                        };
                                GetInfoObservable.defer(
                                        (short) 3,
                                        AppConfig.CATEGORY_LIST_API(MyApp.getUUID()),
                                        RequestBody.create(InfoBody.JSON,
                                                new Gson().toJson(categoryIds)))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(
                                                AndroidSchedulers.mainThread())
                                        .subscribe(getInfoSubscriber);
                            }
                        }
                    }
                }
            };

    @Override
    protected void onSaveViewState(
            @NonNull
                    View view,
            @NonNull
                    Bundle outState) {
        super.onSaveViewState(view, outState);
        // The key string keeps its spelling because onRestoreViewState reads the same literal.
        // Changing one without the other loses the saved page.
        outState.putInt("BUNDLE_STRING_CURRENT_SCROLLED_POSISTION",
                currentPageIndex);
        // selectedCategory must be Serializable to go into the Bundle. It may be null if no page
        // was ever selected.
        outState.putSerializable(
                "BUNDLE_SERIALIZABLE_STORE_SUBCATEGORYVO",
                selectedCategory);
    }

    @Override
    protected void onRestoreViewState(
            @NonNull
                    View view,
            @NonNull
                    Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
        // Restored values are used later: currentPageIndex when the next load finishes and sets
        // the pager, and selectedCategory by onAttach to redraw the title.
        currentPageIndex = savedViewState.getInt(
                "BUNDLE_STRING_CURRENT_SCROLLED_POSISTION", 0);
        selectedCategory =
                ((SubCategoryVO) savedViewState.getSerializable(
                        "BUNDLE_SERIALIZABLE_STORE_SUBCATEGORYVO"));
        View overviewNewsLoadingView =
                view.findViewById(R.id.overviewNewsLoadingView);
        // The loading view is forced visible because page content is rebuilt only when the next
        // loadAppInfo result arrives, and onNext or onError hides it again.
        if (overviewNewsLoadingView.getVisibility() == View.GONE) {
            overviewNewsLoadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @NonNull
    protected View onCreateView(
            @NonNull
                    LayoutInflater inflater,
            @NonNull
                    ViewGroup container) {
        mOverviewNewsControllerLayout =
                inflater.inflate(R.layout.controller_overviewnews, container,
                        false);
        mOverviewNewsLowVersionViewPager =
                ((LowVersionViewPager) mOverviewNewsControllerLayout.findViewById(
                        R.id.overviewnews_LowVersionViewPager));
        // 設定 ViewPager 的載入長度與狀態儲存機制
        mOverviewNewsLowVersionViewPager.setOffscreenPageLimit(0);
        mOverviewNewsLowVersionViewPager.setSaveEnabled(false);
        mOverviewNewsLowVersionViewPager.setOnPageChangeListener(
                new LViewPagerOnPageChangeListener(
                        new LViewPagerOnPageChangeListener.LVOnpageChangeListener() {
                            // Swipes and programmatic page changes both pass through here. The
                            // field, the toolbar title and the drawer highlight all follow the
                            // page, so the pager and the drawer stay in step. position must index
                            // subscribedCategories, which the adapter shares.
                            @Override
                            public void onPageSelected(
                                    int position) {
                                currentPageIndex = position;
                                selectedCategory =
                                        subscribedCategories.get(position);
                                showCategoryTitle(subscribedCategories.get(
                                        position));
                                catNavigationAdapter.refreshViewPagerPosition(
                                        subscribedCategories.get(position));
                            }
                        }));
        // The toolbar title views and the drawer views belong to the activity, not this layout, so
        // getActivity() must already be set while the view is created.
        titleIcon = ((ImageView) getActivity().findViewById(R.id.imageview_toolbar_icon_fragment_appbase));
        titleText = ((TextView) getActivity().findViewById(R.id.textview_toolbar_title_fragment_myappbase));
        // Google Analytics
        GoogleAnalyticsManager.getInstance()
                .sendNewsSlidingMenuScreenView();
        drawerLayout =
                ((DrawerLayout) getActivity().findViewById(R.id.drawerlayout_slidingmenu));
        catRecyclerView =
                ((RecyclerView) getActivity().findViewById(R.id.catRecyclerView));
        // The drawer adapter and its listener must exist before loadAppInfo, because onNext pushes
        // categories into catNavigationAdapter.
        catNavigationAdapter =
                new OverviewNewsControllerCatNavigationListAdapter(
                        getActivity());
        catNavigationAdapter.setOnItemClickListener(
                catItemClickListener);
        catRecyclerView.setAdapter(catNavigationAdapter);
        // The first load starts while the view is created, so the data arrives asynchronously
        // after this method returns the layout.
        loadAppInfo();
        return mOverviewNewsControllerLayout;
    }

    @Override
    protected void onAttach(
            @NonNull
                    View view) {
        super.onAttach(view);
        // Re-shows the title after the view is attached again, for example after a restore,
        // because the toolbar belongs to the activity and may show something else.
        if (selectedCategory != null) {
            showCategoryTitle(selectedCategory);
        }
    }

    /**
     * Fetches app info and rebuilds every category list and the pager. When offline it shows only
     * the retry dialog and keeps the current data.
     */
    final void loadAppInfo() {
        if (!DefaultApp.isNetworkAvailable()) {
            showRetryDialog();
        } else {
            // Cancels a load that is already running, so an older response cannot overwrite a
            // newer one. The loading view is then shown again right away.
            if ((appInfoSubscriber != null) &&
                    !appInfoSubscriber.isUnsubscribed()) {
                appInfoSubscriber.unsubscribe();
                setLoadingVisible(false);
            }
            setLoadingVisible(true);
            appInfoSubscriber =
                    new Subscriber<AppInfoDataVO>() {
                        @Override
                        public final void onCompleted() {
                        }

                        // Only an AppException with code 500, 503, 901 or 115 shows an error
                        // dialog, and that dialog uses the exception's message and a retry button.
                        // Any other error just hides the loading view and gives the user no
                        // message.
                        @Override
                        public final void onError(
                                Throwable e) {
                            setLoadingVisible(false);
                            if ((e instanceof AppException)) {
                                switch (((AppException) e).getCode()) {
                                    case 500:
                                    case 503:
                                    case 901:
                                    case 115:
                                        break;
                                    default:
                                        return;
                                }
                                DialogUtils.popInfoDialog(getActivity(),
                                        getActivity().getString(
                                                R.string.dialog_title_error),
                                        e.getMessage(),
                                        getActivity().getString(
                                                R.string.dialog_button_retry),
                                        retryClickListener,
                                        getActivity().getString(
                                                R.string.dialog_button_cancel),
                                        null, false)
                                        .show();
                            }
                        }

                        @Override
                        public final void onNext(
                                AppInfoDataVO response) {
                            AppInfoCatgVO appInfoCatgVO;
                            setLoadingVisible(false);
                            if (response.getCategoryList()
                                    .size() > 0) {
                                // The loop saves each category through the for-update clause: the
                                // body assigns the next item, and then saveAppInfoCatg stores it
                                // before hasNext is checked again.
                                for (Iterator localIterator =
                                        response.getCategoryList()
                                                .iterator();
                                     localIterator.hasNext(); MyAppDAO.getInstance()
                                        .saveAppInfoCatg(
                                                appInfoCatgVO)) {
                                    appInfoCatgVO =
                                            (AppInfoCatgVO) localIterator.next();
                                }
                            }
                            // Only the first category's subcategories are shown.
                            // mapCatUserListToCatList pairs them with the user's subscription list
                            // so that each one carries its flag.
                            categories =
                                    MyAppDAO.getInstance()
                                            .mapCatUserListToCatList(
                                                    response.getCategoryList()
                                                            .get(0)
                                                            .getSubCategoryList(),
                                                    response.getCatUserList());
                            subscribedCategories.clear();
                            for (SubCategoryVO subCategory : categories) {
                                // The flag is a string, and only an exact "true" counts as
                                // subscribed, matching what onCheckedChanged writes.
                                if (subCategory.getIsSubscrible()
                                        .equals("true")) {
                                    subscribedCategories.add(subCategory);
                                }
                            }
                            catNavigationAdapter.addVOs(categories);
                            // A new adapter is built on every load and then returns to
                            // currentPageIndex. That index is first kept inside
                            // subscribedCategories, and the get below runs only when it is not empty.
                            pagerAdapter =
                                    new OverviewNewsControllerPagerAdapter(
                                            OverviewNewsController.this,
                                            subscribedCategories);
                            mOverviewNewsLowVersionViewPager.setAdapter(
                                    pagerAdapter);
                            // Clamps the page that was restored or kept. For example, index 5 with
                            // 3 subscribed pages becomes 2, and with 0 pages it becomes 0.
                            if (currentPageIndex >= subscribedCategories.size()) {
                                currentPageIndex = Math.max(0, subscribedCategories.size() - 1);
                            }
                            mOverviewNewsLowVersionViewPager.setCurrentItem(
                                    currentPageIndex);

                            if (!subscribedCategories.isEmpty()) {
                                catNavigationAdapter.refreshViewPagerPosition(
                                        subscribedCategories.get(currentPageIndex));
                            }
                        }
                    };
            AppInfoObservable.defer(AppConfig.getAppInfoURL())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(appInfoSubscriber);
        }
    }

    /**
     * The dialog is built once and reused, so repeated failures show the same dialog instead of
     * stacking new ones. onDestroyView drops it so that the next view builds one on the current
     * activity.
     */
    final void showRetryDialog() {
        if (errorDialog == null) {
            errorDialog =
                    DialogUtils.popInfoDialog(getActivity(),
                            getActivity().getString(R.string.dialog_title_error),
                            getActivity().getString(
                                    R.string.dialog_content_error_network),
                            getActivity().getString(
                                    R.string.dialog_button_retry),
                            retryClickListener, getActivity().getString(
                                    R.string.dialog_button_cancel),
                            null, false);
        }
        errorDialog.show();
    }

    /**
     * Categories with SubCategoryVO.DEFAULT_ID show the toolbar icon. Any other category hides the
     * icon and shows its name as text.
     */
    private void showCategoryTitle(
            SubCategoryVO subCategoryVO) {
        if (subCategoryVO.getIdInteger() == SubCategoryVO.DEFAULT_ID) {
            titleIcon.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.GONE);
        } else {
            titleIcon.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(subCategoryVO.getName());
        }
    }

    /**
     * The loading view is looked up by id on each call, so this works only after onCreateView has
     * set mOverviewNewsControllerLayout.
     */
    private void setLoadingVisible(
            boolean isVisible) {
        mOverviewNewsControllerLayout.findViewById(
                R.id.overviewNewsLoadingView)
                .setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroyView(
            @NonNull
                    View view) {
        // The dialog is dismissed before its reference is dropped, because it is tied to the
        // activity window.
        if ((errorDialog != null) && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        errorDialog = null;
        // Both network subscriptions are cancelled, so their callbacks cannot touch views or show
        // dialogs after the view is gone.
        if ((appInfoSubscriber != null) &&
                !appInfoSubscriber.isUnsubscribed()) {
            appInfoSubscriber.unsubscribe();
            appInfoSubscriber = null;
        }
        if ((getInfoSubscriber != null) &&
                !getInfoSubscriber.isUnsubscribed()) {
            getInfoSubscriber.unsubscribe();
            getInfoSubscriber = null;
        }
        // Removes any delayed page switch from a drawer click that has not run yet, because it
        // would act on the destroyed pager.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView(view);
    }

    /**
     * Moves to a category that a news tag points to. A subscribed category is switched to in
     * place, and any other category opens NewsListActivity. This needs a loaded adapter, because
     * it reads the adapter straight from the pager.
     */
    public void setCurrentItemFromNewsTag(
            SubCategoryVO subCategoryVO) {
        int position =
                ((OverviewNewsControllerPagerAdapter) mOverviewNewsLowVersionViewPager.getAdapter())
                        .mSubCategoryList
                        .indexOf(subCategoryVO);
        // A category with no page is opened in its own list screen. The intent carries the
        // category type, its id and a fixed source label, and it opens only when the network is
        // available.
        if (position == -1) {
            if (!DefaultApp.isNetworkAvailable()) {
                showRetryDialog();
            } else {
                Intent intent = new Intent(getActivity(),
                        NewsListActivity.class);
                intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_CATEGORY");
                intent.putExtra("BUNDLE_STRING_DATA_ID",
                        subCategoryVO.getId());
                intent.putExtra("BUNDLE_STRING_COME_FORM", "從十秒看重點");
                startActivity(intent);
            }
        } else {
            // Before switching, the adapter is told whether the page being left has id "1",
            // compared as a string, so the jump is treated as coming from the main news page only
            // when the current page is that category.
            pagerAdapter.setComeFormMainNewsPage(
                    ((OverviewNewsControllerPagerAdapter) mOverviewNewsLowVersionViewPager.getAdapter())
                            .mSubCategoryList
                            .get(
                                    mOverviewNewsLowVersionViewPager.getCurrentItem())
                            .getId()
                            .equals("1"));
            mOverviewNewsLowVersionViewPager.setCurrentItem(position);
        }
    }

    /**
     * Returns the pager created in onCreateView. It is null before the view exists.
     */
    public LowVersionViewPager getOverviewNewsLowVersionViewPager() {
        if (mOverviewNewsLowVersionViewPager == null) {
            return null;
        }
        return mOverviewNewsLowVersionViewPager;
    }
}
