/*
 * Shows a swipeable pager of news categories with the current category's name in a header,
 * starting at a category chosen by the caller. onCreate reads the category list and start index
 * from the launching intent, builds the pager, and registers this activity as the page listener.
 * From then on onPageSelected keeps selectedPosition and the header text in step with the visible
 * page. The back image and finish both close the screen with a fade-out.
 */
package cc.calraria.ct.activity.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.SimpleCatVO;

import java.util.ArrayList;

@Deprecated
public class HomeNewsListActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

	/**
	 * Intent key for an ArrayList of SimpleCatVO; the caller must supply a non-empty list, because
	 * addAll of null or get(0) on an empty list throws in onCreate.
	 */
	public static final String BUNDLE_SERIALIZABLE_BASECATEGORYVOS = "BUNDLE_SERIALIZABLE_BASECATEGORYVOS";
	public static final String BUNDLE_INT_SELECTED_POSITION = "BUNDLE_INT_SELECTED_POSITION";

	private ArrayList<SimpleCatVO> categories = new ArrayList<>();

	/**
	 * Index of the visible page, first taken from the intent and then updated on each page
	 * selection.
	 */
	private int selectedPosition = 0;

	@BindView(R.id.text_cat_name)
	TextView mCatNameTextView = null;
	@BindView(R.id.viewpager_topic)
	ViewPager mViewPager = null;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_home_news_list);
		ButterKnife.bind(this);

		// Clears the list so the intent's categories are its only contents when onCreate runs.
		this.categories.clear();
		//noinspection unchecked
		this.categories.addAll((ArrayList<SimpleCatVO>) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_BASECATEGORYVOS));
		this.selectedPosition = getIntent().getIntExtra(BUNDLE_INT_SELECTED_POSITION, 0);


		NewsPagerAdapter2 newsPagerAdapter = new NewsPagerAdapter2(this, getSupportFragmentManager(), this.categories);
		mViewPager.setOffscreenPageLimit(1);
		// The pager keeps no saved state of its own, so a recreated activity starts again from the
		// intent's position.
		mViewPager.setSaveEnabled(false);
		mViewPager.addOnPageChangeListener(this);
		// No adapter is attached yet, so getCurrentItem is 0 here and the header first shows the
		// first category's name.
		mCatNameTextView.setText(this.categories.get(mViewPager.getCurrentItem()).getName());
		mViewPager.setAdapter(newsPagerAdapter);
		// When this index differs from the current page, the pager reports a selection and
		// onPageSelected updates the header.
		mViewPager.setCurrentItem(this.selectedPosition);
	}

	@Override
	public void finish() {
		super.finish();
		// Uses no enter animation for the screen underneath and fades this one out.
		overridePendingTransition(0, android.R.anim.fade_out);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		this.selectedPosition = position;
		mCatNameTextView.setText(this.categories.get(position).getName());
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@SuppressWarnings("unused")
	@OnClick(R.id.imageview_back)
	public void setBackImageView() {
		finish();
	}
}
