/*
 * Shows news search results for a keyword. A search runs when the activity starts with a keyword,
 * or when the keyboard's search action fires. It shows a progress view and fills a RecyclerView
 * adapter with the news returned. Results arrive through an RxJava subscriber that is replaced on
 * each search and held in a CompositeSubscription, which onDestroy clears. Tapping an item opens
 * NewsPagerActivity with the whole result list and scrolls back to the news the pager reports on
 * return; tapping a tag opens NewsListActivity. The FrameLayout over the list is shared by the
 * progress view and the message view, and each empties it first.
 */
package cc.calraria.ct.activity.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GAManager;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.Utils.StatusBarUtil;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.BundleNewsVO;
import cc.calraria.ct.activity.VO2.News.GetNewsVO;
import cc.calraria.ct.activity.VO2.News.NewsContentVO;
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
import rx.subscriptions.CompositeSubscription;
import cc.calraria.ct.activity.R;

public class SearchResultActivity extends AppCompatActivity implements DialogInterface.OnClickListener, TextView.OnEditorActionListener, OnNewsItemClickListener {
  public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
  public static final String BUNDLE_STRING_SEARCH_KEYWORD = "BUNDLE_STRING_SEARCH_KEYWORD";
  /**
   * Holds every search subscription so onDestroy can cancel any that are still running.
   */
  protected CompositeSubscription mCompositeSubscription;
  LayoutInflater inflater;
  private String keyword;
  /**
   * Subscriber of the latest search. search unsubscribes it before starting another, so a response
   * to an older query cannot overwrite the list.
   */
  private Subscriber<String> searchSubscriber;
  /**
   * newsVOs backs the adapter and is searched in onActivityResult. bundleNewsVOs is passed whole
   * to the pager and indexed on item clicks.
   */
  ArrayList<NewsVO> newsVOs;
  ArrayList<BundleNewsVO> bundleNewsVOs;
  SearchResultAdapter adapter;
  private RecyclerView.OnScrollListener scrollListener;
  @BindView(R.id.searchResultActivity_RelativeLayout) RelativeLayout mRelativeLayout ;
  @BindView(R.id.searchResultActivity_RecyclerView) RecyclerView mRecyclerView ;
  @BindView(R.id.searchResultActivity_BackImageView) ImageView mBackImageView ;
  @BindView(R.id.searchResultActivity_ClearEditText) ClearEditText mClearEditText ;
  @BindView(R.id.searchResultActivity_FrameLayout) FrameLayout mFrameLayout ;
  @BindView(R.id.searchResultActivity_FloatingActionButton) FloatingActionButton mFloatingActionButton ;

  public SearchResultActivity() {
    this.mCompositeSubscription = new CompositeSubscription();
    this.inflater = null;
    this.searchSubscriber = null;
    this.newsVOs = null;
    this.bundleNewsVOs = null;
    this.adapter = null;
    // Pauses Fresco image loading while the list is dragged or settling, and resumes it once
    // scrolling stops.
    this.scrollListener = new RecyclerView.OnScrollListener() {
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch(newState) {
          // 0 is RecyclerView.SCROLL_STATE_IDLE. 1 and 2 are dragging and settling, which share
          // the pause branch.
          case 0:
            if(Fresco.getImagePipeline().isPaused()) {
              Fresco.getImagePipeline().resume();
            }
            break;
          case 1:
          case 2:
            if(!Fresco.getImagePipeline().isPaused()) {
              Fresco.getImagePipeline().pause();
            }
        }

      }

      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Passes the scroll delta and the first fully visible position to AnimUtil to scale the
        // button. The cast requires the list's layout manager to be a CustomLinearLayoutManager.
        AnimUtil.getIntance().scaleFloatingActionButton(SearchResultActivity.this.mFloatingActionButton, dy, ((CustomLinearLayoutManager)SearchResultActivity.this.mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
      }
    };
  }

  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_search_result);
    // Binding must follow setContentView, because the views are looked up in the content just set.
    ButterKnife.bind(this);
    this.keyword = this.getIntent().getStringExtra("BUNDLE_STRING_SEARCH_KEYWORD");
    this.newsVOs = new ArrayList();
    this.bundleNewsVOs = new ArrayList();
    this.inflater = LayoutInflater.from(this);
    // An alpha of 200 out of 255 leaves the button slightly see-through.
    this.mFloatingActionButton.getBackground().setAlpha(200);
    this.mClearEditText.setText(this.keyword);
    this.mClearEditText.setOnEditorActionListener(this);
    this.mRecyclerView.setHasFixedSize(true);
    this.mRecyclerView.addOnScrollListener(this.scrollListener);
    this.adapter = (new SearchResultAdapter(this, this.mRecyclerView)).setListener(this);
    this.mRecyclerView.setAdapter(this.adapter);
    // A missing or empty keyword skips the first search and leaves the list empty.
    if(!TextUtils.isEmpty(this.keyword)) {
      this.search(this.keyword);
    }

    // The result stays RESULT_CANCELED unless the user submits from the keyboard's search action.
    this.setResult(RESULT_CANCELED);
    StatusBarUtil.darkMode(this);
    StatusBarUtil.setPaddingSmart(this, this.mRelativeLayout);

  }

  protected void onDestroy() {
    // The scroll listener is removed and pending searches are cancelled before super.onDestroy, so
    // no callback reaches the views of a destroyed activity.
    this.mRecyclerView.removeOnScrollListener(this.scrollListener);
    this.mCompositeSubscription.clear();
    super.onDestroy();
  }

  public void finish() {
    // The keyboard is hidden before finishing, while a focused view still exists to supply a
    // window token.
    this.hideKeyboard();
    super.finish();
    // Replaces the default exit animation with a fade-out.
    this.overridePendingTransition(0, android.R.anim.fade_out);
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch(requestCode) {
      // 3980 is the request code onNewsItemClicked uses to start the pager. The result is handled
      // only when resultCode is -1 (RESULT_OK) and extras are present.
      case 3980:
        if(resultCode != -1 || data == null || data.getExtras() == null) {
          break;
        }

        String newsId = data.getStringExtra("BUNDLE_STRING_NEWS_ID");
        int position = -1;

        // The loop does not stop at a match, so the last matching item decides the position. A
        // null or empty id on either side never matches, which leaves position at -1 and causes no
        // scroll.
        for (NewsVO newsVO : this.newsVOs) {
          if(TextUtils.isEmpty(newsId) || TextUtils.isEmpty(newsVO.getId()) || !newsVO.getId().equalsIgnoreCase(newsId)) {
            continue;
          }

          position = this.newsVOs.indexOf(newsVO);
        }

        if(position != -1) {
          ((LinearLayoutManager)this.mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
          this.adapter.notifyDataSetChanged();
        }
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {

    // The positive button only closes the dialog. The negative button reruns the search with
    // whatever text is now in the field.
    switch (i) {
      case DialogInterface.BUTTON_POSITIVE:
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        search(mClearEditText.getText().toString());
        break;
    }
  }

  public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    boolean handled = true;
    // 3 is EditorInfo.IME_ACTION_SEARCH. Other actions return false so their default handling
    // applies.
    if(actionId == 3) {
      // RESULT_OK is set even when the text is empty and no search runs.
      this.setResult(RESULT_OK);
      this.keyword = this.mClearEditText.getText().toString();
      if(this.keyword.length() > 0) {
        this.hideKeyboard();
        // Only non-empty keywords are saved to the personal search history and searched.
        PersonalizeManager.getInstance().addSearchKeyword(this.keyword);
        this.search(this.keyword);
      }
    } else {
      handled = false;
    }

    return handled;
  }

  public void onNewsItemClicked(NewsVO newsVO) {
    if(!DefaultApp.isNetworkAvailable()) {
      // When offline, the network error dialog is shown, with this activity as its click listener,
      // and the pager is not opened.
      DialogUtils.popInfoDialog(this, null, this.getString(R.string.network_error_message), this.getString(R.string.ok), this, this.getString(R.string.cancel), null, false).show();
    } else {
      Intent intent = new Intent(this, NewsPagerActivity.class);
      intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", this.bundleNewsVOs);
      // The position is found with indexOf on a newly built BundleNewsVO, so it relies on
      // BundleNewsVO.equals. A miss sends -1.
      intent.putExtra("BUNDLE_INT_SELECT_POSITION", this.bundleNewsVOs.indexOf(new BundleNewsVO(newsVO.getId(), newsVO.getType())));
      intent.putExtra("BUNDLE_STRING_COME_FORM", "從搜尋結果頁");
      intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "FIND");
      this.startActivityForResult(intent, 3980);
      this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
  }

  public void onNewsItemTagClicked(NewsVO newsVO, SubCategoryVO subCategoryVO) {
    // A null tag does nothing. The category id sent is the first entry of the news item's
    // getCatShowIds, not a value taken from the clicked tag.
    if(subCategoryVO != null) {
      GoogleAnalyticsManager.getInstance().sendSearchResultPageClickCategoryEvent(this.keyword, subCategoryVO.getName());
      Intent intent = new Intent(this, NewsListActivity.class);
      intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_CATEGORY");
      intent.putExtra("BUNDLE_STRING_DATA_ID", (String)newsVO.getCatShowIds().get(0));
      intent.putExtra("BUNDLE_STRING_COME_FORM", "從搜尋結果頁");
      this.startActivity(intent);
      this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

  }

  // state 0: search hint, 1: no result message, 2: hidden
  private void showMessageView(int state)
  {
    // Removes the progress view or an earlier message first, so at most one child is shown.
    this.mFrameLayout.removeAllViews();
    View messageView = this.inflater.inflate(R.layout.layout_serach_result, this.mFrameLayout, false);
    switch (state) {
      case 0:
        this.mFrameLayout.setVisibility(View.VISIBLE);
        ((TextView)messageView.findViewById(R.id.tvSearchResult)).setText("搜尋新聞關鍵字...");
        this.mFrameLayout.addView(messageView);
        break;
      case 1:
        this.mFrameLayout.setVisibility(View.VISIBLE);
        ((TextView)messageView.findViewById(R.id.tvSearchResult)).setText("查無資料，請重新搜尋!");
        this.mFrameLayout.addView(messageView);
        break;
      // State 2 hides the frame and leaves it empty. A state outside 0 to 2 only empties it.
      case 2:
        this.mFrameLayout.setVisibility(View.GONE);
        break;
      default:
        break;
    }
  }

  private void showProgress(boolean show)
  {
    // With show false the frame is only emptied, and its visibility is left unchanged.
    this.mFrameLayout.removeAllViews();
    if (show)
      this.mFrameLayout.addView(this.inflater.inflate(R.layout.layout_progress_dialog, this.mFrameLayout, false));
  }

  @OnClick(R.id.searchResultActivity_BackImageView)
  public void setBackImageView()
  {
    finish();
  }

  @OnClick(R.id.searchResultActivity_FloatingActionButton)
  public void setFloatingActionButton()
  {
    ((CustomLinearLayoutManager)this.mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    // Passes a dy of -1 and a first visible position of 0, as if the list had been scrolled up by
    // one pixel to its first item.
    AnimUtil.getIntance().scaleFloatingActionButton(this.mFloatingActionButton, -1, 0);
  }

  private void search(String searchText)
  {
    // When offline, no request is made and the list keeps its current content.
    if (!DefaultApp.isNetworkAvailable()) {
      DialogUtils.popInfoDialog(this, null, getString(R.string.network_error_message), getString(R.string.ok), this, getString(R.string.cancel), null, false).show();
    } else {
      // Cancelling the previous subscriber keeps its onCompleted from running, so only the newest
      // query's results reach the adapter.
      if ((this.searchSubscriber != null) && (!this.searchSubscriber.isUnsubscribed()))
        this.searchSubscriber.unsubscribe();
      this.searchSubscriber = new Subscriber<String>()
      {
        private String response;

        // onNext only stores the text. Parsing happens here once the stream ends, and a null or
        // empty response is reported as a network error.
        public void onCompleted()
        {
          SearchResultActivity.this.showProgress(false);
          if (TextUtils.isEmpty(this.response)) {
            DialogUtils.popInfoDialog(SearchResultActivity.this,SearchResultActivity.this.getString(R.string.prompt), SearchResultActivity.this.getString(R.string.network_error_message), SearchResultActivity.this.getString(R.string.ok), SearchResultActivity.this, SearchResultActivity.this.getString(R.string.cancel), null, false).show();
            return;
          }

          GetNewsVO getNewsVO = (GetNewsVO) new Gson().fromJson(this.response, GetNewsVO.class);
          // A code other than "200", missing news data, an empty content list or an empty first
          // news list clears the list and shows the no-result message.
          if ((!getNewsVO.getCode().equals("200")) || (getNewsVO.getNewsData() == null) || (getNewsVO.getNewsData().getNewsContentList() == null) || getNewsVO.getNewsData().getNewsContentList().isEmpty() || (((NewsContentVO)getNewsVO.getNewsData().getNewsContentList().get(0)).getNewsList().size() == 0))
          {
            SearchResultActivity.this.newsVOs.clear();
            SearchResultActivity.this.adapter.setNewsVOs(SearchResultActivity.this.newsVOs);
            SearchResultActivity.this.showMessageView(1);
            return;
          }

          // Only the first content entry is used. The final setNewsVOs call passes the non-ad
          // items MyAppDAO extracts from it, and bundleNewsVOs is filled by MyAppDAO's non-ad
          // bundle filter on the same entry.
          SearchResultActivity.this.newsVOs.clear();
          SearchResultActivity.this.newsVOs.addAll(((NewsContentVO)getNewsVO.getNewsData().getNewsContentList().get(0)).getNewsList());
          SearchResultActivity.this.bundleNewsVOs.clear();
          SearchResultActivity.this.adapter.setNewsVOs(SearchResultActivity.this.newsVOs);
          SearchResultActivity.this.newsVOs.clear();
          SearchResultActivity.this.newsVOs.addAll(MyAppDAO.getInstance().getAllNonAdNewsVOsList((NewsContentVO)getNewsVO.getNewsData().getNewsContentList().get(0)));
          SearchResultActivity.this.bundleNewsVOs.clear();
          SearchResultActivity.this.bundleNewsVOs.addAll(MyAppDAO.getInstance().getAllNonAdBundleNewsVOList((NewsContentVO)getNewsVO.getNewsData().getNewsContentList().get(0)));
          SearchResultActivity.this.adapter.setNewsVOs(SearchResultActivity.this.newsVOs);
          SearchResultActivity.this.showMessageView(2);
        }

        // On failure the progress view is removed and the network error dialog is shown. The list
        // keeps its previous items.
        public void onError(Throwable e)
        {
          SearchResultActivity.this.showProgress(false);
          DialogUtils.popInfoDialog(SearchResultActivity.this, null, SearchResultActivity.this.getString(R.string.network_error_message), SearchResultActivity.this.getString(R.string.ok), SearchResultActivity.this, SearchResultActivity.this.getString(R.string.cancel), null, false).show();
        }

        public void onNext(String result)
        {
          this.response = result;
        }
      };
      this.showProgress(true);
      // The request runs on the IO scheduler and the callbacks run on the main thread, so the
      // subscriber can touch views directly.
      this.mCompositeSubscription.add(GetInfoObservable.defer((short) 0, AppConfig.getSearchNewsURL(searchText, 200), null).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this.searchSubscriber));
      // The analytics event for the keyword is sent when the request starts, whatever its outcome.
      GAManager.getInstance().sendSearchResultKeywordPage(searchText);
    }
  }

  private void hideKeyboard()
  {
    // Without a focused view there is no window token, so nothing is hidden.
    InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    View currentFocus = getCurrentFocus();
    if ((inputMethodManager != null) && (currentFocus != null))
      inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
  }
}
