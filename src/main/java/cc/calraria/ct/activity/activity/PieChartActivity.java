/*
 * Shows each emotion's share of a news item's reactions. The two extras pass through PercentUtil
 * to give one percentage per emotion. Those percentages label six coloured text views and feed a
 * PieDrawable, which draws matching slices. Tapping the main layout hands off to
 * PieChartCloseListener.
 */
package cc.calraria.ct.activity.activity;

import android.alex.com.blurbackgroundlibrary.BlurBackground;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.PercentUtil;
import cc.calraria.ct.activity.VO2.New.FeelScaleVO;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The readers' emotions of a news item as a pie chart, shown over the blurred news page once the
 * reader has chosen an emotion. Extras: BUNDLE_INT_FEEL_SUM (all the reactions) and
 * BUNDLE_STRING_FEEL_SCALES (the count of each emotion id "1" to "6"). A tap closes it.
 */
public class PieChartActivity extends BaseActivity {

    public static final String BUNDLE_INT_FEEL_SUM = "BUNDLE_INT_FEEL_SUM";
    public static final String BUNDLE_STRING_FEEL_SCALES = "BUNDLE_STRING_FEEL_SCALES";

    /**
     * Index i here, in EMOTION_COLORS, in emotion_names and in the percents array all refer to the
     * same emotion, so the four orders must match.
     */
    private static final int[] EMOTION_TEXT_VIEW_IDS = {R.id.pieChart_emotionTextView1, R.id.pieChart_emotionTextView2,
            R.id.pieChart_emotionTextView3, R.id.pieChart_emotionTextView4, R.id.pieChart_emotionTextView5,
            R.id.pieChart_emotionTextView6};

    /**
     * Slice colours of emotions 1 to 6, those of their icons.
     */
    private static final int[] EMOTION_COLORS = {0xFFFDD835, 0xFF1E88E5, 0xFFF4511E, 0xFF78909C, 0xFF8E24AA, 0xFFFFB300};

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pie_chart);

        // blur background
        BlurBackground
                .getInstance()
                .setAlpha(150)
                .setFilterColor(ContextCompat.getColor(PieChartActivity.this, R.color.blur_background))
                .setBackground(PieChartActivity.this);

        // If the extra is missing, feelSum is null and is passed to PercentUtil unchanged.
        Integer feelSum = (Integer) getIntent().getSerializableExtra(BUNDLE_INT_FEEL_SUM);
        ArrayList<FeelScaleVO> feelScales = (ArrayList<FeelScaleVO>) getIntent().getSerializableExtra(BUNDLE_STRING_FEEL_SCALES);
        // A missing scales list becomes an empty list rather than null. The label loop reads
        // percents[0] to percents[5], so the result needs at least six entries.
        float[] percents = PercentUtil.getFeelScaleArray(feelSum, feelScales == null ? new ArrayList<>() : feelScales);

        String[] names = getResources().getStringArray(R.array.emotion_names);
        for (int i = 0; i < EMOTION_TEXT_VIEW_IDS.length; i++) {
            TextView textView = (TextView) findViewById(EMOTION_TEXT_VIEW_IDS[i]);
            // %.0f rounds, so 33.4 shows as 33% and 66.6 as 67%; the labels need not add up to
            // 100.
            textView.setText(String.format(Locale.getDefault(), "%s %.0f%%", names[i], percents[i]));
            textView.setTextColor(EMOTION_COLORS[i]);
        }
        ((ImageView) findViewById(R.id.pieChart_percentView)).setImageDrawable(new PieDrawable(percents));

        findViewById(R.id.pieChart_mainLayout).setOnClickListener(new PieChartCloseListener(PieChartActivity.this));
    }

    /**
     * One slice per emotion, its angle in proportion to its percentage.
     */
    static final class PieDrawable extends Drawable {
        private final float[] percents;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PieDrawable(float[] percents) {
            this.percents = percents;
        }

        @Override
        public void draw(Canvas canvas) {
            // Sweeps are scaled by this sum rather than by 100, so the pie still closes when
            // rounded percentages add up to 99 or 101.
            float total = 0;
            for (float percent : percents) {
                total += percent;
            }
            // When every percentage is zero, for example with no reactions, nothing is drawn and
            // the division below is never reached.
            if (total <= 0) {
                return;
            }
            // The slices fill whatever bounds the ImageView gives the drawable; non-square bounds
            // give an oval.
            RectF bounds = new RectF(getBounds());
            // The first slice starts at twelve o'clock and the rest follow clockwise. For percents
            // 50, 25, 25, 0, 0, 0 the total is 100 and the sweeps are 180, 90 and 90, covering -90
            // to 90, 90 to 180 and 180 to 270.
            float start = -90f;
            for (int i = 0; i < percents.length; i++) {
                float sweep = 360f * percents[i] / total;
                paint.setColor(EMOTION_COLORS[i]);
                // useCenter true closes each arc through the centre, so each slice is a filled
                // wedge.
                canvas.drawArc(bounds, start, sweep, true, paint);
                start += sweep;
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent, because the corners outside the circle stay unpainted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
