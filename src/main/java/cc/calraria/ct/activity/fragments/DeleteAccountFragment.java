/*
 * Confirms account deletion. On creation it reads the current user of the Firebase app named auth,
 * records the uid and picks an account label. The label is the Taiwan-formatted phone number when
 * no Google, Yahoo or password provider is linked, and the account email otherwise. The view then
 * builds the deletion URL from LoginConstant.API and the uid, shows the label in a warning
 * message, and starts CloseLayoutRunnable in the background. Both cards go to click listeners that
 * receive this fragment.
 */
package cc.calraria.ct.activity.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cc.calraria.ct.activity.Observable.LogHelper;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.activities.LoginActivity;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserInfo;

import java.util.concurrent.CompletableFuture;

public class DeleteAccountFragment extends Fragment {
    public TextView messageText;
    public MaterialCardView firstCard, secondCard;
    public String accountLabel, providerLabel, userUid, deleteUrl;
    public LoginActivity loginActivity;
    public SharedViewModel sharedViewModel;

    public static DeleteAccountFragment newInstance() {
        DeleteAccountFragment fragment = new DeleteAccountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        if (getArguments() != null) {
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("auth"));
            // There is no null check, so a missing signed-in user throws here; the try below does
            // not cover this line.
            userUid = firebaseAuth.getCurrentUser().getUid();

            boolean hasGoogle = false;
            boolean hasYahoo = false;
            boolean hasPhone = false;
            String phoneNumber = "";

            //檢查使用者的登入方式
            try {
                for (UserInfo profile : firebaseAuth.getCurrentUser().getProviderData()) {
                    //登入方式
                    String providerId = profile.getProviderId();
                    switch (providerId) {
                        case "google.com":
                            hasGoogle = true;
                            break;
                        case "yahoo.com":
                            hasYahoo = true;
                            break;
                        // The password provider sets the flag named hasPhone, which routes such
                        // accounts to the email label below.
                        case "password":
                            hasPhone = true;
                            break;
                        case "phone":
                            // A phone entry only supplies the number; if several appear, the last
                            // non-null one wins.
                            if (profile.getPhoneNumber() != null) {
                                phoneNumber = profile.getPhoneNumber();  // 取得手機號碼
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                LogHelper.logError(e, LogHelper.buildMessage("getMail = ", e), "getMail", e);
            }

            // 判斷登入方式
            if (!hasGoogle && !hasYahoo && !hasPhone) {  // 使用手機登入
                // phoneNumber is still empty when no phone provider was found, and that empty
                // value is what gets converted.
                accountLabel = EditHelper.convertTaiwanPhoneNumber(phoneNumber);  // 轉換手機號碼格式
            } else {  // 使用 Email 登入
                String showEmail = firebaseAuth.getCurrentUser().getEmail();
                accountLabel = showEmail;
            }

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle saved) {
        View view = inflater.inflate(R.layout.fragment_delete_account, container, false);

        //XML的View宣告
        messageText = view.findViewById(R.id.delete_account_message);
        firstCard = view.findViewById(R.id.layout_delete_account_card_1);
        secondCard = view.findViewById(R.id.layout_delete_account_card_2);

        loginActivity = (LoginActivity) requireActivity();
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        // userUid comes from onCreate, which fills it only when arguments exist; newInstance
        // always provides them.
        deleteUrl = LoginConstant.API + "/api/app/user/s3j7z66d/" + userUid;
        Log.e("FirebaseApp", "解碼_url = " + deleteUrl);

        messageText.setText("您的會員帳號：" + " " + accountLabel + " \n" + "提醒您，帳號刪除後無法復原。" + "\n" + "您的會員資格以及相關權益將立即停止。");

        // Adds 10 pixels of extra spacing and a 1.2 multiplier to each line of the message.
        messageText.setLineSpacing(10, 1.2f);
        // runAsync without an executor runs on ForkJoinPool.commonPool, not on the UI thread.
        CompletableFuture.runAsync(new CloseLayoutRunnable(DeleteAccountFragment.this, 3));

        firstCard.setOnClickListener(new DeleteAccountClickListener(this, 0));
        secondCard.setOnClickListener(new DeleteAccountClickListener(this, 1));

        return view;
    }
}
