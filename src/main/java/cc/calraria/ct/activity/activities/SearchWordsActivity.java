/*
 * Keyword-history search screen: onCreate wires the edit field's IME action and a history list,
 * and fills that list's adapter from the keywords stored in PersonalizeManager. Submitting
 * non-empty text saves it to that store and opens SearchResultActivity with request code 573.
 * Tapping a history row opens the same screen, but only when the network is available. When that
 * activity returns, onActivityResult reloads the history so newly saved keywords appear.
 * hideKeyboard is shared by the submit path and finish.
 */
package cc.calraria.ct.activity.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GAManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.Utils.StatusBarUtil;
import cc.calraria.ct.activity.adapter.KeywordHistoryAdapter;
import cc.calraria.ct.activity.view.ClearEditText;
import cc.calraria.ct.activity.view.EvriRexRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchWordsActivity extends AppCompatActivity implements TextView.OnEditorActionListener,
        KeywordHistoryAdapter.OnKeywordListItemClickListener
{
    /**
     * Reused buffer for the stored keywords; each load clears and refills it rather than
     * reassigning it.
     */
    private List<String> searchKeywords = new ArrayList<>();
    private RelativeLayout emptyView = null;
    private TextView emptyMessageView = null;


    @BindView(R.id.relativeLayout_searchWordsActivity)
    RelativeLayout mRelativeLayout = null;

    @BindView(R.id.recyclerView_searchWordsActivity)
    EvriRexRecyclerView mRecyclerView = null;
    @BindView(R.id.clearEditText_searchWordsActivity)
    ClearEditText mClearEditText = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_words);

        // Must run right after setContentView and before any use of the bound fields below, since
        // it fills them from the inflated layout.
        ButterKnife.bind(this);

        GAManager.getInstance().sendSearchPage();

        emptyView = (RelativeLayout) findViewById(R.id.RelativeLayout_emptyMassage);
        emptyMessageView = (TextView) findViewById(R.id.Textview_emptyMassage);
        mClearEditText.setOnEditorActionListener(this);
        mRecyclerView.setHasFixedSize(true);
        // The recycler shows emptyView and writes into emptyMessageView; the initial text covers
        // the no-history case, and loadSearchKeywords replaces it once history exists.
        mRecyclerView.setEmptyView(emptyView);
        mRecyclerView.setMessageTextView(emptyMessageView);
        emptyMessageView.setText("您目前沒有關鍵字記錄!");
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_light_grey));
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        // The adapter starts empty here; loadSearchKeywords later gets it back from the recycler
        // by cast, so it must be set before that call.
        KeywordHistoryAdapter keywordHistoryAdapter = new KeywordHistoryAdapter();
        keywordHistoryAdapter.setListener(this);
        mRecyclerView.setAdapter(keywordHistoryAdapter);

        loadSearchKeywords();
        StatusBarUtil.darkMode(this);
        StatusBarUtil.setPaddingSmart(this, mRelativeLayout);

    }


    @Override
    public void finish()
    {
        // Hides the keyboard before the activity is torn down; the back-button handler also routes
        // through here.
        hideKeyboard();

        super.finish();

        // 0 gives the screen being returned to no enter animation while this one fades out.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // resultCode and data are ignored, so any return from the result screen triggers a reload,
        // including a cancel.
        switch (requestCode)
        {
            // Must match the request code used in startSearch().
            case 573:
                loadSearchKeywords();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Only the search action is handled; other actions, or empty text, return false so the
        // editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            hideKeyboard();
            String keyword = mClearEditText.getText().toString();
            if (!TextUtils.isEmpty(keyword))
            {
                // The keyword is stored before navigating, which is why the reload on return shows
                // it.
                PersonalizeManager.getInstance().addSearchKeyword(keyword);
                startSearch(keyword);
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.btn_back_searchWordsActivity)
    public void setBackImageView()
    {
        finish();
    }

    @Override
    public void onKeywordListItemClick(String keyword)
    {
        // Only the history-tap path checks connectivity; when offline it shows an informational
        // dialog and does not navigate, while the submit path in onEditorAction has no such check.
        if (!DefaultApp.isNetworkAvailable())
            DialogUtils.popInfoDialog(this, null, getString(R.string.msg_network_poor), getString(R.string.txt_confirm), null, getString(R.string.txt_cancel), null, false).show();
        else
            startSearch(keyword);

    }


    private void loadSearchKeywords()
    {
        searchKeywords.clear();
        searchKeywords.addAll(PersonalizeManager.getInstance().getSearchKeywordList());
        // With an empty store the adapter is left untouched and the initial empty message stays;
        // otherwise the keywords go to the adapter and the empty message switches to the
        // no-results text.
        if (searchKeywords.size() > 0)
        {
            KeywordHistoryAdapter keywordHistoryAdapter = (KeywordHistoryAdapter) mRecyclerView.getAdapter();
            keywordHistoryAdapter.addKeywordList(searchKeywords);
            emptyMessageView.setText("查無資料，請重新輸入關鍵字!");
        }
    }

    private void startSearch(String keyword)
    {
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("BUNDLE_STRING_SEARCH_KEYWORD", keyword);
        // 573 is the code matched in onActivityResult; changing one requires changing the other.
        startActivityForResult(intent, 573);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void hideKeyboard()
    {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();

        // Without a focused view there is no window token to pass, so the call is skipped.
        if (inputManager != null && v != null)
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
