/*
 * Shows a password-change form in either a mail or a mobile variant, chosen by the loginMethod
 * argument. The enabled state of the submit card follows the new-password and confirm inputs. Both
 * variants reuse the same child IDs, so each input is looked up inside its own container view. The
 * mail variant takes the email from the shared Firebase user, and the mobile variant takes the
 * phone from the stored member data; both fields are made read-only. The toggle icons, the card
 * and the text watchers are helper objects that receive this fragment and use its public fields.
 */
package cc.calraria.ct.activity.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cc.calraria.ct.activity.Observable.LogHelper;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.activities.LoginActivity;
import cc.calraria.ct.activity.fragments.VO.MemberVO;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class ChangePasswordFragment extends Fragment {
    public View phoneLayout, mailLayout;
    public EditText phoneInput, mailEmailInput;
    public EditText phoneNewPasswordInput, phoneConfirmInput;
    public EditText mailNewPasswordInput, mailConfirmInput;
    public ImageView phoneToggleIcon, mailToggleIcon;
    public MaterialCardView cardView;
    public String loginMethod = "", providerPhone = "";
    public LoginActivity loginActivity;
    public SharedViewModel sharedViewModel;
    public boolean hasError = false;

    public ChangePasswordFragment() {
        //预设构造函数
    }

    //新建 Fragment 实例
    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        new Bundle();
        return fragment;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // newInstance sets no arguments, so loginMethod keeps its empty default unless a caller
        // attaches a Bundle itself.
        if (getArguments() != null) {
            loginMethod = getArguments().getString("loginMethod", "");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle saved) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);

        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        loginActivity = (LoginActivity) requireActivity();

        mailLayout = view.findViewById(R.id.layout_change_password_mail);
        phoneLayout = view.findViewById(R.id.layout_change_password_phone);
        cardView = view.findViewById(R.id.layout_change_password_card);
        // The lookups are scoped to each container because both layouts use the same child IDs;
        // view.findViewById would return only the first match.
        mailEmailInput = mailLayout.findViewById(R.id.emailInput);
        mailNewPasswordInput = mailLayout.findViewById(R.id.edit_text_new_password);
        mailConfirmInput = mailLayout.findViewById(R.id.edit_text_confirm);
        mailToggleIcon = mailLayout.findViewById(R.id.passwordToggle);

        phoneInput = phoneLayout.findViewById(R.id.edit_text_phone);
        phoneNewPasswordInput = phoneLayout.findViewById(R.id.edit_text_new_password);
        phoneConfirmInput = phoneLayout.findViewById(R.id.edit_text_confirm);
        // The phone inputs get watcher mode 0, while the mail inputs below share a single mode-1
        // watcher.
        phoneNewPasswordInput.addTextChangedListener(new InputTextWatcher(this, 0));
        phoneConfirmInput.addTextChangedListener(new InputTextWatcher(this, 0));
        phoneToggleIcon = phoneLayout.findViewById(R.id.passwordToggle);

        // An empty or unrecognised loginMethod leaves both layouts at their XML visibility.
        if (!TextUtils.isEmpty(loginMethod)) {
            if (loginMethod.equals("layout_login_via_mail")) {
                mailLayout.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.GONE);
                try {
                    // With no current user, getEmail throws NullPointerException, which is caught;
                    // the email field then stays empty and editable.
                    FirebaseUser currentUser = ((FirebaseAuth) sharedViewModel.getAuth().getValue()).getCurrentUser();
                    mailEmailInput.setText(currentUser.getEmail());
                    mailEmailInput.setEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (loginMethod.equals("layout_login_via_mobile")) {
                mailLayout.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.VISIBLE);
            }
        }

        try {
            providerPhone = ((MemberVO) sharedViewModel.getMemberData().getValue()).getProviderPhone();
            if (providerPhone == null) {
                providerPhone = "";
            } else if (providerPhone.contains("+")) {
                providerPhone = providerPhone.replace("+886", "0");
            }
            phoneInput.setText(providerPhone);
            // Disabled even when the value is empty, so the phone cannot be typed in on this
            // screen.
            phoneInput.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mailToggleIcon.setOnClickListener(new PasswordToggleClickListener(this, 0));
        phoneToggleIcon.setOnClickListener(new PasswordToggleClickListener(this, 1));
        cardView.setOnClickListener(new ChangePasswordClickListener(ChangePasswordFragment.this));

        //添加 TextWatcher
        TextWatcher textWatcher = new InputTextWatcher(this, 1);
        mailNewPasswordInput.addTextChangedListener(textWatcher);
        mailConfirmInput.addTextChangedListener(textWatcher);

        // Every value other than the mail method, including an empty one, sets up the phone form
        // state.
        if (loginMethod.equals("layout_login_via_mail")) {
            updateMailFormState();//更新表单状态
        } else {
            updatePhoneFormState();//更新表单状态
        }

        return view;
    }

    /**
     * Chooses runnable mode 0 when LogHelper.checkInput is false for both inputs and mode 1
     * otherwise. The work is posted to the UI thread, and requireActivity throws if the fragment
     * is detached.
     */
    public final void updateMailFormState() {
        if (!LogHelper.checkInput(mailNewPasswordInput) && !LogHelper.checkInput(mailConfirmInput)) {
            requireActivity().runOnUiThread(new FormStateRunnable(this, 0));
        } else {
            requireActivity().runOnUiThread(new FormStateRunnable(this, 1));
        }
    }

    /**
     * Same rule as the mail check, applied to the phone inputs, with runnable modes 2 and 3.
     */
    public final void updatePhoneFormState() {
        if (!LogHelper.checkInput(phoneNewPasswordInput) && !LogHelper.checkInput(phoneConfirmInput)) {
            requireActivity().runOnUiThread(new FormStateRunnable(this, 2));
        } else {
            requireActivity().runOnUiThread(new FormStateRunnable(this, 3));
        }
    }
}
