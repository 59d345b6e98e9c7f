/*
 * Dialog that shows one of three layouts chosen by the "layout_id" argument: change email,
 * forgotten-password email form, or SMS phone verification. Callers set the mode flags, phone
 * number, verification id and listeners through setters before showing it. In the SMS layout,
 * setupPanel asks Firebase PhoneAuthProvider for a code, with verificationCallback receiving the
 * result. The verify button then turns the code into a credential and chains a phone-number
 * update, a password update and removal of the email provider before restarting the activity. A
 * CodeCountdownTimer drives the resend state, is cancelled when the view is destroyed, and
 * dismissing in forgot-password mode logs the user out.
 */
package cc.calraria.ct.activity.fragments;

import static cc.calraria.ct.activity.activities.LoginActivity.LoginFailPopTitleText;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Observable.LogHelper;
import cc.calraria.ct.activity.activities.LoginActivity;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiLayoutDialogFragment extends DialogFragment {
    public LoginActivity loginActivity;
    public ProgressBar progressBar;
    public LinearLayout forgetPasswordLayout, phoneLoginPasswordLayout;
    public SharedViewModel sharedViewModel;
    public EditText editCode;
    public View verifyPanel, setupPanel;
    public LoginConstant.DialogListener dialogListener;
    public LoginConstant.DialogListenerEmailBind emailBindListener;
    /**
     * Mode flags read in onViewCreated to pick the panel shown in the SMS layout.
     * fromForgetPassword also makes onDismiss log out.
     */
    public boolean fromForgetPassword = false, fromSetPhoneLoginPassword = false; // 是否從忘記密碼進入
    public String phoneNumber;
    public Dialog dialog;
    public CodeCountdownTimer countdownTimer;
    public TextView tv_countdown, tv_title, tv_hint;
    /**
     * Needed to build the SMS credential; the verify button refuses to continue while it is null.
     */
    public String verificationId;
    public VerificationCallback verificationCallback;

    /**
     * countdownFinished is set only by stopCountdown and switches setupPanel from first request to
     * resend. canSubmit mirrors the last result of updateSubmitState.
     */
    public boolean countdownFinished = false, canSubmit = false;

    /**
     * Evaluated when the fragment is constructed. FirebaseApp.getInstance("auth") throws
     * IllegalStateException unless a FirebaseApp with that name has already been initialised.
     */
    public final FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("auth"));

    /**
     * The layout id travels in the arguments Bundle, so it survives re-creation. onCreateView
     * rejects a missing or zero id.
     */
    public static MultiLayoutDialogFragment newInstance(int layoutResId) {
        MultiLayoutDialogFragment fragment = new MultiLayoutDialogFragment();
        Bundle args = new Bundle();
        args.putInt("layout_id", layoutResId);
        fragment.setArguments(args);
        return fragment;
    }

    public String getNumber() {
        return phoneNumber;
    }

    public String getVerificationId() {
        return verificationId;
    }

    /**
     * Links the credential to the current user held by sharedViewModel's auth value. A popup
     * reports whether the account was new, already existed, or could not be linked. Exceptions
     * thrown before the task starts, such as no signed-in user, are only printed.
     */
    public final void linkPhoneCredential(PhoneAuthCredential credential) {
        try {
            sharedViewModel.getAuth().getValue()
                    .getCurrentUser()
                    .linkWithCredential(credential)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            boolean isNewUser = task.getResult().getAdditionalUserInfo().isNewUser();

                            if (isNewUser) {
                                Log.i("SMSVerifyFragment", "MultiLayoutDialogFragment_Account_Create_Success");
                                requireActivity().runOnUiThread(() -> LoginFailPopTitleText("綁定成功"));
                            } else {
                                Log.i("SMSVerifyFragment", "MultiLayoutDialogFragment_Account_Update_Success");
                                requireActivity().runOnUiThread(() -> LoginFailPopTitleText("帳號已存在，已進行綁定"));
                            }
                        } else {
                            Log.i("SMSVerifyFragment", "MultiLayoutDialogFragment_Account_Create_Fail");

                            requireActivity().runOnUiThread(() -> LoginFailPopTitleText("帳號綁定失敗"));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment and passed to every verifyPhoneNumber call, both the first
        // request and any resend.
        verificationCallback = new VerificationCallback(MultiLayoutDialogFragment.this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds a title-less dialog that cannot be closed by touching outside it. The three known
        // layouts also get a transparent window background; any other id returns the bare dialog.
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        loginActivity = (LoginActivity) requireActivity();
        this.dialog = dialog;
        EditHelper.setIsPasswordVisible(true);
        dialog.setCanceledOnTouchOutside(false);
        int layoutResId = getArguments().getInt("layout_id");

        if (layoutResId == R.layout.layout_change_email) {
            dialog.setContentView(inflater.inflate(R.layout.layout_change_email, null));
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        } else if (layoutResId == R.layout.layout_forget_password_email) {
            dialog.setContentView(inflater.inflate(R.layout.layout_forget_password_email, null));
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        } else if (layoutResId == R.layout.layout_sms) {
            dialog.setContentView(inflater.inflate(R.layout.layout_sms, null));
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DialogFragment puts the view returned here into the dialog, so the listeners set in
        // onViewCreated work on this inflation.
        int layoutResId = 0;
        if (getArguments() != null) {
            layoutResId = getArguments().getInt("layout_id");
        }
        if (layoutResId == 0) {
            throw new IllegalArgumentException("Layout ID must be provided");
        }
        View view = inflater.inflate(layoutResId, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the running countdown when the views it updates are destroyed, and clears the
        // reference so a later view starts without a stale timer.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // In forgot-password mode every dismissal, through the close button or otherwise, ends
        // with sharedViewModel.logout().
        if (this.isFromForgetPassword()) {
            sharedViewModel.logout();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
            // Returning false leaves the touch to the child views; the listener only hides the
            // keyboard.
            view.setOnTouchListener((v, event) -> {
                Log.i("LoginFragment", "LinearLayout Click");
                hideKeyboard();
                return false; // 不消費事件
            });

            int layoutResId = getArguments().getInt("layout_id");
            if (layoutResId == R.layout.layout_change_email) {
                ImageView btn_close = view.findViewById(R.id.iv_close);
                CardView btn_change_email = view.findViewById(R.id.card_action3);
                CardView btn_change_email_cancel = view.findViewById(R.id.card_action);
                btn_close.setOnClickListener(v -> {
                    dismiss();
                });
                // Rejects empty input with a popup; any other text is passed unchecked to
                // emailBindListener, which must have been set through setEmailBindListener
                // beforehand.
                btn_change_email.setOnClickListener(v -> {
                    EditText _editEmail = requireView().findViewById(R.id.et_email);

                    if (TextUtils.isEmpty(_editEmail.getText())) {
                        loginActivity.runOnUiThread(() -> LoginFailPopTitleText("電子郵件尚未輸入"));
                        return;
                    }

                    emailBindListener.onItemClickEmailBind(_editEmail.getText().toString());
                });

                btn_change_email_cancel.setOnClickListener(v -> {
                    dismiss();
                });
            } else if (layoutResId == R.layout.layout_forget_password_email) {
                progressBar = view.findViewById(R.id.progress_bar);
                tv_hint = view.findViewById(R.id.tv_hint);
                EditText editMail = view.findViewById(R.id.et_mail);
                EditText editPassword = view.findViewById(R.id.et_password);
                EditText editPasswordAgain = view.findViewById(R.id.et_password_again);
                ImageView iv_clear = view.findViewById(R.id.iv_clear);
                View btnConfirm = view.findViewById(R.id.btn_confirm);
                MaterialCardView button = view.findViewById(R.id.card_submit);
                // One watcher instance listens to all three fields, so an edit in any of them can
                // refresh the submit button.
                SubmitTextWatcher buttonEvent = new SubmitTextWatcher(
                        MultiLayoutDialogFragment.this,
                        editMail,
                        editPassword,
                        editPasswordAgain,
                        button
                );

                editMail.addTextChangedListener(buttonEvent);
                editPassword.addTextChangedListener(buttonEvent);
                editPasswordAgain.addTextChangedListener(buttonEvent);

                // Run once at once so the button colour and canSubmit reflect the fields' initial
                // text before any edit.
                updateSubmitState(editMail, editPassword, editPasswordAgain, button);

                btnConfirm.setOnClickListener(v -> {
                    dismiss();
                });
                iv_clear.setOnClickListener(new ClearClickListener(editPassword, iv_clear, 0));
                // In this layout tv_hint is the control that triggers submission.
                tv_hint.setOnClickListener(new SubmitClickListener(
                        MultiLayoutDialogFragment.this,
                        editMail,
                        editPassword,
                        editPasswordAgain,
                        button
                ));
            } else if (layoutResId == R.layout.layout_sms) {
                tv_title = view.findViewById(R.id.tv_title);
                phoneLoginPasswordLayout = view.findViewById(R.id.ll_phone_login_password);
                verifyPanel = view.findViewById(R.id.ll_verify_phone);
                setupPanel = view.findViewById(R.id.ll_change_user_data);
                forgetPasswordLayout = view.findViewById(R.id.ll_forget_password);
                tv_countdown = view.findViewById(R.id.tv_countdown);

                View btnVerify = view.findViewById(R.id.btn_confirm);
                EditText editPhone = view.findViewById(R.id.et_phone);
                editCode = view.findViewById(R.id.et_code);
                EditText editPassword = view.findViewById(R.id.et_password);
                EditText editPasswordAgain = view.findViewById(R.id.et_password_again);
                ImageView iv_clear = view.findViewById(R.id.iv_clear);
                TextView btnVerifyTextview = view.findViewById(R.id.tv_verify);
                progressBar = view.findViewById(R.id.progress_bar);
                btnVerify.setOnClickListener(v -> {
                    dismiss();
                });
                iv_clear.setOnClickListener(new ClearClickListener(editPassword, iv_clear, 1));

                // Forgot-password mode opens directly on the code-and-new-password panel with the
                // phone prefilled and starts the countdown. Set-login-password mode shows only the
                // password panel.
                if (isFromForgetPassword()) {
                    tv_title.setText(requireContext().getText(R.string.update_password));
                    editPhone.setText(this.phoneNumber);
                    verifyPanel.setVisibility(View.GONE);
                    forgetPasswordLayout.setVisibility(View.VISIBLE);
                    btnVerifyTextview.setText(requireContext().getText(R.string.verify));
                    editCode.requestFocus();
                    countdownTimer = new CodeCountdownTimer(MultiLayoutDialogFragment.this, 1);
                    countdownTimer.start();
                } else if (isFromSetPhoneLoginPassword()) {
                    verifyPanel.setVisibility(View.GONE);
                    phoneLoginPasswordLayout.setVisibility(View.VISIBLE);
                    editPhone.setText(this.phoneNumber);
                    editPassword.requestFocus();
                }

                // If the countdown has finished, this resends: it resets the code panel, restarts
                // the timer and requests a new code for the stored number. Otherwise it builds the
                // number from the input, stops any countdown, shows progress and requests the
                // first code. Both requests time out after 60 seconds.
                setupPanel.setOnClickListener(v -> {
                    if (countdownFinished) {
                        requireActivity().runOnUiThread(() -> {
                            tv_title.setText(requireContext().getText(R.string.update_password));
                            editPhone.setText(this.phoneNumber);
                            verifyPanel.setVisibility(View.GONE);
                            forgetPasswordLayout.setVisibility(View.VISIBLE);
                            editCode.setText("");
                            btnVerifyTextview.setText(requireContext().getText(R.string.verify));
                        });

                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                            countdownTimer = null;
                        }

                        countdownTimer = new CodeCountdownTimer(MultiLayoutDialogFragment.this, 1);
                        countdownTimer.start();

                        PhoneAuthOptions options =
                                PhoneAuthOptions.newBuilder(firebaseAuth)
                                        .setPhoneNumber(this.phoneNumber)       // Phone number to verify
                                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                                        .setActivity(loginActivity)                 // Activity (for callback binding)
                                        .setCallbacks(verificationCallback)        // OnVerificationStateChangedCallbacks
                                        .build();
                        PhoneAuthProvider.verifyPhoneNumber(options);
                    } else {
                        // Only a leading '0' is removed before the country code is prefixed:
                        // "0912345678" becomes "+886912345678", and "912345678" becomes
                        // "+886912345678" too.
                        String numberWithoutZero = editPhone.getText().toString().indexOf('0') == 0 ? editPhone.getText().toString().substring(1) : editPhone.getText().toString();
                        this.phoneNumber = "+886" + numberWithoutZero;
                        // Has no effect when no timer exists yet. If a timer exists, it switches
                        // to the code panel and marks the countdown as finished.
                        stopCountdown();
                        progressBar.setVisibility(View.VISIBLE);

                        PhoneAuthOptions options =
                                PhoneAuthOptions.newBuilder(firebaseAuth)
                                        .setPhoneNumber(this.phoneNumber)       // Phone number to verify
                                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                                        .setActivity(loginActivity)                 // Activity (for callback binding)
                                        .setCallbacks(verificationCallback)        // OnVerificationStateChangedCallbacks
                                        .build();
                        PhoneAuthProvider.verifyPhoneNumber(options);
                    }
                });
                // The countdown label acts as a resend button only after the countdown has
                // finished.
                tv_countdown.setOnClickListener(v -> {
                    if (countdownFinished) {
                        setupPanel.performClick();
                    }
                });
                // Checks run in order: code entered, verification id present, both passwords
                // equal. Then the phone number is updated, the password is set from the repeat
                // field and the email provider is unlinked. Each failure stops the chain with a
                // popup and hides the progress bar.
                btnVerifyTextview.setOnClickListener(v -> {
                    Log.i("LoginFragment", "btn_submit Start");
                    String code = editCode.getText().toString();

                    if (TextUtils.isEmpty(code)) {
                        editCode.setError("驗證碼必須填寫");
                        return;
                    }

                    PhoneAuthCredential credential = this.getVerificationId() != null
                            ? PhoneAuthProvider.getCredential(this.getVerificationId(), code)
                            : null;

                    if (credential == null) {
                        editCode.setError("請先取得驗證碼");
                        return;
                    }

                    // The passwords are compared only after the code checks pass, and the mismatch
                    // error is placed on the repeat field.
                    if (!editPassword.getText().toString().equals(editPasswordAgain.getText().toString())) {
                        editPasswordAgain.setError("兩次密碼不一致");
                        return;
                    }

                    firebaseAuth.getCurrentUser().updatePhoneNumber(credential).addOnCompleteListener(taskPhone -> {
                        if (!taskPhone.isSuccessful()) {
                            Log.d("SMSVerifyFragment", String.valueOf(taskPhone.getException()));
                            progressBar.setVisibility(View.GONE);
                            requireActivity().runOnUiThread(() -> LoginFailPopTitleText(taskPhone.getException() != null ? taskPhone.getException().getMessage() : "驗證碼錯誤"));
                            return;
                        }

                        sharedViewModel.getAuth().getValue().getCurrentUser().updatePassword(editPasswordAgain.getText().toString()).addOnCompleteListener(taskUpdate -> {
                            if (taskUpdate.isSuccessful()) {
                                Log.d("SMSVerifyFragment", "User password updated.");
                                // The completion handler does not inspect taskDelete, so the
                                // success popup, the reload and the activity restart follow any
                                // unlink outcome.
                                firebaseAuth.getCurrentUser().unlink(EmailAuthProvider.PROVIDER_ID).addOnCompleteListener(taskDelete -> {
                                    progressBar.setVisibility(View.GONE);
                                    requireActivity().runOnUiThread(() -> LoginFailPopTitleText("帳號密碼更新成功"));
                                    firebaseAuth.getCurrentUser().reload();
                                    loginActivity.onStart();
                                    loginActivity.recreate();
                                });
                            } else {
                                Log.d("SMSVerifyFragment", taskUpdate.getException().toString());
                                progressBar.setVisibility(View.GONE);
                                requireActivity().runOnUiThread(() -> LoginFailPopTitleText(taskUpdate.getException().getMessage()));
                                loginActivity.onStart();
                                loginActivity.recreate();
                            }

                            // Runs after the password task completes, whether it succeeded or
                            // failed.
                            sharedViewModel.refreshData();
                        });
                    });
                });
            }
        }
    }

    public boolean isFromForgetPassword() {
        return fromForgetPassword;
    }

    public boolean isFromSetPhoneLoginPassword() {
        return fromSetPhoneLoginPassword;
    }

    /**
     * Does nothing when the dialog, its window or a focused view is missing.
     */
    public void hideKeyboard() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            View view = getDialog().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Enables submission only when LogHelper.isEmptyText reports all three fields non-empty. It
     * sets canSubmit and the card colour to match; if any one field is empty, both are reset to
     * the disabled state.
     */
    public final void updateSubmitState(EditText edit_mail, EditText edit_password, EditText edit_password_again, MaterialCardView button) {
        boolean isValidateBoolean = LogHelper.isEmptyText(edit_mail);
        boolean isValidatePasswordBoolean = LogHelper.isEmptyText(edit_password);
        boolean isValidatePasswordAgainBoolean = LogHelper.isEmptyText(edit_password_again);
        boolean b = !isValidateBoolean && !isValidatePasswordBoolean && !isValidatePasswordAgainBoolean;

        Log.i("MemberBindFragment", "@!TextUtils.isEmpty(edit_mail.getText().toString()) = " + !isValidateBoolean);
        Log.i("MemberBindFragment", "@!TextUtils.isEmpty(edit_password.getText().toString()) = " + !isValidatePasswordBoolean);
        Log.i("MemberBindFragment", "@!TextUtils.isEmpty(edit_password_again.getText().toString() = " + !isValidatePasswordAgainBoolean);

        if (b) {
            button.setCardBackgroundColor(getResources().getColor(R.color.disable_blue, null));
            canSubmit = true;
        } else {
            button.setCardBackgroundColor(requireContext().getColor(R.color.white_disble_bg));
            canSubmit = false;
        }

        Log.i("MemberBindFragment", "@b = " + b);
    }

    public void setEmailBindListener(LoginConstant.DialogListenerEmailBind listener) {
        this.emailBindListener = listener;
    }

    public void setFromForgetPassword(boolean isForget) {
        this.fromForgetPassword = isForget;
    }

    public void setFromSetPhoneLoginPassword(boolean isSet) {
        this.fromSetPhoneLoginPassword = isSet;
    }

    public void setListener(LoginConstant.DialogListener listener) {
        this.dialogListener = listener;
    }

    public void setNumber(String number) {
        this.phoneNumber = number;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    /**
     * Does nothing when no timer exists. Otherwise it cancels the timer, shows the code-entry
     * panel, focuses the code field and shows the resent text. The timer reference is kept;
     * onDestroyView or the resend path clear it.
     */
    public void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            verifyPanel.setVisibility(View.GONE);
            forgetPasswordLayout.setVisibility(View.VISIBLE);
            editCode.requestFocus();
            tv_countdown.setText(getString(R.string.code_has_resend));
            countdownFinished = true;
        }
    }

    /**
     * Reads "uid" from the JSON and asks the activity for that user's info, showing a snackbar
     * when the result is true. A missing "uid" key raises JSONException, which is logged; other
     * exceptions go to LogHelper.
     */
    public void updatePasswordToApi(JSONObject responseJSON, String uid) {
        try {
            loginActivity.getUserInfo(responseJSON.getString("uid")).thenAccept(getUserInfoApi -> {
                if (getUserInfoApi) {
                    requireActivity().runOnUiThread(() -> {
                        Snackbar.make(this.getView(), "登入成功", Snackbar.LENGTH_SHORT).show();
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("updatePasswordToApi", "updatePasswordToApi_error_JSONException = " + e.getMessage(), e);
        } catch (Exception e) {
            LogHelper.printAndLogError(e, LogHelper.buildErrorMessage("updatePasswordToApi_error = ", e), "updatePasswordToApi", e);
        }
    }
}
