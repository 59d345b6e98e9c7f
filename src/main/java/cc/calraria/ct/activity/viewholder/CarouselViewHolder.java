/*
 * Row holding an auto-scrolling pager of news items. The constructor sets a 4000 ms scroll
 * interval, stops auto scroll on any touch and sizes the pager's height to 16:9 of the screen
 * width. bindView copies the list into the holder's own list, attaches a new adapter, jumps to the
 * requested page 50 ms later and starts scrolling. setASVPCurrentItem moves the pager only after
 * an adapter has been attached.
 */
package cc.calraria.ct.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.adapter.CarouselPagerAdapter;
import cc.calraria.ct.activity.view.AutoScrollViewPager;

import java.util.ArrayList;

@Deprecated
public class CarouselViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.autoScrollViewPager_carousel_holder_viewpager)
  AutoScrollViewPager mAutoScrollViewPager;

  @BindView(R.id.relativelayout_holder_image_carousel)
  public RelativeLayout mMainRelativeLayout;

  private CarouselPagerAdapter pagerAdapter = null;
  private ArrayList<NewsVO> newsList = new ArrayList<>();

  public AutoScrollViewPager getAutoScrollViewPager() {
    return mAutoScrollViewPager;
  }

  public CarouselViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);

    // Set autoScroll
    mAutoScrollViewPager.setInterval(4000);

    // Stop auto scrolling once the user touches the pager
    mAutoScrollViewPager.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        mAutoScrollViewPager.stopAutoScroll();
        // Returning false leaves the touch to the pager, so swiping still works. Auto scroll is
        // not restarted here, only by the next bindView.
        return false;
      }
    });
    // Multiplying before dividing keeps precision in integer arithmetic: a width of 1080 gives
    // 9720 / 16 = 607.
    mAutoScrollViewPager.getLayoutParams().height = MyApp.getScreenWidth(true) * 9 / 16;
  }

  public void bindView(final int position, final ArrayList<NewsVO> newsList) {
    // The items are copied into the holder's own list, so later changes to the caller's list do
    // not reach the adapter.
    this.newsList.clear();
    this.newsList.addAll(newsList);

    pagerAdapter = new CarouselPagerAdapter(
        itemView.getContext(),
        this.newsList
    );

    mAutoScrollViewPager.setAdapter(pagerAdapter);
    // The jump to position is posted 50 ms later instead of made at once, after the new adapter
    // has been attached.
    mAutoScrollViewPager.postDelayed(new Runnable() {
      public void run() {
        mAutoScrollViewPager.setCurrentItem(position);
      }
    }, 50);
    mAutoScrollViewPager.startAutoScroll();
  }

  public void setASVPCurrentItem(final int position) {
    // Without an adapter there are no pages to move to, so the call is ignored.
    if (mAutoScrollViewPager.getAdapter() != null) {
      mAutoScrollViewPager.postDelayed(new Runnable() {
        public void run() {
          mAutoScrollViewPager.setCurrentItem(position);
        }
      }, 50);
    }
  }
}
