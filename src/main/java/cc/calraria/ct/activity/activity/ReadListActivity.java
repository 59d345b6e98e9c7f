/*
 * Shows a news reading list by placing a ReadNewsFragment in the read_list container and passing
 * it the category code, list name and category list taken from the launching intent's extras.
 * onCreate binds the views and registers the activity with TtsBackGroundActivityManager and
 * BetterActivityResult. On Android 13 and later it also requests the notification permission.
 * onDestroy removes the TTS registration. onStart and onStop report visibility to
 * AppForegroundStateManager, so the two calls must stay paired.
 */
package cc.calraria.ct.activity.activity;

import callbacks.PermissionResultCallback;

import android.Manifest;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.BetterActivityResult;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Tts.AppForegroundStateManager;
import cc.calraria.ct.activity.Tts.TtsBackGroundActivityManager;
import cc.calraria.ct.activity.fragments.ReadNewsFragment;

import java.util.ArrayList;

public class ReadListActivity extends AppCompatActivity implements DialogInterface.OnClickListener {
    /**
     * Loaded from the "dontAsk" preference only on Android 13 and later; on older devices it stays
     * false.
     */
    public boolean dontAskPermission = false;
    public BetterActivityResult betterActivityResult;


    /**
     * Dialog button handler: only the positive button closes the activity, and any other button
     * leaves it open.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i == DialogInterface.BUTTON_POSITIVE) {
            finish();
        }
    }

    /**
     * These keys are used both to read the launching intent and to build the fragment's arguments,
     * so callers and the fragment must use the same keys.
     */
    public static final String BUNDLE_STRING_CAT_CODE = "BUNDLE_STRING_CAT_CODE";
    public static final String BUNDLE_STRING_CAT_LIST_NAME = "BUNDLE_STRING_CAT_LIST_NAME";
    public static final String BUNDLE_STRING_CATS = "BUNDLE_STRING_CATS";

    public String catCode;
    public String catListName;

    @BindView(R.id.mplayControl)
    ConstraintLayout mplayControl = null;
    @BindView(R.id.Previous_Btn)
    ImageView Previous_Btn = null;
    @BindView(R.id.play_btn)
    ImageView play_btn = null;
    @BindView(R.id.Next_Btn)
    ImageView Next_Btn = null;

    @BindView(R.id.read_list)
    FrameLayout ReadList = null;

    @BindView(R.id.pause)
    ImageView pause = null;

    @BindView(R.id.BackImageView)
    ImageView BackImageView = null;

    @BindView(R.id.last_view)
    FrameLayout lastView = null;

    @BindView(R.id.mConstraintLayout_out)
    ConstraintLayout mConstraintLayout_out = null;


    public SharedPreferences preferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_list);
        ButterKnife.bind(this);
        TtsBackGroundActivityManager.setCurrentActivity(this);
        betterActivityResult = BetterActivityResult.registerActivityForResult(this);

        // The intent is expected to carry extras; the three values read here are passed on
        // unchanged to the fragment's arguments.
        Bundle bundle = this.getIntent().getExtras();

        catCode = bundle.getString(BUNDLE_STRING_CAT_CODE);
        catListName = bundle.getString(BUNDLE_STRING_CAT_LIST_NAME);
        ArrayList categories = (ArrayList) bundle.getSerializable(BUNDLE_STRING_CATS);

        ReadNewsFragment readNewsFragment = new ReadNewsFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_STRING_CAT_CODE, catCode);
        args.putString(BUNDLE_STRING_CAT_LIST_NAME, catListName);
        args.putSerializable(BUNDLE_STRING_CATS, categories);
        readNewsFragment.setArguments(args);
        // replace swaps out any fragment already in read_list. commitAllowingStateLoss lets the
        // transaction go ahead even after the activity state was saved, but then the transaction
        // can be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.read_list, readNewsFragment, null).commitAllowingStateLoss();


        preferences = getSharedPreferences("readListActivity", MODE_PRIVATE);
        getSharedPreferences("Ga4SharedPref", MODE_PRIVATE);


        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dontAskPermission = preferences.getBoolean("dontAsk", false);
            // registerForActivityResult must be called before the activity is started, which
            // calling it in onCreate satisfies. The permission result is delivered to
            // PermissionResultCallback.
            ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    new PermissionResultCallback(ReadListActivity.this, 24));
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
        MyApp.isshowGCMDialog(AppConfig.bool_ishaveGCM, ReadListActivity.this);
    }


    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreate before the base class tears the activity down.
        TtsBackGroundActivityManager.removeAllActivity(this);
        super.onDestroy();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets both shared text colours held in MyApp to 0 each time this activity returns to
        // the foreground.
        MyApp.sAppTextLightColor = 0;
        MyApp.sAppTextColor = 0;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Notify the AppForegroundStateManager that this activity is now visible
        AppForegroundStateManager.getInstance().onActivityVisible(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Notify the AppForegroundStateManager that this activity is no longer visible
        AppForegroundStateManager.getInstance().onActivityNotVisible(this);

    }

    /**
     * Tapping the back arrow behaves the same as the system back button.
     */
    @OnClick(R.id.BackImageView)
    public void setBackImageView() {
        onBackPressed();
    }
}
