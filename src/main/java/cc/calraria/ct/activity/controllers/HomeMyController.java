/*
 * Drives the home "my" screen. After inflating its layout, it selects the bottom-navigation item,
 * loads the user's info off the main thread, fills the medal and score views, and then runs a
 * chain of timed animations. Main-thread timers link the steps: the item animation runs 350 ms
 * after first layout, the score spring starts 650 ms after the data binds, and 350 ms after that
 * the medal fades in and scales on that same spring. The springs and their listeners are kept in
 * fields so that onViewDestroy can release them. The click handlers open detail activities with a
 * cross-fade.
 */
package cc.calraria.ct.activity.controllers;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cc.calraria.ct.R;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.Observable.MyInfoObservable;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.MedalManager;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.MyInfoVO;
import cc.calraria.ct.activity.activity.FavoriteNewsListActivity;
import cc.calraria.ct.activity.activity.HistoryCommentActivity;
import cc.calraria.ct.activity.activity.HistoryReadNewsListActivity;
import cc.calraria.ct.activity.activity.MyOld2ndActivity;
import cc.calraria.ct.activity.listener.ScalingViewSpringListener;
import cc.calraria.ct.activity.listener.StandUpSpringListener;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.vo.MedalVO;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HomeMyController extends BaseController {

    @BindView(R.id.linearLayout_activity_home_my_item)
    LinearLayout mItemLinearLayout = null;
    @BindView(R.id.constraintLayout_activity_medal_achieve)
    ConstraintLayout mAchieveRelativeLayout = null;
    @BindView(R.id.constraintLayout_activity_medal_struct_desc)
    ConstraintLayout mMedalDescConstraintLayout = null;
    @BindView(R.id.imageView_activity_medal_struct_desc_medal)
    ImageView mMedalImageView = null;
    @BindView(R.id.textView_activity_medal_struct_prompt)
    TextView mMedalPromptTextView = null;
    @BindView(R.id.textView_activity_medal_struct_prompt_desc)
    TextView mMedalPromptDescTextView = null;
    @BindView(R.id.linearLayout_activity_medal_struct_prompt)
    LinearLayout mMedalPromptLinearLayout = null;
    @BindView(R.id.constraintLayout_activity_medal_achieve_desc)
    ConstraintLayout mAchieveDescConstraintLayout = null;
    @BindView(R.id.textView_activity_medal_achieve_score)
    TextView mActiveScoreTextView = null;

    /**
     * Created in startAchieveAnimation and reused by startMedalAnimation, so both the score
     * listener and the medal listener end up attached to it; destroyed in onViewDestroy.
     */
    private Spring achieveSpring = null;
    /**
     * Holds only the spring from the latest startSlideAnimation call, because each call replaces
     * it with a new one.
     */
    private Spring slideSpring = null;
    private StandUpSpringListener standUpListener = null;
    private ScalingViewSpringListener scalingListener = null;
    private View contentView = null;
    /**
     * Parsed from the loaded score, so it stays null until the data arrives; it is passed as-is to
     * the medal detail screen.
     */
    private Float activeScore;

    // Places the view below the screen, then slides it up after the given delay.
    void slideInAfterDelay(final View view, int delay) {
        // The full screen height in pixels is both the starting offset and the spring's end value,
        // so the view starts exactly one screen below its place.
        final int heightPixels = view.getResources().getDisplayMetrics().heightPixels;
        view.setTranslationY(heightPixels);
        view.setVisibility(View.VISIBLE);
        ((LinearLayout) view.getParent()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startSlideAnimation(heightPixels, view);
            }
        }, delay);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater,
                               @NonNull final ViewGroup container) {
        // The screen view is recorded every time the layout is inflated.
        GoogleAnalyticsManager.getInstance().sendMyKeywordPageScreenView();
        // attachToRoot is false so the caller adds the view; the reference is kept because the
        // Snackbar fallbacks need a view to anchor to.
        contentView = inflater.inflate(R.layout.activity_home_my_controller, container, false);
        return contentView;
    }

    @Override
    protected void onViewBound(View rootView) {
        super.onViewBound(rootView);
        // Marks the "my" tab as selected and passes index 2 to the shared bottom bar setup.
        mActivity.getBottomNavigationView().setSelectedItemId(R.id.navigation_my);
        setUpBottomBar(mActivity.getBottomNavigationView(),2);

        mItemLinearLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @SuppressLint("ObsoleteSdkInt")
                    @Override
                    public final void onGlobalLayout() {
                        // Removing itself first makes this run once, after the item list has real
                        // sizes, instead of on every later layout pass.
                        mItemLinearLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // A one-shot 350 ms main-thread timer whose single tick is mapped through
                        // HomeMyItemAnimFunc.
                        mCompositeSubscription.add(
                                Observable.timer(300 + 50, TimeUnit.MILLISECONDS,
                                        AndroidSchedulers.mainThread())
                                        .map(new HomeMyItemAnimFunc(HomeMyController.this))
                                        .subscribe()
                        );
                    }
                }
        );

        // When offline, no request is made and only a message is shown. A Toast is used when the
        // app's notifications are enabled; otherwise the same text appears as a Snackbar on
        // contentView, and this choice repeats below.
        if (!DefaultApp.isNetworkAvailable()) {
            if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                Toast.makeText(mActivity, "網路連線不穩，\n無法顯示您的活躍度!", Toast.LENGTH_SHORT).show();
            } else {
                Snackbar.make(contentView, "網路連線不穩，\n無法顯示您的活躍度!", Snackbar.LENGTH_SHORT).show();
            }
        } else
            mCompositeSubscription.add(MyInfoObservable.defer().subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<MyInfoVO>() {
                        @Override
                        public final void call(MyInfoVO myInfoVO) {
                            // Either field empty means there is no usable record, so only the "no
                            // data" message is shown and no animation is scheduled.
                            if (TextUtils.isEmpty(myInfoVO.getUuid()) || TextUtils.isEmpty(myInfoVO.getScore())) {
                                if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                                    Toast.makeText(mActivity, "查無您的資料!", Toast.LENGTH_SHORT).show();
                                } else {
                                    Snackbar.make(contentView, "查無您的資料!", Snackbar.LENGTH_SHORT).show();
                                }
                            } else {
                                // Float.valueOf needs a numeric string; for example, "72.5" gives
                                // 72.5f.
                                activeScore = Float.valueOf(myInfoVO.getScore());
                                // The medal chosen for this score supplies the image, the prompt,
                                // the prompt description and the displayed score.
                                MedalVO medalVO = MedalManager.getInstance().setMedalVO(activeScore);
                                mMedalImageView.setImageResource(medalVO.getMedalImgResourceId());
                                mMedalPromptTextView.setText(medalVO.getMedalPrompt());
                                mMedalPromptTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.colorThemeLightBlack));
                                // INVISIBLE rather than GONE keeps the prompt row's space when
                                // there is no description.
                                mMedalPromptLinearLayout.setVisibility(TextUtils.isEmpty(medalVO.getMedalPromptDesc()) ? View.INVISIBLE : View.VISIBLE);
                                mMedalPromptDescTextView.setText(medalVO.getMedalPromptDesc());
                                // Only an exact 100.0 shows the plain text "100"; any other value,
                                // such as 72.5, is shown as a spannable built from the medal's
                                // score, not from activeScore.
                                mActiveScoreTextView.setText((activeScore == 100.0) ? "100" : StringManager.getInstance().getActiveStringSpannable(medalVO.getScore().toString()));
                                // 250 + 350 + 50 = 650 ms after the data binds, HomeMyAchieveAnimFunc
                                // runs on the main thread.
                                mCompositeSubscription.add(
                                        Observable.timer(250 + 350 + 50, TimeUnit.MILLISECONDS,
                                        AndroidSchedulers.mainThread())
                                        .map(new HomeMyAchieveAnimFunc(HomeMyController.this))
                                        .subscribe());
                            }
                        }

                    }, new Action1<Throwable>() {
                        // Only AppException codes 500 and 503 produce the unstable-network
                        // message; other codes and any other throwable end without feedback.
                        @SuppressLint("SwitchIntDef")
                        @Override
                        public final void call(Throwable throwable) {
                            if (throwable instanceof AppException) {
                                switch (((AppException) throwable).getCode()) {
                                    case 500:
                                    case HttpURLConnection.HTTP_UNAVAILABLE:
                                        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                                            Toast.makeText(mActivity, "網路連線不穩，\n無法顯示您的活躍度!", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Snackbar.make(contentView, "網路連線不穩，\n無法顯示您的活躍度!", Snackbar.LENGTH_SHORT).show();
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }, EmptyAction.emptyAction));
    }

    @Override
    protected void onViewDestroy() {
        // standUpListener is assigned together with achieveSpring, so it is non-null here too; its
        // view reference is released before the spring is destroyed.
        if (achieveSpring != null) {
            standUpListener.releaseView();
            achieveSpring.removeListener(standUpListener);
            achieveSpring.destroy();
        }
        if(slideSpring != null){
            slideSpring.destroy();
        }
        // scalingListener exists only if startMedalAnimation ran; only its view is released here,
        // since it was attached to achieveSpring, which is destroyed above.
        if (scalingListener != null) {
            scalingListener.releaseView();
        }
        mMedalDescConstraintLayout.clearAnimation();
        super.onViewDestroy();
    }

    @OnClick(R.id.constraintLayout_activity_medal_struct_desc)
    public void setMedalDescConstraintLayout() {
        GoogleAnalyticsManager.getInstance().sendMyPageClickMyActiveEvent();
        Intent intent = new Intent(getActivity(), MyOld2ndActivity.class);
        // activeScore is a Float object, so this resolves to the Serializable overload of
        // putExtra, and a null score (data not yet loaded) is stored rather than unboxed.
        intent.putExtra("BUNDLE_FLOAT_MY_ACTIVE_SCORE", activeScore);
        startActivity(intent);
        // The cross-fade replaces the default activity transition; the other click handlers do the
        // same.
        mActivity.overridePendingTransition(
                android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.relativeLayout_activity_home_my_has_read)
    public void setHasReadRelativeLayout() {
        GoogleAnalyticsManager.getInstance().sendMyPageClickMyReadButtonEvent();
        startActivity(new Intent(getActivity(), HistoryReadNewsListActivity.class));
        mActivity.overridePendingTransition(
                android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.relativeLayout_activity_home_my_history_comment)
    public void setHistoryCommentRelativeLayout() {
        GoogleAnalyticsManager.getInstance().sendMyPageClickMyCommandButtonEvent();
        // When offline the info dialog is shown, but the history activity below is started in
        // either case.
        if (!DefaultApp.isNetworkAvailable() && getActivity() != null) {
            DialogUtils.popInfoDialog(getActivity(), null,
                    getActivity().getString(R.string.no_network_enabled),
                    getActivity().getString(R.string.settings), null, false).show();
        }
        startActivity(new Intent(mActivity, HistoryCommentActivity.class));
        mActivity.overridePendingTransition(
                android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.simpleDraweeView_activity_home_my_favorite)
    public void setFavoriteSimpleDraweeView() {
        GoogleAnalyticsManager.getInstance().sendMyPageClickMyKeepButtonEvent();
        startActivity(new Intent(getActivity(), FavoriteNewsListActivity.class));
        mActivity.overridePendingTransition(
                android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The Integer result is always null. The null checks skip the whole step once the bindings
     * have been cleared.
     */
    final Integer startAchieveAnimation() {
        if (mAchieveDescConstraintLayout != null && mActiveScoreTextView != null) {
            mAchieveDescConstraintLayout.setVisibility(View.VISIBLE);
            // A new spring starts at 0. Setting its end value to 1.0 drives it through
            // StandUpSpringListener, and the low friction of 2 against a tension of 50 lets it
            // overshoot and bounce before it settles.
            achieveSpring = SpringSystem.create().createSpring();
            achieveSpring.setSpringConfig(
                    SpringConfig.fromOrigamiTensionAndFriction(50, 2));
            standUpListener = new StandUpSpringListener(mActiveScoreTextView);
            achieveSpring.addListener(standUpListener);
            achieveSpring.setEndValue(1.0f);

            // 350 ms later HomeMyMedalAnimFunc runs on the main thread.
            mCompositeSubscription.add(Observable.timer(
                    350, TimeUnit.MILLISECONDS,
                    AndroidSchedulers.mainThread())
                    .map(new HomeMyMedalAnimFunc(HomeMyController.this))
                    .subscribe());
        }
        return null;
    }

    /**
     * Must run after startAchieveAnimation, which creates achieveSpring; otherwise achieveSpring
     * is null and this throws. The same spring is re-tuned and gains a second listener, so from
     * here its updates drive both the score view and the medal image.
     */
    final Integer startMedalAnimation() {
        if (mMedalDescConstraintLayout != null) {
            mMedalDescConstraintLayout.setVisibility(View.VISIBLE);
            mMedalDescConstraintLayout.clearAnimation();
            mMedalDescConstraintLayout.setVisibility(View.VISIBLE);
            // Fades the medal block from fully transparent to opaque over 600 ms while the spring
            // scales the medal image.
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(mMedalDescConstraintLayout,
                    "alpha", 0f, 1f);
            alphaAnim.setDuration(600);
            alphaAnim.start();
            achieveSpring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(100, 3));
            scalingListener = new ScalingViewSpringListener(mMedalImageView);
            achieveSpring.addListener(scalingListener);
            achieveSpring.setEndValue(1.0f);
        }
        return null;
    }

    /**
     * The spring runs from 0 to startOffset, and each update sets the translation to startOffset
     * minus the current value. With a 1920 px offset, the view sits at 1920 (off screen) at the
     * start, at 960 halfway, and at 0, in place, when at rest.
     */
    final void startSlideAnimation(final int startOffset, final View targetView) {
        slideSpring = SpringSystem.create().createSpring();
        // Raw tension 300 and friction 30, not the Origami values used by the other springs.
        slideSpring.setSpringConfig(new SpringConfig(300, 30));
        slideSpring.addListener(new SimpleSpringListener() {

            @Override
            public final void onSpringUpdate(Spring spring) {
                float mappedValue = (float) (startOffset - spring.getCurrentValue());
                targetView.setTranslationY(mappedValue);
            }
        });
        slideSpring.setEndValue(startOffset);
    }
}
