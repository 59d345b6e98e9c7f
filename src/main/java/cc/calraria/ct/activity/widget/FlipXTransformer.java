package cc.calraria.ct.activity.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page change as a flip about the horizontal axis: the page stays in place and turns over,
 * the back half of the turn is hidden.
 */
public class FlipXTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(page.getWidth() * -position);
        page.setRotationX(180f * position);
        page.setAlpha(Math.abs(position) < 0.5f ? 1f : 0f);
    }
}
