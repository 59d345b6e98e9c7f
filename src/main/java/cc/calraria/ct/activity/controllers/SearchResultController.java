/*
 * Shows news search results for a keyword, lists them, and opens a pager or a category list when
 * an item or its tag is tapped. The keyword, origin and bottom-tab id arrive in the Bundle and are
 * logged to analytics at construction. onAttach runs searchNews whenever a keyword is set.
 * searchNews cancels any earlier request and shows a loading frame, and its subscriber then either
 * fills newsList and the adapter or shows a no-data frame or an error dialog. newsList is shared
 * by the adapter, the pager intent and onActivityResult, which scrolls back to the item last
 * viewed in the pager. Network-error dialogs call back onClick, whose negative button retries the
 * search.
 */
package cc.calraria.ct.activity.controllers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.BundleBuilder;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.GetNewsVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.activity.NewsListActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.adapter.SearchResultAdapter;
import cc.calraria.ct.activity.listener.OnNewsItemClickListener;
import cc.calraria.ct.activity.view.ClearEditText;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchResultController extends BaseController implements DialogInterface.OnClickListener, TextView.OnEditorActionListener, OnNewsItemClickListener {
    //args
    private String keyword = getArgs().getString("BUNDLE_STRING_SEARCH_KEYWORD");
    /**
     * The origin decides which analytics event the constructor sends.
     */
    private String comeFrom = getArgs().getString("BUNDLE_STRING_COME_FORM");
    private int selectedItemId = getArgs().getInt("BUNDLE_INT_BOTTOMNAVIGATION_SELECTEDITEMID");
    //use
    LayoutInflater inflater                             = null;
    /**
     * Holds the only live search request. searchNews unsubscribes it before starting another.
     */
    private Subscriber<String> searchSubscriber     = null;
    /**
     * Created in inflateView and refilled in place by the subscriber. It is then passed to the
     * adapter and to the pager intent.
     */
    ArrayList<NewsVO> newsList = null;
    SearchResultAdapter adapter = null;

    //ui
    @BindView(R.id.search_result_fragment_recyclerView) RecyclerView mRecyclerView = null;
    @BindView(R.id.search_result_fragment_imageView_back) ImageView mBackImageView = null;
    @BindView(R.id.search_result_fragment_clearEditText) ClearEditText mClearEditText = null;
    @BindView(R.id.search_result_fragment_frameLayout) FrameLayout mFrameLayout = null;
    @BindView(R.id.search_result_fragment_floatingActionButton) FloatingActionButton mFloatingActionButton = null;

    public SearchResultController(@Nullable Bundle args) {
        super(args);
        // keyword has already been read by its field initializer, so the screen-view event carries
        // it.
        GoogleAnalyticsManager.getInstance().sendSearchResultPageScreenView(keyword);
        // A null or empty origin skips the origin event, and an unrecognized one also logs
        // nothing. The two cases are the strings SearchController passes.
        if(!TextUtils.isEmpty(comeFrom)) {
            switch (comeFrom) {
                case "從搜尋鈕":
                    GoogleAnalyticsManager.getInstance().sendSearchResultPageFormSearchButtonEvent(keyword);
                    break;
                case "從歷史搜尋字":
                    GoogleAnalyticsManager.getInstance().sendSearchResultPageFormHistoryKeywordEvent(keyword);
                    break;
                default: /*do nothing*/ break;
            }
        }
    }

    public SearchResultController(String searchKeyword, String comeFrom, int selectedItemId) {
        this(new BundleBuilder(new Bundle())
                .putString("BUNDLE_STRING_SEARCH_KEYWORD", searchKeyword)
                .putString("BUNDLE_STRING_COME_FORM", comeFrom)
                .putInt("BUNDLE_INT_BOTTOMNAVIGATION_SELECTEDITEMID", selectedItemId)
                .build()
        );
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Keeps the activity's inflater rather than the given one, for later frame contents.
        this.inflater = LayoutInflater.from(mActivity);
        newsList = new ArrayList<>();
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);

        return  view;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        // Any id other than the search item, including 0 from a missing argument, selects the
        // video-search item.
        if(selectedItemId == R.id.menuBar_bottom_mainMenu_search) {
            mActivity.getBottomNavigationView().setSelectedItemId(R.id.menuBar_bottom_mainMenu_search);
            setUpBottomBar(mActivity.getBottomNavigationView(), 1);
        } else {
            mActivity.getBottomNavigationView().setSelectedItemId(R.id.menuBar_bottom_mainMenu_videoSearch);
            setUpBottomBar(mActivity.getBottomNavigationView(), 3);
        }

        // Alpha runs from 0 to 255, so 200 leaves the button background about 78% opaque.
        mFloatingActionButton.getBackground().setAlpha(200);
        mClearEditText.setText(keyword);
        mClearEditText.setOnEditorActionListener(this);
        mRecyclerView.setHasFixedSize(true);// 設置RecyclerView為固定大小 (*效能)
        // scrollListener is a field initialized at construction, so it already exists here.
        // onViewDestroy removes this same instance.
        mRecyclerView.addOnScrollListener(scrollListener);// 設置屬性監聽

        // The adapter reports taps to onNewsItemClicked and onNewsItemTagClicked through this
        // listener.
        adapter = new SearchResultAdapter(mActivity, mRecyclerView).setListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // The search runs on every attach that has a non-empty keyword. After onEditorAction
        // replaces keyword, the next attach fetches the new term.
        if(!TextUtils.isEmpty(keyword)) {
            searchNews(keyword);
        }
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
        // Pairs with the addOnScrollListener call in onViewBound, detaching the listener from this
        // view's list.
        mRecyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 3980 is the request code onNewsItemClicked uses when it opens the pager, so only
            // that result is handled here.
            case 3980: //返回點閱
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    // 返回點閱
                    String newsIdFromPager = data.getStringExtra("BUNDLE_STRING_NEWS_ID");

                    // There is no break, so position ends as indexOf of the last item whose id
                    // equals the returned id, ignoring case. For example, ids a, B, c with a
                    // returned b give 1, and that row is scrolled to the top.
                    int position = -1;
                    for (NewsVO newsVO : newsList) {
                        if (!TextUtils.isEmpty(newsIdFromPager) && !TextUtils.isEmpty(newsVO.getId()) && newsVO.getId().equalsIgnoreCase(newsIdFromPager)) {
                            position = newsList.indexOf(newsVO);
                        }
                    }
                    if (position != -1) {
                        LinearLayoutManager llm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                        llm.scrollToPositionWithOffset(position, 0);
                        // The adapter is told everything changed, so all rows redraw after the
                        // pager returns.
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            default: //do nothing.
                break;
        }
        // The base implementation runs for every request code, after any handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*AlertDialog*/
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The network-error dialogs pass this controller as their listener. A negative-button
        // press retries the search with the field's current text, not with the keyword field.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                searchNews(mClearEditText.getText().toString());
                break;
            default: //do nothing
                break;
        }
    }

    @OnClick(R.id.search_result_fragment_imageView_back)
    public void setBackImageView() {
        mActivity.onBackPressed();
    }

    @OnClick(R.id.search_result_fragment_floatingActionButton)
    public void setFloatingActionButton() {
        // Jumps to the first row, then passes dy -1 and position 0 to the button animation, the
        // same argument shape onScrolled supplies.
        CustomLinearLayoutManager llm = (CustomLinearLayoutManager) mRecyclerView.getLayoutManager();
        llm.scrollToPositionWithOffset(0, 0);
        AnimUtil.getIntance().scaleFloatingActionButton(mFloatingActionButton, -1, 0);
    }

    /*scrollListener*/
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Image loading pauses while the list is dragged or settling and resumes once it
            // idles. The isPaused checks skip calls when the pipeline is already in the wanted
            // state.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if (!Fresco.getImagePipeline().isPaused()){
                        Fresco.getImagePipeline().pause();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_IDLE :
                    if (Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().resume();
                    }
                    break;
                default: /*do nothing*/ break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Each scroll step passes its vertical delta and the first fully visible row. The cast
            // requires the list to use CustomLinearLayoutManager.
            AnimUtil.getIntance().scaleFloatingActionButton(mFloatingActionButton, dy, ((CustomLinearLayoutManager)mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        }
    };


    /*Adapter Listener*/
    @Override
    public void onNewsItemClicked(NewsVO news) {
        // Offline, the dialog uses this controller as its listener, so its negative button can
        // retry the search. No pager opens.
        if(!DefaultApp.isNetworkAvailable()) {//if no network.
            DialogUtils.popInfoDialog(mActivity, null, mActivity.getString(R.string.networkError_message), mActivity.getString(R.string.networkError_wrongNetwork_title), this, mActivity.getString(R.string.all_know), null, false).show();
        } else {
            //event
            if(news.getType().equals("1")) { //新聞
                GoogleAnalyticsManager.getInstance().sendSearchResultPageClickNewsItemEvent(keyword, GoogleAnalyticsManager.setLabelNameFormatter("新聞內頁",
                        news.getCatShowIds() == null || news.getCatShowIds().isEmpty() ? null : MyAppDAO.getInstance().getSubCategoryVO(news.getCatShowIds().get(0)), news.getCreated(), news.getTitle(), news.getId()));
            } else if(news.getType().equals("2")) { //影音
                GoogleAnalyticsManager.getInstance().sendSearchResultPageClickVideoItemEvent(keyword, GoogleAnalyticsManager.setLabelNameFormatter("影音內頁",
                        news.getCatShowIds() == null || news.getCatShowIds().isEmpty() ? null : MyAppDAO.getInstance().getSubCategoryVO(news.getCatShowIds().get(0)), news.getCreated(), news.getTitle(), news.getId()));
            }
            //go to news pager
            Intent intent = new Intent(getActivity(), NewsPagerActivity.class);
            // The pager gets the whole result list and the tapped item's index. Request code 3980
            // lets onActivityResult match the reply.
            intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", newsList);
            intent.putExtra("BUNDLE_INT_SELECT_POSITION", newsList.indexOf(news));
            intent.putExtra("BUNDLE_STRING_COME_FORM", "從搜尋結果頁");
            intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "FIND");
            startActivityForResult(intent, 3980);
            if(getActivity() != null) {
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    @Override
    public void onNewsItemTagClicked(NewsVO news, SubCategoryVO subCategoryVO) {
        // A tag tap without a subcategory does nothing. The category list opens with the item's
        // first category id, not with an id taken from subCategoryVO.
        if(subCategoryVO != null) {
            //event
            GoogleAnalyticsManager.getInstance().sendSearchResultPageClickCategoryEvent(keyword, subCategoryVO.getName());
            //go to NewsListActivity
            Intent intent = new Intent(getActivity(), NewsListActivity.class);
            intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_CATEGORY");
            intent.putExtra("BUNDLE_STRING_DATA_ID", news.getCatShowIds().get(0));
            intent.putExtra("BUNDLE_STRING_COME_FORM", "從搜尋結果頁");
            startActivity(intent);
            if(getActivity() != null) {
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    /*EditText*/
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean flag = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                //搜尋
                keyword = mClearEditText.getText().toString();
                if(keyword.length() > 0) {
                    //event
                    hideKeyboard();
                    PersonalizeManager.getInstance().addSearchKeyword(keyword);
                    GoogleAnalyticsManager.getInstance().sendSearchResultPageFormSearchButtonEvent(keyword);
                    searchNews(keyword);
                }
                // True is returned for every search action, even with empty text, so the editor
                // treats it as handled. Other actions return false.
                flag = true;
                break;
            default:
                break;
        }

        return  flag;
    }

    /*use*/
    private void showLoading(boolean flag) {
        // Showing loading clears the frame, makes it visible and adds the loading view. Passing
        // false only removes children and leaves visibility to the caller.
        if(flag) {
            mFrameLayout.removeAllViews();
            mFrameLayout.setVisibility(View.VISIBLE);
            View loadingView = inflater.inflate(R.layout.include_loading_frame_v2, mFrameLayout, false);
            mFrameLayout.addView(loadingView);
        } else  {
            mFrameLayout.removeAllViews();
        }
    }

    private void searchNews(String inputKeyword) {
        // Offline, an error dialog shows if an activity is attached, and no request starts.
        if(!DefaultApp.isNetworkAvailable()) {//if no network.
            if(getActivity() != null) {
                DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.networkError_message), getActivity().getString(R.string.networkError_wrongNetwork_title), this, getActivity().getString(R.string.all_know), null, false).show();
            }
        } else {//if open network
            //one subscription
            if (searchSubscriber != null && !searchSubscriber.isUnsubscribed()) {
                searchSubscriber.unsubscribe();
            }
            searchSubscriber = new Subscriber<String>() {
                // If onNext fires more than once, only the last value is kept, and onCompleted
                // parses it.
                private String response;

                @Override
                public void onCompleted() {
                    showLoading(false);
                    // An empty or null body shows the fetch-failed dialog and leaves the current
                    // list unchanged.
                    if(TextUtils.isEmpty(response)) {//無法取得內容
                        if(getActivity() != null) {
                            DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.network_message_getDataFail_v2), getActivity().getString(R.string.networkError_message), getActivity().getString(R.string.networkError_wrongNetwork_title), SearchResultController.this, getActivity().getString(R.string.all_know), null, false).show();
                        }
                    } else {//取得內容成功
                        GetNewsVO getNewsVO = new Gson().fromJson(response, GetNewsVO.class);
                        // Success needs the code string 200, non-null data and content list, and a
                        // non-empty news list in the first content entry. Anything else clears the
                        // list and shows the no-data frame.
                        if(getNewsVO.getCode().equals("200") && getNewsVO.getNewsData() != null && getNewsVO.getNewsData().getNewsContentList() != null && getNewsVO.getNewsData().getNewsContentList().get(0).getNewsList().size() != 0) { //成功取得新聞
                            final ArrayList<NewsVO> tempList = getNewsVO.getNewsData().getNewsContentList().get(0).getNewsList();
                            newsList.clear();
                            // The list is refilled in place, so the same list object is kept for
                            // the adapter call below and for later intents.
                            newsList.addAll(tempList);
                            adapter.setNewsVOs(newsList);
                            //show result
                            mFrameLayout.removeAllViews();
                            View included = inflater.inflate(R.layout.include_info_and_reLoading_frame_v2, mFrameLayout, false);
                            // With results, the frame is emptied and hidden.
                            mFrameLayout.setVisibility(View.GONE);
                        } else {//沒有新聞
                            //show no data
                            newsList.clear();
                            adapter.setNewsVOs(newsList);

                            mFrameLayout.removeAllViews();
                            View included = inflater.inflate(R.layout.include_info_and_reLoading_frame_v2, mFrameLayout, false);
                            // The no-data frame replaces the loading view with a message asking
                            // for another search.
                            mFrameLayout.setVisibility(View.VISIBLE);
                            ((TextView)included.findViewById(R.id.eTextView)).setText("查無資料，請重新搜尋!");
                            mFrameLayout.addView(included);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {//無法取得內容
                    // Errors clear the loading view and show the network-error dialog, whose
                    // negative button retries through onClick.
                    showLoading(false);
                    if(getActivity() != null) {
                        DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.networkError_message), getActivity().getString(R.string.networkError_wrongNetwork_title), SearchResultController.this, getActivity().getString(R.string.all_know), null, false).show();
                    }
                }

                @Override
                public void onNext(String s) {
                    response = s;
                }
            };
            //request
            showLoading(true);
            // The request runs on the io scheduler and delivers to the subscriber on the main
            // thread, so the callbacks above can touch views. The subscription is added to the
            // base class's composite subscription.
            mCompositeSubscription.add(
                    GetInfoObservable.defer((short) 0, AppConfig.getSearchNewsURL(inputKeyword, 200), null)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(searchSubscriber)
            );
        }
    }
}
