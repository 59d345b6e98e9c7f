/*
 * onCreate fills the form from the stored account data and attaches the listeners. handleEditClick
 * checks the name, builds a JSON body from every field and posts it through GetInfoObservable: the
 * request runs on the io scheduler and the answer is handled on the main thread. The subscriber
 * keeps the last emitted string and only parses it at completion, then either stores the new data
 * and confirms, or shows an error dialog. Each request is added to the CompositeSubscription so
 * that onDestroy can cancel one that is still running.
 */
package cc.calraria.ct.activity.activity;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.VO2.Login.AccountDataVO;
import cc.calraria.ct.activity.VO2.Login.UserUpdateDataVO;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Locale;

import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Edits the member data for AccountActivity (request 677): name, e-mail, phone, address, zip code,
 * gender and birthday, sent to member/updatedata. After a stored update a dialog confirms it and
 * closing the dialog ends the screen with RESULT_OK; the cancel button ends it without a result.
 */
@Deprecated
public class AccountEditActivity extends BaseActivity {

    /**
     * clear() unsubscribes every held request but leaves the container usable, unlike
     * unsubscribe().
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_edit);

        // Without stored account data every field stays as the layout defines it; otherwise only
        // the avatar, name and e-mail are filled from it.
        AccountDataVO accountDataVO = LoginManager.getInstance().getAccountDataVO();
        if (accountDataVO != null) {
            String mark = accountDataVO.getMark();
            ((SimpleDraweeView) findViewById(R.id.accountEdit_accountImageView)).setImageURI(TextUtils.isEmpty(mark) ? "" : mark);
            ((EditText) findViewById(R.id.accountEdit_nameEditText)).setText(accountDataVO.getRealname());
            ((EditText) findViewById(R.id.accountEdit_emailEditText)).setText(accountDataVO.getAccount());
        }

        TextView birthTextView = (TextView) findViewById(R.id.accountEdit_birthTextView);
        birthTextView.setOnClickListener(new AccountBirthdayClickListener(this, birthTextView));
        findViewById(R.id.accountEdit_modifyButton).setOnClickListener(new AccountEditClickListener(this));
        findViewById(R.id.accountEdit_cancelButton).setOnClickListener(new AccountEditCloseListener(this));
    }

    @Override
    protected void onDestroy() {
        // Cancels an update that is still running, so its callbacks do not touch views of a
        // destroyed screen.
        subscriptions.clear();
        super.onDestroy();
    }

    /**
     * The month comes zero-based from the date picker and is shown one-based, e.g. 2000/01/15.
     */
    static void setDateText(TextView textView, int year, int month, int dayOfMonth) {
        // %04d pads the year: for example, year 987, month 11 and day 3 give 0987/12/03.
        textView.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", year, month + 1, dayOfMonth));
    }

    final void handleEditClick() {
        hideKeyboard();
        String name = textOf(R.id.accountEdit_nameEditText);
        TextInputLayout nameLayout = (TextInputLayout) findViewById(R.id.accountEdit_nameTextInputLayout);
        // A name that is empty after trimming shows the error and stops; a filled name clears any
        // earlier error.
        nameLayout.setErrorEnabled(TextUtils.isEmpty(name));
        nameLayout.setError(TextUtils.isEmpty(name) ? "請輸入姓名" : "");
        if (TextUtils.isEmpty(name)) {
            return;
        }

        // Every field is sent, even an empty one.
        JsonObject body = new JsonObject();
        body.addProperty("memberId", LoginManager.getInstance().getMemberId());
        body.addProperty("realname", name);
        body.addProperty("email", textOf(R.id.accountEdit_emailEditText));
        body.addProperty("phone", textOf(R.id.accountEdit_phoneEditText));
        body.addProperty("address", textOf(R.id.accountEdit_addressEditText));
        body.addProperty("zipcode", textOf(R.id.accountEdit_zipCodeEditText));
        // Gender is "M" or "F", or "" when neither button is checked.
        body.addProperty("gender", ((RadioButton) findViewById(R.id.accountEdit_manRadioButton)).isChecked() ? "M"
                : ((RadioButton) findViewById(R.id.accountEdit_womanRadioButton)).isChecked() ? "F" : "");
        // Sends the birthday exactly as displayed, for example "2000/01/15", or whatever text the
        // view holds if no date was picked.
        body.addProperty("birthday", ((TextView) findViewById(R.id.accountEdit_birthTextView)).getText().toString());

        // Both onCompleted and onError hide this dialog, so it never stays on screen after the
        // request ends.
        showLoadingDialog();
        subscriptions.add(GetInfoObservable.defer((short) 1, AppConfig.getUserUpdateDataURL(), RequestBody.create(GetInfoObservable.CONTENTTYPE, body.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    // Stays null if nothing is emitted, and onCompleted then treats the update as
                    // failed.
                    private String response;

                    @Override
                    public void onNext(Object o) {
                        // Assumes the observable emits strings; a later value replaces an earlier
                        // one.
                        response = (String) o;
                    }

                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                        // A null or empty response gives no VO, which leads to the error dialog.
                        UserUpdateDataVO vo = TextUtils.isEmpty(response) ? null : new Gson().fromJson(response, UserUpdateDataVO.class);
                        // Success needs both the data and one of the two codes; for example, code
                        // 2000101 with null data still shows the error.
                        if (vo != null && vo.getData() != null && ("2000101".equals(vo.getCode()) || "2000102".equals(vo.getCode()))) {
                            // The new data is stored before the dialog shows, so it is kept even
                            // if the user leaves without tapping OK.
                            LoginManager.getInstance().saveLoginInfo(vo.getData());
                            new AlertDialog.Builder(AccountEditActivity.this, R.style.AlertDialogStyle)
                                    .setMessage("會員資料已更新")
                                    .setNegativeButton("OK", new AccountEditOkListener(AccountEditActivity.this))
                                    .setOnCancelListener(new AccountEditCancelListener(AccountEditActivity.this))
                                    .show();
                        } else {
                            showErrorDialog("系統發生錯誤，請重新操作");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onError, Rx does not call onCompleted, so the dialog has to be
                        // hidden here as well.
                        hideLoadingDialog();
                        showErrorDialog("系統發生錯誤，請重新操作");
                    }
                }));
    }

    private String textOf(int id) {
        // Trimming means a field holding only spaces counts as empty.
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
