/*
 * Runs a launch screen of floating bubbles built from MyAppDAO's LaunchVO list, each placed at a
 * BubbleManager point, sized and coloured by type, and moved by one shared AnimatorSet. If the
 * intent carries an InitCoverVO with an image URL and the network is up, the image is downloaded
 * and CovAdActivity is started for a result one second later. The close button stays disabled
 * until that ad flow ends or is skipped, then leads to HomeNewsActivity. A tapped bubble pulses
 * and then routes by type. Lifecycle methods pause the animation and cancel the download and
 * delayed launch.
 */
package cc.calraria.ct.activity.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.SparseArrayCompat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.CoinApiTask;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.BubbleManager;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.ScreenUtil;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.AppInfo.InitCoverVO;
import cc.calraria.ct.activity.VO2.AppInfo.LaunchVO;
import cc.calraria.ct.activity.activities.HomeNewsActivity;
import cc.calraria.ct.activity.task.DownloadFileTask;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LaunchListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Key for the launch list in saved state; this list is the only data that survives recreation.
     */
    public static final String BUNDLE_SERIALIZABLE_LAUNCHVO_LIST = "BUNDLE_SERIALIZABLE_LAUNCHVO_LIST";
    /**
     * Intent extra key for the cover ad; it is read only on a fresh start, so after recreation
     * there is no ad and close is enabled at once.
     */
    public static final String BUNDLE_SERIALIZABLE_INITCOVERVO = "BUNDLE_SERIALIZABLE_INITCOVERVO";

    /**
     * Items in bubble order: index i matches the tag and the key of the i-th TextView.
     */
    private ArrayList<LaunchVO> launchVOs = null;
    InitCoverVO initCoverVO = null;

    /**
     * Bubble views keyed 0..n-1, the same index stored as each view's tag.
     */
    private SparseArrayCompat<TextView> textViews = null;
    /**
     * Per-bubble movement data from BubbleManager; used only while building the animators and set
     * to null right after.
     */
    private ArrayList<List<List>> moveXYsList = null;
    /**
     * One set playing every bubble animation; onPause, onResume, onDestroy and finish all
     * dereference it, so onCreate must build it before they run.
     */
    private AnimatorSet animatorSet = null;

    //closeButton
    private TextView closeButton = null;

    /**
     * Set on tap and read when the pulse animation ends; a second tap before then replaces it, so
     * routing follows the latest tap.
     */
    LaunchVO selectedLaunchVO = null;

    //Task
    private DownloadFileTask downloadTask = null;

    /**
     * Carries the delayed cover ad launch; its callbacks are removed in finish and onDestroy so
     * the ad screen cannot open after this one is left.
     */
    Handler handler = new Handler();


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(BUNDLE_SERIALIZABLE_LAUNCHVO_LIST , launchVOs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //USAGE
        GoogleAnalyticsManager.getInstance().sendStartPageScreenView();

        setContentView(R.layout.activity_launch_list);

        //data
        if (savedInstanceState == null){
            //init data
            launchVOs =  MyAppDAO.getInstance().selectAllLaunchVOList();
            // Only a fresh start reads the cover ad; a null value leads straight to enabling close
            // below.
            initCoverVO = (InitCoverVO)getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_INITCOVERVO);
        }else {
            //UI使用的
            launchVOs = (ArrayList) savedInstanceState.getSerializable(BUNDLE_SERIALIZABLE_LAUNCHVO_LIST);
        }

        //UI Component
        closeButton = (TextView)getView(R.id.textView_close);
        closeButton.setOnClickListener(LaunchListActivity.this);
        // Disabled first; every branch of the ad check below ends by enabling it, either directly
        // or when the ad screen returns.
        setCloseEnabled(false);

        //文字動畫
        LayoutInflater inflater = LayoutInflater.from(LaunchListActivity.this);
        AbsoluteLayout absoluteLayout = (AbsoluteLayout) getView(R.id.absoluteLayout_main);
        // Points are requested for launchVOs.size() bubbles, but the loop counts the returned
        // points; the next loop reads launchVOs.get(i), so there must be no more points than
        // items.
        SparseArray<Point> pointSparseArray = BubbleManager.getInstance().getPointSparseArray(MyApp.getScreenWidth(false),MyApp.getScreenHeight(false),launchVOs.size());
        textViews = new SparseArrayCompat<>();
        for (int i = 0, length = pointSparseArray.size(); i < length; i++) {
            // Inflated without a parent; the layout params from BubbleManager place it at its
            // point in the AbsoluteLayout.
            TextView textView = (TextView) inflater.inflate(R.layout.ui_text_launch, null);
            textView.setTag(i);
            absoluteLayout.addView(textView, BubbleManager.getInstance().getLaunchBubbleLayoutParams(textView, pointSparseArray.get(i)));

            //UI資料使用
            textViews.append(i ,textView);
        }
        // Points are needed only for placement, so the array is emptied once every view is added.
        pointSparseArray.clear();//沒用了

        //設定文字物件背景及監聽
        BubbleManager bubbleManager = BubbleManager.getInstance();
        Resources resources = getApplicationContext().getResources();
        // Colours are picked from the random_color_array resource; ad text later uses the first
        // entry.
        int[] colorArray = bubbleManager.randomResourceColorArray(resources.getIntArray(R.array.random_color_array),6);
        for (int i = 0, length = textViews.size(); i < length; i++) {
            TextView textView = textViews.get(i);
            LaunchVO launchVO = launchVOs.get(i);
            textView.setText(launchVO.getTitle());
            textView.setTag(i);//設定按下的位置
            textView.setOnClickListener(LaunchListActivity.this);

            //設定背景
            int viewSize = 0;
            // Size by type: cat, ad and vote have their own dimensions, video uses the VIP size
            // only when getSpecial() is non-null, and anything else uses the default. Example: a
            // video item with no special value gets launch_bubble_size, like an unknown type.
            switch (launchVO.getType()) {
                case "cat":
                    viewSize = ScreenUtil.getPxByDp(getApplicationContext(),resources.getDimension(R.dimen.bubble_cat_height));
                    break;
                case "ad":
                    viewSize = ScreenUtil.getPxByDp(getApplicationContext(),resources.getDimension(R.dimen.launch_bubble_size_ad));
                    break;
                case "video":
                    if (null != launchVO.getSpecial()){
                        viewSize = ScreenUtil.getPxByDp(getApplicationContext(),resources.getDimension(R.dimen.launch_bubble_size_video_vip));
                    }else {
                        viewSize = ScreenUtil.getPxByDp(getApplicationContext(),resources.getDimension(R.dimen.launch_bubble_size));
                    }
                    break;
                case "vote":
                    viewSize = ScreenUtil.getPxByDp(getApplicationContext(),resources.getDimension(R.dimen.launch_bubble_size_vote));
                    break;
                default:
                    viewSize = ScreenUtil.getPxByDp(getApplicationContext(),resources.getDimension(R.dimen.launch_bubble_size));
                    break;
            }

            // Width and height get the same value, so each bubble is square before its background
            // is applied.
            textView.getLayoutParams().width = viewSize;
            textView.getLayoutParams().height = viewSize;

            // A LayerDrawable is loaded for each bubble before BubbleManager colours it for that
            // item.
            LayerDrawable bubbleLayerDrawable = (LayerDrawable) ContextCompat.getDrawable(getApplicationContext(),R.drawable.bg_launch_default);

            textView.setBackground(bubbleManager.setViewLayDrawable(bubbleLayerDrawable, launchVO, colorArray));
            // An alpha of 220 out of 255 leaves the bubble background slightly see-through.
            textView.getBackground().setAlpha(220);

            // Ad bubbles take colorArray[0] as text colour and replace the plain title with the
            // spannable ad title; other types show their plain title in white.
            textView.setTextColor((launchVO.getType().equals("ad")) ? colorArray[0] : Color.WHITE);//如果廣告只用第一個顏色
            if (launchVO.getType().equals("ad")) {
                textView.setText(StringManager.getInstance().getStringSpannable(launchVO.getAdTitleString()));
            }
        }

        //取得點陣
        SparseArrayCompat<TextView> textViewS = textViews;
        // One movement entry per bubble, indexed like textViews.
        moveXYsList = bubbleManager.getMoveXYsList(textViewS.size());

        //設定動畫
        List<Animator> animatorList = new ArrayList<>(textViewS.size());
        for (int i = 0, length = textViewS.size(); i < length; i++) {
            // Each bubble gets its own set, built from its path and its index.
            AnimatorSet set = bubbleManager.setViewTranslationAnimatorSet(textViewS.get(i), moveXYsList.get(i),i);
            animatorList.add(set);
        }

        //開始動畫
        animatorSet = new AnimatorSet();
        // playTogether starts every bubble's set at the same moment.
        animatorSet.playTogether(animatorList);
        animatorSet.start();

        // The animators are built, so the path data and the temporary list are dropped;
        // moveXYsList is null from here on.
        moveXYsList.clear();
        moveXYsList = null;
        animatorList.clear();

        //下載廣告
        if (null != initCoverVO){
            //檢查廣告
            if (null != initCoverVO.getImgContent()){
                // Each failed check (no image content, an empty URL, no network) enables close at
                // once instead of downloading.
                if (!TextUtils.isEmpty(initCoverVO.getImgContent().getUrl())){
                    //檢查網路
                    if (DefaultApp.isNetworkAvailable()){
                        //下載圖片
                        downloadTask = new DownloadFileTask(getApplicationContext(), new Handler(new Handler.Callback() {
                            @Override
                            public boolean handleMessage(final Message msg) {
                                // A what of 200 schedules CovAdActivity one second later, using
                                // msg.obj as the downloaded file path; any other what enables
                                // close.
                                if (msg.what == 200){
                                    //啟動廣告
                                    handler.postDelayed((new Runnable() {
                                        @Override
                                        public void run() {
                                            // Passes the file path, image type, target and ad id
                                            // to the ad screen; request code 3951 is matched in
                                            // onActivityResult.
                                            Intent intent = new Intent(LaunchListActivity.this,CovAdActivity.class);
                                            intent.putExtra("BUNDLE_STRING_FILE_PATH" ,msg.obj.toString());
                                            intent.putExtra("BUNDLE_STRING_IMGCONTENT_TYPE" , initCoverVO.getImgContent().getType());
                                            intent.putExtra("BUNDLE_STRING_TARGET" , initCoverVO.getTarget());
                                            intent.putExtra("BUNDLE_STRING_ADID" , initCoverVO.getAdid());
                                            startActivityForResult(intent,3951);
                                        }
                                    }),1000L);
                                }else {
                                    setCloseEnabled(true);
                                }
                                // Returning false lets the Handler also run its own handleMessage,
                                // which a plain Handler leaves empty.
                                return false;
                            }
                        }),initCoverVO.getImgContent().getUrl());
                        // Runs the download as an AsyncTask that cancelDownload can stop while it
                        // is RUNNING.
                        downloadTask.execute();
                    }else {
                        setCloseEnabled(true);
                    }
                }else {
                    setCloseEnabled(true);
                }
            }else {
                setCloseEnabled(true);
            }
        }else {
            setCloseEnabled(true);
        }

    }//end ..onCreate..

    @Override
    protected void onPause() {
        super.onPause();
        // AnimatorSet.pause exists from KitKat on; older versions end the set instead, which jumps
        // every animation to its final value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            animatorSet.pause();
        }else {
            animatorSet.end();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mirrors onPause: before KitKat the ended set starts over from the beginning, while newer
        // versions continue from where they paused.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
            animatorSet.start();
        }else {
            animatorSet.resume();
        }

    }

    /**
     * Cleanup runs before super: the download and animation stop, pending posts are dropped, and
     * then the collections are emptied and released.
     */
    @Override
    protected void onDestroy() {
        //取消下載
        cancelDownload();
        //取消動畫
        animatorSet.cancel();
        handler.removeCallbacksAndMessages(null);
        animatorSet = null;
        textViews.clear();
        textViews = null;
        launchVOs.clear();
        launchVOs = null;

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // finish() is called after super so the overridden finish() cleanup runs; on a repeated
        // call each of its steps finds nothing left to do.
        super.onBackPressed();
        finish();
    }

    @Override
    public void finish() {
        // After finishing, listeners on the bubble set are removed, and the download and the
        // delayed ad launch are cancelled.
        super.finish();
        //清除動畫
        animatorSet.removeAllListeners();
        //取消下載
        cancelDownload();
        //取消倒數
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A return from the ad screen enables close whatever its result code; other request codes
        // go to super.
        switch (requestCode){
            case 3951:
                setCloseEnabled(true);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onClick(final View v) {
        // The close button is matched by id; every other click comes from a bubble and is
        // identified by its tag.
        switch (v.getId()){
            case R.id.textView_close:
                // The hardware layer is used only during the pulse. When it ends, the home screen
                // opens with FLAG_ACTIVITY_CLEAR_TOP, this screen finishes and the change fades.
                AnimUtil.getIntance().pulseViewAnimationS(v, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        v.setLayerType(View.LAYER_TYPE_HARDWARE , null);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        v.setLayerType(View.LAYER_TYPE_NONE, null);
                        Intent intent = new Intent(LaunchListActivity.this,HomeNewsActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                    }
                });
                break;
            default:
                // The tag set in onCreate is the item's index in launchVOs.
                selectedLaunchVO = launchVOs.get((int)v.getTag());

                AnimUtil.getIntance().pulseViewAnimation(v, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        v.setLayerType(View.LAYER_TYPE_HARDWARE , null);

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        v.setLayerType(View.LAYER_TYPE_NONE, null);
                        //action
                        switch (selectedLaunchVO.getType()){
                            case "news":
                                //USAGE
                                GoogleAnalyticsManager.getInstance().sendStartPageClickKeywordEvent(selectedLaunchVO.getTitle());
                                Intent newsIntent = new Intent(LaunchListActivity.this,NewDetailActivity.class);
                                newsIntent.putExtra("BUNDLE_STRING_NEWS_ID" , selectedLaunchVO.getNewsId());
                                newsIntent.putExtra("BUNDLE_STRING_LAUNCH_TYPE",selectedLaunchVO.getType());
                                newsIntent.putExtra("BUNDLE_STRING_COME_FORM" ,"從十秒看重點" );
                                newsIntent.putExtra("BUNDLE_STRING_API_LOG_FROM" ,"FAST" );
                                startActivity(newsIntent);
                                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                                break;
                            case "video":
                                //USAGE
                                GoogleAnalyticsManager.getInstance().sendStartPageClickKeywordEvent(selectedLaunchVO.getTitle());

                                Intent videoIntent = new Intent(LaunchListActivity.this,VideoDetailActivity.class);
                                videoIntent.putExtra("BUNDLE_STRING_NEWS_ID" , selectedLaunchVO.getNewsId());
                                videoIntent.putExtra("BUNDLE_STRING_COME_FORM" , "從十秒看重點");
                                videoIntent.putExtra("BUNDLE_STRING_API_LOG_FROM" , "FAST");
                                startActivity(videoIntent);
                                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                                break;
                            case "vote":
                                Intent voteIntent = new Intent(LaunchListActivity.this,NewDetailActivity.class);
                                voteIntent.putExtra("BUNDLE_STRING_NEWS_ID" , selectedLaunchVO.getNewsId());
                                voteIntent.putExtra("BUNDLE_STRING_LAUNCH_TYPE",selectedLaunchVO.getType());
                                voteIntent.putExtra("BUNDLE_STRING_COME_FORM" ,"從十秒看重點" );
                                voteIntent.putExtra("BUNDLE_STRING_API_LOG_FROM" ,"FAST" );
                                startActivity(voteIntent);
                                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                                break;
                            case "cat":
                                //USAGE
                                GoogleAnalyticsManager.getInstance().sendStartPageClickKeywordEvent(selectedLaunchVO.getTitle());

                                Intent catIntent = new Intent(LaunchListActivity.this,NewsListActivity.class);
                                catIntent.putExtra("BUNDLE_STRING_TYPE" , "TYPE_CATEGORY");
                                catIntent.putExtra("BUNDLE_STRING_DATA_ID", selectedLaunchVO.getCatId());
                                catIntent.putExtra("BUNDLE_STRING_COME_FORM" , "從十秒看重點");
                                startActivity(catIntent);
                                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                                break;
                            case "ad":
                                // An ad with an empty target URL does nothing when tapped.
                                if (!TextUtils.isEmpty(selectedLaunchVO.getTargetUrl())){
                                    //USAGE
                                    if (DefaultApp.isNetworkAvailable()){
                                        //取得金幣
                                        new CoinApiTask(selectedLaunchVO.getTitle() ,selectedLaunchVO.getTargetUrl() ,"LAUNCH");
                                    }

                                    // The CoinApiTask above is created only when the network is
                                    // available, but the browser intent is attempted either way.
                                    Intent adIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(selectedLaunchVO.getTargetUrl()));
                                    // Started only if some app can handle the URL, so with no
                                    // handler the tap leaves the screen unchanged.
                                    if (adIntent.resolveActivity(getPackageManager()) != null){
                                        startActivity(adIntent);
                                        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                                    }
                                }
                                break;
                            default:
                                Toast.makeText(LaunchListActivity.this,"查無資料!",Toast.LENGTH_SHORT).show();
                                break;
                        }

                    }
                });
                // Sent at tap time for types whose case above does not send it when the animation ends.
                String tappedType = selectedLaunchVO.getType();
                // This runs at tap time, before the pulse ends. Example: a vote item titled X
                // sends X now, a news item titled X sends nothing here, and an item with an empty
                // title sends nothing here.
                if (!TextUtils.isEmpty(selectedLaunchVO.getTitle()) && !"news".equals(tappedType) && !"video".equals(tappedType) && !"cat".equals(tappedType)){
                    GoogleAnalyticsManager.getInstance().sendStartPageClickKeywordEvent(selectedLaunchVO.getTitle());
                }
                break;
        }

    }

    /**
     * The only place the close button is enabled or disabled.
     */
    private void setCloseEnabled(boolean flag){
        closeButton.setEnabled(flag);
    }

    /**
     * Only a RUNNING task is cancelled, with interruption; a null, pending or finished task is
     * left as is, so repeated calls do nothing more.
     */
    private void cancelDownload(){
        if (null == downloadTask || downloadTask.getStatus() != AsyncTask.Status.RUNNING){
            return;
        }
        downloadTask.cancel(true);
    }
}
