/*
 * Screen that lists keyword entries and lets the user open a news list for one keyword or toggle
 * its subscription. onAttach wires the pull-to-refresh layout, the recycler view and the adapter,
 * then calls loadKeyInfo. loadKeyInfo fetches on an IO thread, parses the last emitted string with
 * Gson on the main thread and hands the list to the adapter. Item clicks start NewsListActivity,
 * and check clicks post a subscribe or unsubscribe request that updates the adapter only on code
 * 200. onDestroyView unsubscribes the stored subscribers, and scrolling pauses Fresco image
 * loading.
 */
package cc.calraria.ct.activity.controller;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.MyKeysWord.KeyInfoVO;
import cc.calraria.ct.activity.VO2.MyKeysWord.KeyWeightListVO;
import cc.calraria.ct.activity.activity.NewsListActivity;
import cc.calraria.ct.activity.adapter.MyKeywordsAdapter;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class MyAddController extends BaseController {

    /**
     * Taken from the runtime class, so a subclass logs under its own name.
     */
    final String logTag = getClass().getSimpleName();

    // recyclerView
    private RecyclerView recyclerView;
    /**
     * Built from the application context and used by toggleLoadingView to inflate the loading
     * template.
     */
    private LayoutInflater inflater;

    // adapter
    MyKeywordsAdapter adapter;

    // data
    List<KeyWeightListVO> keyWeightList;

    // refresh
    SwipeRefreshLayout refreshLayout;

    // subscribe
    Subscriber<String> keyInfoSubscriber;
    /**
     * Holds the request from the most recent check click, which onDestroyView unsubscribes.
     */
    Subscriber<String> portraitSubscriber;

    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {

        // GA
        GoogleAnalyticsManager.getInstance().sendMyKeywordAddPageScreenView();

        ((TextView) getActivity().findViewById(R.id.textview_toolbar_title_fragment_myappbase)).setText("編輯推薦");

        // The parameter shadows this field, so the return line below uses the parameter, not the
        // stored inflater.
        this.inflater = LayoutInflater.from(getApplicationContext());
        return inflater.inflate(R.layout.fragment_my_add, container, false);
    }

    @Override
    protected void onAttach(@NonNull View view) {

        // super runs first, and getView() is non-null from here on, so the lookups below can use
        // it.
        super.onAttach(view);


        // refresh layout
        refreshLayout = getView().findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh runs the same load that attach does.
        refreshLayout.setOnRefreshListener(() -> loadKeyInfo());

        // recycler view
        recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
        recyclerView.addOnScrollListener(scrollListener);

        adapter = new MyKeywordsAdapter(getActivity());
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);

        // Every attach starts a fresh load, so returning to this screen refetches the list.
        loadKeyInfo();
    }

    final void loadKeyInfo() {

        // Each call cancels and replaces the stored subscriber. onDestroyView unsubscribes only
        // the latest one.
        if (keyInfoSubscriber != null && !keyInfoSubscriber.isUnsubscribed()) {
            keyInfoSubscriber.unsubscribe();
        }
        keyInfoSubscriber = new Subscriber<String>() {

            // Keeps only the last value emitted; onCompleted parses just that one.
            private String response;

            @Override
            public void onCompleted() {

                // Hides the loading view 200ms after completion. toggleLoadingView(false) waits
                // another 200ms, so the fade begins about 400ms after completion.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        toggleLoadingView(false);
                    }
                }, 200);

                refreshLayout.setRefreshing(false);

                // A KeyInfoVO instance is registered as the type adapter for its own class, so
                // parsing follows that class's adapter code.
                Gson gson = new GsonBuilder().registerTypeAdapter(KeyInfoVO.class, new KeyInfoVO()).create();
                KeyInfoVO vo = gson.fromJson(response, KeyInfoVO.class);
                keyWeightList = vo.getUserKeyWeightList();
                // keyWeightList keeps the loaded list, because the click listeners index it by
                // adapter position.
                adapter.addVOs(keyWeightList);
            }

            @Override
            public void onError(Throwable e) {

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        toggleLoadingView(false);
                    }
                }, 200);

                refreshLayout.setRefreshing(false);

                //***********************************//
                // show error dialog
                //***********************************//
                DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.error_title_network), getActivity().getString(R.string.error_content_network),
                                          getActivity().getString(R.string.button_retry), retryClickListener, getActivity().getString(R.string.button_close), null, false)
                           .show();

                Log.i(logTag, "getVoteListObservable(): error=" + e.getMessage());
            }

            @Override
            public void onNext(String next) {

                response = next;
            }
        };

        // Offline, no loading view is shown and the new subscriber is never subscribed.
        if (DefaultApp.isNetworkAvailable()) {

            toggleLoadingView(true);
            // subscribeOn moves the request to an IO thread, and observeOn delivers the callbacks
            // on the main thread, where they update views.
            GetInfoObservable.defer((short) 0, AppConfig.getKeyInfoURL(), null)
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribeOn(Schedulers.io())
                             .subscribe(keyInfoSubscriber);
        }
        else {

            refreshLayout.setRefreshing(false);

            //***********************************//
            // show error dialog
            //***********************************//
            DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.error_title_network), getActivity().getString(R.string.error_content_network),
                                      getActivity().getString(R.string.button_retry), retryClickListener, getActivity().getString(R.string.button_close), null, false)
                       .show();
        }
        // Logged whether or not the request was sent.
        Log.i(logTag, "requestKeyInfoListTask(): url=" + AppConfig.getKeyInfoURL());
    }

    private MyKeywordsAdapter.OnRecyclerViewItemClickListener itemClickListener = new MyKeywordsAdapter.OnRecyclerViewItemClickListener() {

        @Override
        public void onItemClick(View view, int pos) {

            // The offline dialog here passes no retry listener, so both buttons only close it.
            if (DefaultApp.isNetworkAvailable()) {
                GoogleAnalyticsManager.getInstance().sendMyKeywordAddPageClickMyKeywordEvent(keyWeightList.get(pos).getValue());
                Intent intent = new Intent(getActivity(), NewsListActivity.class);
                intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_KEYWORD");
                intent.putExtra("BUNDLE_STRING_DATA_ID", keyWeightList.get(pos).getValue());
                intent.putExtra("BUNDLE_STRING_COME_FORM", "從我的關鍵字新增頁");
                startActivity(intent);
            }
            else {

                DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.error_title_network), getActivity().getString(R.string.error_content_network),
                                          getActivity().getString(R.string.button_retry), null, getActivity().getString(R.string.button_close), null, false)
                           .show();
            }
        }

        @Override
        public void onCheckItemClick(View view, final int pos, final boolean isChecked) {

            // The list is cleared each time, so the request body is a JSON array holding one
            // keyword, for example ["news"].
            selectedKeywords.clear();
            selectedKeywords.add(keyWeightList.get(pos).getValue());
            String requestJsonStr = new Gson().toJson(selectedKeywords).toString();

            portraitSubscriber = new Subscriber<String>() {

                private String response;

                @Override
                public void onCompleted() {

                    // An empty response, a response without "code" and unparseable JSON all lead
                    // to the same system error dialog.
                    if (!TextUtils.isEmpty(response)) {
                        try {
                            JSONObject root = new JSONObject(response);
                            if (root.has("code")) {

                                int responseCode = root.getInt("code");

                                // Only code 200 changes the adapter's state. Any other code leaves
                                // the item unchanged and shows a failure toast.
                                if (responseCode == 200) {
                                    adapter.refreshPosSubscribedState(pos, isChecked);
                                }

                                boolean isSuccess = responseCode == 200 ? true : false;

                                // 3: unsubscribe request, 1: subscribe request
                                switch (isChecked ? (short) 3 : (short) 1) {

                                    case 1:
                                        Toast.makeText(getActivity(), isSuccess ? "訂閱成功!" : "訂閱失敗!", Toast.LENGTH_SHORT).show();
                                        break;

                                    case 3:
                                        Toast.makeText(getActivity(), isSuccess ? "取消成功!" : "取消失敗!", Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            }
                            else {
                                showErrorDialog("系統異常，請重新下拉刷新！", getActivity());
                            }
                        }
                        catch (JSONException e) {
                            showErrorDialog("系統異常，請重新下拉刷新！", getActivity());
                        }
                    }
                    else {
                        showErrorDialog("系統異常，請重新下拉刷新！", getActivity());
                    }
                }

                @Override
                public void onError(Throwable e) {

                    showErrorDialog("網路異常，請重新下拉刷新！", getActivity());
                }

                @Override
                public void onNext(String next) {

                    response = next;
                }
            };

            if (DefaultApp.isNetworkAvailable()) {
                // Uses the same mapping as the switch above: a checked item sends type 3 and an
                // unchecked one sends type 1.
                GetInfoObservable.defer(isChecked ? (short) 3 : (short) 1, AppConfig.getPortraitKeylistURL(),
                                        RequestBody.create(GetInfoObservable.CONTENTTYPE, requestJsonStr))
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribeOn(Schedulers.io())
                                 .subscribe(portraitSubscriber);
            }
            else {

                showErrorDialog("網路異常，請重新下拉刷新！", getActivity());
            }

            // Logged whether or not the request was sent.
            Log.i(logTag, "requestPortraitKeyListTask(): url=" + AppConfig.getPortraitKeylistURL() + ", jsonStr=" + requestJsonStr);
        }
    };

    /**
     * Pauses Fresco's image pipeline while the list is dragged or settling, and resumes it once
     * scrolling is idle.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().resume();
                    }
                    break;

                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if (!Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().pause();
                    }
                    break;
            }
        }
    };

    /**
     * Used as the retry action of the network error dialog shown by loadKeyInfo.
     */
    DialogInterface.OnClickListener retryClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            loadKeyInfo();
        }
    };

    /**
     * Returns early when the view is gone, because the delayed callbacks from loadKeyInfo can
     * arrive after the view has been destroyed.
     */
    private void toggleLoadingView(boolean isEnabled) {

        if (getView() == null) {
            return;
        }
        final RelativeLayout layout = getView().findViewById(R.id.threeSubLayout);

        if (isEnabled) {
            // Clearing threeSubLayout first keeps repeated loads from stacking several loading
            // templates.
            layout.removeAllViews();
            layout.addView(inflater.inflate(R.layout.loading_template_view, layout, false));
        }
        else {

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    AnimUtil.getIntance().fadeOutViewAnimation(layout);
                }
            }, 200);
        }
    }

    /**
     * Reused by every check click, and cleared before each request.
     */
    ArrayList<String> selectedKeywords = new ArrayList<>();

    @Override
    protected void onDestroyView(@NonNull View view) {

        // Unsubscribing before super stops callbacks from arriving after the view is torn down.
        if (portraitSubscriber != null && !portraitSubscriber.isUnsubscribed()) {
            portraitSubscriber.unsubscribe();
        }

        if (keyInfoSubscriber != null && !keyInfoSubscriber.isUnsubscribed()) {
            keyInfoSubscriber.unsubscribe();
        }

        super.onDestroyView(view);
    }
}
