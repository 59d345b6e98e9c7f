/*
 * Shows the settings screen and reacts to taps on its rows. onCreate binds the views, then fills
 * in the current text-size label, the size of the image cache folder and the app version. Each
 * @OnClick method opens a confirmation or choice dialog, opens the store page, or starts another
 * screen. The package-private methods lower in the class carry out the actions those dialogs
 * offer, such as storing a new text size or emptying caches, and then update the matching views so
 * the screen stays current without being rebuilt.
 */
package cc.calraria.ct.activity.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.GreenDAO.ServiceFactory;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.FolderUtils;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.Utils.StatusBarUtil;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.TextSize;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.util.Locale;

public class SettingsActivity extends BaseActivity {

    /**
     * Top bar row; handed to StatusBarUtil after binding so it can adjust the bar's padding.
     */
    @BindView(R.id.liL_setting_topbar)
    LinearLayout mLinearLayout;

    // Text size value.
    @BindView(R.id.tV_setting_text_size_value)
    TextView mTextSizeTextView;

    /**
     * Clear-cache row; clearImageCache disables it, and nothing in this class enables it again for
     * the life of this activity instance.
     */
    @BindView(R.id.liL_setting_clear_cache)
    LinearLayout mClearCacheLinearLayout;
    /**
     * Title of the clear-cache row; it is black when there is a cache size to show and gray when
     * there is none.
     */
    @BindView(R.id.tV_setting_clear_cache_title)
    TextView mClearCacheTitleTextView;
    @BindView(R.id.tV_setting_clear_cache_value)
    TextView mClearCacheValueTextView;

    /**
     * Always hidden in onCreate.
     */
    @BindView(R.id.tV_setting_is_debug)
    TextView mIsDebugTextView;

    /**
     * Shows the version name formatted in onCreate.
     */
    @BindView(R.id.tV_setting_version_name)
    TextView mVersionNameTextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before binding, because binding looks up the views by id
        // and fails on any required view it cannot find.
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        // Text size.
        mTextSizeTextView.setText(getTextSizeLabel());

        // The size shown comes from the "image_cache" folder inside the app's cache directory.
        File folder = new File(this.getCacheDir(), "image_cache");
        // Stays null when the folder is missing or measures 0 bytes; TextUtils.isEmpty(null) is
        // true, so the title is then drawn gray.
        String fileSizeString = null;

        if (folder.exists()) {
            long fileSize = FolderUtils.getInstance().getFolderSize(folder);

            if (fileSize != 0) {
                // Turns the byte count into a short, locale-aware size string, such as a value in
                // kB or MB.
                fileSizeString = Formatter.formatFileSize(this.getApplicationContext(), fileSize);
            }
        }

        mClearCacheValueTextView.setText(StringManager.getInstance().getCacheFolderSizeStringSpannable(fileSizeString));
        mClearCacheTitleTextView.setTextColor(!TextUtils.isEmpty(fileSizeString) ? ContextCompat.getColor(this, R.color.colorTextBlack) : Color.GRAY);

        // The debug label is never shown on this screen.
        mIsDebugTextView.setVisibility(View.GONE);

        String versionName = null;
        try {
            // Flags 0 asks only for basic package info. If the lookup throws, versionName stays
            // null and the label is formatted with "null".
            versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        mVersionNameTextView.setText(String.format(Locale.getDefault(), "版本 : %s", versionName));

        //Status bar setting
        StatusBarUtil.darkMode(this);
        // Runs after bind() so that mLinearLayout is already set.
        StatusBarUtil.setPaddingSmart(this, mLinearLayout);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default close animation with a fade-out; the back-arrow handler reaches it
        // through this.finish().
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    // Click to go back to the previous page.
    @SuppressWarnings("unused")
    @OnClick(R.id.iV_setting_back)
    public void setBackImageView() {
        this.finish();
    }

    // Click to change text size.
    @SuppressWarnings("unused")
    @OnClick(R.id.liL_setting_text_layout)
    public void setChangeTextLayout() {
        // Inflated with no parent because the AlertDialog supplies its own container through
        // setView.
        View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_text_size, null);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogThemeCustom)
                .setPositiveButton("取消", null)
                .setView(dialogView)
                .create();

        // Each radio button below is checked only if its code equals the stored text size. If the
        // stored value matches none of the four codes, no button is checked. Each listener is
        // given both the activity and this dialog.
        dialog.show();

        // TEXT_SIZE_SMALL
        RadioButton smallRadioButton = dialogView.findViewById(R.id.rB_dialog_text_size_small);
        smallRadioButton.setChecked(PersonalizeManager.getInstance().getPersonalizeTextSize() == TextSize.TEXT_SIZE_SMALL.getCode());
        smallRadioButton.setOnClickListener(new TextSizeSmallClickListener(this, dialog));

        // TEXT_SIZE_MEDIUM
        RadioButton mediumRadioButton = dialogView.findViewById(R.id.rB_dialog_text_size_normal);
        mediumRadioButton.setChecked(PersonalizeManager.getInstance().getPersonalizeTextSize() == TextSize.TEXT_SIZE_MEDIUM.getCode());
        mediumRadioButton.setOnClickListener(new TextSizeMediumClickListener(this, dialog));

        // TEXT_SIZE_LARGE
        RadioButton largeRadioButton = dialogView.findViewById(R.id.rB_dialog_text_size_large);
        largeRadioButton.setChecked(PersonalizeManager.getInstance().getPersonalizeTextSize() == TextSize.TEXT_SIZE_LARGE.getCode());
        largeRadioButton.setOnClickListener(new TextSizeLargeClickListener(this, dialog));

        // TEXT_SIZE_MORE_LARGE
        RadioButton moreLargeRadioButton = dialogView.findViewById(R.id.rB_dialog_text_size_huge);
        moreLargeRadioButton.setChecked(PersonalizeManager.getInstance().getPersonalizeTextSize() == TextSize.TEXT_SIZE_MORE_LARGE.getCode());
        moreLargeRadioButton.setOnClickListener(new TextSizeMoreLargeClickListener(this, dialog));
    }

    @OnClick(R.id.liL_setting_comment)
    public void setGoCommentTextView() {
        // To market.
        try {
            // Tries the store app's market: URI first. ActivityNotFoundException means no app
            // handles that scheme, so the catch opens the same page as a web address instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // To browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.liL_setting_clear_search_record)
    public void setClearSearchRecordTextView() {
        // Both buttons use shared INSTANCE listeners, so this dialog keeps no reference to the
        // activity. Only the clear-cache dialog builds its positive listener with the activity
        // passed in.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogThemeCustom)
                .setNegativeButton(this.getText(R.string.cancel), SettingsDismissListener.INSTANCE)
                .setPositiveButton(this.getText(R.string.sure), ClearSearchRecordListener.INSTANCE)
                .setTitle(R.string.setting_clear_search_record_title)
                .create();

        dialog.show();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.liL_setting_clear_read_record)
    public void setClearReadRecordTextView() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogThemeCustom)
                .setNegativeButton(this.getText(R.string.cancel), ReadRecordCancelListener.INSTANCE)
                .setPositiveButton(this.getText(R.string.sure), ClearReadRecordListener.INSTANCE)
                .setTitle(R.string.setting_clear_read_record_title)
                .create();

        dialog.show();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.liL_setting_clear_cache)
    public void setClearCacheLinearLayout() {
        // The positive listener is built with this activity. Clearing the cache also has to update
        // this screen's views, which the static singletons used by the other dialogs cannot reach.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogThemeCustom)
                .setNegativeButton(this.getText(R.string.cancel), ClearCacheCancelListener.INSTANCE)
                .setPositiveButton(this.getText(R.string.sure), new SettingsDialogClickListener(this))
                .setTitle(R.string.setting_clear_cache_title)
                .create();

        dialog.show();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.liL_setting_guide)
    public void setGuideTextView() {
        Intent intent = new Intent(SettingsActivity.this, AppOperatingPagerActivity.class);
        startActivity(intent);

        // Fades in the guide screen in place of the default open animation.
        SettingsActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.liL_setting_employee)
    public void setEmployeeTextView() {
        //Determine if the network is connected
        boolean isNet = DefaultApp.isNetworkAvailable();

        // When offline, an info dialog is shown and no screen is started.
        if (!isNet) {  //Network is not connected
            //Display message dialog window
            DialogUtils.popInfoDialog(this, null, getString(R.string.no_internet_connection), getString(R.string.label_choose_ok), null, true).show();
        } else {
            //Open the employee page
            Intent intent = new Intent(SettingsActivity.this, EmployeeActivity.class);
            // The result of the employee screen comes back under request code 3811.
            startActivityForResult(intent, 3811);
            SettingsActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    // Text size.
    private static String getTextSizeLabel() {
        // Stays null when the stored size equals none of the four codes, and the text view then
        // shows nothing. Each code maps to one fixed label, from "小" through "特大".
        String textSizeLabel = null;

        float textSize = PersonalizeManager.getInstance().getPersonalizeTextSize();
        if (textSize == TextSize.TEXT_SIZE_SMALL.getCode()) {
            textSizeLabel = "小";
        } else if (textSize == TextSize.TEXT_SIZE_MEDIUM.getCode()) {
            textSizeLabel = "中";
        } else if (textSize == TextSize.TEXT_SIZE_LARGE.getCode()) {
            textSizeLabel = "大";
        } else if (textSize == TextSize.TEXT_SIZE_MORE_LARGE.getCode()) {
            textSizeLabel = "特大";
        }

        return textSizeLabel;
    }

    // Positive button of the clear cache dialog.
    final void clearImageCache(DialogInterface dialog) {
        // Clear Fresco's image caches and the files in the cover ad folder.
        Fresco.getImagePipeline().clearCaches();

        // Fresco's caches are cleared first. Then only the files directly inside the cover-ad
        // folder path are deleted.
        String fileFolder = MyApp.getCovAdFoldlerPath();
        File file = new File(fileFolder);
        deleteFilesIn(file);

        // Resets the row to its empty state: no size value, gray title, and a row that can no
        // longer be tapped.
        mClearCacheValueTextView.setText(null);
        mClearCacheTitleTextView.setTextColor(Color.GRAY);
        mClearCacheLinearLayout.setClickable(false);
        mClearCacheLinearLayout.setEnabled(false);

        // Dismissed last, after the views are updated.
        dialog.dismiss();
    }

    // Negative button of the clear cache dialog.
    static final void cancelClearCacheDialog(DialogInterface dialog) {
        // Static because closing the dialog needs no activity state.
        dialog.dismiss();
    }

    // Positive button of the clear search record dialog.
    static final void clearSearchKeywordAndDismiss(DialogInterface dialog) {
        // The stored search keywords are cleared before the dialog closes.
        PersonalizeManager.getInstance().clearSearchKeyword();
        dialog.dismiss();
    }

    // Negative button of the clear search record dialog.
    static final void cancelSearchRecordDialog(DialogInterface dialog) {
        dialog.dismiss();
    }

    // Positive button of the clear read record dialog.
    static final void clearReadNewsAndDismiss(DialogInterface dialog) {
        // Removes every read-news row; the count logged right after is expected to be 0.
        ServiceFactory.getDBService().getReadNewsDao().deleteAll();

        Log.e("after delete", "count: " + ServiceFactory.getDBService().getReadNewsDao().count());

        dialog.dismiss();
    }

    // Negative button of the clear read record dialog.
    static final void cancelReadRecordDialog(DialogInterface dialog) {
        dialog.dismiss();
    }

    // Text size dialog choices.
    final void setTextSizeMoreLarge(AlertDialog dialog) {
        // The four setters differ only in the code they store. Each stores the code, cancels the
        // dialog, and then rereads the label from PersonalizeManager, so the row shows the value
        // that was actually stored.
        PersonalizeManager.getInstance().setPersonalizeTextSize(TextSize.TEXT_SIZE_MORE_LARGE.getCode());
        dialog.cancel();

        mTextSizeTextView.setText(getTextSizeLabel());
    }

    final void setTextSizeSmall(AlertDialog dialog) {
        PersonalizeManager.getInstance().setPersonalizeTextSize(TextSize.TEXT_SIZE_SMALL.getCode());
        dialog.cancel();

        mTextSizeTextView.setText(getTextSizeLabel());
    }

    final void setTextSizeLarge(AlertDialog dialog) {
        PersonalizeManager.getInstance().setPersonalizeTextSize(TextSize.TEXT_SIZE_LARGE.getCode());
        dialog.cancel();

        mTextSizeTextView.setText(getTextSizeLabel());
    }

    final void setTextSizeMedium(AlertDialog dialog) {
        PersonalizeManager.getInstance().setPersonalizeTextSize(TextSize.TEXT_SIZE_MEDIUM.getCode());
        dialog.cancel();

        mTextSizeTextView.setText(getTextSizeLabel());
    }

    // Other helper method.
    // Deletes the files directly inside the given folder.
    private static void deleteFilesIn(File folder) {
        // A path that is missing or is not a directory is skipped. Only direct children are
        // deleted; a subfolder is removed only if it is already empty, and each delete result is
        // ignored.
        if (folder.isDirectory()) {
            File[] sub = folder.listFiles();
            for (File f : sub) {
                f.delete();
            }
        }
    }
}
