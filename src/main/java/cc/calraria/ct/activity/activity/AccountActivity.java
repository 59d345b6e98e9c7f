/*
 * Member account screen. It shows the signed-in user's avatar and real name from LoginManager and
 * hides the password-change link for FB or GPLS registrations. On create it posts the member id to
 * the user-update URL on an IO thread, then saves the returned data and redraws the header on
 * success codes. Avatar and profile edits go through PhotoActivity (request 5566) and
 * AccountEditActivity (request 677), and their OK results make the screen reload from
 * LoginManager. The logout button clears the login and closes the screen; the network subscription
 * lives in one CompositeSubscription that is cleared on destroy.
 */
package cc.calraria.ct.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.VO2.Login.AccountDataVO;
import cc.calraria.ct.activity.VO2.Login.UserUpdateDataVO;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

@Deprecated
public class AccountActivity extends BaseActivity {
    /**
     * Shared LoginManager, fetched in onCreate; every refresh of this screen reads its account
     * data from here.
     */
    LoginManager loginManager;
    /**
     * Holds the update request so onDestroy can cancel it.
     */
    private CompositeSubscription subscriptions;
    /**
     * Last account snapshot read from loginManager; it stays null until refreshAccountInfo runs.
     */
    private AccountDataVO accountDataVO;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.account_simpleDraweeView)
    SimpleDraweeView mSimpleDraweeView;
    @BindView(R.id.account_name_textView)
    TextView mAccountNameTextView;

    public AccountActivity() {
        this.loginManager = null;
        this.subscriptions = null;
        this.accountDataVO = null;
        this.mToolbar = null;
        this.mSimpleDraweeView = null;
        this.mAccountNameTextView = null;
    }

    @Override
    protected void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        this.loginManager = LoginManager.getInstance();
        this.subscriptions = new CompositeSubscription();
        this.setContentView(R.layout.deprecated_activity_account);
        // Binding has to come before the toolbar and views below are touched, or they are still
        // null.
        ButterKnife.bind(this);
        this.mToolbar.setTitle("會員專區");
        this.setSupportActionBar(this.mToolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeButtonEnabled(true);
        }
        // This has to run before the request, because the request body reads the member id from
        // the accountDataVO set here.
        this.refreshAccountInfo();
        if (DefaultApp.isNetworkAvailable()) {
            // Sends a JSON body such as {"memberId":"123"} for member id 123; the work runs on the
            // io scheduler and results arrive on the main thread, so onCompleted may touch views.
            this.subscriptions.add(GetInfoObservable.defer((short) 1, AppConfig.getUserUpdateDataURL(), RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.format(Locale.getDefault(), "{\"memberId\":\"%s\"}", this.accountDataVO.getMemberId()))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                // Keeps the last string from onNext; only that one is parsed once the stream
                // completes.
                private String response;

                public void onCompleted() {
                    if (!TextUtils.isEmpty(this.response)) {
                        final UserUpdateDataVO vo = new Gson().fromJson(this.response, UserUpdateDataVO.class);
                        if (vo != null && vo.getData() != null) {
                            // Codes 2000101 and 2000102 count as success: the data is saved first,
                            // then the avatar and name are redrawn from the saved copy. 4030301,
                            // 503 and any other code change nothing.
                            switch (vo.getCode()) {
                                case "2000101":
                                case "2000102":
                                    AccountActivity.this.loginManager.saveLoginInfo(vo.getData());
                                    final String mark = AccountActivity.this.loginManager.getAccountDataVO().getMark();
                                    // An empty string is passed rather than null when the account
                                    // has no avatar mark.
                                    AccountActivity.this.mSimpleDraweeView.setImageURI(TextUtils.isEmpty(mark) ? "" : mark);
                                    AccountActivity.this.mAccountNameTextView.setText(AccountActivity.this.loginManager.getAccountDataVO().getRealname());
                                    break;
                                case "4030301":
                                case "503":
                                    break;
                            }
                        }
                    }
                }

                // Errors are dropped, so the screen keeps showing the locally stored info.
                public void onError(final Throwable t) {
                }

                public void onNext(final Object o) {
                    this.response = (String) o;
                }
            }));
        }
    }

    protected void onDestroy() {
        // Clearing unsubscribes the pending request, so a late response does not reach the views
        // of a destroyed activity.
        this.subscriptions.clear();
        super.onDestroy();
    }

    public void finish() {
        super.finish();
        // Adds a fade-out as this screen closes, with no enter animation for the screen behind it.
        this.overridePendingTransition(0, android.R.anim.fade_out);
    }

    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // 677 comes back from the edit screen and 5566 from the photo screen; only an OK result
        // reloads the display.
        switch (requestCode) {
            // Result from AccountEditActivity, started with 677.
            case 677: {
                if (resultCode == RESULT_OK) {
                    this.refreshAccountInfo();
                    this.accountDataVO = this.loginManager.getAccountDataVO();
                    final String mark = this.accountDataVO.getMark();
                    this.mSimpleDraweeView.setImageURI(TextUtils.isEmpty(mark) ? "" : mark);
                }
                break;
            }
            // Every branch of this case returns on its own, so it never falls into the default
            // case or the shared super call below.
            case 5566: {
                switch (resultCode) {
                    default: {
                        super.onActivityResult(requestCode, resultCode, intent);
                        return;
                    }
                    case RESULT_CANCELED: {
                        // With no intent there is no message, and the method returns without
                        // calling super.
                        if (intent == null) {
                            return;
                        }
                        // The photo screen reports failures through this extra; a missing or empty
                        // message shows no dialog.
                        final String errorMessage = intent.getStringExtra("BUNDLE_STRING_ERROR_MESSAGE");
                        if (!TextUtils.isEmpty(errorMessage)) {
                            this.showErrorDialog(errorMessage);
                        }
                        super.onActivityResult(requestCode, resultCode, intent);
                        return;
                    }
                    case RESULT_OK: {
                        this.refreshAccountInfo();
                        this.accountDataVO = this.loginManager.getAccountDataVO();
                        final String mark = this.accountDataVO.getMark();
                        this.mSimpleDraweeView.setImageURI(TextUtils.isEmpty(mark) ? "" : mark);
                        super.onActivityResult(requestCode, resultCode, intent);
                        return;
                    }
                }
            }
            default: {
                break;
            }
        }
        // Reached for 677 and for unknown request codes.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // There is no return here, so after onBackPressed control falls into the default case
            // and super is called as well.
            case android.R.id.home: {
                this.onBackPressed();
            }
            default: {
                return super.onOptionsItemSelected(menuItem);
            }
        }
    }

    @OnClick({R.id.account_simpleDraweeView})
    public void setAccountImageView() {
        // 5566 routes the result to the photo branch of onActivityResult; the zero animations make
        // the switch instant.
        this.startActivityForResult(new Intent(this, PhotoActivity.class), 5566);
        this.overridePendingTransition(0, 0);
    }

    @OnClick({R.id.modify_textView})
    public void setModifyAccountTextView() {
        // 677 routes the result to the edit branch of onActivityResult, which reloads the avatar
        // after an OK.
        this.startActivityForResult(new Intent(this, AccountEditActivity.class), 677);
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick({R.id.logout_button})
    public void setLogoutButton() {
        // Logs out through the shared LoginManager, then closes with the fade-out from finish.
        LoginManager.getInstance().logout();
        this.finish();
    }

    /**
     * Reloads the account from LoginManager into the avatar and name, then decides whether the
     * password link is shown.
     */
    private void refreshAccountInfo() {
        this.accountDataVO = this.loginManager.getAccountDataVO();
        final String mark = this.accountDataVO.getMark();
        this.mSimpleDraweeView.setImageURI(TextUtils.isEmpty(mark) ? "" : mark);
        this.mAccountNameTextView.setText(this.accountDataVO.getRealname());
        // Looked up by id because it is not a bound field.
        final TextView textView = (TextView) this.findViewById(R.id.password_change_textView);
        // Accounts registered through a third party have no password to change
        if (!TextUtils.isEmpty(this.accountDataVO.getReg3rd()) && (this.accountDataVO.getReg3rd().equalsIgnoreCase("FB") || this.accountDataVO.getReg3rd().equalsIgnoreCase("GPLS"))) {
            // The match ignores case, so "fb" or "gpls" also hide the link.
            textView.setVisibility(View.GONE);
        }
        else {
            textView.setVisibility(View.VISIBLE);
            // Each refresh sets a new listener, replacing the earlier one.
            textView.setOnClickListener(new OpenModifyPasswordListener(this));
        }
    }

}
