/*
 * Hosts a tab bar over a ViewPager of category pages. onCreate reads the category code, list name
 * and subcategory list from the arguments. onActivityCreated gives them to a pager adapter on the
 * child fragment manager and links the tabs through a tab layout helper. onDestroyView releases
 * that helper before unbinding the views, and the arguments must be present when the fragment is
 * created.
 */
package cc.calraria.ct.activity.fragments;

import cc.calraria.melmerio.activity.R;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.adapters.MainNewsPagerAdapter;
import cc.calraria.ct.activity.widget.CustomTabLayoutHelper;
import cc.calraria.ct.activity.widget.TabLayoutHelper;

import java.util.ArrayList;

public class MainNewsFragment extends Fragment {

  public static final String BUNDLE_STRING_CATS = "BUNDLE_STRING_CATS";
  public static final String BUNDLE_STRING_CAT_CODE = "BUNDLE_STRING_CAT_CODE";
  public static final String BUNDLE_STRING_CAT_LIST_NAME = "BUNDLE_STRING_CAT_LIST_NAME";
  @BindView(R.id.tabs) TabLayout mTabLayout = null;
  @BindView(R.id.vp) ViewPager mViewPager = null;
  private ArrayList<SubCategoryVO> cats;
  private String catCode;
  private String catListName;
  private Unbinder unbinder = null;
  private TabLayoutHelper tabHelper = null;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    catCode = getArguments().getString(BUNDLE_STRING_CAT_CODE);
    catListName = getArguments().getString(BUNDLE_STRING_CAT_LIST_NAME);
    // This cast is unchecked; the list is null when the key is missing.
    cats = (ArrayList<SubCategoryVO>) getArguments().getSerializable(BUNDLE_STRING_CATS);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_mainnews, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Keeps two pages on each side of the current page alive instead of recreating them on every
    // swipe.
    mViewPager.setOffscreenPageLimit(2);
    // The child fragment manager ties the page fragments to this fragment's lifecycle, not to the
    // activity's.
    mViewPager.setAdapter(
        new MainNewsPagerAdapter(getChildFragmentManager(), catCode, catListName, cats));
    // The subscategory list is stored as the tab layout's tag before the helper is built on that
    // layout.
    mTabLayout.setTag(cats);
    // The helper is made only after the pager has an adapter, and auto tab mode lets it pick the
    // tab mode itself.
    tabHelper = new CustomTabLayoutHelper(mTabLayout, mViewPager);
    tabHelper.setAutoAdjustTabModeEnabled(true);
  }

  @Override public void onDestroyView() {
    // The helper is released and nulled while its tab layout and pager are still bound, so a later
    // destroy does not release it twice.
    if (tabHelper != null) {
      tabHelper.release();
      tabHelper = null;
    }
    unbinder.unbind();
    super.onDestroyView();
  }
}
