package cc.calraria.ct.activity.widget.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Makes a horizontal ViewPager page vertically: each page is shifted back by its horizontal
 * offset and moved up or down by the same fraction of its height.
 */
public class VerticalPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            // Pages that are fully off screen stay hidden.
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f);
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        }
    }
}
