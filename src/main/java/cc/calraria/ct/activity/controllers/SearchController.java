/*
 * Shows the search screen, which has a keyword field and a list of past keywords, and opens a
 * result screen for a typed or tapped keyword. Views are bound before onViewBound wires up the
 * list, its empty view and the editor listener. onAttach then refills the history from
 * PersonalizeManager on each attach. A search-key press and a history tap both end in
 * openSearchResult, which pushes a SearchResultController onto the router and carries the selected
 * bottom-tab id along.
 */
package cc.calraria.ct.activity.controllers;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.BundleBuilder;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.adapter.KeywordHistoryAdapter;
import cc.calraria.ct.activity.view.ClearEditText;
import cc.calraria.ct.activity.view.EvriRexRecyclerView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;

import java.util.ArrayList;
import java.util.List;

public class SearchController extends BaseController implements TextView.OnEditorActionListener, KeywordHistoryAdapter.OnKeywordListItemClickListener {
    //args
    private int selectedItemId = getArgs().getInt("BUNDLE_INT_BOTTOMNAVIGATION_SELECTEDITEMID");

    /**
     * Scratch copy of the stored history, cleared and refilled on every onAttach before it is
     * handed to the adapter.
     */
    private List<String> keywords = null;
    /**
     * Kept from inflateView because onViewBound looks up the empty layout and the message text
     * view through it.
     */
    private View view = null;
    private RelativeLayout emptyLayout = null;
    private TextView messageTextView = null;
    @BindView(R.id.search_fragment_recyclerView) EvriRexRecyclerView mRecyclerView = null;
    @BindView(R.id.search_fragment_clearEditText) ClearEditText mClearEditText = null;

    public SearchController(@Nullable Bundle args) {
        super(args);
        keywords = new ArrayList<>();
    }



    /**
     * Stores the tab id under the same key the field initializer reads, so both constructors end
     * in the Bundle form.
     */
    public SearchController(int selectedItemId) {
        this(new BundleBuilder(new Bundle())
                .putInt("BUNDLE_INT_BOTTOMNAVIGATION_SELECTEDITEMID", selectedItemId)
                .build());
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_search, container, false);
        return view;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        // Any id other than the search item selects the video-search item, so a value of 0 from a
        // missing argument lands there.
        if(selectedItemId == R.id.menuBar_bottom_mainMenu_search) {
            mActivity.getBottomNavigationView().setSelectedItemId(R.id.menuBar_bottom_mainMenu_search);
            setUpBottomBar(mActivity.getBottomNavigationView(), 1);
        } else {
            mActivity.getBottomNavigationView().setSelectedItemId(R.id.menuBar_bottom_mainMenu_videoSearch);
            setUpBottomBar(mActivity.getBottomNavigationView(), 3);
        }

        emptyLayout = this.view.findViewById(R.id.main_emptyView);
        messageTextView = this.view.findViewById(R.id.main_emptyTextView);

        mClearEditText.setOnEditorActionListener(this);

        mRecyclerView.setHasFixedSize(true);
        // The recycler view gets the empty layout and its message view. The message starts as the
        // no-history text, and onAttach swaps it once history exists.
        mRecyclerView.setEmptyView(emptyLayout);
        mRecyclerView.setMessageTextView(messageTextView);
        messageTextView.setText("您目前沒有關鍵字記錄!");
        // With no activity attached this is skipped, and the list has no dividers.
        if(getActivity() != null) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.line_divider_b));
            mRecyclerView.addItemDecoration(dividerItemDecoration);
        }
        // The adapter calls back onKeywordListItemClick through this listener.
        final KeywordHistoryAdapter adapter = new KeywordHistoryAdapter();
        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);

        // Clearing first keeps the scratch list from piling up repeated copies across attaches.
        keywords.clear();
        keywords.addAll(PersonalizeManager.getInstance().getSearchKeywordList());
        // Keywords are passed to the adapter, and the message switches to the no-results text,
        // only when history exists. With no history, the no-history text set in onViewBound stays.
        if(keywords.size() > 0) {
            ((KeywordHistoryAdapter)mRecyclerView.getAdapter()).addKeywordList(keywords);
            messageTextView.setText("查無資料，請重新輸入關鍵字!");
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true only for a search action with non-empty text. Other actions, and empty
        // text, return false, so the editor's default handling still applies.
        boolean flag = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // The keyboard is hidden even when the text turns out to be empty.
                hideKeyboard();
                final String inputKeyword = mClearEditText.getText().toString();
                if (!TextUtils.isEmpty(inputKeyword)) {
                    // Only typed searches are saved to history. The history-tap path in
                    // onKeywordListItemClick does not call addSearchKeyword.
                    PersonalizeManager.getInstance().addSearchKeyword(inputKeyword);
                    GoogleAnalyticsManager.getInstance().sendSearchPageClickSearchButtonEvent(inputKeyword);
                    // This origin string matches a case in SearchResultController's constructor
                    // switch, which logs the search-button event.
                    openSearchResult(inputKeyword, "從搜尋鈕");
                    flag = true;
                }
                break;
        }

        return flag;
    }

    /**
     * Forwards selectedItemId so the result screen selects the same bottom-navigation item. Fade
     * handlers are set for both push and pop.
     */
    private void openSearchResult(String keyword, String comeFrom) {
        SearchResultController searchResultController = new SearchResultController(keyword, comeFrom, selectedItemId);

        getRouter()
                .pushController(RouterTransaction.with(searchResultController)
                        .pushChangeHandler(new FadeChangeHandler())
                        .popChangeHandler(new FadeChangeHandler()));
    }

    @OnClick(R.id.search_fragment_imageView_back)
    public void setBackImageView() {
        hideKeyboard();
        mActivity.onBackPressed();
    }

    @Override
    public void onKeywordListItemClick(String keyword) {
        // Offline, an info dialog with no click listener is shown and no result screen opens.
        if(!DefaultApp.isNetworkAvailable()) {//if no network.
            DialogUtils.popInfoDialog(mActivity, null, mActivity.getString(R.string.networkError_message), mActivity.getString(R.string.networkError_wrongNetwork_title), null, mActivity.getString(R.string.all_know), null, false).show();
        } else {//if open network
            GoogleAnalyticsManager.getInstance().sendSearchPageClickHistoryKeywordEvent(keyword);
            openSearchResult(keyword, "從歷史搜尋字");
        }
    }
}
