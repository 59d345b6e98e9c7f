/*
 * Displays the signed-in member's profile and lets the user switch between a profile panel and an
 * email-change panel. The profile data comes from the activity-scoped SharedViewModel and is read
 * once, when the view is created. It is shown as read-only labels that turn into spinners and
 * editors in edit mode. Sex, city and district are picked through spinners, and the district list
 * is rebuilt from cityDistrictMap each time a city is chosen. The birthday comes from a date
 * picker, the email field turns red while its text is not a valid address, and a static helper
 * saves an email-change notice that onViewCreated later shows.
 */
package cc.calraria.ct.activity.fragments;

import static cc.calraria.ct.activity.activities.LoginActivity.LoginFailPopTitleText;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.activities.LoginActivity;
import cc.calraria.ct.activity.fragments.VO.MemberVO;

import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class MemberInfoFragment extends Fragment {
    public TextView tv_sex, tv_city, tv_district, tv_address, tv_birthday, tv_email, tv_birth_day_hint, tv_labelCode, tv_displayName;
    public LinearLayout ll_change_member_info, ll_change_email;
    public MaterialCardView cardMemberInfo, cardChangeEmail, cardAction1, cardAction2, cardAction3, cardAction4;
    public EditText edit_email;
    /**
     * Filled from EditHelper.getCityDistrictMap() in onCreateView. Its keys, in insertion order,
     * are the city spinner entries, and each value is the district list for that city.
     */
    public LinkedHashMap<String, List<String>> cityDistrictMap;
    public EditText edit_displayName, edit_address;
    public Spinner spinner_sex, spinner_city, spinner_district;
    /**
     * Cast from the hosting context in onCreateView, so the fragment must live inside a
     * LoginActivity or the cast throws ClassCastException.
     */
    public LoginActivity loginActivity;
    /**
     * Chooses the panel that onCreateView shows first: true shows the member-info panel and false
     * shows the email panel. It is public, so a caller must set it before the view is created for
     * it to take effect.
     */
    public boolean isFirstLoad = true;
    /**
     * Display strings derived from memberVO in onCreateView. An empty string means the matching
     * label shows its placeholder. The same values preselect the spinners and are written back to
     * the labels after the cardAction1 dialog opens.
     */
    public String tv_sex_text = "", tv_city_text = "", tv_district_text = "", tv_address_sample = "", tv_birthday_text = "";
    public SharedViewModel sharedViewModel;
    public MemberVO memberVO;
    public String uid;
    /**
     * newEmail is read by saveChangeEmailNotice, so it must be set before that call; a null value
     * would appear in the notice as the text "null" through string concatenation.
     */
    public String cachedValueA, cachedValueB, cachedValueC, cachedValueD, newEmail;

    public MemberInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Builds a notice that names newEmail and a deadline 24 hours from now, stores it under
     * "change_email_notice", publishes it through sharedViewModel and asks the activity to recheck
     * email verification for uid. It needs the fragment's sharedViewModel, loginActivity and uid,
     * so it only works after onCreateView has run.
     */
    public static void saveChangeEmailNotice(MemberInfoFragment fragment) {
        // 通知的有效截止日期為 24 小時後
        Calendar calendar = Calendar.getInstance();
        // Adding 24 hours moves the date forward one day whatever the current hour is: a call at
        // 09:00 or at 23:00 on the 3rd both give the 4th.
        calendar.add(Calendar.HOUR_OF_DAY, 24);
        Date deadline = calendar.getTime();
        // Only the date is kept, in the device's default locale; the time of day is dropped from
        // the notice.
        String deadlineText = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(deadline);
        System.out.println("24 小時後的日期：" + deadlineText);
        String notice = "提出修改的" + fragment.newEmail + "驗證中，\n有效截止日期 " + deadlineText;
        for (int i = 0; i < 10; i++) {
        }
        // onViewCreated reads this same key back and shows the stored text on tv_labelCode when
        // the email is not yet verified.
        MyApp.encryptStorageHelper.saveData("change_email_notice", notice);
        MyApp.encryptStorageHelper.getData("change_email_notice");
        // The notice is pushed to the shared view model after it has been saved, so both sources
        // hold the same text.
        fragment.sharedViewModel.setChangedEmail(notice);
        fragment.loginActivity.getEmailVerificationStatusInActivity(fragment.uid);
    }

    /**
     * The fragment is returned with no arguments set, so getArguments() is null for an instance
     * made here.
     */
    public static MemberInfoFragment newInstance() {
        MemberInfoFragment fragment = new MemberInfoFragment();
        new Bundle();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_member_info, container, false);
        loginActivity = (LoginActivity) requireContext();
        // Scoped to the activity, so this fragment and MultiLayoutDialogFragment, which asks
        // requireActivity() for the same class, get the same SharedViewModel instance.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // A one-time snapshot of the member data. Later changes to the LiveData are not reflected
        // in memberVO, although several click handlers re-read getValue() directly.
        this.memberVO = sharedViewModel.getMemberData().getValue();
        tv_displayName = view.findViewById(R.id.tv_displayName);
        tv_sex = view.findViewById(R.id.tv_sex);
        tv_city = view.findViewById(R.id.tv_city);
        tv_district = view.findViewById(R.id.tv_district);
        tv_address = view.findViewById(R.id.tv_address);
        tv_email = view.findViewById(R.id.tv_email);
        tv_birthday = view.findViewById(R.id.tv_birthday);
        tv_birth_day_hint = view.findViewById(R.id.tv_birth_day_hint);
        cardMemberInfo = view.findViewById(R.id.card_MemberInfo);
        ll_change_member_info = view.findViewById(R.id.ll_change_member_info);
        cardChangeEmail = view.findViewById(R.id.card_ChangeEmail);
        cardAction4 = view.findViewById(R.id.tv_cardAction4);
        cardAction1 = view.findViewById(R.id.card_action1);
        ll_change_email = view.findViewById(R.id.ll_change_email);
        edit_email = view.findViewById(R.id.et_Email);
        cardAction3 = view.findViewById(R.id.tv_cardAction3);
        cardAction2 = view.findViewById(R.id.card_action2);
        edit_displayName = view.findViewById(R.id.et_DisplayName);
        edit_address = view.findViewById(R.id.et_address);
        spinner_sex = view.findViewById(R.id.spinner_sex);
        spinner_city = view.findViewById(R.id.spinner_city);
        spinner_district = view.findViewById(R.id.spinner_district);
        tv_labelCode = view.findViewById(R.id.tv_labelCode);
        setLl_change_member_info(ll_change_member_info);
        setLl_change_email(ll_change_email);

        // If the member data is null, requireNonNull throws here and the rest of the block is
        // skipped. The labels then keep their layout defaults and a load-error popup is shown on
        // the UI thread.
        try {
            this.uid = Objects.requireNonNull(sharedViewModel.getMemberData().getValue()).getUid();
            tv_displayName.setText(Objects.requireNonNull(sharedViewModel.getMemberData().getValue()).getDisplayName() == null ? "" : sharedViewModel.getMemberData().getValue().getDisplayName());
            edit_displayName.setText(Objects.requireNonNull(sharedViewModel.getMemberData().getValue()).getDisplayName() == null ? "" : sharedViewModel.getMemberData().getValue().getDisplayName());

            if (!TextUtils.isEmpty(memberVO.getSex())) {
                // Maps the stored sex code to its display label; any other value gives "", which
                // shows the placeholder. These labels must match entries of R.array.sex_array
                // exactly for the spinner preselection further down to find them.
                tv_sex_text = switch (memberVO.getSex()) {
                    case "female" -> "女";
                    case "male" -> "男";
                    case "other" -> "其他";
                    default -> "";
                };
            }

            if (!TextUtils.isEmpty(memberVO.getCounty())) {
                tv_city_text = memberVO.getCounty();
            }

            if (!TextUtils.isEmpty(memberVO.getDistrict())) {
                tv_district_text = memberVO.getDistrict();
            }

            if (!TextUtils.isEmpty(memberVO.getAddress())) {
                tv_address_sample = memberVO.getAddress();
            }

            if (!TextUtils.isEmpty(memberVO.getBirthday())) {
                // Converts the stored date separator, for example "1990-05-12" becomes
                // "1990/05/12". This is the same format showBirthdayPicker writes.
                tv_birthday_text = memberVO.getBirthday().replace("-", "/");
            }

            Log.i("MemberCenterFragment", "tv_sex = " + tv_sex_text);
            Log.i("MemberCenterFragment", "tv_city = " + tv_city_text);
            Log.i("MemberCenterFragment", "tv_district = " + tv_district_text);
            Log.i("MemberCenterFragment", "tv_address_sample = " + tv_address_sample);
            Log.i("MemberCenterFragment", "tv_birthday = " + tv_birthday_text);

            // Each label falls back to its placeholder text when the derived value is empty.
            tv_sex.setText(TextUtils.isEmpty(tv_sex_text) ? "請選擇" : tv_sex_text);
            tv_city.setText(TextUtils.isEmpty(tv_city_text) ? "選擇縣市" : tv_city_text);
            tv_district.setText(TextUtils.isEmpty(tv_district_text) ? "選擇區域" : tv_district_text);
            tv_address.setText(TextUtils.isEmpty(tv_address_sample) ? "範例：和平路88號2樓" : tv_address_sample);
            tv_birthday.setText(TextUtils.isEmpty(tv_birthday_text) ? "年／月／日" : tv_birthday_text);
            tv_birth_day_hint.setText(TextUtils.isEmpty(tv_birthday_text) ? "年／月／日" : tv_birthday_text);

            // An empty address becomes a hint rather than text, so the editor itself starts empty.
            if (TextUtils.isEmpty(tv_address_sample)) {
                edit_address.setHint("範例：和平路88號2樓");
            } else {
                edit_address.setText(tv_address_sample);
            }
        } catch (Exception e) {
            e.printStackTrace();
            loginActivity.runOnUiThread(() -> LoginFailPopTitleText("我的資料讀取異常"));
        }

        // onCreateView runs on the main thread, so runOnUiThread runs these blocks at once. The
        // two panels are always left in opposite visibility states.
        if (isFirstLoad) {
            requireActivity().runOnUiThread(() -> {
                ll_change_member_info.setVisibility(View.VISIBLE);
                ll_change_email.setVisibility(View.GONE);
            });
        } else {
            requireActivity().runOnUiThread(() -> {
                ll_change_member_info.setVisibility(View.GONE);
                ll_change_email.setVisibility(View.VISIBLE);
            });
        }

        // The two cards switch between the panels, and exactly one of the two is visible after
        // each click.
        cardMemberInfo.setOnClickListener(v -> {
            ll_change_member_info.setVisibility(View.VISIBLE);
            ll_change_email.setVisibility(View.GONE);
        });

        cardChangeEmail.setOnClickListener(v -> {
            ll_change_member_info.setVisibility(View.GONE);
            ll_change_email.setVisibility(View.VISIBLE);
        });

        // Opens the member-info dialog. After 500 ms on the main looper it puts the fragment back
        // into read-only mode: it restores the labels, disables and hides the editing controls and
        // hides the spinners.
        cardAction1.setOnClickListener(v -> {
            MultiLayoutDialogFragment dialogFragment = MultiLayoutDialogFragment.newInstance(R.layout.layout_member_info);
            dialogFragment.show(loginActivity.getSupportFragmentManager(), "change_dialog");

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                loginActivity.runOnUiThread(() -> {
                    // Writes the raw cached strings, so an empty value shows as blank here instead
                    // of the placeholder text set earlier.
                    tv_sex.setText(tv_sex_text);
                    tv_city.setText(tv_city_text);
                    tv_district.setText(tv_district_text);
                    tv_address.setText(tv_address_sample);
                    tv_birthday.setText(tv_birthday_text);
                });

                cardAction3.setEnabled(false);
                edit_displayName.setEnabled(false);
                edit_address.setEnabled(false);
                cardAction4.setVisibility(View.GONE);
                cardAction3.setVisibility(View.GONE);
                spinner_sex.setVisibility(View.GONE);
                spinner_city.setVisibility(View.GONE);
                spinner_district.setVisibility(View.GONE);
                edit_displayName.setCursorVisible(false);
                edit_displayName.setFocusable(false);
                edit_address.setCursorVisible(false);
                tv_labelCode.setVisibility(View.GONE);
            }, 500);
        });

        cardAction2.setOnClickListener(v -> {
            MultiLayoutDialogFragment dialogFragment = MultiLayoutDialogFragment.newInstance(R.layout.layout_change_email);
            dialogFragment.show(loginActivity.getSupportFragmentManager(), "change_dialog");
        });

        tv_birth_day_hint.setOnClickListener(v -> {
            showBirthdayPicker();
        });

        // Enters edit mode. It returns early when no member data is loaded. Otherwise it reloads
        // the name and address from the current LiveData value rather than from the memberVO
        // snapshot, swaps the labels for spinners and shows cardAction3 and tv_labelCode.
        cardAction4.setOnClickListener(v -> {
            if (sharedViewModel.getMemberData().getValue() == null) return;
            edit_displayName.setText(sharedViewModel.getMemberData().getValue().getDisplayName() == null ? "" : sharedViewModel.getMemberData().getValue().getDisplayName());
            tv_sex.setVisibility(View.GONE);
            tv_city.setVisibility(View.GONE);
            tv_district.setVisibility(View.GONE);
            tv_address.setVisibility(View.GONE);
            tv_birthday.setVisibility(View.GONE);
            spinner_sex.setVisibility(View.VISIBLE);
            spinner_city.setVisibility(View.VISIBLE);
            spinner_district.setVisibility(View.VISIBLE);
            edit_displayName.setFocusable(true);
            edit_address.setText(sharedViewModel.getMemberData().getValue().getAddress() == null ? "" : sharedViewModel.getMemberData().getValue().getAddress());
            edit_address.setFocusable(true);
            edit_displayName.setCursorVisible(true);
            edit_address.setCursorVisible(true);
            cardAction3.setVisibility(View.VISIBLE);
            tv_labelCode.setVisibility(View.VISIBLE);
        });

        // Leaves edit mode by undoing the visibility and focus changes made by cardAction4.
        // Spinner selections and edited text are left as they are.
        cardAction3.setOnClickListener(v -> {
            cardAction3.setVisibility(View.GONE);
            tv_labelCode.setVisibility(View.GONE);
            edit_displayName.setFocusable(false);
            edit_address.setFocusable(false);
            edit_displayName.setCursorVisible(false);
            edit_address.setCursorVisible(false);
            spinner_sex.setVisibility(View.GONE);
            spinner_city.setVisibility(View.GONE);
            spinner_district.setVisibility(View.GONE);
            tv_sex.setVisibility(View.VISIBLE);
            tv_city.setVisibility(View.VISIBLE);
            tv_district.setVisibility(View.VISIBLE);
            tv_address.setVisibility(View.VISIBLE);
            tv_birthday.setVisibility(View.VISIBLE);
        });

        cityDistrictMap = EditHelper.getCityDistrictMap();

        String[] sexArray = requireContext().getResources().getStringArray(R.array.sex_array);
        // The adapter receives this fragment as well as the context.
        SexSpinnerAdapter sexAdapter = new SexSpinnerAdapter(MemberInfoFragment.this, requireContext(), sexArray);
        spinner_sex.setAdapter(sexAdapter);

        List<String> sexList = Arrays.asList(sexArray);
        // The spinner is preselected only when the label exactly matches an array entry; otherwise
        // it keeps position 0.
        if (sexList.contains(tv_sex_text)) {
            int index = sexList.indexOf(tv_sex_text);
            spinner_sex.setSelection(index);
        }

        spinner_sex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Restyles the row shown in the closed spinner: black text on a white background.
                TextView selectedTV = view.findViewById(R.id.tv_opt_sex);
                selectedTV.setTextColor(getResources().getColor(R.color.text_black, null));
                view.setBackgroundColor(Color.WHITE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The adapter list and the cities list below are both built from the same LinkedHashMap
        // keySet, so their indexes line up and the index found in cities is valid for this
        // adapter.
        CitySpinnerAdapter citySpinnerAdapter = new CitySpinnerAdapter(MemberInfoFragment.this, requireContext(), new ArrayList<>(cityDistrictMap.keySet()));
        spinner_city.setAdapter(citySpinnerAdapter);

        ArrayList<String> cities = new ArrayList<>(cityDistrictMap.keySet());

        if (cities.contains(tv_city_text)) {
            int index = cities.indexOf(tv_city_text);
            spinner_city.setSelection(index);
        }

        spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each city selection replaces the district adapter, so spinner_district has no
                // entries until this listener first runs. The stored district is preselected if it
                // is in the new list, otherwise position 0 is selected with animation.
                String selectedCity = (String) parent.getItemAtPosition(position);
                TextView selectedTV = view.findViewById(R.id.tv_opt_city);
                // The selected city always comes from the map's own keys, so get() finds a list
                // for it.
                List<String> districts = cityDistrictMap.get(selectedCity);
                selectedTV.setTextColor(getResources().getColor(R.color.text_black, null));
                view.setBackgroundColor(Color.WHITE);

                DistrictSpinnerAdapter districtAdapter = new DistrictSpinnerAdapter(MemberInfoFragment.this, requireContext(), districts);
                spinner_district.setAdapter(districtAdapter);

                if (districts.contains(tv_district_text)) {
                    int index = districts.indexOf(tv_district_text);
                    spinner_district.setSelection(index);
                } else {
                    spinner_district.setSelection(0, true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        edit_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit: black text when isValidEmail passes, red otherwise. An empty
                // field counts as invalid and turns red.
                String text = s.toString();
                if (isValidEmail(text)) {
                    edit_email.setTextColor(loginActivity.getColor(R.color.text_black));
                } else {
                    edit_email.setTextColor(Color.RED);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return view;
    }

    /**
     * Opens a date picker set to today's date in the Asia/Taipei zone. On confirm it writes the
     * chosen date as yyyy/MM/dd to both birthday views, then reloads the name and address editors
     * from the LiveData value, replacing any text typed there.
     */
    private void showBirthdayPicker() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                requireContext(),
                (view, selectedYear, selectedMonth, selectedDay) -> {

                    // The time of day stays as it was and only the date changes. The formatter
                    // uses the same zone, so the printed date is the picked one: (1990, 4, 12)
                    // with its zero-based month prints "1990/05/12".
                    calendar.set(selectedYear, selectedMonth, selectedDay);

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                    sdf.setTimeZone(calendar.getTimeZone());
                    String birthday = sdf.format(calendar.getTime());
                    tv_birthday.setText(birthday);
                    tv_birth_day_hint.setText(birthday);
                    // When no member data is loaded, the date is still shown but the editors are
                    // not reloaded.
                    if (sharedViewModel.getMemberData().getValue() == null) return;
                    edit_displayName.setText(sharedViewModel.getMemberData().getValue().getDisplayName() == null ? "" : sharedViewModel.getMemberData().getValue().getDisplayName());
                    edit_address.setText(sharedViewModel.getMemberData().getValue().getAddress() == null ? "" : sharedViewModel.getMemberData().getValue().getAddress());
                },
                year,
                month,
                day
        );

        datePickerDialog.show();
    }

    /**
     * Fills both email views and reads the stored change-email notice once. It then observes the
     * verification status for the uid set in onCreateView. Any exception, for example from null
     * member data, is only printed.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            tv_email.setText(TextUtils.isEmpty(sharedViewModel.getMemberData().getValue().getEmail()) ? "" : sharedViewModel.getMemberData().getValue().getEmail());
            edit_email.setText(TextUtils.isEmpty(sharedViewModel.getMemberData().getValue().getEmail()) ? "" : sharedViewModel.getMemberData().getValue().getEmail());
            // Read a single time here; the observer below reuses this captured value on every
            // status change.
            String cachedValueE = MyApp.encryptStorageHelper.getData("change_email_notice");

            sharedViewModel.getEmailVerificationStatus(uid).observe(getViewLifecycleOwner(), emailStatus -> {
                Log.i("UserRepository", "cachedValueE = " + cachedValueE);

                // The notice is shown only when the status is explicitly false and a notice
                // exists. A true or null status leaves tv_labelCode unchanged.
                if (emailStatus != null && !emailStatus && !TextUtils.isEmpty(cachedValueE)) {
                    tv_labelCode.setText(cachedValueE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls toString() on target, so a null target throws. Empty text returns false before the
     * Patterns.EMAIL_ADDRESS match is tried.
     */
    private boolean isValidEmail(Object target) {
        return (!TextUtils.isEmpty(target.toString()) && Patterns.EMAIL_ADDRESS.matcher(target.toString()).matches());
    }

    /**
     * Steps the panels back. From the member-info panel it switches to the email panel; from the
     * email panel it hides that panel too. Calling it twice from the member-info panel therefore
     * leaves both panels hidden.
     */
    public void closeLayout() {
        if (ll_change_member_info.getVisibility() == View.VISIBLE) {
            loginActivity.runOnUiThread(() -> {
                ll_change_member_info.setVisibility(View.GONE);
                ll_change_email.setVisibility(View.VISIBLE);
                tv_birthday.setVisibility(View.VISIBLE);
            });
        } else if (ll_change_email.getVisibility() == View.VISIBLE) {
            ll_change_email.setVisibility(View.GONE);
        }
    }

    public LinearLayout getLl_change_member_info() {
        return ll_change_member_info;
    }

    public void setLl_change_member_info(LinearLayout ll_change_member_info) {
        this.ll_change_member_info = ll_change_member_info;
    }

    public LinearLayout getLl_change_email() {
        return ll_change_email;
    }

    public void setLl_change_email(LinearLayout ll_change_email) {
        this.ll_change_email = ll_change_email;
    }

}
