/*
 * Drives a member sign-up form. Four text fields are validated live as the user types, and all of
 * them are checked again together when the register button is pressed. A JSON body is posted only
 * when every field passes and both passwords match; the call runs on an I/O thread and its reply
 * is handled on the main thread. The server's response code selects which dialog to show, and on
 * success the screen closes with a fade-out. The register button's enabled state follows the
 * policy checkbox.
 */
package cc.calraria.ct.activity.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.Login.LoginVO;
import cc.calraria.ct.activity.VO2.Login.RegisterInputVO;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class RegisterActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle("註冊會員");
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		getSupportActionBar().setHomeButtonEnabled(true);

		EditText inputName = (EditText) findViewById(R.id.input_name);
		inputName.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			// Re-reads the field by id instead of using s. An empty or whitespace-only name turns
			// the error on, and any non-empty name clears it.
			public void afterTextChanged(Editable s) {
				boolean validate;
				TextInputLayout textInputLayout = (TextInputLayout) findViewById(R.id.input_layout_name);
				String name = ((EditText) findViewById(R.id.input_name)).getText().toString().trim();
				validate = !TextUtils.isEmpty(name);
				textInputLayout.setErrorEnabled(!validate);
				textInputLayout.setError(validate ? "" : "請輸入名稱");
			}
		});

		EditText inputEmail = (EditText) findViewById(R.id.input_email);
		inputEmail.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				boolean validate;
				TextInputLayout textInputLayout = (TextInputLayout) findViewById(R.id.input_layout_email);
				String name = ((EditText) findViewById(R.id.input_email)).getText().toString().trim();
				// Valid means non-empty after trimming and matching Android's email pattern; for
				// example "a@b" has no dot in the domain, fails the pattern, and shows the format
				// error.
				validate = !(TextUtils.isEmpty(name) || !Patterns.EMAIL_ADDRESS.matcher(name).matches());
				textInputLayout.setErrorEnabled(!validate);
				textInputLayout.setError(validate ? "" : "請輸入有效的Email格式");
			}
		});

		EditText inputPassword = (EditText) findViewById(R.id.input_password);
		inputPassword.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				boolean validate;
				boolean matchLength;
				TextInputLayout textInputLayout = (TextInputLayout) findViewById(R.id.input_layout_password);
				String password = ((EditText) findViewById(R.id.input_password)).getText().toString().trim();
				// Two-stage check: first emptiness, then, only for non-empty text, the length rule
				// overwrites the error state. For example "abc" is non-empty, but 3 < 6, so the
				// length error shows; 6 to 12 characters clear it.
				validate = !TextUtils.isEmpty(password);
				textInputLayout.setErrorEnabled(!validate);
				textInputLayout.setError(validate ? "" : "請輸入密碼");
				if (validate) {
					matchLength = ((password.length() >= 6) && (password.length() <= 12));
					textInputLayout.setErrorEnabled(!matchLength);
					textInputLayout.setError(matchLength ? "" : "密碼必須6~12位數");
				}
			}
		});

		EditText inputConfirmPassword = (EditText) findViewById(R.id.input_confirm_password);
		inputConfirmPassword.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				boolean validate;
				TextInputLayout textInputLayout = (TextInputLayout) findViewById(R.id.input_layout_confirm_password);
				String confirmPassword = ((EditText) findViewById(R.id.input_confirm_password)).getText().toString().trim();
				// Only presence is checked here; whether it matches the password is decided on
				// submit.
				validate = !TextUtils.isEmpty(confirmPassword);
				textInputLayout.setErrorEnabled(!validate);
				textInputLayout.setError(validate ? "" : "請輸入確認密碼");
			}
		});

		findViewById(R.id.policy).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(RegisterActivity.this, PolicyActivity.class));
			}
		});

		final Button button = (Button) findViewById(R.id.register_button);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				hideKeyboard();
				// Every field is checked even after an earlier one fails, so all error messages
				// appear at once instead of one per tap.
				boolean validateName;
				boolean validateEmail;
				boolean validatePassword;
				boolean validateConfirmPassword;
				// validate name
				{
					TextInputLayout textInputLayout = (TextInputLayout) findViewById(R.id.input_layout_name);
					String name = ((EditText) findViewById(R.id.input_name)).getText().toString().trim();
					validateName = !TextUtils.isEmpty(name);
					textInputLayout.setErrorEnabled(!validateName);
					textInputLayout.setError(validateName ? "" : "請輸入名稱");
				}
				// validate email
				{
					TextInputLayout textInputLayout = (TextInputLayout) findViewById(R.id.input_layout_email);
					String name = ((EditText) findViewById(R.id.input_email)).getText().toString().trim();
					validateEmail = !(TextUtils.isEmpty(name) || !Patterns.EMAIL_ADDRESS.matcher(name).matches());
					textInputLayout.setErrorEnabled(!validateEmail);
					textInputLayout.setError(validateEmail ? "" : "請輸入有效的Email格式");
				}
				// validate password
				{
					TextInputLayout textInputLayout = (TextInputLayout) findViewById(R.id.input_layout_password);
					String password = ((EditText) findViewById(R.id.input_password)).getText().toString().trim();
					// actual tracks only non-emptiness. validatePassword is the real result and is
					// forced to false for an empty field, so the final check cannot pass.
					boolean actual = !TextUtils.isEmpty(password);
					textInputLayout.setErrorEnabled(!actual);
					textInputLayout.setError(actual ? "" : "請輸入密碼");
					if (actual) {
						validatePassword = ((password.length() >= 6) && (password.length() <= 12));
						textInputLayout.setErrorEnabled(!validatePassword);
						textInputLayout.setError(validatePassword ? "" : "密碼必須6~12位數");
					} else {
						validatePassword = false;
					}
				}
				// validate confirm password
				{
					TextInputLayout textInputLayout = (TextInputLayout) findViewById(R.id.input_layout_confirm_password);
					String confirmPassword = ((EditText) findViewById(R.id.input_confirm_password)).getText().toString().trim();
					validateConfirmPassword = !TextUtils.isEmpty(confirmPassword);
					textInputLayout.setErrorEnabled(!validateConfirmPassword);
					textInputLayout.setError(validateConfirmPassword ? "" : "請輸入確認密碼");
				}
				if (validateName && validateEmail && validatePassword && validateConfirmPassword) {
					String password = ((EditText) findViewById(R.id.input_password)).getText().toString().trim();
					String confirmPassword = ((EditText) findViewById(R.id.input_confirm_password)).getText().toString().trim();
					// A mismatch is reported in a dialog, not under a field. The comparison uses
					// trimmed text, so "secret1 " and "secret1" count as equal.
					if (!password.equals(confirmPassword)) {
						showErrorDialog("密碼輸入不一致");
					} else {
						// Shown before the request starts and hidden in onCompleted or onError.
						showLoadingDialog();
						EditText name = (EditText) findViewById(R.id.input_name);
						EditText email = (EditText) findViewById(R.id.input_email);
						EditText pwd = (EditText) findViewById(R.id.input_password);
						// The account is the trimmed email, and the confirm field is not sent.
						RegisterInputVO registerInputVo = new RegisterInputVO();
						registerInputVo.setRealname(name.getText().toString().trim());
						registerInputVo.setAccount(email.getText().toString().trim());
						registerInputVo.setPassword(pwd.getText().toString().trim());
						registerInputVo.setBy("app.newsdesk.example");
						// The VO is serialized as the JSON request body. subscribeOn moves the
						// network call to the I/O scheduler, and observeOn delivers results on the
						// main thread so the dialogs below can touch views.
						GetInfoObservable
								.defer((short) 1, AppConfig.getUserRegisterURL(), RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(registerInputVo)))
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(new Subscriber() {
									// Holds the last emitted value, which onCompleted parses; if
									// several items arrive, only the final one counts.
									private String response;

									@Override
									public final void onNext(Object object) {
										response = (String) object;
									}

									@SuppressWarnings("ConstantConditions")
									@Override
									public final void onCompleted() {
										hideLoadingDialog();
										// If parsing yields null, the loader is hidden and no
										// dialog follows.
										LoginVO loginVo = new Gson().fromJson(response, LoginVO.class);
										if (loginVo != null) {
											// Codes are compared as strings. "503" and any unknown
											// code share the generic error message.
											switch (loginVo.getCode()) {
												case "4010201":
													showErrorDialog("您輸入的帳號已經註冊，請至您的信箱驗證郵件後啟用此帳號");
													break;
												case "200":
													// The success dialog closes the activity whether the
													// user taps OK or cancels it, for example with the
													// back key.
													new AlertDialog.Builder(RegisterActivity.this)
															.setTitle(null)
															.setMessage("註冊成功!")
															.setNegativeButton("OK", new DialogInterface.OnClickListener() {
																@Override
																public final void onClick(DialogInterface dialog, int which) {
																	finish();
																}
															})
															.setOnCancelListener(new DialogInterface.OnCancelListener() {
																@Override
																public final void onCancel(DialogInterface dialog) {
																	finish();
																}
															})
															.create()
															.show();
													break;
												case "4030201":
													showErrorDialog("您輸入的帳號已是會員，請重新登入或用其他帳號註冊");
													break;
												case "503":
												default:
													showErrorDialog("系統發生錯誤，請重新操作");
													break;
											}
										}
									}

									@Override
									public final void onError(Throwable throwable) {
										// Any failure hides the loader and shows the generic
										// error. The form stays filled, so the user can retry.
										hideLoadingDialog();
										showErrorDialog("系統發生錯誤，請重新操作");
									}
								});
					}
				}
			}
		});

		((CheckBox) findViewById(R.id.policy_check)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The register button is usable only while the policy box is ticked.
				button.setEnabled(isChecked);
			}
		});

		findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				RegisterActivity.this.finish();
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home: {
				// The up arrow acts like back, and the event still falls through to super
				// afterwards.
				onBackPressed();
				break;
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void finish() {
		super.finish();
		// Applies to every exit path here, including the success dialog and the exit button: no
		// enter animation and a fade-out for this screen.
		overridePendingTransition(0, android.R.anim.fade_out);
	}
}
