/*
 * Shows news search results inside the host activity. The keyword comes from the construction
 * bundle or saved view state, or from the activity's search box through the editor listener, and
 * searchNews fetches it on the IO thread. It parses the JSON reply with Gson on the main thread
 * and hands the first news list to the NewsSearchAdapter. Clicking an item opens NewsPagerActivity
 * with the whole result list and request code 3980; onActivityResult uses that code to scroll back
 * to the article last viewed. onCreateView must run before any search, since it sets the inflater
 * and the RecyclerView that the search callbacks use.
 */
package cc.calraria.ct.activity.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.GetNewsVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.activity.MainControllerActivity;
import cc.calraria.ct.activity.activity.NewsListActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.adapter.NewsSearchAdapter;
import cc.calraria.ct.activity.listener.OnClearEditorActionListener;
import cc.calraria.ct.activity.listener.OnNewsListItemClickListener;
import cc.calraria.ct.activity.view.ClearEditText;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class OverviewSearchResultController extends BaseController {

    public static final String BUNDLE_STRING_SEARCH_KEYWORD = "BUNDLE_STRING_SEARCH_KEYWORD";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";

    /**
     * Last searched keyword; item clicks send it to analytics and retries search it again.
     */
    String searchKeyword;
    /**
     * Null until a search succeeds or saved state is restored; it is then the exact list given to
     * the adapter, so adapter positions index into it directly.
     */
    ArrayList<NewsVO> searchResults = null;
    private String comeFrom;
    LayoutInflater inflater = null;
    /**
     * Handles the host activity's search box; onAttach registers it through
     * MainControllerActivity.
     */
    private OnClearEditorActionListener clearEditorListener = new OnClearEditorActionListener() {
        @Override
        public boolean onClearEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action is consumed (returns true); any other action returns false so
            // the default handling still runs.
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    // if search keyword is empty
                    if (searchEditText.getText().toString().length() <= 0) {
                        showToast(
                                getActivity(),
                                getActivity().getString(
                                        R.string.label_no_input_search_keyword),
                                2);
                    } else {
                        // The keyboard is hidden and the text saved to history before
                        // searchKeyword is overwritten, so a retry dialog later repeats this new
                        // keyword.
                        hideKeyboard(getActivity());
                        // add to search keyword history
                        PersonalizeManager.getInstance().addSearchKeyword(searchEditText.getText().toString());
                        // update next news list by keyword
                        searchKeyword = searchEditText.getText().toString();
                        searchNews(searchKeyword);
                    }
                    return true;
            }
            return false;
        }
    };
    // override the scroll listener of RecyclerView
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling on the recyclerview, pause the download task for others, like change image.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    // Pausing Fresco while the list drags or settles stops image decoding from
                    // competing with scrolling; the isPaused checks keep repeated state events
                    // from pausing or resuming twice.
                    if (!Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().pause();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().resume();
                    }
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The cast needs the CustomLinearLayoutManager set in onCreateView; a different layout
            // manager would throw here.
            CustomLinearLayoutManager layoutManager = (CustomLinearLayoutManager) newsRecyclerView.getLayoutManager();
            int firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();

            // Any downward scroll (dy > 0) scales the top button in if it is hidden. It is scaled
            // out only on an upward scroll that leaves item 0 fully visible, so it stays visible
            // while the user is partway up the list.
            if (dy > 0 && scrollTopButton.getVisibility() == View.GONE) {
                AnimUtil.getIntance().scaleInViewAnmation(scrollTopButton);
            }
            if (dy < 0 && firstItemPosition == 0
                    && scrollTopButton.getVisibility() == View.VISIBLE) {
                AnimUtil.getIntance().scaleOutViewAnmation(scrollTopButton);
            }
        }
    };
    private OnNewsListItemClickListener newsItemClickListener = new OnNewsListItemClickListener() {
        @Override
        public void onNewsListItemClick(int position) {
            // Without a network the pager is not opened and a dialog with only a confirm button is
            // shown, with no retry.
            if (!DefaultApp.isNetworkAvailable()) {
                Dialog dialog = DialogUtils.popInfoDialog(
                        getActivity(),
                        getActivity().getString(R.string.label_check_network_connection),
                        getActivity().getString(R.string.alert_message_cannot_load_data),
                        getActivity().getString(R.string.button_confirm),
                        null, false);
                dialog.show();
            } else {
                // Type "1" is logged as a news click and "2" as a video click; any other type
                // opens the pager without an analytics event.
                if (searchResults.get(position).getType().equals("1")) {
                    GoogleAnalyticsManager.getInstance().sendSearchResultPageClickNewsItemEvent(searchKeyword, searchResults.get(position).getTitle());
                } else if (searchResults.get(position).getType().equals("2")) {
                    GoogleAnalyticsManager.getInstance().sendSearchResultPageClickVideoItemEvent(searchKeyword, searchResults.get(position).getTitle());
                }
                Intent intent = new Intent(getActivity(), NewsPagerActivity.class);
                // The whole result list and the tapped index go to the pager so it can page
                // through the other results; 3980 is the request code that onActivityResult
                // matches.
                intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", searchResults);
                intent.putExtra("BUNDLE_INT_SELECT_POSITION", position);
                intent.putExtra("BUNDLE_STRING_COME_FORM", "從搜尋結果頁");
                intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "FIND");
                startActivityForResult(intent, 3980);
            }
        }

        @Override
        public void onNewsListTagClick(int position) {
            // Only the item's first category id is used, both to look up the name for analytics
            // and as the id passed to NewsListActivity.
            SubCategoryVO subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(searchResults.get(position).getCatShowIds().get(0));
            GoogleAnalyticsManager.getInstance().sendSearchResultPageClickCategoryEvent(searchKeyword, subCategoryVO.getName());
            Intent intent = new Intent(getActivity(), NewsListActivity.class);
            intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_CATEGORY");
            intent.putExtra("BUNDLE_STRING_DATA_ID", searchResults.get(position).getCatShowIds().get(0));
            intent.putExtra("BUNDLE_STRING_COME_FORM", "從搜尋結果頁");
            startActivity(intent);
        }
    };
    DialogInterface.OnClickListener retryClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // This retries the keyword field, which the search box listener updates before each
            // search. A retry therefore repeats the latest searched keyword.
            searchNews(searchKeyword);
        }
    };
    //1.首先在function裡面new 出來該變數
    private Subscriber<String> searchSubscriber = null;
    ClearEditText searchEditText = null;
    FloatingActionButton scrollTopButton = null;
    RecyclerView newsRecyclerView = null;
    FrameLayout statusContainer = null;

    /**
     * A null bundle leaves keyword and source null, so onAttach starts no search and onCreateView
     * sends no source event.
     */
    public OverviewSearchResultController(Bundle args) {
        super(args);
        if (args != null) {
            searchKeyword = args.getString(BUNDLE_STRING_SEARCH_KEYWORD);
            comeFrom = args.getString(BUNDLE_STRING_COME_FORM);
        }
    }

    @Override
    protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
        super.onSaveViewState(view, outState);
        // The result list is stored as a Serializable so restored state can show it again without
        // a new request.
        outState.putString("BUNDLE_STRING_STORE_SEARCH_KEYWORD", searchKeyword);
        outState.putString("BUNDLE_STRING_STORE_COME_FORM", comeFrom);
        outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_SERACH_LIST", searchResults);
    }

    @Override
    protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
        searchKeyword = savedViewState.getString("BUNDLE_STRING_STORE_SEARCH_KEYWORD");
        comeFrom = savedViewState.getString("BUNDLE_STRING_STORE_COME_FORM");
        searchResults = (ArrayList<NewsVO>) savedViewState.getSerializable("BUNDLE_SERIALIZABLE_STORE_SERACH_LIST");
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {

        // A screen view is always sent. A source event is sent only when comeFrom equals one of
        // the two source labels; any other value, including null or empty, sends none.
        GoogleAnalyticsManager.getInstance().sendSearchResultPageScreenView(searchKeyword);
        if (!TextUtils.isEmpty(comeFrom)) {
            switch (comeFrom) {
                case "從搜尋鈕":
                    GoogleAnalyticsManager.getInstance().sendSearchResultPageFormSearchButtonEvent(searchKeyword);
                    break;
                case "從歷史搜尋字":
                    GoogleAnalyticsManager.getInstance().sendSearchResultPageFormHistoryKeywordEvent(searchKeyword);
                    break;
            }
        }

        // The inflater is kept in a field because setLoadingVisible and showStatusMessage inflate
        // their status views with it later.
        this.inflater = LayoutInflater.from(getApplicationContext());
        View view = inflater.inflate(R.layout.controller_overview_search_result, container,
                false);
        newsRecyclerView = view.findViewById(R.id.recycler_view);
        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter's items
        // change.
        newsRecyclerView.setHasFixedSize(true);
        newsRecyclerView.setLayoutManager(new CustomLinearLayoutManager(getApplicationContext()));
        newsRecyclerView.addOnScrollListener(scrollListener);
        NewsSearchAdapter newsSearchAdapter = new NewsSearchAdapter(getActivity(), newsRecyclerView);
        newsSearchAdapter.setOnNewsListItemClickListener(newsItemClickListener);
        newsRecyclerView.setAdapter(newsSearchAdapter);

        return view;
    }

    @Override
    protected void onAttach(@NonNull View view) {
        // The search box and top button belong to the activity layout, not this controller's view,
        // so they are looked up through getActivity on every attach.
        searchEditText = getActivity().findViewById(R.id.edittext_overview_search_keyword_fragnemt_myappbase);
        ((MainControllerActivity) getActivity()).setOnClearEditorActionListener(clearEditorListener);
        super.onAttach(view);

        scrollTopButton = getActivity().findViewById(R.id.fab_main);
        scrollTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newsRecyclerView.smoothScrollToPosition(0);
            }
        });

        // Each attach with a non-empty keyword runs the search again, including after a restore
        // that already brought back a result list.
        if (!TextUtils.isEmpty(searchKeyword)) {
            searchNews(searchKeyword);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 3980 matches the request code used when the pager is opened from an item click.
            case 3980:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        String viewedNewsId = data.getStringExtra("BUNDLE_STRING_NEWS_ID");
                        int position = -1;
                        // The loop does not stop at a match, so the last matching id wins. For
                        // example, if the pager returns an id equal to item 4's id (case ignored),
                        // position becomes 4 and the list scrolls there.
                        for (NewsVO newsVO : searchResults) {
                            if (!TextUtils.isEmpty(viewedNewsId)
                                    && !TextUtils.isEmpty(newsVO.getId())
                                    && newsVO.getId().equalsIgnoreCase(viewedNewsId)) {
                                position = searchResults.indexOf(newsVO);
                            }
                        }
                        // This break leaves the switch, so when no item matches,
                        // notifyDataSetChanged below is skipped; it runs when the id matched or
                        // when no extras came back.
                        if (position == -1) {
                            break;
                        }
                        newsRecyclerView.smoothScrollToPosition(position);
                    }
                    newsRecyclerView.getAdapter().notifyDataSetChanged();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void searchNews(String searchKeyword) {

        // A new subscriber is created per search. The field keeps only the latest one, and that is
        // the one onDestroyView unsubscribes. An earlier one still running is unsubscribed first.
        if (searchSubscriber != null && !searchSubscriber.isUnsubscribed()) {
            searchSubscriber.unsubscribe();
        }
        // The subscriber only buffers the reply in onNext and acts on it in onCompleted; if more
        // than one string were emitted, only the last would be parsed.
        searchSubscriber = new Subscriber<String>() {
            private String responseJson;

            @Override
            public void onNext(String s) {
                responseJson = s;
            }

            @Override
            public void onCompleted() {
                // setLoadingVisible must run before showStatusMessage, because it is what assigns
                // statusContainer from the current view.
                setLoadingVisible(false);
                if (TextUtils.isEmpty(responseJson)) {
                    Dialog dialog = DialogUtils.popInfoDialog(
                            getActivity(),
                            getActivity().getString(R.string.label_check_network_connection),
                            getActivity().getString(R.string.alert_message_cannot_load_data),
                            getActivity().getString(R.string.button_confirm),
                            retryClickListener,
                            getActivity().getString(R.string.button_cancel),
                            null, false);
                    dialog.show();
                } else {
                    GetNewsVO getNewsVO = new Gson().fromJson(responseJson, GetNewsVO.class);
                    // A reply counts as a result only when the code is "200", the data and its
                    // content list exist, and the first content entry's news list is non-empty;
                    // anything else shows the no-result message.
                    if (getNewsVO.getCode().equals("200") && getNewsVO.getNewsData() != null
                            && getNewsVO.getNewsData().getNewsContentList() != null
                            && getNewsVO.getNewsData().getNewsContentList().get(0).getNewsList().size() != 0) {
                        searchResults = getNewsVO.getNewsData().getNewsContentList().get(0).getNewsList();
                        ((NewsSearchAdapter) newsRecyclerView.getAdapter()).addAllData(searchResults);
                        showStatusMessage(2);
                    } else {
                        showStatusMessage(1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoadingVisible(false);
                Dialog dialog = DialogUtils.popInfoDialog(
                        getActivity(),
                        getActivity().getString(R.string.label_check_network_connection),
                        getActivity().getString(R.string.alert_message_cannot_load_data),
                        getActivity().getString(R.string.button_confirm),
                        retryClickListener,
                        getActivity().getString(R.string.button_cancel),
                        null, false);
                dialog.show();
            }
        };
        // Without a network no request is made and no loading view is shown; the dialog's retry
        // calls this method again for the latest keyword.
        if (!DefaultApp.isNetworkAvailable()) {
            Dialog dialog = DialogUtils.popInfoDialog(
                    getActivity(),
                    getActivity().getString(R.string.label_check_network_connection),
                    getActivity().getString(R.string.alert_message_cannot_load_data),
                    getActivity().getString(R.string.button_confirm),
                    retryClickListener,
                    getActivity().getString(R.string.button_cancel),
                    null, false);
            dialog.show();
        } else {
            setLoadingVisible(true);
            // The URL is built from the keyword and 100. Because the Observable is deferred, the
            // request starts only when subscribe is called.
            GetInfoObservable.defer(
                    (short) 0,
                    AppConfig.getSearchNewsURL(searchKeyword, 100),
                    null
            ).observeOn(AndroidSchedulers.mainThread())//在主線程中執行訂閱者(Subscriber)的方法
                    .subscribeOn(Schedulers.io())////在IO線程中執行被觀察者(Observable)的方法
                    .subscribe(searchSubscriber);//訂閱
        }
    }

    // 0: searching hint, 1: no result message, 2: hide the status area
    private void showStatusMessage(int status) {
        // Old children are removed first so the container holds at most one status view.
        statusContainer.removeAllViews();
        View statusView = inflater.inflate(R.layout.view_status_msg, statusContainer, false);
        switch (status) {
            case 0:
                statusContainer.setVisibility(View.VISIBLE);
                ((TextView) statusView.findViewById(R.id.status_textview)).setText("搜尋新聞關鍵字...");
                statusContainer.addView(statusView);
                break;
            case 1:
                statusContainer
                        .setVisibility(View.VISIBLE);
                ((TextView) statusView.findViewById(R.id.status_textview)).setText("查無資料，請重新搜尋!");
                statusContainer.addView(statusView);
                break;
            case 2:
                statusContainer.setVisibility(View.GONE);
                break;
        }
    }

    private void setLoadingVisible(boolean isVisible) {
        // statusContainer is looked up again on each call, so it follows the current view after
        // the view is recreated.
        statusContainer = getView().findViewById(R.id.status_container);
        if (isVisible) {
            statusContainer.removeAllViews();
            statusContainer.setVisibility(View.VISIBLE);
            statusContainer.addView(inflater.inflate(
                    R.layout.view_status_loading, statusContainer, false));
        } else {
            // Hiding only removes the loading view and leaves the container's visibility as it is;
            // the caller then decides what to show through showStatusMessage.
            statusContainer.removeAllViews();
        }
    }

    @Override
    protected void onDestroyView(@NonNull View view) {

        // Unsubscribing here stops the callbacks, which call getView and use the RecyclerView,
        // from running after the view is destroyed.
        if (searchSubscriber != null && !searchSubscriber.isUnsubscribed()) {
            searchSubscriber.unsubscribe();
        }

        super.onDestroyView(view);
    }

}
