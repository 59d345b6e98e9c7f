/*
 * Collects profile details for a newly signed-in account. It reads name, uid, mail and credential
 * strings from the fragment arguments and pre-fills the name and email inputs. It also wires the
 * invoice-type and city spinners, the terms text and two action cards to listener objects that
 * receive this fragment and work through its public fields. The profile-completed flag is cleared
 * on creation. On destroy, if neither the stored temporary email nor the stored temporary password
 * reads FINISH, the current user of the Firebase app named auth is deleted.
 */
package cc.calraria.ct.activity.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.activities.LoginActivity;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class AccountInfoFragment extends Fragment {
    public boolean agreed = false;
    public CheckBox agreeCheckBox;
    public EditText nameInput, phoneInput, emailInput;
    public MaterialCardView firstCard, secondCard;
    public Spinner citySpinner, districtSpinner, typeSpinner;
    /**
     * Only providerId has an initializer; onCreateView replaces its empty default with the result
     * of getLoginType.
     */
    public String userName, userUid, userMail, authCredential, providerId = "";
    public String gender, birthDate, phoneNumber, address;
    /**
     * Raw map whose key set, in insertion order, supplies the city spinner entries.
     */
    public LinkedHashMap cityDistrictMap;
    public TextView termsText, forgotText;
    public SharedViewModel sharedViewModel;
    public LoginActivity loginActivity;

    public static AccountInfoFragment newInstance() {
        AccountInfoFragment fragment = new AccountInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // Runs on every creation, including recreation after a configuration change, so the flag
        // is false whenever this screen is built.
        MyApp.encryptStorageHelper.saveBool("isProfileCompleted", false);
        // newInstance always attaches a Bundle, so this branch runs for that path; any missing key
        // falls back to an empty string.
        if (getArguments() != null) {
            userName = getArguments().getString("name", "");
            userUid = getArguments().getString("uid", "");
            userMail = getArguments().getString("mail", "");
            authCredential = getArguments().getString("authCredential", "");
            Log.i("AccountInfoFragment", "name = " + userName);
            Log.i("AccountInfoFragment", "uid = " + userUid);
            Log.i("AccountInfoFragment", "mail = " + userMail);
            Log.i("AccountInfoFragment", "provider = " + authCredential);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle saved) {
        //Inflate the XML/编译XML成view树
        View view = inflater.inflate(R.layout.fragment_account_info, container, false);

        //XML的View宣告
        termsText = view.findViewById(R.id.termsText);
        agreeCheckBox = view.findViewById(R.id.agreeCheckBox);
        firstCard = view.findViewById(R.id.layout_login_register);
        secondCard = view.findViewById(R.id.layout_login_forgot_password);
        citySpinner = view.findViewById(R.id.citySpinner);
        districtSpinner = view.findViewById(R.id.districtSpinner);
        typeSpinner = view.findViewById(R.id.typeSpinner);
        nameInput = view.findViewById(R.id.nameInput);
        emailInput = view.findViewById(R.id.emailInput);
        phoneInput = view.findViewById(R.id.phoneInput);
        forgotText = view.findViewById(R.id.text_forgot_password);

        firstCard.setCardBackgroundColor(requireContext().getColor(R.color.blue_color_6a93fd));

        // The cast requires the host context to be a LoginActivity; any other host throws
        // ClassCastException here.
        loginActivity = (LoginActivity) requireContext();
        // Scoped to the activity, so every fragment of the same activity gets the same
        // SharedViewModel instance.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        cityDistrictMap = EditHelper.getCityDistrictMap();

        //初始化資料
        String[] types = requireContext().getResources().getStringArray(R.array.tax_id_type);//發票類型

        //設置 Spinner
        ArraySpinnerAdapter typeAdapter = new ArraySpinnerAdapter(AccountInfoFragment.this, requireContext(), types);
        typeSpinner.setAdapter(typeAdapter);
        // The second argument tells the shared listener class which spinner fired: 0 for the type
        // spinner, 1 for the city spinner.
        typeSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 0));

        ListSpinnerAdapter cityAdapter = new ListSpinnerAdapter(AccountInfoFragment.this, requireContext(), new ArrayList<>(cityDistrictMap.keySet()));
        citySpinner.setAdapter(cityAdapter);
        citySpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 1));

        // Without LinkMovementMethod the TextView does not forward taps to the ClickableSpan
        // objects set below.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        String fullText = getString(R.string.read_and_agree_Legislation);
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
        ClickableSpan spanPrivacy = new TermsClickableSpan(this, 0);
        // The spans use fixed character offsets 1–5 and 9–13 of the string resource. If the text
        // is edited these ranges must move with it, and setSpan throws if the string is shorter
        // than 13 characters.
        spannable.setSpan(spanPrivacy, 1, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan spanTos = new TermsClickableSpan(this, 1);
        spannable.setSpan(spanTos, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsText.setText(spannable);
        agreeCheckBox.setOnCheckedChangeListener(new AgreeCheckedChangeListener(this));

        // With no name from the arguments, the field shows a two-colour HTML hint; otherwise the
        // name is placed directly in the input.
        if (TextUtils.isEmpty(userName)) {
            nameInput.setHint(Html.fromHtml("<font color='#5a718a'>" + "請輸入暱稱" + 
                    "</font> " + "<font color='#ff2d2d'>" + "(必填)" + "</font>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            nameInput.setText(userName);
        }

        // TextUtils.isEmpty also treats null as empty, so a null mail becomes an empty field
        // rather than the text "null".
        emailInput.setText((TextUtils.isEmpty(userMail)) ? "" : userMail);

        nameInput.addTextChangedListener(new InputTextWatcher(this, 2));

        firstCard.setOnClickListener(new AccountInfoClickListener(this, 0));
        secondCard.setOnClickListener(new AccountInfoClickListener(this, 1));
        forgotText.setOnClickListener(new FragmentClickListener(this, 2));

        // Must run after sharedViewModel is assigned above, because getLoginType reads the auth
        // value from it.
        providerId = getLoginType();
        for (int i = 0; i < 10; i++) {
            Log.e("AccountInfoFragment", " providerId =  " + providerId);
        }

        return view;
    }

    //取得目前使用者的登入方式
    private String getLoginType() {
        // Stays empty when there is no user, when no provider matches the three known IDs, or when
        // any exception is caught.
        String loginType = "";
        try {
            // A null LiveData value throws NullPointerException, which the catch below turns into
            // an empty result.
            FirebaseUser currentUser = ((FirebaseAuth) sharedViewModel.getAuth().getValue()).getCurrentUser();
            if (currentUser != null) {
                // Each break only leaves the switch, so every provider entry is visited and a
                // later match overwrites an earlier one. For example, entries [password,
                // google.com] return "google.com".
                for (UserInfo info : currentUser.getProviderData()) {
                    switch (info.getProviderId()) {
                        case "password":
                            System.out.println("Email/Password 登录");
                            loginType = "password";
                            break;
                        case "google.com":
                            System.out.println("Google 登录");
                            loginType = "google.com";
                            break;
                        case "yahoo.com":
                            System.out.println("yahoo 登录");
                            loginType = "yahoo.com";
                            break;
                        default:
                            System.out.println("其他登录方式: " + info.getProviderId());
                            break;
                    }
                }
            } else {
                System.out.println("当前没有用户登录");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loginType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String email = MyApp.encryptStorageHelper.getData("tempEmail");
        String pass = MyApp.encryptStorageHelper.getData("tempPassword");
        // Deletion runs only when neither stored value equals FINISH; one of them being FINISH is
        // enough to keep the user.
        if (!email.equals("FINISH") && !pass.equals("FINISH")) {
            // Uses the named auth FirebaseApp directly rather than the ViewModel, and the delete
            // call completes asynchronously through the listener.
            FirebaseUser use = FirebaseAuth.getInstance(FirebaseApp.getInstance("auth")).getCurrentUser();
            Log.e("AccountInfoFragment", "user " + (use == null));
            if (use != null) {
                use.delete().addOnCompleteListener(new UserDeleteCompleteListener(this, 0));
            }
        }
    }
}
