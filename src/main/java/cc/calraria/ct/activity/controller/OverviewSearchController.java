/*
 * Shows the search screen's keyword history and turns a typed or tapped keyword into a pushed
 * OverviewSearchResultController. onCreateView builds the history list, its empty view, divider,
 * scroll listener and adapter. onAttach then finds the search field and floating button that live
 * in the activity's layout, not this view. It restores the saved keyword, registers the
 * search-action listener with MainControllerActivity and loads stored history into the adapter.
 * The scroll listener, onSaveViewState and the search action all use fields that only onAttach
 * sets, so they assume an attach has already happened.
 */
package cc.calraria.ct.activity.controller;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.activity.MainControllerActivity;
import cc.calraria.ct.activity.adapter.KeywordHistoryAdapter;
import cc.calraria.ct.activity.listener.OnClearEditorActionListener;
import cc.calraria.ct.activity.view.ClearEditText;
import cc.calraria.ct.activity.view.EvriRexRecyclerView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;

import java.util.List;

@Deprecated
public class OverviewSearchController extends BaseController {

    /**
     * Tag for result controllers pushed from the keyboard search action; the history-tap path
     * pushes with a different literal tag.
     */
    public static final String TAG_CONTROLLER_SERACH_RESULT_NEWS = "TAG_CONTROLLER_SERACH_RESULT_NEWS";

    /**
     * Holds the last submitted keyword or the one restored from view state; onAttach writes it
     * back into the search field only when it is non-empty.
     */
    String searchKeyword;

    /**
     * Reloaded from PersonalizeManager on every onAttach.
     */
    private List<String> searchKeywords = null;
    private View rootView = null;
    /**
     * Handles only IME_ACTION_SEARCH and returns false for any other action or for empty input; it
     * returns true only after a result controller has been pushed.
     */
    private OnClearEditorActionListener clearEditorActionListener = new OnClearEditorActionListener() {
        @Override
        public boolean onClearEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handle = false;
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    hideKeyboard(getActivity());
                    // The check runs on the raw text, so a whitespace-only entry passes here and
                    // reaches the result controller as an empty string after trim().
                    if (TextUtils.isEmpty(searchEditText.getText().toString())) {
                        showToast(getActivity(), getActivity().getString(R.string.toast_message_input_keyword), 2);
                    } else {
                        searchKeyword = searchEditText.getText().toString();
                        // History stores the untrimmed text, while analytics and the result
                        // arguments get the trimmed keyword.
                        PersonalizeManager.getInstance().addSearchKeyword(searchKeyword);
                        GoogleAnalyticsManager.getInstance().sendSearchPageClickSearchButtonEvent(searchKeyword.trim());

                        Bundle args = new Bundle();
                        args.putString("BUNDLE_STRING_SEARCH_KEYWORD", searchKeyword.trim());
                        args.putString("BUNDLE_STRING_COME_FORM", "從搜尋鈕");

                        OverviewSearchResultController controller = new OverviewSearchResultController(args);
                        getRouter().pushController(
                                RouterTransaction.with(controller)
                                        .pushChangeHandler(new FadeChangeHandler())
                                        .popChangeHandler(new FadeChangeHandler())
                                        .tag(TAG_CONTROLLER_SERACH_RESULT_NEWS)
                        );
                        handle = true;
                    }
                    break;
            }
            return handle;
        }
    };

    /**
     * Lives in the activity's layout and stays null until onAttach looks it up.
     */
    ClearEditText searchEditText = null;

    /**
     * Activity-owned like the search field; onAttach replaces its click listener on each attach.
     */
    FloatingActionButton scrollToTopButton = null;

    EvriRexRecyclerView keywordRecyclerView = null;

    private TextView emptyMessageView = null;


    @Override
    protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
        super.onSaveViewState(view, outState);

        // Reads searchEditText, so it relies on onAttach having run at least once.
        outState.putString("BUNDLE_STRING_STORE_SEARCH_KEYWORD", searchEditText.getText().toString());
    }

    @Override
    protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);

        // The "" default keeps searchKeyword non-null; onAttach ignores the empty case and leaves
        // the field as it is.
        searchKeyword = savedViewState.getString("BUNDLE_STRING_STORE_SEARCH_KEYWORD", "");
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {

        GoogleAnalyticsManager.getInstance().sendSearchPageScreenView();

        rootView = inflater.inflate(R.layout.fragment_search, container, false);

        keywordRecyclerView = rootView.findViewById(R.id.recycler_view_keyword);
        keywordRecyclerView.setHasFixedSize(true);

        // The list shows this layout when it has no items; the message text below is the
        // no-history wording until onAttach finds stored keywords.
        RelativeLayout emptyView = rootView.findViewById(R.id.empty_layout);
        keywordRecyclerView.setEmptyView(emptyView);

        emptyMessageView = rootView.findViewById(R.id.message_textView);
        keywordRecyclerView.setMessageTextView(emptyMessageView);
        emptyMessageView.setText("您目前沒有關鍵字記錄!");

        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.line_divider_red_4dp));
        keywordRecyclerView.addItemDecoration(divider);

        keywordRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires a LinearLayoutManager on this list, as set outside this
                // method.
                LinearLayoutManager layoutManager = (LinearLayoutManager) keywordRecyclerView.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();

                // Scrolling down while the button is gone scales it in. Scrolling up only hides it
                // once item 0 is fully visible; for example, dy = -12 with firstVisiblePosition 0
                // and the button visible scales it out. scrollToTopButton comes from onAttach, so
                // this assumes the view is attached.
                if (dy > 0 && scrollToTopButton.getVisibility() == View.GONE) {
                    AnimUtil.getIntance().scaleInViewAnmation(scrollToTopButton);
                }

                if (dy < 0 && firstVisiblePosition == 0 && scrollToTopButton.getVisibility() == View.VISIBLE) {
                    AnimUtil.getIntance().scaleOutViewAnmation(scrollToTopButton);
                }
            }
        });

        KeywordHistoryAdapter keywordHistoryAdapter = new KeywordHistoryAdapter();
        keywordHistoryAdapter.setListener(new KeywordHistoryAdapter.OnKeywordListItemClickListener() {
            @Override
            public void onKeywordListItemClick(String keyword) {
                // When offline, only the info dialog is shown and no controller is pushed.
                if (DefaultApp.isNetworkAvailable() == false) {
                    DialogUtils.popInfoDialog(getActivity(),
                            getActivity().getString(R.string.query_error),
                            getActivity().getString(R.string.data_network_error),
                            getActivity().getString(R.string.confirm_error),
                            null,
                            getActivity().getString(R.string.confirm),
                            null,
                            false).show();
                } else {
                    GoogleAnalyticsManager.getInstance().sendSearchPageClickHistoryKeywordEvent(keyword);

                    // Filling the field keeps the tapped keyword visible, and the activity's
                    // listener sees it as the current query.
                    searchEditText.setText(keyword);

                    Bundle args = new Bundle();
                    args.putString("BUNDLE_STRING_SEARCH_KEYWORD", keyword);
                    args.putString("BUNDLE_STRING_COME_FORM", "從歷史搜尋字");

                    OverviewSearchResultController controller = new OverviewSearchResultController(args);
                    // RETAIN_DETACH keeps the result controller's view when it detaches; only this
                    // history path sets it, not the keyboard path.
                    controller.setRetainViewMode(RetainViewMode.RETAIN_DETACH);
                    getRouter().pushController(
                            RouterTransaction.with(controller)
                                    .pushChangeHandler(new FadeChangeHandler())
                                    .popChangeHandler(new FadeChangeHandler()).tag("TAG_CONTROLLER_SEARCH_RESULT")
                    );
                }
            }
        });

        keywordRecyclerView.setAdapter(keywordHistoryAdapter);

        return rootView;
    }

    @Override
    protected void onAttach(@NonNull View view) {
        // Both lookups go through the activity because these widgets belong to its shared layout.
        searchEditText = getActivity().findViewById(R.id.edittext_overview_search_keyword_fragnemt_myappbase);

        if (!TextUtils.isEmpty(searchKeyword)) {
            searchEditText.setText(searchKeyword);
        }
        ((MainControllerActivity) getActivity()).setOnClearEditorActionListener(clearEditorActionListener);
        super.onAttach(view);

        scrollToTopButton = getActivity().findViewById(R.id.fab_main);

        scrollToTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolling to position 0 eventually brings item 0 fully into view, which lets the
                // scroll listener hide the button again.
                keywordRecyclerView.smoothScrollToPosition(0);
            }
        });

        // An empty list leaves the no-history message and an empty adapter. A non-empty list is
        // handed to the adapter, and the message changes to the no-results wording.
        searchKeywords = PersonalizeManager.getInstance().getSearchKeywordList();
        if (searchKeywords.size() > 0) {
            ((KeywordHistoryAdapter) keywordRecyclerView.getAdapter()).addKeywordList(searchKeywords);
            emptyMessageView.setText("查無資料，請重新輸入關鍵字!");
        }
    }
}
