/*
 * Base for Conductor controllers that ties resources to the life of the controller's view.
 * onCreateView makes a fresh CompositeSubscription, caches the host as BaseControllerActivity,
 * asks the subclass for its layout through inflateView, binds annotated fields with ButterKnife
 * and then calls onViewBound. onDestroyView undoes this in reverse: it calls onViewDestroy first,
 * then clears subscriptions, unbinds and drops the activity reference. It also gives the five
 * home-tab controllers a press-back-twice-to-exit rule, plus keyboard and bottom-bar helpers.
 */
package cc.calraria.ct.activity.controllers;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NotificationManagerCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.calraria.ct.activity.activities.BaseControllerActivity;

import com.bluelinelabs.conductor.Controller;

import rx.subscriptions.CompositeSubscription;

/**
 * 這是一個各Controller共同的父類，提供各Controller共同的功能。
 */

public abstract class BaseController extends Controller {

    /**
     * Binding made in onCreateView; it is non-null only while a view exists, and onDestroyView
     * calls unbind on it once.
     */
    private Unbinder unbinder = null;
    /**
     * Created anew in each onCreateView and cleared when the view is destroyed and in
     * onDestroy.
     */
    protected CompositeSubscription mCompositeSubscription = null;
    /**
     * Cast in onCreateView, so a host that is not a BaseControllerActivity throws
     * ClassCastException there; null again after onDestroyView, so subclasses should use it only
     * between onViewBound and onViewDestroy.
     */
    protected BaseControllerActivity mActivity = null;

    public BaseController() {
        super();
    }

    public BaseController(@Nullable Bundle args) {
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        mCompositeSubscription = new CompositeSubscription();
        mActivity = (BaseControllerActivity) getActivity();

        View view = inflateView(inflater, container);
        // Binding happens before onViewBound, so subclasses can already use their annotated fields
        // there.
        unbinder = ButterKnife.bind(this, view);
        onViewBound(view);

        return view;
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // Runs before unbind so subclass cleanup can still reach its bound views.
        onViewDestroy();
        mCompositeSubscription.clear();
        super.onDestroyView(view);
        // Unbinding nulls the subclass's bound fields; clearing the reference means the old
        // binding is not used for the next view.
        unbinder.unbind();
        unbinder = null;
        mActivity = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a controller destroyed before any view was created, when the field
        // was never set.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
    }

    /**
     * 紀錄最後一次按下返回鍵的毫秒數。
     */
    private long lastBackPressTime;

    /**
     * 在主頁下方的5個頁面，按下back鍵後在2秒內再按一次即為關閉APP，
     * 若超過2秒則重新累計。
     *
     * @return 是否已處理此次返回鍵
     */
    @Override
    public boolean handleBack() {
        boolean isSuccessHandleBack = false;

        // Only the five home tabs use the double-press rule, and for them super.handleBack is
        // never called.
        if ((this instanceof HomeNewsController) ||
                (this instanceof HomeMyController) ||
                (this instanceof HomeVideosController) ||
                (this instanceof HomeVotesController) ||
                (this instanceof HomeMoreController)) {
            // lastBackPressTime starts at 0, so the first press always shows the hint. Example: a
            // hint at 10000 ms followed by a press at 11500 gives 12000 > 11500, so the method
            // returns false and leaves the press unhandled; a press at 12500 shows the hint again
            // and restarts the window.
            if (lastBackPressTime + 2000 <= System.currentTimeMillis()) {
                NotificationManagerCompat notificationManagerCompat
                        = NotificationManagerCompat.from(getActivity());
                // A Toast is used when app notifications are enabled; otherwise a Snackbar goes on
                // this controller's view, and nothing is shown if there is no view.
                if (notificationManagerCompat.areNotificationsEnabled()) {
                    Toast.makeText(getActivity(), "再按一次返回鍵退出", Toast.LENGTH_SHORT).show();
                } else {
                    if (getView() != null) {
                        Snackbar.make(getView(), "再按一次返回鍵退出", Snackbar.LENGTH_SHORT).show();
                    }
                }
                lastBackPressTime = System.currentTimeMillis();
                // The first press is consumed so that only a second press inside the window goes
                // on unhandled.
                isSuccessHandleBack = true;
            }
        } else {
            isSuccessHandleBack = super.handleBack();
        }

        return isSuccessHandleBack;
    }

    /**
     * 當View創造好並且bind各View到繼承Controller之Controller變數後，會進到此函式。
     *
     * @param view 繼承Controller的View
     */
    protected void onViewBound(View view) {
    }

    /**
     * 準備要丟棄View時會進到這邊，實作此函式來做釋放資源的動作。
     */
    protected void onViewDestroy() {
    }

    /**
     * 初始化底部導覽列的設定。
     *
     * @param bottomNavigationView 活動裡的BottomNavigationView
     */
    public void setUpBottomBar(BottomNavigationView bottomNavigationView, int selectedPosition) {
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new TabSwitchListener(this, selectedPosition)
        );
    }

    /**
     * 隱藏輸入文字時彈出的鍵盤。
     */
    protected void hideKeyboard() {
        // Returns quietly when the controller is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // 得到當前活動 Activity 中有焦點的 View，如果沒有 View 有焦點(EditText 即是)，
        // 將回傳 null，關閉鍵盤還是要拿著 View，所以需要 if 

        View view = getActivity().getCurrentFocus();
        if (imm != null && view != null) {
            //hideSoftInputFromWindow 將透過 IBinder Token 來關閉鍵盤。
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 提供繼承Controller來建立Controller需呈現於螢幕上的View內容。
     *
     * @param inflater  依附Activity的LayoutInflater
     * @param container 上層ViewGroup -- 螢幕上實際呈現於顯示裝置上的ViewGroup
     * @return 本Controller需呈現於螢幕上的View內容。
     */
    protected abstract View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container);
}
