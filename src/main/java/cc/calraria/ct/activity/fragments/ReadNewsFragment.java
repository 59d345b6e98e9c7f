/*
 * Shows a news category as swipeable subcategory pages: a ViewPager2 fed by
 * NewReadNewsPagerAdapter, with a TabLayout linked to it through TabLayoutMediator. onCreate reads
 * the category code, list name and subcategory list from the arguments, and onCreateView builds
 * the pager, links the tabs, adds the listeners and colours the first tab. The position of each
 * tab is the index into cats, and onUpdateTab and setTabColorSelected use it to fetch that
 * subcategory's colour strings. They paint the tab's custom view according to selection and night
 * mode. onResume sends an analytics screen view only on the first resume of each instance.
 */
package cc.calraria.ct.activity.fragments;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.Observable.LogHelper;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.GA4Manager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.adapters.NewReadNewsPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class ReadNewsFragment extends
        Fragment {

    /**
     * Argument keys the creator of this fragment must fill; onCreate reads them without checking
     * for their presence.
     */
    public static final String BUNDLE_STRING_CATS = "BUNDLE_STRING_CATS";
    public static final String BUNDLE_STRING_CAT_CODE = "BUNDLE_STRING_CAT_CODE";
    public static final String BUNDLE_STRING_CAT_LIST_NAME = "BUNDLE_STRING_CAT_LIST_NAME";
    public static boolean istablechange;

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout = null;
    @BindView(R.id.viewPager)
    ViewPager2 mViewPager = null;
    public String catCode, catListName;
    public Unbinder unbinder = null;
    /**
     * Cleared on the first onResume so that later resumes of the same instance send no further
     * screen view.
     */
    public boolean firstResume = true;
    /**
     * Raw list whose items are cast to SubCategoryVO. Item i describes tab and page i, so the list
     * and the adapter must have the same length.
     */
    public ArrayList cats;
    public SharedPreferences prefs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so creating this fragment without an arguments
        // bundle throws here.
        catCode = getArguments().getString(ReadNewsFragment.BUNDLE_STRING_CAT_CODE);
        catListName = getArguments().getString(ReadNewsFragment.BUNDLE_STRING_CAT_LIST_NAME);
        // onCreateView calls cats.isEmpty() without a null check, so the list must be present in
        // the arguments, although it may be empty.
        cats = (ArrayList) getArguments().getSerializable(ReadNewsFragment.BUNDLE_STRING_CATS);
        prefs = DefaultApp.getAppContext().getSharedPreferences("Ga4SharedPref", 0);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_read_news, container, false);
        unbinder = ButterKnife.bind(this, view);

        NewReadNewsPagerAdapter readNewsPagerAdapter = new NewReadNewsPagerAdapter(getChildFragmentManager(), getLifecycle(),
                catCode,
                catListName,
                cats);


        mViewPager.setAdapter(readNewsPagerAdapter);
        if (!cats.isEmpty()) {
            // Stores the first subcategory's name without slashes, so "World/Asia" is saved as
            // "WorldAsia" under "ChildNode_Name".
            prefs.edit().putString("ChildNode_Name", ((SubCategoryVO) cats.get(0)).getName().replace("/","")).apply();
        }
        // TabLayoutMediator needs the pager's adapter to be set before attach(), which is why
        // setAdapter comes first.
        new TabLayoutMediator(mTabLayout, mViewPager, new TabConfigurator(this)).attach();

        mTabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        mViewPager.registerOnPageChangeCallback(new PageChangeListener());

        // The selection listener has not fired for the first tab yet, so it is painted as selected
        // here by hand.
        if (mTabLayout != null && !cats.isEmpty())  {
            setTabColorSelected(mTabLayout.getTabAt(0));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            sendScreenView();
        }
    }

    /**
     * Sends only when AppConfig.bool_ishaveGCM is set. It builds a LIST-type screen-view bundle
     * and logs it through LogHelper with the current and previous screen names from GA4Manager.
     */
    public static void sendScreenView() {
        if (AppConfig.bool_ishaveGCM) {

            Bundle params = GA4Manager.getInstance().createScreenViewBundle(null
                    , GA4Manager.PageType.LIST);
            LogHelper.withPreviousScreen("", "previous_page_or_screen", GA4Manager.getInstance(), GA4Manager.getInstance().getScreen_name("", "page_or_screen"), params).Screen_View(GA4Manager.getInstance().getScreen_name("", "page_or_screen"), params);
        }
    }

    /**
     * Repaints one tab from the SubCategoryVO at its position. A tab coded "homepage" has the view
     * that holds its custom view hidden. For the others, the base background comes from getColor,
     * then the indicator, container and text take the selected or unselected colours. Colour
     * strings must be in a form Color.parseColor accepts, such as "#1A2B3C"; any other string
     * throws IllegalArgumentException.
     */
    public void onUpdateTab(TabLayout.Tab tab) {
        int mPosition = tab.getPosition();
        View rootView;
        ImageView imageView;
        TextView textView;
        ConstraintLayout constraintLayout;
        if (cats == null || cats.isEmpty()) return;
        // The tab position must be a valid index into cats; a tab beyond the list throws
        // IndexOutOfBoundsException.
        SubCategoryVO subCategoryVO = (SubCategoryVO) cats.get(mPosition);
        rootView = tab.getCustomView();
        if (rootView == null) {
            return;
        }

        if (subCategoryVO.getCode().equals("homepage")){
            ((ViewGroup)rootView.getParent()).setVisibility(View.GONE);
        }

        if (!cats.isEmpty() && !TextUtils.isEmpty(subCategoryVO.getColor())) {
            rootView.setBackgroundColor(Color.parseColor(subCategoryVO.getColor()));
        }

        textView = rootView.findViewById(R.id.textView);
        constraintLayout = rootView.findViewById(R.id.mtab_linear);
        textView.setText(tab.getText());
        imageView = rootView.findViewById(R.id.indicator);

        if (tab.isSelected()) {
            // If any of the four selected-state colours is empty, the method returns and the tab
            // keeps whatever colours it had.
            if (cats.isEmpty() || TextUtils.isEmpty(subCategoryVO.getColorSelected())
                    || TextUtils.isEmpty(subCategoryVO.getFontColorSelected())
                    || TextUtils.isEmpty(subCategoryVO.getDarkColorSelected())
                    || TextUtils.isEmpty(subCategoryVO.getDarkFontColorSelected())) {
                return;
            }

            // The first switch follows the current configuration's night bit. The second switch
            // follows the app's forced night mode and runs afterwards, so its colours win. For
            // example, a system in night mode with the app forced to MODE_NIGHT_NO is first
            // painted dark, then light. With follow-system or any other default mode the second
            // switch matches no case, and the first switch's colours stay.
            switch (DefaultApp.getAppContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_NO: {

                    imageView.setBackgroundColor(Color.parseColor(subCategoryVO.getColorSelected()));
                    constraintLayout.setBackgroundColor(Color.parseColor(subCategoryVO.getFontColorSelected()));
                    textView.setTextColor(Color.parseColor(subCategoryVO.getFontColorSelected()));
                    break;
                }
                case Configuration.UI_MODE_NIGHT_YES: {

                    imageView.setBackgroundColor(Color.parseColor(subCategoryVO.getDarkColorSelected()));
                    constraintLayout.setBackgroundColor(Color.parseColor(subCategoryVO.getFontColorSelected()));
                    textView.setTextColor(Color.parseColor(subCategoryVO.getDarkFontColorSelected()));
                    break;
                }
            }

            switch (AppCompatDelegate.getDefaultNightMode()) {
                case AppCompatDelegate.MODE_NIGHT_NO: {

                    imageView.setBackgroundColor(Color.parseColor(subCategoryVO.getColorSelected()));
                    constraintLayout.setBackgroundColor(Color.parseColor(subCategoryVO.getFontColorSelected()));
                    textView.setTextColor(Color.parseColor(subCategoryVO.getFontColorSelected()));
                    break;
                }
                case AppCompatDelegate.MODE_NIGHT_YES: {

                    imageView.setBackgroundColor(Color.parseColor(subCategoryVO.getDarkColorSelected()));
                    constraintLayout.setBackgroundColor(Color.parseColor(subCategoryVO.getFontColorSelected()));
                    textView.setTextColor(Color.parseColor(subCategoryVO.getDarkFontColorSelected()));
                    break;
                }
            }

        } else {

            // The unselected branch also returns early when any of its four colour strings is
            // empty.
            if (cats.isEmpty() || TextUtils.isEmpty(subCategoryVO.getColor()) || TextUtils.isEmpty(subCategoryVO.getFontColor())
                    || TextUtils.isEmpty(subCategoryVO.getDarkColor())
                    || TextUtils.isEmpty(subCategoryVO.getDarkFontColor())) {
                return;
            }


            switch (DefaultApp.getAppContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_NO: {

                    imageView.setBackgroundColor(Color.parseColor(subCategoryVO.getColor()));
                    // When unselected, the container takes the same background colour as the
                    // indicator, which hides the indicator against it.
                    constraintLayout.setBackgroundColor(Color.parseColor(subCategoryVO.getColor()));
                    textView.setTextColor(Color.parseColor(subCategoryVO.getFontColor()));
                    break;
                }
                case Configuration.UI_MODE_NIGHT_YES: {

                    imageView.setBackgroundColor(Color.parseColor(subCategoryVO.getDarkColor()));
                    constraintLayout.setBackgroundColor(Color.parseColor(subCategoryVO.getDarkColor()));
                    textView.setTextColor(Color.parseColor(subCategoryVO.getDarkFontColor()));
                    break;
                }
            }

            switch (AppCompatDelegate.getDefaultNightMode()) {
                case AppCompatDelegate.MODE_NIGHT_NO: {

                    imageView.setBackgroundColor(Color.parseColor(subCategoryVO.getColor()));
                    constraintLayout.setBackgroundColor(Color.parseColor(subCategoryVO.getColor()));
                    textView.setTextColor(Color.parseColor(subCategoryVO.getFontColor()));
                    break;
                }
                case AppCompatDelegate.MODE_NIGHT_YES: {

                    imageView.setBackgroundColor(Color.parseColor(subCategoryVO.getDarkColor()));
                    constraintLayout.setBackgroundColor(Color.parseColor(subCategoryVO.getDarkColor()));
                    textView.setTextColor(Color.parseColor(subCategoryVO.getDarkFontColor()));
                    break;
                }
            }

        }
    }

    /**
     * Paints a tab with its subcategory's selected-state colours. It works like the selected
     * branch of onUpdateTab, but without hiding the homepage tab or setting the base background.
     * onCreateView calls it for the first tab.
     */
    public void setTabColorSelected(TabLayout.Tab tab) {
        int mPosition = tab.getPosition();
        View rootView;
        TextView textView;
        ConstraintLayout constraintLayout;
        ImageView imageView;
        if (cats == null || cats.isEmpty()) return;
        SubCategoryVO subCategoryVO = (SubCategoryVO) cats.get(mPosition);
        rootView = tab.getCustomView();
        if (rootView == null) {
            return;
        }

        constraintLayout = rootView.findViewById(R.id.mtab_linear);
        textView = rootView.findViewById(R.id.textView);
        textView.setText(tab.getText());

        imageView = rootView.findViewById(R.id.indicator);
        textView = rootView.findViewById(R.id.textView);
        textView.setText(tab.getText());

        // The early return leaves the text set but the colours unchanged when any selected colour
        // is empty.
        if (cats.isEmpty() || TextUtils.isEmpty(subCategoryVO.getColorSelected())
                || TextUtils.isEmpty(subCategoryVO.getFontColorSelected())
                || TextUtils.isEmpty(subCategoryVO.getDarkColorSelected())
                || TextUtils.isEmpty(subCategoryVO.getDarkFontColorSelected())) {
            return;
        }

        switch (DefaultApp.getAppContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO: {

                imageView.setBackgroundColor(Color.parseColor(subCategoryVO.getColorSelected()));
                constraintLayout.setBackgroundColor(Color.parseColor(subCategoryVO.getFontColorSelected()));
                textView.setTextColor(Color.parseColor(subCategoryVO.getFontColorSelected()));
                break;
            }
            case Configuration.UI_MODE_NIGHT_YES: {

                imageView.setBackgroundColor(Color.parseColor(subCategoryVO.getDarkColorSelected()));
                constraintLayout.setBackgroundColor(Color.parseColor(subCategoryVO.getFontColorSelected()));
                textView.setTextColor(Color.parseColor(subCategoryVO.getDarkFontColorSelected()));
                break;
            }
        }

        switch (AppCompatDelegate.getDefaultNightMode()) {
            case AppCompatDelegate.MODE_NIGHT_NO: {

                imageView.setBackgroundColor(Color.parseColor(subCategoryVO.getColorSelected()));
                constraintLayout.setBackgroundColor(Color.parseColor(subCategoryVO.getFontColorSelected()));
                textView.setTextColor(Color.parseColor(subCategoryVO.getFontColorSelected()));
                break;
            }
            case AppCompatDelegate.MODE_NIGHT_YES: {

                imageView.setBackgroundColor(Color.parseColor(subCategoryVO.getDarkColorSelected()));
                constraintLayout.setBackgroundColor(Color.parseColor(subCategoryVO.getFontColorSelected()));
                textView.setTextColor(Color.parseColor(subCategoryVO.getDarkFontColorSelected()));
                break;
            }
        }

    }


}
