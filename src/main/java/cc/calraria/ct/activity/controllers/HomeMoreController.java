/*
 * Shows the "more" home tab: four rows for account, push history, settings and a fan page, each
 * opening another screen with a fade transition. onViewBound marks this tab in the host's bottom
 * navigation, installs this controller's tab listener and applies the FontManager typeface to the
 * four labels. The push-history and fan-page rows check DefaultApp.isNetworkAvailable first and
 * show an info dialog instead when offline. The account row chooses between the account and login
 * screens from LoginManager at click time.
 */
package cc.calraria.ct.activity.controllers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.FontManager;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.activity.AccountActivity;
import cc.calraria.ct.activity.activity.LoginActivity;
import cc.calraria.ct.activity.activity.PushListActivity;
import cc.calraria.ct.activity.activity.SettingsActivity;

public class HomeMoreController extends BaseController {

    /**
     * These fields are set by HomeMoreController_ViewBinding when BaseController binds the view,
     * and nulled again on unbind.
     */
    @BindView(R.id.account_text_view)
    TextView mAccountTextView = null;
    @BindView(R.id.push_list_text_view)
    TextView mPushListTextView = null;
    @BindView(R.id.settings_text_view)
    TextView mSettingsTextView = null;
    @BindView(R.id.fans_text_view)
    TextView mFansTextView = null;

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_home_more, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        // Marks this tab as current in the activity's bar, then gives the bar an item listener
        // built for this controller.
        mActivity.getBottomNavigationView().setSelectedItemId(R.id.nav_more);
        setUpBottomBar(mActivity.getBottomNavigationView(), 5);

        // The same FontManager lookup is repeated once for each label.
        mAccountTextView.setTypeface(FontManager.getTypeFace(mActivity));
        mPushListTextView.setTypeface(FontManager.getTypeFace(mActivity));
        mSettingsTextView.setTypeface(FontManager.getTypeFace(mActivity));
        mFansTextView.setTypeface(FontManager.getTypeFace(mActivity));
    }

    /**
     * 當點擊帳號時，已登入則跳轉至帳號管理畫面，否則跳轉至登入畫面
     */
    @OnClick(R.id.account_relative_layout)
    public void setAccountRelativeLayout() {

        // Login state is read on each click, so a login made elsewhere takes effect without
        // rebuilding the view.
        if (LoginManager.getInstance().isLogin()) {
            startActivity(new Intent(getActivity(), AccountActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
        // Called right after startActivity so the fade applies to the transition just started.
        mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 當點選推播記錄時跳轉至推播記錄頁面
     */
    @OnClick(R.id.push_list_relative_layout)
    public void setPushListRelativeLayout() {

        // When offline only the dialog appears; no screen opens and no transition is set.
        if (!DefaultApp.isNetworkAvailable()) {
            showNoNetworkDialog();
        } else {
            startActivity(new Intent(getActivity(), PushListActivity.class));
            mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * 點擊設定時跳轉至設定畫面
     */
    @OnClick(R.id.settings_relative_layout)
    public void setSettingsRelativeLayout() {

        startActivity(new Intent(getActivity(), SettingsActivity.class));
        mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 如果手機有安裝Facebook時，直接切換至app模式，
     * 否則要透過開啟瀏覽器
     */
    @OnClick(R.id.fans_relative_layout)
    public void setFansRelativeLayout() {

        if (!DefaultApp.isNetworkAvailable()) {
            showNoNetworkDialog();
        } else {
            try {
                // Tries the URL chosen by getFacebookPageUrl first; if no activity can handle it,
                // ActivityNotFoundException falls back to the false variant from AppConfig.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getFacebookPageUrl())));
            } catch (ActivityNotFoundException e) {
                // The fallback is not guarded, so a failure here propagates out of the click
                // handler.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getFacebookPageURL(false))));
            }
            mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Info dialog with the no-network title and message; the null and false arguments are passed
     * to DialogUtils as they stand.
     */
    private void showNoNetworkDialog() {
        DialogUtils.popInfoDialog(mActivity, null,
                mActivity.getString(R.string.no_network),
                mActivity.getString(R.string.no_network_message),
                null,
                false).show();
    }

    /**
     * 依是否安裝Facebook app取得粉絲專頁網址
     *
     * @return 粉絲專頁的連結
     */
    private String getFacebookPageUrl() {
        try {
            // getPackageInfo throws when the named package is not installed. Because the catch
            // takes any Exception, every failure selects the false URL variant.
            mActivity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return AppConfig.getFacebookPageURL(true);
        } catch (Exception e) {
            return AppConfig.getFacebookPageURL(false);
        }
    }
}
