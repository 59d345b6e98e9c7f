/*
 * Shows the video albums of one category in a RecyclerView under a pull-to-refresh layout, and
 * opens a matching player when an album is tapped. The lifecycle drives the order of work: onStart
 * copies the fragment arguments into the cat* fields, and onResume builds the adapter once per
 * view and schedules loadVideoAlbum after 300 ms, so catCode is already set when the request URL
 * is built. loadVideoAlbum fetches the list on an io thread and passes the results to
 * ListResultAction on the main thread. Every running subscription sits in one
 * CompositeSubscription, which onDestroyView clears. Before a player opens, item clicks record
 * analytics page names in a SharedPreferences file and then launch the player through
 * BetterActivityResult.
 */
package cc.calraria.ct.activity.epoxy;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import callbacks.DialogDismissListener;
import callbacks.FragmentResultCallback;
import callbacks.RetryWhenFactory;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.BetterActivityResult;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.NewsPageViewpage2Container;
import cc.calraria.ct.activity.Observable.LogHelper;
import cc.calraria.ct.activity.Observable.NewsVideoAlbumListObservable;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GA4Manager;
import cc.calraria.ct.activity.Utils.GTManager;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.activities.YoutubeWebViewActivity;
import cc.calraria.ct.activity.activities.ig.DailymotionFullscreenActivity;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity_Album;
import cc.calraria.ct.activity.activity.PageVideoActivity;
import cc.calraria.ct.activity.activity.PushActivity;
import cc.calraria.ct.activity.adapters.VideoAlbumAdapter;
import cc.calraria.ct.activity.listener.OnNewsVideoAlbumItemClickListener;
import cc.calraria.ct.activity.vo.news_v1.VideoAlbumListVO;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Serves as the item click listener for its adapter, the refresh listener for the swipe layout,
 * and the button listener for the network error dialog.
 */
public class VideoAlbumNewsListFragment extends BaseFragment
        implements OnNewsVideoAlbumItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, DialogInterface.OnClickListener {
    /**
     * Created in onCreate; every player activity opened from an item click is launched through it.
     */
    public BetterActivityResult activityResult;
    /**
     * These three view fields are filled by VideoAlbumNewsListFragment_ViewBinding when
     * onCreateView calls ButterKnife.bind, so they are null before that.
     */
    @BindView(R.id.activity_create_group_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.news_list_relative_layout)
    NewsPageViewpage2Container mRelativeLayout = null;
    @BindView(R.id.activity_create_group_recycler_view)
    RecyclerView mRecyclerView = null;

    /**
     * Intent extra keys; only BUNDLE_STRING_VIDEO_STREAM is used here, to carry the YouTube id.
     */
    public static final String BUNDLE_STRING_VIDEO_AD_URL= "BUNDLE_STRING_VIDEO_AD_URL";
    public static final String BUNDLE_STRING_VIDEO_STREAM= "BUNDLE_STRING_VIDEO_STREAM";
    public static final String BUNDLE_STRING_VIDEO_TITLE= "BUNDLE_STRING_VIDEO_TITLE";

    /**
     * Argument keys that onStart reads.
     */
    public static final String BUNDLE_STRING_CAT_ID = "BUNDLE_STRING_CAT_ID";
    public static final String BUNDLE_STRING_CAT_LIST_CODE = "BUNDLE_STRING_CAT_LIST_CODE";
    public static final String BUNDLE_STRING_CAT_NAME = "BUNDLE_STRING_CAT_NAME";
    public static final String BUNDLE_STRING_CAT_LIST_NAME= "BUNDLE_STRING_CAT_LIST_NAME";
    public static final String BUNDLE_STRING_CATEGORYENGNAME= "BUNDLE_STRING_CATEGORYENGNAME";
    public static final String BUNDLE_STRING_CAT_TYPE = "BUNDLE_STRING_CAT_TYPE";
    public final static String BUNDLE_STRING_CATGORY_ID = "BUNDLE_STRING_CATGORY_ID";
    public static final String BUNDLE_STRING_CAT_CREATED = "BUNDLE_STRING_CAT_CREATED";
    public static final String BUNDLE_STRING_CAT_CODE= "BUNDLE_STRING_CAT_CODE";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";

    /**
     * Filled from the arguments in onStart: catCode chooses the request URL, catName goes to the
     * host top bar, and catListName must be non-empty for the category screen-view event.
     */
    public String catId,catListCode,catName,catListName,catType, categoryGroupId;
    public long catCreated;
    public String catCode;

    public View rootView = null;
    public LayoutInflater inflater = null;

    /**
     * Final, and emptied with clear() rather than unsubscribe(), so the same composite can take
     * new subscriptions after the view is created again.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public int loadCount = 0;
    /**
     * initialized guards the one-time view setup in onResume, and onDestroyView resets it.
     */
    public boolean autoLoad = true, loadingMore = false, initialized;
    public AnimUtil animUtil = null;

    /**
     * If still subscribed, it is cancelled before a new load starts.
     */
    public VideoAlbumListSubscriber subscriber = null;
    /**
     * The current list request, kept so the next loadVideoAlbum can remove it from the composite;
     * in RxJava 1, removing also unsubscribes it.
     */
    private Subscription loadSubscription = null;
    public VideoAlbumAdapter adapter = null;
    public List items = null;
    public ArrayList extraItems = null;

    public Toast toast = null;
    /**
     * loadVideoAlbum sets pageCount back to 1 on every full load.
     */
    public int pageCount = 1, pendingCount;

    // triggers a screen-view event on the next resume
    public boolean previousFlag=false;

    /**
     * Opened in onCreateView on the "Ga4SharedPref" file; it holds the current and previous
     * analytics page names.
     */
    public SharedPreferences prefs;

    /**
     * onRefresh detaches this one listener instance and attaches it again around the adapter swap.
     */
    public final VideoAlbumScrollListener scrollListener = new VideoAlbumScrollListener(this);

    public String fbVideoId="";
    public Intent intent;
    public  String fbIframeString="";

    /**
     * Only the most recently inflated loading view is tracked here, and setLoadingVisible(false)
     * removes it.
     */
    public View loadingView = null;

    public Unbinder unbinder;
    public boolean resumed;
    public boolean visible;

    /**
     * Reads mFloatingActionButton, which is inherited because this class does not declare it.
     */
    public static FloatingActionButton getFloatingActionButton(VideoAlbumNewsListFragment fragment) {
        return fragment.mFloatingActionButton;
    }

    /**
     * Sends nothing unless AppConfig.bool_ishaveGCM is set; otherwise it builds a bundle with the
     * previous screen through LogHelper and logs click_video with the album title.
     */
    public static void trackVideoClick(VideoAlbumListVO videoAlbumListVO) {

        if (AppConfig.bool_ishaveGCM) {
            Bundle bundle;

            bundle = new Bundle();
            LogHelper.withPreviousScreen("", "previous_page_or_screen",
                            GA4Manager.getInstance(), GA4Manager.getInstance().getScreen_name(videoAlbumListVO.getTitle(), "page_or_screen")
                            , bundle)
                    .click_video(videoAlbumListVO.getTitle(),bundle);
        }
    }
    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * The URL comes from AppConfig for the given code and host activity; both branches make the
     * same call, so catType makes no difference to the result.
     */
    public final String getVideoAlbumPathUrl(final String code) {
        final String path;
        if (!TextUtils.isEmpty(catType) && catType.equals("7")) {
            path = AppConfig.getVideoalbumPathURL(getActivity(), code);
        } else {
            path = AppConfig.getVideoalbumPathURL(getActivity(), code);
        }

        Log.e("NewsArticleListFragment", "getVideoalbumPathURL = " + path);
        Log.e("NewsArticleListFragment", "getVideoalbumPathURL mPageCount= "+pageCount);
        return path;
    }

    /**
     * Returns early once the fragment is detached; otherwise it tells the matching host to show
     * its top bar and display catName.
     */
    public final void updateTopBar() {
        if (getActivity()==null){
            return;
        }
         // The support-library hosts are checked through Object: this androidx fragment is never one of
         // their pages, so only the album pager below can match.
         if ((Object) getActivity() instanceof NewsPagerActivity){
             ((NewsPagerActivity) (Object) getActivity()).layoutTopBarViews(true);
            ((NewsPagerActivity)(Object) getActivity()).layoutCategoryNameTextView(catName);
        } else if ((Object) getActivity() instanceof ExtendReadActivity) {
             ((ExtendReadActivity) (Object) getActivity()).layoutTopBarViews(true);
            ((ExtendReadActivity)(Object) getActivity()).layoutCategoryNameTextView(catName);
        } else if ((Object) getActivity() instanceof PushActivity) {
             ((PushActivity) (Object) getActivity()).layoutTopBarViews(true);
            ((PushActivity)(Object) getActivity()).layoutCategoryNameTextView(catName);
        }else if (getActivity() instanceof NewsPagerActivity_Album) {
             ((NewsPagerActivity_Album) getActivity()).layoutTopBarViews(true);
            ((NewsPagerActivity_Album)getActivity()).layoutCategoryNameTextView(catName);
        }
    }

    /**
     * Runs only when "isHomeBack" is false. It sets previousFlag so the next onResume sends a
     * screen view, then puts the saved previous page names back as the current ones.
     */
    public final void restorePreviousPageNode(){
        if(!prefs.getBoolean("isHomeBack",false)) {
            previousFlag=true;
            // These are read before the LogHelper.copyString calls below, so the writes at the end
            // use the values as they were before those calls.
            String temp_ParentNode_Name=prefs.getString("previous_page_ParentNode_Name","");
            String temp_ChildNode_Name=prefs.getString("previous_page_ChildNode_Name","");


            LogHelper.copyString(prefs,"ParentNode_Name","",prefs.edit(),"previous_page_ParentNode_Name");
            LogHelper.copyString(prefs,"ChildNode_Name","",prefs.edit(),"previous_page_ChildNode_Name");
            LogHelper.copyString(prefs,"TEMP_TITLE","",prefs.edit(),"previousTitle");

            prefs.edit().putString("TEMP_TITLE", "").apply();
            prefs.edit().putString("ParentNode_Name", temp_ParentNode_Name).apply();
            prefs.edit().putString("ChildNode_Name", temp_ChildNode_Name).apply();

        }


    }

    /**
     * Called just before a player opens. It copies the current parent and child node names into
     * the previous_page_* keys and clears previousTitle.
     */
    public final void savePreviousPage(){//save the page  node
        String new_ParentNode_Name=new String(prefs.getString("ParentNode_Name",""));
        String new_ChildNode_Name=new String(prefs.getString("ChildNode_Name",""));

        prefs.edit().putString("previous_page_ParentNode_Name", new_ParentNode_Name).apply();
        prefs.edit().putString("previous_page_ChildNode_Name", new_ChildNode_Name).apply();
        prefs.edit().putString("previousTitle", "").apply();

    }

    /**
     * Starts a full reload of the list. If there is no network, it stops the spinner and shows the
     * retry dialog, and that retry calls this method again.
     */
    public final void loadVideoAlbum() {
        if (!DefaultApp.isNetworkAvailable()) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            showNetworkErrorDialog();
            return;
        }

        //cancel subscription if load currently
        if (this.subscriber != null && !this.subscriber.isUnsubscribed()) {
            this.subscriber.unsubscribe();
        }
        if (this.loadSubscription != null) {
            subscriptions.remove(this.loadSubscription);
        }

        this.pageCount = 1;

        String requestUrl =   getVideoAlbumPathUrl(catCode);
        // Each attempt runs on an io thread and fails after 3 seconds without a result. That
        // timeout error goes to the RetryWhenFactory policy, and only errors that get past it
        // reach ArticleErrorAction.
        Subscription subscription = NewsVideoAlbumListObservable.defer(requestUrl)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .timeout(3L, TimeUnit.SECONDS, Schedulers.io())
                .retryWhen(new RetryWhenFactory(13))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Callbacks can fire after the views are unbound, so this one checks
                        // first.
                        if (mSwipeRefreshLayout == null) {
                            return;
                        }
                        mSwipeRefreshLayout.setRefreshing(true);
                        // Takes away any loading placeholder while the swipe spinner shows
                        // progress.
                        setLoadingVisible(false);
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        mSwipeRefreshLayout.setRefreshing(false);
                        loadingMore = false;
                    }
                })
                .subscribe(new ListResultAction(this, 2), new ArticleErrorAction(4,this,requestUrl),new cc.calraria.ct.activity.activities.EmptyAction(3));


        this.loadSubscription = subscription;
        subscriptions.add(subscription);
    }

    /**
     * Needs inflater, which is set in onResume. Each true call inflates and adds a new view and
     * overwrites loadingView, so each true call should be matched by a false call. A false call
     * with no tracked view does nothing.
     */
    public final void setLoadingVisible(boolean isVisible) {
        if(this.mRelativeLayout == null){
            return;
        }
        if (isVisible) {
            loadingView = inflater.inflate(R.layout.loading_view, this.mRelativeLayout, false);
            mRelativeLayout.addView(loadingView);
        } else {
            if (loadingView != null){
                mRelativeLayout.removeView(loadingView);
            }
        }
    }

    /**
     * The retry button uses this fragment as its listener, and the exit button gets a
     * DialogDismissListener; getActivity() must not be null here.
     */
    public final void showNetworkErrorDialog(){
        DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.network_error)
                , getActivity().getString(R.string.network_connection_failed_msg_popup_window) + getActivity().getString(R.string.network_connection_failed_msg_retry)
                , getActivity().getString(R.string.dialog_retry_btn), this

                , getResources().getString(R.string.exit)
                , new DialogDismissListener(0)
                , false).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // the negative button retries the load
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            loadVideoAlbum();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate so that activityResult exists before any item click can launch a
        // player.
        activityResult = BetterActivityResult.registerActivityForResult(VideoAlbumNewsListFragment.this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.rootView = inflater.inflate(R.layout.fragment_newsarticlelist, container, false);
        this.unbinder = ButterKnife.bind(this, rootView);
        this.animUtil = AnimUtil.getIntance();
        // The application context is used, so the preferences do not depend on the host activity.
        prefs = DefaultApp.getAppContext().getSharedPreferences("Ga4SharedPref", Context.MODE_PRIVATE);
        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        visible = true;

        // This setup runs once per created view; onDestroyView resets the guard. It must run
        // before setLoadingVisible(true), which needs inflater.
        if (!initialized) {
            initialized = true;
            // Inflates using the host activity's context, and setLoadingVisible depends on this
            // inflater.
            this.inflater = LayoutInflater.from( getActivity() );

            items = new ArrayList();
            extraItems = new ArrayList( );

            //set color animation for mSwipeRefreshLayout
            mSwipeRefreshLayout.setColorSchemeResources(R.color.color_load_more);

            // The value is in pixels, so the user must pull this far to start a refresh.
            mSwipeRefreshLayout.setDistanceToTriggerSync(450);
            mSwipeRefreshLayout.setOnRefreshListener(this);

            mRecyclerView.setHasFixedSize( true );

            mRecyclerView.addOnScrollListener( scrollListener );
            this.adapter = new VideoAlbumAdapter( getActivity() , this, mRecyclerView);
            // The second argument is true, so any existing views are recycled when the adapter is
            // swapped in.
            mRecyclerView.swapAdapter( this.adapter, true );


            //default view with delay
            Subscription timerSubscription = Observable.timer( 300 , TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread() )
                    .map( new Func1<Long, Object>() {
                        @Override
                        public Object call(Long aLong) {
                            loadVideoAlbum();
                            return null;
                        }
                    } )
                    .subscribe();
            this.subscriptions.add( timerSubscription );

            updateTopBar();

        }
        // All three flags are true at this point, so this block runs on every resume, including
        // the first one right after setup.
        if (resumed && visible && initialized) {
            updateTopBar();
            if (!TextUtils.isEmpty(catListName) && AppConfig.bool_ishaveGCM) {
                GTManager.getInstance().sendCatPageScreenView(catListName, catName);
            }
        }
        // The flag is cleared before the event is sent, so each restorePreviousPageNode call leads
        // to at most one screen view.
        if(previousFlag){
            previousFlag=false;
            if (AppConfig.bool_ishaveGCM) {

                Bundle  bundlegoback = GA4Manager.getInstance().createScreenViewBundle(null, GA4Manager.PageType.LIST);
                LogHelper.withPreviousScreen("", "previous_page_or_screen",
                                GA4Manager.getInstance()
                                , GA4Manager.getInstance().getScreen_name( ""  , "page_or_screen" ), bundlegoback )
                        .Screen_View(GA4Manager.getInstance().getScreen_name("" ,"page_or_screen" ), bundlegoback);
            }
        }
    }

    @Override
    public void onStart() {

        super.onStart();
        // getArguments() must not be null, since every value is read from it.
        if (isAdded()) {
            catId = getArguments().getString(BUNDLE_STRING_CAT_ID);
            catName= getArguments().getString(BUNDLE_STRING_CAT_NAME);
            catListCode= getArguments().getString(BUNDLE_STRING_CAT_LIST_CODE);

            catListName= getArguments().getString(BUNDLE_STRING_CAT_LIST_NAME);
            // The English category name is read and then discarded.
            getArguments().getString(BUNDLE_STRING_CATEGORYENGNAME);

            catType= getArguments().getString(BUNDLE_STRING_CAT_TYPE);
            categoryGroupId = getArguments().getString(BUNDLE_STRING_CATGORY_ID);

            // If no creation time was passed, catCreated becomes 0.
            catCreated= getArguments().getLong(BUNDLE_STRING_CAT_CREATED,(long)0);

            catCode= getArguments().getString(BUNDLE_STRING_CAT_CODE);
        }
    }

    @Override
    public void onNewsVideoAlbumItemClicked(final VideoAlbumListVO data) {
        if (AppConfig.bool_ishaveGCM) {
            GTManager.getInstance().sendGArequestEvent("play_video", "news",
                    AppConfig.str_now_article_src, "videoPlayAnvato");
        }
        if (!DefaultApp.isNetworkAvailable()) {
            showNetworkErrorDialog();
        }else{
            if(data.getLocation().contains("facebook")){
                // extract the facebook video id from the known url formats
                fbVideoId = "";
                String location = data.getLocation();
                // The id is whatever follows the last "/watch/", with "?v=" removed, so
                // ".../watch/?v=123" gives "123".
                if(location.contains("/watch/")){
                    String parts[] = location.split("/watch/");
                    if(parts!=null && parts.length>0){
                        fbVideoId = parts[parts.length-1].replace("?v=","");
                    }

                }
                else if(location.contains("/videos/"))
                {
                    String parts[] = location.split("/videos/");
                    {
                        String videoPath = parts[parts.length-1];
                        if(!TextUtils.isEmpty(videoPath)) {
                            // If the tail has no slash, the id is the text before "?metadata", so
                            // "456?metadata=1" gives "456".
                            if (!videoPath.contains("/")) {
                                fbVideoId = videoPath.split("\\?metadata")[0];

                            } else {
                                // Java's split drops trailing empty strings, so "789/" gives
                                // ["789"] and the id is "789".
                                String pathSegments[] = videoPath.split("/");
                                if (pathSegments == null || pathSegments.length <= 0) {


                                } else {
                                    // If the first segment contains a dot, the second segment is
                                    // used instead, so "vb.1/789" gives "789".
                                    if (!pathSegments[0].contains(".")) {
                                        if (pathSegments[0].contains("?metadata")) {

                                            if (pathSegments[0].split("metadata") != null) {
                                                String fbvideoString = pathSegments[0].split("metadata")[0].replace("?", "");
                                                fbVideoId = fbvideoString;
                                            } else {
                                                fbVideoId = "";
                                            }


                                        } else {
                                            fbVideoId = pathSegments[0];
                                        }
                                    } else {
                                        if (pathSegments.length >= 2)
                                            fbVideoId = pathSegments[1];
                                    }
                                }
                            }
                        }
                    }
                }else if (location.contains("/groups/") && location.contains("/permalink/")){
                    String parts[] = location.split("/permalink/");
                    if(parts!=null && parts.length>0){
                        // Every slash is removed from the tail, so ".../permalink/321/" gives
                        // "321".
                        fbVideoId = parts[parts.length-1].contains("/")?parts[parts.length-1].replace("/",""):parts[parts.length-1];
                    }
                }else if(location.contains("plugins/video.php") && location.contains("href")){
                    String[] hrefParts = location.split("href");
                    if(hrefParts!=null && hrefParts.length >0) {
                        // "%2F" is a URL-encoded slash. In "=a%2Fvideos%2F654%2F&w=1" the pieces
                        // are ["=a","videos","654","&w=1"], and the second-to-last piece, "654",
                        // is the id.
                        String[] encodedSegments = hrefParts[hrefParts.length - 1].split("%2F");
                        if (encodedSegments != null && encodedSegments.length >= 2) {
                            fbVideoId = encodedSegments[encodedSegments.length - 2];
                        }

                    }
                }


                Log.e("NewsArticleListFragment","Fb Id = "+fbVideoId);

                fbIframeString = StringManager.getFBIfameString(fbVideoId);

                intent = new Intent(getActivity(), PageVideoActivity.class);
                intent.putExtra("Data",fbIframeString);
                intent.putExtra("Videotype","videoPlayFB");
                // The previous-page names are saved before the launch so analytics in the player
                // sees this list as the previous page.
                savePreviousPage();
                trackVideoClick(data
                );

                // Each player type gets its own callback number: 1 for Facebook, 2 for YouTube, 3
                // for Dailymotion.
                activityResult.launch(intent, new FragmentResultCallback(this,1));


            }else if(data.getLocation().contains("youtube")){
                String [] youtubeString = data.getLocation().split("/");
                // The id is the last non-empty segment after splitting on "/", and any query
                // string stays attached to it.
                String youtubeID = youtubeString[youtubeString.length - 1];

                intent = new Intent( getActivity(), YoutubeWebViewActivity.class);
                intent.putExtra(BUNDLE_STRING_VIDEO_STREAM,youtubeID);

                savePreviousPage();
                trackVideoClick(data
                );
                activityResult.launch(intent, new FragmentResultCallback(this,2));

            } else if(data.getLocation().contains("dailymotion")){
                intent = new Intent( getActivity(), DailymotionFullscreenActivity.class);
                String [] dailymotionstring  = data.getLocation().split("/");
                String dailymotionID = dailymotionstring[dailymotionstring.length - 1];

                intent.putExtra("Dailymotionid",dailymotionID);

                savePreviousPage();
                trackVideoClick(data
                );


                activityResult.launch(intent, new FragmentResultCallback(this,3));
                // The fade animation applies to the activity transition that was just started.
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);



            }

        }
    }

    @Override
    public void onRefresh() {
        // The adapter is rebuilt instead of cleared, which removes all old items. The scroll
        // listener is taken off during the swap; if no adapter exists yet, setup has not run and
        // only the load happens.
        if (adapter != null) {
            this.mRecyclerView.removeOnScrollListener(this.scrollListener);
            this.mRecyclerView.setAdapter(null);
            this.adapter = null;
            this.adapter = new VideoAlbumAdapter( getActivity() ,this, mRecyclerView );
            this.mRecyclerView.addOnScrollListener(this.scrollListener);
            // false is passed because setAdapter(null) has already removed the old views.
            this.mRecyclerView.swapAdapter( this.adapter, false );
        }
        loadingMore = false;
        autoLoad = true;
        loadVideoAlbum();
    }

    @Override
    public void onDestroyView() {
        // Cancels any running load and the start timer; resetting initialized makes the next
        // onResume rebuild everything for the new views.
        subscriptions.clear();
        initialized = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Does nothing if mRelativeLayout is already null.
        setLoadingVisible(false);

    }

    public final void showMessage(String message){
        if (getActivity() == null) {
            return;
        }
        // A toast is shown only when notifications are enabled; otherwise a Snackbar on the swipe
        // layout shows the message.
        boolean notificationsEnabled = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
        if (notificationsEnabled) {
            try {
                if (this.toast != null) {
                    // If reusing the old toast throws, for example because getView() returns null,
                    // the catch block makes a new toast instead.
                    this.toast.getView().isShown();
                    this.toast.setText(message);
                } else {
                    this.toast = Toast.makeText(getActivity(), message, Toast.LENGTH_LONG);
                }
                this.toast.show();
            } catch (Exception e) {
                this.toast = Toast.makeText(getActivity(), message, Toast.LENGTH_LONG);
                this.toast.show();
            }
        } else {
            Snackbar.make(mSwipeRefreshLayout, message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
