/*
 * Builds a user profile screen. Three blurred image tiles open the read-history, comment-history
 * and favorites screens, and an activity score is fetched and shown with a medal badge and spring
 * animations. onCreateView inflates the layout into rootView. onAttach then wires the tiles,
 * schedules the content slide-in and subscribes to MyInfoObservable on an I/O thread, with results
 * delivered on the main thread. The result handler fills the medal views and starts staged
 * animations through the shared spring field. onDestroyView unsubscribes and destroys that spring,
 * which is why the delayed runnables check spring for null before using it.
 */
package cc.calraria.ct.activity.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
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

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.MyInfoObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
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

import com.melmerio.dimezisblurviewlibrary.BlurView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class MyController extends BaseController{
    /**
     * Inflated layout from onCreateView; onAttach and every callback find their views through it,
     * so onCreateView must have run first.
     */
    View rootView = null;
    LinearLayout contentLayout = null;
    /**
     * Shared by the score and badge animations; replaced on each result and destroyed and nulled
     * in onDestroyView.
     */
    Spring spring = null;
    /**
     * Kept so onDestroyView can remove this listener from the spring before destroying it.
     */
    StandUpSpringListener springListener = null;
    /**
     * The current info request; any earlier one is unsubscribed before a new one starts, so at
     * most one result handler is live.
     */
    Subscription subscription = null;

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Sends a screen-view event each time the view is created, not only on first display.
        GoogleAnalyticsManager.getInstance().sendMyKeywordPageScreenView();
        // attachToRoot is false, so the returned view is the inflated layout itself; the container
        // only supplies layout params.
        rootView = inflater.inflate(R.layout.my_main, container, false);
        return rootView;
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        //read
        ((SimpleDraweeView) rootView.findViewById(R.id.my_read_big_img)).setImageURI(
            ImageRequestBuilder.newBuilderWithResourceId(R.drawable.my_button_background_blur_img).build().getSourceUri());
        BlurView readBlurView = rootView.findViewById(R.id.my_read_blurView);
        // Blurs the tile image at radius 2; the comment and favorites tiles below repeat the same
        // three steps.
        readBlurView.setupWith(rootView.findViewById(R.id.my_read_big_img)).blurRadius(2f);
        // All three tiles share clickListener, which picks the action by the clicked view's id.
        rootView.findViewById(R.id.my_read_click_view).setOnClickListener(this.clickListener);
        //comment
        ((SimpleDraweeView) rootView.findViewById(R.id.my_comment_big_img)).setImageURI(
            ImageRequestBuilder.newBuilderWithResourceId(R.drawable.my_button_background_img).build().getSourceUri());
        BlurView commentBlurView = rootView.findViewById(R.id.my_comment_blurView);
        commentBlurView.setupWith(rootView.findViewById(R.id.my_comment_big_img)).blurRadius(2f);
        rootView.findViewById(R.id.my_comment_click_view).setOnClickListener(this.clickListener);
        //favorites
        ((SimpleDraweeView) rootView.findViewById(R.id.my_keyword_big_img)).setImageURI(
            ImageRequestBuilder.newBuilderWithResourceId(R.drawable.my_button_background_simple_blur_img).build().getSourceUri());
        BlurView keywordBlurView = rootView.findViewById(R.id.my_keyword_blurView);
        keywordBlurView.setupWith(rootView.findViewById(R.id.my_keyword_big_img)).blurRadius(2f);
        // The favorites tile uses the my_keyword image and blur views but the my_fav click view,
        // which is the id clickListener matches.
        rootView.findViewById(R.id.my_fav_click_view).setOnClickListener(this.clickListener);

        contentLayout = rootView.findViewById(R.id.my_content_linearlayout);
        // Defers the slide-in until a layout pass has run on the content.
        ViewTreeObserver rootViewTreeObserver = contentLayout.getViewTreeObserver();
        rootViewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes the listener through the root view's observer on the first callback,
                // then posts the item slide-in 200 ms later.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                rootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnimUtil.slideItemsInBottom(contentLayout);
                    }
                }, 200L);
            }
        });

        // When offline, only a toast is shown and no request is made, so the score and badge views
        // are left as inflated.
        if(!DefaultApp.isNetworkAvailable()){
            Toast.makeText(getActivity(), "網路連線不穩，\n無法顯示您的活躍度!", Toast.LENGTH_SHORT).show();
        }else{
            // Cancels a request left from an earlier attach, so two results can't drive the same
            // views.
            if(subscription != null){
                subscription.unsubscribe();
            }
            // defer builds the request at subscription time; the work runs on the I/O scheduler
            // and callbacks run on the main thread, where views may be touched.
            subscription = MyInfoObservable.defer()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber(){
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if(e instanceof AppException){
                                // Only codes 500 and 503 show a toast; other AppException codes
                                // and every other error type are dropped silently.
                                switch(((AppException) e).getCode()){
                                    case 500:
                                    case 503:
                                        Toast.makeText(getActivity(), "網路連線不穩，\n無法顯示您的活躍度!", Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            MyInfoVO myInfoVO = (MyInfoVO) o;
                            // A missing uuid or score counts as no profile data: a toast is shown
                            // and the badge views stay untouched.
                            if(TextUtils.isEmpty(myInfoVO.getUuid()) || TextUtils.isEmpty(myInfoVO.getScore())){
                                Toast.makeText(getActivity(), "查無您的資料!", Toast.LENGTH_SHORT).show();
                            }else{
                                // A non-numeric score string makes Float.valueOf throw
                                // NumberFormatException inside onNext.
                                final Float score = Float.valueOf(myInfoVO.getScore());
                                final ConstraintLayout badgeLayout = rootView.findViewById(R.id.my_score_image_linearlayout);
                                // Tapping the badge opens MyOld2ndActivity with the score passed
                                // as a Float extra under BUNDLE_FLOAT_MY_ACTIVE_SCORE.
                                badgeLayout.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        GoogleAnalyticsManager.getInstance().sendMyPageClickMyActiveEvent();
                                        Intent intent = new Intent(getActivity(), MyOld2ndActivity.class);
                                        intent.putExtra("BUNDLE_FLOAT_MY_ACTIVE_SCORE", score);
                                        startActivity(intent);
                                    }
                                });
                                final ImageView badgeImage = rootView.findViewById(R.id.my_score_big_img);
                                TextView medalTitle = rootView.findViewById(R.id.my_prompt_header_textview);
                                final TextView medalPrompt = rootView.findViewById(R.id.my_prompt_textview);
                                LinearLayout medalPromptLayout = rootView.findViewById(R.id.my_prompt_linearlayout);
                                final ConstraintLayout scoreLayout = rootView.findViewById(R.id.my_score_linearlayout);
                                final TextView scoreText = rootView.findViewById(R.id.my_score_textview);

                                // MedalManager maps the score to a MedalVO that supplies the badge
                                // image, title, description and displayed score.
                                MedalVO medalVO = MedalManager.getInstance().setMedalVO(score);
                                int badgeImageRes = medalVO.getMedalImgResourceId();
                                badgeImage.setImageResource(badgeImageRes);
                                medalTitle.setText(medalVO.getMedalPrompt());
                                medalTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.medal_text_color));
                                // INVISIBLE rather than GONE keeps the prompt's space, so the
                                // layout doesn't shift when a medal has no description.
                                medalPromptLayout.setVisibility(TextUtils.isEmpty(medalVO.getMedalPromptDesc())?View.INVISIBLE:View.VISIBLE);
                                medalPrompt.setText(medalVO.getMedalPromptDesc());
                                // score is a Float, so the comparison unboxes it: 100.0 shows the
                                // plain text "100", while any other value, e.g. 87.5, goes through
                                // getActiveStringSpannable with the MedalVO's score text.
                                scoreText.setText((score==100)?"100":StringManager.getInstance().getActiveStringSpannable(medalVO.getScore().toString()));

                                // Staged reveal: after 500 ms the score appears with a spring of
                                // tension 50 and friction 2; 200 ms later the badge fades in over
                                // 600 ms and the same spring is retuned for it.
                                scoreLayout.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        scoreLayout.setVisibility(View.VISIBLE);
                                        // Destroys a spring left from an earlier result so that
                                        // only one spring drives these views.
                                        if(spring != null){
                                            spring.destroy();
                                        }
                                        spring = SpringSystem.create().createSpring();
                                        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(50d, 2d));
                                        springListener = new StandUpSpringListener(scoreText);
                                        spring.addListener(springListener);
                                        // Drives the spring toward 1; StandUpSpringListener reacts
                                        // to the spring updates on scoreText.
                                        spring.setEndValue(1);

                                        badgeLayout.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                badgeLayout.setVisibility(View.VISIBLE);
                                                AnimUtil.getIntance().fadeInViewAnimation(badgeLayout, 600, new AnimatorListenerAdapter() {
                                                    @Override
                                                    public void onAnimationStart(Animator animation) {
                                                        // A hardware layer is used only while the fade runs
                                                        // and is dropped again in onAnimationEnd.
                                                        badgeLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                                    }
                                                    @Override
                                                    public void onAnimationEnd(Animator animation) {
                                                        badgeLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                                                    }
                                                });
                                                // The same spring is reused for the badge, with
                                                // stiffer settings (100, 3) and a second listener
                                                // added. onDestroyView may have destroyed and
                                                // nulled it in the meantime.
                                                if(spring != null){
                                                    spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(100d, 3d));
                                                    spring.addListener(new ScalingViewSpringListener(badgeImage));
                                                    spring.setEndValue(1);
                                                }
                                            }
                                        }, 200);
                                    }
                                }, 500);
                                score.floatValue();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // Unsubscribing keeps a pending result from touching views that are being torn down.
        if(subscription != null){
            subscription.unsubscribe();
            subscription = null;
        }
        if(spring != null){
            // Only springListener is removed explicitly; the badge's ScalingViewSpringListener is
            // not kept in a field.
            spring.removeListener(springListener);
            spring.destroy();
            spring = null;
        }
        super.onDestroyView(view);
    }

    /**
     * Routes taps from the three tiles by view id; each branch sends its analytics event before
     * acting.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch(v.getId()){
                case R.id.my_fav_click_view:
                    GoogleAnalyticsManager.getInstance().sendMyPageClickMyKeepButtonEvent();
                    startActivity(new Intent(getActivity(), FavoriteNewsListActivity.class));
                    break;
                case R.id.my_comment_click_view:
                    GoogleAnalyticsManager.getInstance().sendMyPageClickMyCommandButtonEvent();
                    // Only the comment history checks connectivity; when offline it shows an info
                    // dialog with the network-issue strings instead of opening the screen.
                    if(!DefaultApp.isNetworkAvailable()) {
                        DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.network_issue),
                            getActivity().getString(R.string.network_unstable_title),
                            getActivity().getString(R.string.network_unstable_description), null, false).show();
                    }else{
                        startActivity(new Intent(getActivity(), HistoryCommentActivity.class));
                    }
                    break;
                case R.id.my_read_click_view:
                    GoogleAnalyticsManager.getInstance().sendMyPageClickMyReadButtonEvent();
                    startActivity(new Intent(getActivity(), HistoryReadNewsListActivity.class));
                    break;
            }
        }
    };
}
