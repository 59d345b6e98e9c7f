/*
 * Shows a pager of video categories in a Conductor controller, keeping the toolbar title and
 * analytics in step with the selected page. The category list and selected position come from the
 * constructor. They are written to the saved view state as a Gson JSON string plus an int, and
 * read back on restore. onCreateView builds the pager and its adapter over the shared categories
 * list. The page listener updates position, so later saves keep the page the user last chose.
 */
package cc.calraria.ct.activity.controller;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.BaseCategoryVO;
import cc.calraria.ct.activity.adapter.VideosCatControllerPagerAdapter;
import cc.calraria.ct.activity.listener.LViewPagerOnPageChangeListener;
import cc.calraria.ct.activity.view.LowVersionViewPager;

import com.bluelinelabs.conductor.Controller;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

@Deprecated
public class VideosCatController extends Controller {

  /**
   * Passed to the adapter by reference; restore changes it in place and then notifies the adapter
   * rather than replacing the list.
   */
  ArrayList<BaseCategoryVO> categories = new ArrayList<BaseCategoryVO>();
  int position = 0;
  private LowVersionViewPager viewPager;
  private VideosCatControllerPagerAdapter pagerAdapter;

  public VideosCatController() {
    super();
  }

  /**
   * Copies the caller's list into the field, so later changes to the caller's list do not reach
   * the pager.
   */
  public VideosCatController(ArrayList<BaseCategoryVO> categories, int position) {
    this.categories.clear();
    this.categories.addAll(categories);
    this.position = position;
  }

  @Override
  protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {

    Type listType = new TypeToken<ArrayList<BaseCategoryVO>>() {
    }.getType();
    Gson gson = new Gson();
    String arrayList = gson.toJson(categories, listType);
    // These keys must match the ones read back in onRestoreViewState.
    outState.putString("BUNDLE_STRING_STORE_VIDEO_CAT_ID_LIST", arrayList);
    outState.putInt("BUNDLE_INT_STORE_VIEWPAGER_POSITION", position);

    super.onSaveViewState(view, outState);
  }

  @Override
  protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
    super.onRestoreViewState(view, savedViewState);
    categories.clear();
    Type listType = new TypeToken<ArrayList<BaseCategoryVO>>() {
    }.getType();
    Gson gson = new Gson();
    // A missing key gives a null string, which Gson parses to null, leaving categories empty.
    ArrayList<BaseCategoryVO> savedCategories = gson.fromJson(savedViewState.getString("BUNDLE_STRING_STORE_VIDEO_CAT_ID_LIST"), listType);
    if (savedCategories != null && savedCategories.size() > 0) {
      categories.addAll(savedCategories);
      savedCategories.clear();
    }
    position = savedViewState.getInt("BUNDLE_INT_STORE_VIEWPAGER_POSITION", 0);
    // Refreshes the pager only when onCreateView has already built the pager and adapter.
    if (pagerAdapter != null && viewPager != null) {
      int restoredPosition = position;
      pagerAdapter.notifyDataSetChanged();
      viewPager.setCurrentItem(restoredPosition);
    }
  }

  @NonNull
  @Override
  protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
    View view = inflater.inflate(R.layout.view_pager, container, false);

    viewPager = view.findViewById(R.id.viewpager);
    viewPager.setOffscreenPageLimit(0);
    // The pager saves none of its own state; the controller restores the position itself through
    // the bundle.
    viewPager.setSaveEnabled(false);
    viewPager.setOnPageChangeListener(new LViewPagerOnPageChangeListener(new LViewPagerOnPageChangeListener.LVOnpageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Recorded so onSaveViewState keeps the chosen page; the title and analytics event then
        // follow the newly selected category.
        VideosCatController.this.position = position;
        setToolbarTitle(categories.get(position).getName());
        GoogleAnalyticsManager.getInstance().sendVideoListFormScrollEvent(categories.get(position).getName());
      }
    }));

    if (getActivity() != null) {
      getActivity().findViewById(R.id.textview_toolbar_title_fragment_myappbase);
    }
    int newPosition = position;
    pagerAdapter = new VideosCatControllerPagerAdapter(this, categories);
    viewPager.setAdapter(pagerAdapter);
    viewPager.setCurrentItem(newPosition);
    return view;
  }

  @Override
  protected void onAttach(@NonNull View view) {
    super.onAttach(view);
    // Needs categories to be non-empty, because get on the current item index throws otherwise.
    setToolbarTitle(categories.get(viewPager.getCurrentItem()).getName());
    GoogleAnalyticsManager.getInstance().sendVideoListScreenView(categories.get(viewPager.getCurrentItem()).getName());
  }

  private void setToolbarTitle(String title) {
    // Does nothing once detached from an activity; otherwise the activity layout must contain the
    // title view, or setText throws NullPointerException.
    if (getActivity() != null) {
      TextView titleText = getActivity().findViewById(R.id.textview_toolbar_title_fragment_myappbase);
      titleText.setText(title);
    }
  }

}
