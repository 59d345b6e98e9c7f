/*
 * Shows a serialized list of media items one page at a time in a ViewFlipper. onCreate builds one
 * page per item in list order. Items of type 3 get a thumbnail with a centered play button that
 * carries the item URL; all others get a zoomable ImageViewTouch loaded through the shared image
 * loader. A GestureDetector sees every touch before the views do, and the displayed position is
 * saved and restored when the activity is recreated.
 */
package tw.com.melmerio.activity;

import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import cc.calraria.ct.activity.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldano.android.activity.BaseActivity;
import com.zaldano.android.comp.zimg.ImageViewTouch;

import java.util.ArrayList;

import tw.com.melmerio.model.MediaItem;

public class MediaSlideshowActivity extends BaseActivity {
	/**
	 * Keyed by position in mediaList and holding only non-video pages. For example, [image, video,
	 * image] gives keys 0 and 2, while the flipper has children 0, 1 and 2.
	 */
	SparseArray<ImageViewTouch> touchViews = new SparseArray<ImageViewTouch>();

	ArrayList mediaList;

	DisplayImageOptions imageLoader;

	ViewFlipper flipper;

	int currentPosition;
	int mediaCount;

	private GestureDetector gestureDetector;
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		// gestureDetector stays null when the list was empty, so touches then go straight to
		// normal dispatch. An event the detector handles is not passed on to child views.
		if (gestureDetector != null) {
			if (gestureDetector.onTouchEvent(e)) {
				return true;
			}
		}
		return super.dispatchTouchEvent(e);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_media_slideshow);

		flipper = (ViewFlipper) findViewById(R.id.flipper);

		Bundle extra = getIntent().getExtras();
		mediaList = (ArrayList) extra.getSerializable("medialist");
		mediaCount = mediaList.size();

		// An empty list leaves the flipper with no pages and no gesture detector.
		if (mediaCount == 0) {
			return;
		}

		if (savedInstanceState != null) {
			currentPosition = savedInstanceState.getInt("current_position");
		}
		// Images are cached both in memory and on disk, so revisiting a page can reuse a loaded
		// image.
		imageLoader = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
		
		// Attributes of the layout's touch view, reused for the views created below
		AttributeSet attrs = ((ImageViewTouch) findViewById(R.id.imageTouch)).getAttributeSet();
		
		for (int i = 0; i < mediaList.size(); i++) {

			MediaItem media = (MediaItem) mediaList.get(i);
			if (media.getType() == 3) {
				FrameLayout videoContainer = new FrameLayout(this);
				
				FrameLayout.LayoutParams playContainerParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT);
				videoContainer.setLayoutParams(playContainerParams);

				ImageView imageView = new ImageView(this);
				imageView.setLayoutParams(playContainerParams);
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

				ImageLoader.getInstance().cancelDisplayTask(imageView);
				ImageLoader.getInstance().displayImage(media.getThumbnailUrl(),
						imageView, imageLoader, loadListener);

				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(80, 80, Gravity.CENTER);
				ImageView button = new ImageView(this);
				button.setLayoutParams(params);
				button.setBackgroundResource(R.color.transparent);
				button.setScaleType(ImageView.ScaleType.FIT_XY);
				button.setImageResource(R.drawable.btn_play);
				button.setTag(media.getUrl());
				button.setOnClickListener(new PlayClickListener(this));

				videoContainer.addView(imageView);
				videoContainer.addView(button);
				
				flipper.addView(videoContainer);
				
			} else {
				
				FrameLayout imgContainer = new FrameLayout(this);
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT);

				imgContainer.setLayoutParams(params);

				// Each new ImageViewTouch reuses the attributes of the view declared in the
				// layout, so it is configured like that view.
				ImageViewTouch imageView = new ImageViewTouch(this, attrs);
				imageView.setVisibility(View.VISIBLE);

				ImageLoader.getInstance()
						.displayImage(media.getUrl(), imageView,
								imageLoader, loadListener);

				imgContainer.addView(imageView);
				flipper.addView(imgContainer);

				touchViews.put(i, imageView);
			}

		}

		// currentPosition is 0 on a fresh start, or the restored value after recreation; it must
		// be below the page count.
		flipper.setDisplayedChild(currentPosition);
		gestureDetector = new GestureDetector(this,
				new SlideGestureListener(this));
		
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putInt("current_position", currentPosition);
	}

	/**
	 * Field initializers run at construction, before onCreate, so this listener already exists
	 * when the loop passes it to displayImage.
	 */
	private com.nostra13.universalimageloader.core.listener.ImageLoadingListener loadListener = new LoadListener();

}
