/*
 * Shows the settings screen and handles its actions. onCreateView inflates the layout and binds
 * the annotated views, onActivityCreated fills in the current text size label, the image cache
 * size and the app version, and onDestroyView releases the bindings. Click handlers open dialogs
 * that change the stored text size or clear search keywords, read-news records or image caches;
 * other handlers open the store page, the guide or the contact screen. Text size and search
 * history live in PersonalizeManager and read records in the database service, so the fragment
 * itself holds only the views and the unbinder.
 */
package cc.calraria.ct.activity.fragments;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.GreenDAO.ServiceFactory;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.FolderUtils;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.TextSize;
import cc.calraria.ct.activity.activity.AppOperatingPagerActivity;
import cc.calraria.ct.activity.activity.EmployeeActivity;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.util.Locale;

public class SettingsFragment extends Fragment {
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, so it must
     * be set before the view is destroyed.
     */
    private Unbinder unbinder = null;

    @BindView(R.id.text_view_text_size)
    TextView mTextSizeTextView = null;

    /**
     * This is the clear-cache row. It is disabled after a successful clear so the action can't be
     * repeated on the same view.
     */
    @BindView(R.id.linear_layout_clear_cache)
    LinearLayout mClearCacheLinearLayout = null;
    @BindView(R.id.text_view_hint_clear_cache)
    TextView mClearCacheTitleTextView = null;
    @BindView(R.id.text_view_cache_size)
    TextView mClearCacheValueTextView = null;

    @BindView(R.id.text_view_is_debug)
    TextView mIsDebugTextView = null;

    @BindView(R.id.text_view_version_name)
    TextView mVersionNameTextView = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding here fills every BindView field and connects the OnClick methods; the fields
        // stay null until this runs, which is why onActivityCreated can use them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mTextSizeTextView.setText(getTextSizeLabel()); // text size

        // The size shown comes from the image_cache folder inside the app cache directory; if the
        // folder is absent or its total is zero, fileSizeText stays null.
        File file = new File(getActivity().getCacheDir(), "image_cache") ;
        String fileSizeText= null;
        if (file.exists()) {
            final long fileSize = FolderUtils.getInstance().getFolderSize(file);
            if (fileSize != 0) { // show folder size.
                // Formatter turns the byte count into a locale-aware label with a unit such as kB
                // or MB.
                fileSizeText = Formatter.formatFileSize(getActivity().getApplicationContext(), fileSize);
            }
        }
        mClearCacheValueTextView.setText(StringManager.getInstance().getCacheFolderSizeStringSpannable(fileSizeText));
        // A null or empty size greys out the title to show there is nothing to clear; otherwise
        // the title uses the normal app text colour.
        mClearCacheTitleTextView.setTextColor(TextUtils.isEmpty(fileSizeText) ? Color.GRAY : ContextCompat.getColor(getActivity(), R.color.app_text));

        // The debug indicator is always hidden here.
        mIsDebugTextView.setVisibility(View.GONE);

        String versionName = null;
        try {
            // Reads the version name from this app's own package info; if the lookup fails,
            // versionName stays null and %s prints it as the text null.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mVersionNameTextView.setText(String.format(Locale.getDefault(), "版本 : %s", versionName));
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super nulls the view fields and detaches the click handlers; a second
        // call would throw, so this must run only once per created view.
        unbinder.unbind();
        super.onDestroyView();
    }

    // Button Event.
    @OnClick(R.id.linear_layout_change_text_size)
    public void setChangeTextLayout() {
        // The view is inflated without a parent because the dialog supplies its own container
        // through setView.
        View view = getLayoutInflater().inflate(R.layout.settings_text_size, null);
        // The positive button has no listener and only closes the dialog; the user picks a size by
        // tapping a radio button instead.
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle)
                .setPositiveButton("取消", null)
                .setView(view)
                .create();
        dialog.show();

        RadioButton smallRadioButton = view.findViewById(R.id.radio_button_s);
        // Each button starts checked when the stored size equals its code, so the current choice
        // is preselected; each click stores its code, cancels the dialog and refreshes the label.
        smallRadioButton.setChecked(PersonalizeManager.getInstance().getPersonalizeTextSize() == TextSize.TEXT_SIZE_SMALL.getCode());
        smallRadioButton.setOnClickListener(v -> {
            PersonalizeManager.getInstance().setPersonalizeTextSize(TextSize.TEXT_SIZE_SMALL.getCode());
            dialog.cancel();

            mTextSizeTextView.setText(getTextSizeLabel());
        });

        RadioButton mediumRadioButton = view.findViewById(R.id.radio_button_m);
        mediumRadioButton.setChecked(PersonalizeManager.getInstance().getPersonalizeTextSize() == TextSize.TEXT_SIZE_MEDIUM.getCode());
        mediumRadioButton.setOnClickListener(v -> {
            PersonalizeManager.getInstance().setPersonalizeTextSize(TextSize.TEXT_SIZE_MEDIUM.getCode());
            dialog.cancel();

            mTextSizeTextView.setText(getTextSizeLabel());
        });

        RadioButton largeRadioButton = view.findViewById(R.id.radio_button_l);
        largeRadioButton.setChecked(PersonalizeManager.getInstance().getPersonalizeTextSize() == TextSize.TEXT_SIZE_LARGE.getCode());
        largeRadioButton.setOnClickListener(v -> {
            PersonalizeManager.getInstance().setPersonalizeTextSize(TextSize.TEXT_SIZE_LARGE.getCode());
            dialog.cancel();

            mTextSizeTextView.setText(getTextSizeLabel());
        });

        RadioButton moreLargeRadioButton = view.findViewById(R.id.radio_button_ml);
        moreLargeRadioButton.setChecked(PersonalizeManager.getInstance().getPersonalizeTextSize() == TextSize.TEXT_SIZE_MORE_LARGE.getCode());
        moreLargeRadioButton.setOnClickListener(v -> {
            PersonalizeManager.getInstance().setPersonalizeTextSize(TextSize.TEXT_SIZE_MORE_LARGE.getCode());
            dialog.cancel();

            mTextSizeTextView.setText(getTextSizeLabel());
        });
    }

    @OnClick(R.id.text_view_go_comment)
    public void setGoCommentTextView() {
        try {
            // Tries the store app through its market scheme first; if no activity handles that
            // intent, the ActivityNotFoundException branch opens the same listing as a web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
        }
    }

    @OnClick(R.id.text_view_clear_search_record)
    public void setClearSearchRecordTextView() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle)
                .setNegativeButton(getText(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton(getText(R.string.sure), (dialogInterface, i) -> {
                    // Confirming wipes all saved search keywords; cancelling only closes the
                    // dialog.
                    PersonalizeManager.getInstance().clearSearchKeyword();

                    dialogInterface.dismiss();
                })
                .setTitle(R.string.clean_read_search_ask)
                .create();
        dialog.show();
    }

    @OnClick(R.id.text_view_clear_read_record)
    public void setClearReadRecordTextView() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle)
                .setNegativeButton(getText(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton(getText(R.string.sure), (dialogInterface, i) -> {
                    // 清除所有被開啟過的文章.
                    ServiceFactory.getDBService().getReadNewsDao().deleteAll();
                    // Logs the row count left after deleteAll, so a nonzero value shows that some
                    // read-news rows were not removed.
                    Log.e("after delete", "count: " + ServiceFactory.getDBService().getReadNewsDao().count());

                    dialogInterface.dismiss();
                })
                .setTitle(R.string.clean_read_record_ask)
                .create();
        dialog.show();
    }

    @OnClick(R.id.linear_layout_clear_cache)
    public void setClearCacheLinearLayout() {
        final AlertDialog clearFresco_Dialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle)
                .setNegativeButton(getText(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton(getText(R.string.sure), (dialogInterface, i) -> {
                    // Clears Fresco's memory and disk caches, then deletes the files in the folder
                    // returned by MyApp.getCovAdFoldlerPath.
                    Fresco.getImagePipeline().clearCaches();
                    clearDirectory(new File(MyApp.getCovAdFoldlerPath()));

                    // Empties the size label, greys the title and disables the row, which matches
                    // the empty-cache state that onActivityCreated would show.
                    mClearCacheValueTextView.setText(null);
                    mClearCacheTitleTextView.setTextColor(Color.GRAY);
                    mClearCacheLinearLayout.setClickable(false);
                    mClearCacheLinearLayout.setEnabled(false);
                    dialogInterface.dismiss();
                })
                .setTitle(R.string.clean_image_record_ask)
                .create();
        clearFresco_Dialog.show();
    }

    @OnClick(R.id.text_view_guide)
    public void setGuideTextView() {
        Intent intent = new Intent(getActivity(), AppOperatingPagerActivity.class);
        startActivity(intent);
        // Replaces the default transition with a fade; this call must follow startActivity to take
        // effect.
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.text_view_contact_author)
    public void setEmployeeTextView() {
        // Opens the contact screen only when the network is available, expecting a result under
        // the settings employee request code; otherwise it shows an info dialog with the network
        // error text and an OK button.
        if (DefaultApp.isNetworkAvailable()) {
            Intent intent = new Intent(getActivity(), EmployeeActivity.class);
            startActivityForResult(intent, AppConfig.REQUEST_CODE_SETTINGACTIVITY_EMPLOYEE_AREA);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            DialogUtils.popInfoDialog(getActivity(), null, getString(R.string.network_error_message), getString(R.string.ok), null, true).show();
        }
    }

    /**
     * Maps the stored text size code to its display label by comparing it with each TextSize code
     * in turn; returns null when none of the four codes matches.
     */
    static String getTextSizeLabel() {
        String label = null;
        float size = PersonalizeManager.getInstance().getPersonalizeTextSize();
        if (size == TextSize.TEXT_SIZE_SMALL.getCode()) {
            label = "小";
        } else if (size == TextSize.TEXT_SIZE_MEDIUM.getCode()) {
            label = "中";
        } else if (size == TextSize.TEXT_SIZE_LARGE.getCode()) {
            label = "大";
        } else if (size == TextSize.TEXT_SIZE_MORE_LARGE.getCode()) {
            label = "特大";
        }
        return label;
    }

    /**
     * Deletes only the direct children of a directory and ignores each delete result; File.delete
     * fails on a non-empty subfolder, so such folders and their contents stay. A path that is not
     * a directory is left alone.
     */
    static void clearDirectory(File path) {
        if (path.isDirectory()) {
            final File[] files = path.listFiles();
            for (final File f : files) {
                f.delete();
            }
        }
    }

    /**
     * Dialog listener with the same effect as the confirm lambda in setClearSearchRecordTextView:
     * it clears the search keywords and dismisses the dialog. The fragment argument is not kept.
     */
    private static final class ClearSearchConfirmListener implements DialogInterface.OnClickListener {
      ClearSearchConfirmListener( SettingsFragment fragment){
      }

      @Override
      public final void onClick(DialogInterface dialog, int which){
        PersonalizeManager.getInstance().clearSearchKeyword();

        dialog.dismiss();
      }
    }

    /**
     * Cancel handler that only dismisses the dialog.
     */
    private static final class ClearSearchCancelListener implements DialogInterface.OnClickListener {
      ClearSearchCancelListener( SettingsFragment fragment){
      }

      @Override
      public final void onClick(DialogInterface dialog, int which){
        dialog.dismiss();
      }
    }

    /**
     * Confirm handler that matches the read-record lambda: it deletes every read-news row, logs
     * what remains and dismisses the dialog.
     */
    private static final class ClearReadConfirmListener implements DialogInterface.OnClickListener {
      ClearReadConfirmListener( SettingsFragment fragment){
      }

      @Override
      public final void onClick(DialogInterface dialog, int which){
        // 清除所有被開啟過的文章.
        ServiceFactory.getDBService().getReadNewsDao().deleteAll();
        Log.e("after delete","count: " + ServiceFactory.getDBService().getReadNewsDao().count());

        dialog.dismiss();
      }
    }

    private static final class ClearReadCancelListener implements DialogInterface.OnClickListener {
      ClearReadCancelListener( SettingsFragment fragment){
      }

      @Override
      public final void onClick(DialogInterface dialog, int which){
        dialog.dismiss();
      }
    }

    /**
     * Performs the clear-cache confirm steps from setClearCacheLinearLayout, reaching the
     * fragment's view fields through the stored reference, so those fields must still be bound
     * when it runs.
     */
    private static final class ClearCacheConfirmListener implements DialogInterface.OnClickListener {
      private SettingsFragment fragment;

      ClearCacheConfirmListener( SettingsFragment settingsFragment){
        fragment = settingsFragment;
      }

      @Override
      public final void onClick(DialogInterface dialog, int which){
        Fresco.getImagePipeline().clearCaches();
        SettingsFragment.clearDirectory(new File(MyApp.getCovAdFoldlerPath()));

        fragment.mClearCacheValueTextView.setText(null);
        fragment.mClearCacheTitleTextView.setTextColor(Color.GRAY);
        fragment.mClearCacheLinearLayout.setClickable(false);
        fragment.mClearCacheLinearLayout.setEnabled(false);
        dialog.dismiss();
      }
    }

    private static final class ClearCacheCancelListener implements DialogInterface.OnClickListener {
      ClearCacheCancelListener( SettingsFragment fragment){
      }

      @Override
      public final void onClick(DialogInterface dialog, int which){
        dialog.dismiss();
      }
    }

    /**
     * Stores the small text size, cancels the given dialog and refreshes the fragment's label, the
     * same as the small radio button lambda; it holds the fragment and the dialog for that click.
     */
    private static final class SmallTextSizeClickListener implements View.OnClickListener {
      private SettingsFragment fragment;

      private AlertDialog dialog;

      SmallTextSizeClickListener( SettingsFragment settingsFragment,  AlertDialog alertDialog){
        fragment = settingsFragment;
        dialog = alertDialog;
      }

      @Override
      public final void onClick(View view){
        PersonalizeManager.getInstance().setPersonalizeTextSize(TextSize.TEXT_SIZE_SMALL.getCode());
        dialog.cancel();

        // The label is read again after storing, so it shows the code just saved.
        fragment.mTextSizeTextView.setText(SettingsFragment.getTextSizeLabel());

      }
    }

    /**
     * Medium-size counterpart of the small listener.
     */
    private static final class MediumTextSizeClickListener implements View.OnClickListener {
      private SettingsFragment fragment;

      private AlertDialog dialog;

      MediumTextSizeClickListener( SettingsFragment settingsFragment,  AlertDialog alertDialog){
        fragment = settingsFragment;
        dialog = alertDialog;
      }

      @Override
      public final void onClick(View view){
        PersonalizeManager.getInstance().setPersonalizeTextSize(TextSize.TEXT_SIZE_MEDIUM.getCode());
        dialog.cancel();

        fragment.mTextSizeTextView.setText(SettingsFragment.getTextSizeLabel());

      }
    }

    /**
     * Large-size counterpart of the small listener.
     */
    private static final class LargeTextSizeClickListener implements View.OnClickListener {
      private SettingsFragment fragment;

      private AlertDialog dialog;

      LargeTextSizeClickListener( SettingsFragment settingsFragment,  AlertDialog alertDialog){
        fragment = settingsFragment;
        dialog = alertDialog;
      }

      @Override
      public final void onClick(View view){
        PersonalizeManager.getInstance().setPersonalizeTextSize(TextSize.TEXT_SIZE_LARGE.getCode());
        dialog.cancel();

        fragment.mTextSizeTextView.setText(SettingsFragment.getTextSizeLabel());

      }
    }

    /**
     * Counterpart for the largest size; after it stores that code, the label lookup matches the
     * fourth TextSize code.
     */
    private static final class MoreLargeTextSizeClickListener implements View.OnClickListener {
      private SettingsFragment fragment;

      private AlertDialog dialog;

      MoreLargeTextSizeClickListener( SettingsFragment settingsFragment,  AlertDialog alertDialog){
        fragment = settingsFragment;
        dialog = alertDialog;
      }

      @Override
      public final void onClick(View view){
        PersonalizeManager.getInstance().setPersonalizeTextSize(TextSize.TEXT_SIZE_MORE_LARGE.getCode());
        dialog.cancel();

        fragment.mTextSizeTextView.setText(SettingsFragment.getTextSizeLabel());

      }
    }
}
