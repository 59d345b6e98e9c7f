/*
 * Shows a field of floating text bubbles, one per launch entry, each centred on a point from
 * BubbleManager, styled by entry type, popped in one after another on timers and then drifted
 * along looping keyframe paths. Tapping a bubble opens a news, category, video or vote screen, or
 * a custom tab for ads, chosen by the entry's type; the next button goes to HomeNewsActivity. When
 * a cover image URL is present and the network is up, DownloadFileTask fetches it, and one second
 * after a message with what 200 CovAdActivity is started for a result whose return enables the
 * next button. Otherwise the next button is enabled at once and any push URL is opened in a custom
 * tab. The lifecycle methods pause, resume or end the shared animator set and cancel the download,
 * the delayed handler callbacks and the timer subscriptions.
 */
package cc.calraria.ct.activity.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.AbsoluteLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.CoinApiTask;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.BubbleManager;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.Utils.Util;
import cc.calraria.ct.activity.VO2.AppInfo.InitCoverVO;
import cc.calraria.ct.activity.VO2.AppInfo.LaunchVO;
import cc.calraria.ct.activity.activity.CovAdActivity;
import cc.calraria.ct.activity.activity.NewDetailActivity;
import cc.calraria.ct.activity.activity.NewsListActivity;
import cc.calraria.ct.activity.activity.VideoDetailActivity;
import cc.calraria.ct.activity.task.DownloadFileTask;

import com.comscore.Analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fields keep the launch entries, the bubble views by index and the running animator set, download
 * task, handler and timers, so that onPause, onDestroy and the back handler can stop them.
 */
@Deprecated
public class TenSecActivity extends AppCompatActivity {
    /**
     * Intent extra key for the serialized InitCoverVO; it is read only on a fresh creation, not
     * after a restore.
     */
    public static final String BUNDLE_SERIALIZABLE_INITCOVERVO = "BUNDLE_SERIALIZABLE_INITCOVERVO";
    /**
     * Bundle key under which onSaveInstanceState stores the launch list and onCreate reads it
     * back.
     */
    public static final String BUNDLE_SERIALIZABLE_LAUNCHVO_LIST = "BUNDLE_SERIALIZABLE_LAUNCHVO_LIST";
    /**
     * Intent extra key of an optional URL, opened directly on the no-cover path or forwarded to
     * CovAdActivity on the cover path.
     */
    public static final String BUNDLE_PUSH_URL = "BUNDLE_PUSH_URL";

    /**
     * Time of the last back press in milliseconds; it starts at zero, so the first press always
     * shows the hint instead of leaving.
     */
    private long lastBackPressTime;

    /**
     * Bubble heights in pixels by kind; styleBubbles gathers them into a list and picks from it by
     * index.
     */
    @BindDimen(R.dimen.bubble_ad_height)
    int mAdTextViewPxHeight;
    @BindDimen(R.dimen.bubble_cat_height)
    int mCatTextViewPxHeight;
    @BindDimen(R.dimen.bubble_video_height)
    int mVideoNewTextViewPxHeight;
    @BindDimen(R.dimen.bubble_default_height)
    int mDefaultTextViewPxHeight;
    @BindDimen(R.dimen.bubble_vote_height)
    int mVoteTextViewPxHeight;

    @BindColor(R.color.bubble_bg_alpha_80)
    int mBubbleBgColorAlpha80;
    @BindColor(R.color.bubble_special_stroke_color)
    int mSpecialBubbleStrokeColor;
    /**
     * One dp converted to pixels in styleBubbles, used as the outline width of ad bubbles.
     */
    private int strokeWidth;

    @BindDimen(R.dimen.bubble_default_height)
    int mBubbleWidthHeight;

    /**
     * Candidate bubble backgrounds; styleBubbles takes six of them through BubbleManager and uses
     * the entries at indices 1, 2 and 4.
     */
    private int[] bubbleDrawableIds = {
            R.drawable.ten_sec_bg_01,
            R.drawable.ten_sec_bg_02,
            R.drawable.ten_sec_bg_03,
            R.drawable.ten_sec_bg_04,
            R.drawable.ten_sec_bg_05,
            R.drawable.ten_sec_bg_06,
            R.drawable.ten_sec_bg_07,
            R.drawable.ten_sec_bg_08,
            R.drawable.ten_sec_bg_09,
            R.drawable.ten_sec_bg_10,
            R.drawable.ten_sec_bg_11,
            R.drawable.ten_sec_bg_12,
            R.drawable.ten_sec_bg_13,
            R.drawable.ten_sec_bg_14,
            R.drawable.ten_sec_bg_15,
            R.drawable.ten_sec_bg_16,
            R.drawable.ten_sec_bg_17,
            R.drawable.ten_sec_bg_18,
            R.drawable.ten_sec_bg_19
    };
    /**
     * Set only on a fresh creation, so after a restore it stays null and onCreate takes the
     * no-cover branch.
     */
    private InitCoverVO splashCover = null;
    private ArrayList<LaunchVO> launchList = null;
    private LaunchVO selectedLaunch = null;
    /**
     * Bubble views keyed 0 to n-1, using the same index as launchList and as each view's tag.
     */
    private SparseArrayCompat<TextView> bubbleViews = null;
    /**
     * Null until startBubbleAnimations runs, which is why every lifecycle method checks it first.
     */
    private AnimatorSet bubbleAnimatorSet = null;
    /**
     * Created only on the cover path; cancelPendingTasks removes its pending one-second start of
     * CovAdActivity.
     */
    private Handler handler = null;
    private DownloadFileTask downloadTask = null;
    /**
     * Holds the pop-in and drift timers; clearing it in onDestroy stops timers that have not fired
     * yet.
     */
    private CompositeSubscription subscriptions = null;
    private String pushUrl;

    @BindView(R.id.absoluteLayout_tenSecList)
    AbsoluteLayout mNewsAbsoluteLayout = null;
    @BindView(R.id.textView_next_tenSec)
    TextView mNextTextView = null;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A new ArrayList is stored so the bundle gets a concrete Serializable list, which
        // onCreate casts back on restore.
        outState.putSerializable(BUNDLE_SERIALIZABLE_LAUNCHVO_LIST, new ArrayList<>(launchList));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleAnalyticsManager.getInstance().sendStartPageScreenView();
        setContentView(R.layout.activity_ten_sec);
        // Binding must come before any use of the layout, the next view or the bound dimensions
        // and colours.
        ButterKnife.bind(this);

        subscriptions = new CompositeSubscription();

        // A fresh start reads the cover from the intent and the entries from the DAO; a restore
        // reads only the saved list.
        if (savedInstanceState == null) {
            splashCover = (InitCoverVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_INITCOVERVO);
            launchList = MyAppDAO.getInstance().selectAllLaunchVOList();
        } else {
            launchList = (ArrayList<LaunchVO>) savedInstanceState.getSerializable(BUNDLE_SERIALIZABLE_LAUNCHVO_LIST);
        }
        // Read on every creation, including after a restore.
        pushUrl = getIntent().getStringExtra(BUNDLE_PUSH_URL);

        // One point per launch entry, spread over the screen size; the bubble count below comes
        // from this array, and styleBubbles reads launchList with the same indices.
        SparseArray<Point> pointSparseArray =
                BubbleManager.getInstance().getPointSparseArray
                        (
                                MyApp.getScreenWidth(false),
                                MyApp.getScreenHeight(false),
                                launchList.size()
                        );

        LayoutInflater layoutInflater = getLayoutInflater();
        bubbleViews = new SparseArrayCompat<TextView>();
        int size = pointSparseArray.size();
        for (int i = 0; i < size; i++) {
            //inflate TextView, add to absolute Layout
            TextView inflateTextView = (TextView) layoutInflater
                    .inflate(R.layout.layout_launch_bubble, mNewsAbsoluteLayout, false);

            // The tag lets a click listener map its view back to an entry in launchList.
            inflateTextView.setTag(Integer.valueOf(i));

            //measure to centre the bubble on its point
            inflateTextView.measure(0, 0);

            // The measured size shifts the top-left corner so the bubble is centred on its point,
            // e.g. point (300, 500) with a 120 by 80 measured size gives a corner at (240, 460).
            mNewsAbsoluteLayout.addView(inflateTextView,
                    new AbsoluteLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            pointSparseArray.get(i).x - inflateTextView.getMeasuredWidth() / 2,
                            pointSparseArray.get(i).y - inflateTextView.getMeasuredHeight() / 2
                    ));
            bubbleViews.append(i, inflateTextView);
        }
        // The points have been copied into layout params, so the array is no longer needed.
        pointSparseArray.clear();
        // Styling runs before the timers are scheduled because it hides each bubble, and the scale
        // step then reveals them one by one.
        styleBubbles();
        //animation bubble sets
        scheduleBubbleAnimations();

        // Any missing cover, image content or URL, or no network, skips the download and goes
        // straight to the enabled next button.
        if ((splashCover == null)
                || (splashCover.getImgContent() == null)
                || TextUtils.isEmpty(splashCover.getImgContent().getUrl())
                || !DefaultApp.isNetworkAvailable()
                ) {

            // With no cover screen to wait for, the user may move on at once.
            setNextEnabled(true);
            //check if there is url from push
            if (!TextUtils.isEmpty(pushUrl)) {
                try {
                    // Opens the push URL in a custom tab with fade transitions; if no app can
                    // handle it, a message is shown instead.
                    CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder()
                            .setStartAnimations(this, android.R.anim.fade_in, android.R.anim.fade_out)
                            .setExitAnimations(this, 0, android.R.anim.fade_out)
                            .build();
                    tabsIntent.launchUrl(this, Uri.parse(pushUrl));
                } catch (ActivityNotFoundException e) {
                    // A Toast is used when notifications are enabled, otherwise a Snackbar
                    // anchored on the bubble layout.
                    if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                        Toast.makeText(this,
                                "\u60a8\u672a\u5b89\u88dd\u4efb\u4f55\u700f\u89bd\u5668,\u7121\u6cd5\u958b\u555f\u5167\u5bb9",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Snackbar.make(mNewsAbsoluteLayout,
                                "\u60a8\u672a\u5b89\u88dd\u4efb\u4f55\u700f\u89bd\u5668,\u7121\u6cd5\u958b\u555f\u5167\u5bb9",
                                Snackbar.LENGTH_SHORT)
                                .show();
                    }
                }
            }
        } else {
            // Main-thread handler used only to delay the start of CovAdActivity.
            handler = new Handler();
            // The task gets the application context, a callback handler for its result message and
            // the cover image URL; the message's obj carries the downloaded file path.
            downloadTask = new DownloadFileTask(
                    getApplicationContext(),
                    new Handler(msg -> {
                        // Only a message whose what equals 200 leads on to the cover screen; any
                        // other message is ignored here.
                        if (msg.what == 200) {
                            // The one-second delay lets the bubbles show first; cancelPendingTasks
                            // drops this callback on destroy or on a confirmed back press.
                            handler.postDelayed(() -> {
                                Intent intent = new Intent(TenSecActivity.this, CovAdActivity.class);
                                //path
                                intent.putExtra("BUNDLE_STRING_FILE_PATH", msg.obj.toString());
                                //content type
                                intent.putExtra("BUNDLE_STRING_IMGCONTENT_TYPE", splashCover.getImgContent().getType());
                                //Target intent
                                intent.putExtra("BUNDLE_STRING_TARGET", splashCover.getTarget());
                                //ad id
                                intent.putExtra("BUNDLE_STRING_ADID", splashCover.getAdid());
                                intent.putExtra("BUNDLE_STRING_PUSH_URL", pushUrl);
                                // Request code 3951 is matched in onActivityResult to enable the
                                // next button once the cover screen returns.
                                startActivityForResult(intent, 3951);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }, 1000);

                        }
                        // Returning false leaves the message unconsumed, so the Handler's own
                        // handleMessage still runs after this callback.
                        return false;
                    }),
                    splashCover.getImgContent().getUrl()
            );
            // Downloading starts only after the bubbles and timers are set up.
            downloadTask.execute();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
        // On KitKat and later a paused set is resumed; before KitKat pause is not available, so
        // onPause ended the set and it is restarted here.
        if (bubbleAnimatorSet != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (bubbleAnimatorSet.isPaused()) {
                    bubbleAnimatorSet.resume();
                }
            } else {
                bubbleAnimatorSet.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume: pause where supported, otherwise end the set so its infinite animators
        // stop.
        Analytics.notifyExitForeground();
        if (bubbleAnimatorSet != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                bubbleAnimatorSet.pause();
            } else {
                bubbleAnimatorSet.end();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before end so no end callbacks run while the activity is being
        // torn down.
        if (bubbleAnimatorSet != null) {
            bubbleAnimatorSet.removeAllListeners();
            bubbleAnimatorSet.end();
            bubbleAnimatorSet = null;
        }
        bubbleViews.clear();
        launchList.clear();
        // Stops the download and any pending delayed start before the base class finishes
        // destruction.
        cancelPendingTasks();
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        //show toast message
        if ((lastBackPressTime + 2000) > System.currentTimeMillis()) {

            // A second press within 2000 ms exits, e.g. a first press at 10000 and a second at
            // 11500 leave because 12000 is greater than 11500.
            if (bubbleAnimatorSet != null) bubbleAnimatorSet.removeAllListeners();
            cancelPendingTasks();
            super.onBackPressed();
        } else {
            // A first or late press only shows the hint, as a Toast or, with notifications off, a
            // Snackbar.
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                Toast.makeText(getBaseContext(), "\u518d\u6309\u4e00\u6b21\u8fd4\u56de\u9375\u9000\u51fa",
                        Toast.LENGTH_SHORT).show();
            } else {
                Snackbar.make(mNewsAbsoluteLayout, "\u518d\u6309\u4e00\u6b21\u8fd4\u56de\u9375\u9000\u51fa",
                        Snackbar.LENGTH_SHORT)
                        .show();
            }
            // Records this press so the next one within two seconds exits.
            lastBackPressTime = System.currentTimeMillis();
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the one after the next button, closes with a fade-out.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the cover screen's request code is handled; the result code is not checked, so any
        // return enables the next button.
        switch (requestCode) {
            case 3951:
                setNextEnabled(true);
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.textView_next_tenSec)
    public void setNextTextView() {

        // CLEAR_TOP reuses an existing HomeNewsActivity in the task, and finish removes this
        // screen from the back stack.
        Intent intent = new Intent(TenSecActivity.this, HomeNewsActivity.class);
        intent.putExtra("BUNDLE_STRING_COME_FORM", "\u5f9e\u5341\u79d2\u770b\u91cd\u9ede");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //flag clear top
        startActivity(intent);
        finish();

    }

    /**
     * Makes the next text view clickable; every caller in this class passes true.
     */
    private void setNextEnabled(boolean isEnable) {
        mNextTextView.setEnabled(true);
    }

    private void styleBubbles() {
        // Six colours are drawn from an integer-array resource; only the first is used, for the ad
        // outline and text colour.
        int[] colors = BubbleManager.getInstance()
                .randomResourceColorArray(getResources().getIntArray(2130903052), 6);
        // Six drawables are drawn from the candidate backgrounds; only indices 1, 2 and 4 are read
        // below.
        int[] backgroundIds = BubbleManager.getInstance()
                .randomResourceColorArray(bubbleDrawableIds, 6);
        strokeWidth = Util.dpToPx(1.0F);
        // List order is video, ad, cat, vote, default; the branches below pick heights by this
        // index rather than by name, so reordering these adds changes every bubble's size.
        List<Integer> sizeList = new ArrayList<>(5);
        sizeList.add(mVideoNewTextViewPxHeight);
        sizeList.add(mAdTextViewPxHeight);
        sizeList.add(mCatTextViewPxHeight);
        sizeList.add(mVoteTextViewPxHeight);
        sizeList.add(mDefaultTextViewPxHeight);

        int size = bubbleViews.size();
        for (int i = 0; i < size; i++) {
            // The tag is set again in case the view order differs from the inflate loop.
            final TextView textView = bubbleViews.get(i);
            textView.setTag(Integer.valueOf(i));
            // Assumes launchList has at least as many entries as there are bubbles, since both
            // share the index.
            final LaunchVO launchVO = launchList.get(i);
            final String type = launchVO.getType();
            //special rule
            if ((launchVO.getSpecial() != null)
                    && (launchVO.getSpecial().intValue() == 1)
                    && type.equals("video")) {
                // A video entry whose special flag equals 1 gets a filled oval in the special
                // stroke colour at the video height, with alpha 200 of 255 and white text.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.OVAL);
                gradientDrawable.setColor(mSpecialBubbleStrokeColor);
                gradientDrawable.setSize(sizeList.get(0), sizeList.get(0));
                gradientDrawable.setAlpha(200);

                textView.setBackground(gradientDrawable);
                textView.getLayoutParams().width = sizeList.get(0);
                textView.getLayoutParams().height = sizeList.get(0);
                textView.setTextColor(Color.WHITE);
            } else if (type.equals("ad")) {
                // Ads get a filled oval with a solid outline, since a dash width of zero draws no
                // dashes, and text in the same random colour as the outline.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.OVAL);
                gradientDrawable.setColor(mBubbleBgColorAlpha80);
                gradientDrawable.setSize(sizeList.get(1), sizeList.get(1));
                gradientDrawable.setStroke(strokeWidth, colors[0], 0, 0);
                gradientDrawable.setAlpha(200);
                textView.setBackground(gradientDrawable);
                textView.getLayoutParams().width = sizeList.get(1);
                textView.getLayoutParams().height = sizeList.get(1);
                textView.setTextColor(colors[0]);
            } else {
                // Other entries, including non-special videos, use a picked drawable and a size
                // chosen by type, with unknown types falling to the default branch.
                switch (type) {
                    case "video":
                        textView.setBackgroundResource(backgroundIds[4]);
                        textView.getLayoutParams().width = sizeList.get(3);
                        textView.getLayoutParams().height = sizeList.get(3);
                        break;
                    case "cat":
                        textView.setBackgroundResource(backgroundIds[1]);
                        textView.getLayoutParams().width = sizeList.get(1);
                        textView.getLayoutParams().height = sizeList.get(1);
                        break;
                    case "news":
                        textView.setBackgroundResource(backgroundIds[2]);
                        textView.getLayoutParams().width = sizeList.get(2);
                        textView.getLayoutParams().height = sizeList.get(2);
                        break;
                    case "vote":
                        textView.setBackgroundResource(backgroundIds[4]);
                        textView.getLayoutParams().width = sizeList.get(4);
                        textView.getLayoutParams().height = sizeList.get(4);
                        break;
                    default:
                        textView.setBackgroundResource(backgroundIds[1]);
                        textView.getLayoutParams().width = sizeList.get(1);
                        textView.getLayoutParams().height = sizeList.get(1);
                        break;
                }
                textView.setTextColor(Color.WHITE);
                // Alpha 200 of 255 leaves the background at about 78 percent opacity.
                textView.getBackground().setAlpha(200);
            }

            // The listener reads the view's tag instead of capturing i, so it always looks up the
            // entry the view is tagged with.
            textView.setOnClickListener(v -> {
                Intent intent;
                int tag = (Integer) v.getTag();
                // The selected entry is kept in a field for the branches below.
                selectedLaunch = launchList.get(tag);
                if (selectedLaunch != null) {
                    switch (selectedLaunch.getType()) {
                        case "news":
                            intent = new Intent(TenSecActivity.this, NewDetailActivity.class);
                            intent.putExtra("BUNDLE_STRING_NEWS_ID", selectedLaunch.getNewsId());
                            intent.putExtra("BUNDLE_STRING_LAUNCH_TYPE", selectedLaunch.getType());
                            intent.putExtra("BUNDLE_STRING_COME_FORM", "\u5f9e\u5341\u79d2\u770b\u91cd\u9ede");
                            // News, video and vote screens get FAST as the API log source; the
                            // category list does not.
                            intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "FAST");
                            startActivity(intent);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                            break;
                        case "cat":
                            intent = new Intent(TenSecActivity.this, NewsListActivity.class);
                            intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_CATEGORY");
                            intent.putExtra("BUNDLE_STRING_DATA_ID", selectedLaunch.getCatId());
                            intent.putExtra("BUNDLE_STRING_COME_FORM", "\u5f9e\u5341\u79d2\u770b\u91cd\u9ede");
                            startActivity(intent);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            break;
                        case "video":
                            intent = new Intent(TenSecActivity.this, VideoDetailActivity.class);
                            intent.putExtra("BUNDLE_STRING_NEWS_ID", selectedLaunch.getNewsId());
                            intent.putExtra("BUNDLE_STRING_COME_FORM", "\u5f9e\u5341\u79d2\u770b\u91cd\u9ede");
                            intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "FAST");
                            startActivity(intent);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            break;

                        case "ad":
                            // Ads act only when a target URL is present; a CoinApiTask with title,
                            // URL and a LAUNCH label is created only while the network is
                            // available.
                            if (!TextUtils.isEmpty(selectedLaunch.getTargetUrl())) {
                                if (DefaultApp.isNetworkAvailable()) {
                                    new CoinApiTask(selectedLaunch.getTitle(), selectedLaunch.getTargetUrl(), "LAUNCH");
                                }
                                try {
                                    CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder()
                                            .setStartAnimations(this, android.R.anim.fade_in, android.R.anim.fade_out)
                                            .setExitAnimations(this, 0, android.R.anim.fade_out)
                                            .build();
                                    tabsIntent.launchUrl(this, Uri.parse(selectedLaunch.getTargetUrl()));
                                } catch (ActivityNotFoundException e) {
                                    if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                                        Toast.makeText(this,
                                                "\u60a8\u672a\u5b89\u88dd\u4efb\u4f55\u700f\u89bd\u5668,\u7121\u6cd5\u958b\u555f\u5167\u5bb9",
                                                Toast.LENGTH_SHORT).show();
                                    } else {
                                        Snackbar.make(mNewsAbsoluteLayout,
                                                "\u60a8\u672a\u5b89\u88dd\u4efb\u4f55\u700f\u89bd\u5668,\u7121\u6cd5\u958b\u555f\u5167\u5bb9",
                                                Snackbar.LENGTH_SHORT)
                                                .show();
                                    }
                                }

                            }
                            break;
                        // Vote entries open the same detail screen as news, with the launch type
                        // passed along.
                        case "vote":
                            intent = new Intent(this, NewDetailActivity.class);
                            intent.putExtra("BUNDLE_STRING_NEWS_ID", selectedLaunch.getNewsId());
                            intent.putExtra("BUNDLE_STRING_LAUNCH_TYPE", selectedLaunch.getType());
                            intent.putExtra("BUNDLE_STRING_COME_FORM", "\u5f9e\u5341\u79d2\u770b\u91cd\u9ede");
                            intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "FAST");
                            startActivity(intent);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            break;
                        default:
                            // Any other type only shows a message.
                            Toast.makeText(this, "\u67e5\u7121\u8cc7\u6599!", Toast.LENGTH_SHORT).show();
                            break;

                    }
                    // The click event with the title is sent for every type, including unknown
                    // ones, whenever the title is non-empty.
                    if (!TextUtils.isEmpty(selectedLaunch.getTitle())) {
                        GoogleAnalyticsManager.getInstance().sendStartPageClickKeywordEvent(selectedLaunch.getTitle());
                    }
                }

            });
            // Hidden until its scale animation runs on its timer.
            textView.setVisibility(View.INVISIBLE);
            // Ad bubbles get spannable text built from the ad title string; all others show the
            // plain title.
            textView.setText((launchVO.getType().equals("ad")) ?
                    StringManager.getInstance().getStringSpannable(launchVO.getAdTitleString()) : launchVO.getTitle());


        }
        sizeList.clear();


    }

    private void scheduleBubbleAnimations() {
        // Bubble i pops in at 400 + 100*i ms, e.g. five bubbles at 400, 500, 600, 700 and 800 ms.
        int delay = 400;
        int size = bubbleViews.size();
        for (int i = 0, bubbleViewsSize = bubbleViews.size(); i < bubbleViewsSize; i++) {
            subscriptions.add(Observable
                    .timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map(new BubbleScaleFunc(this, i))
                    .subscribe());
            delay += 100;
        }

        // The drift starts at size*100 + 400 ms, e.g. 900 ms for five bubbles, which is 100 ms
        // after the last pop.
        subscriptions.add(Observable
                .timer(size * 100 + 400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(new StartAnimationsFunc(this))
                .subscribe());
    }

    /**
     * Builds one looping path animator per bubble from BubbleManager's move lists and plays them
     * all together in the shared set; returns null.
     */
    final Integer startBubbleAnimations() {
        //produce path arrays
        ArrayList<List<List>> allXYs = BubbleManager.getInstance().getMoveXYsList(bubbleViews.size());
        // Each bubble's animator uses the path at its own index in allXYs.
        List<Animator> animatorList = new ArrayList<>(bubbleViews.size());
        for (int i = 0, bubbleViewsSize = bubbleViews.size(); i < bubbleViewsSize; i++) {
            animatorList.add(createBubbleAnimator(bubbleViews.get(i), allXYs.get(i), i));
        }
        bubbleAnimatorSet = new AnimatorSet();
        bubbleAnimatorSet.playTogether(animatorList);
        bubbleAnimatorSet.start();
        // The path values are already copied into keyframes, so the lists can be cleared after
        // start.
        allXYs.clear();
        animatorList.clear();
        return null;
    }

    /**
     * Runs the scale animation on the bubble with index i; returns null.
     */
    final Integer scaleBubble(int i) {
        AnimUtil.getIntance().animatorTenSecTextViewScale(bubbleViews.get(i));
        return null;
    }

    /**
     * moveXYList holds x offsets at index 0 and y offsets at index 1, of equal length with Double
     * values; keyframe fractions are spread evenly, e.g. five points give 0, 0.25, 0.5, 0.75 and
     * 1, and at least two points are needed.
     */
    private static AnimatorSet createBubbleAnimator(View view, List<List> moveXYList, int bubbleIndex) {
        PropertyValuesHolder valuesHolder1;
        PropertyValuesHolder valuesHolder2;
        ArrayList<Keyframe> xKeysList = new ArrayList<>(8);
        ArrayList<Keyframe> yKeysList = new ArrayList<>(8);
        float max = (float) (moveXYList.get(0).size() - 1);
        int i, size;
        for (i = 0, size = moveXYList.get(0).size(); i < size; i++) {
            xKeysList.add(Keyframe.ofFloat((float) i / max, ((Double) moveXYList.get(0).get(i)).floatValue()));
            yKeysList.add(Keyframe.ofFloat((float) i / max, ((Double) moveXYList.get(1).get(i)).floatValue()));
        }

        // Translation moves the bubble relative to its layout position, so paths are offsets from
        // the centred point.
        valuesHolder1 = PropertyValuesHolder.ofKeyframe("translationX",
                xKeysList.toArray(new Keyframe[xKeysList.size()]));
        valuesHolder2 = PropertyValuesHolder.ofKeyframe("translationY",
                yKeysList.toArray(new Keyframe[yKeysList.size()]));

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, valuesHolder1, valuesHolder2);
        // The inner animator repeats forever, so the set never ends by itself; onDestroy ends it.
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.play(objectAnimator);
        // Each pass along the path takes seven seconds.
        set.setDuration(7000);
        // The interpolator cycles with the index, so neighbouring bubbles move at different paces.
        switch (bubbleIndex % 4) {
            case 0:
                set.setInterpolator(new AccelerateInterpolator());
                break;
            case 1:
                set.setInterpolator(new LinearInterpolator());
                break;
            case 2:
                set.setInterpolator(new DecelerateInterpolator());
                break;
            case 3:
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                break;
        }
        return set;
    }

    private void cancelPendingTasks() {
        // Only a download that is running is cancelled, with interruption allowed.
        if ((downloadTask != null) && (downloadTask.getStatus() == AsyncTask.Status.RUNNING)) {
            downloadTask.cancel(true);
        }
        if (handler != null) {
            // Passing null removes every callback and message, including the delayed start of
            // CovAdActivity.
            handler.removeCallbacksAndMessages(null);
        }

    }
}
