/*
 * Draws a horizontal progress bar as a reached segment, a percentage label and an unreached
 * segment, all centred vertically. The constructor reads colours, sizes, max and progress from
 * styled attributes, and initPaints builds three paints from them. Each setter updates a field and
 * its paint, then invalidates; onDraw recomputes all geometry on every pass. Colours, sizes, max
 * and progress survive through a Bundle wrapped around the superclass state.
 */
package cc.calraria.ct.activity.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import cc.calraria.melmerio.activity.R;

import java.util.Locale;

public class NumberProgressBar extends View {
    /**
     * setProgress accepts only values within 0..max and setMax only positive values; anything else
     * is ignored rather than clamped.
     */
    private int max = 100;
    private int progress = 0;

    private final int defaultTextColor = Color.rgb(0x42, 0x91, 0xf1);
    private final int defaultReachedBarColor = Color.rgb(0x42, 0x91, 0xf1);
    private final int defaultUnreachedBarColor = Color.rgb(0xcc, 0xcc, 0xcc);
    private RectF unreachedBarRect = new RectF(0, 0, 0, 0);
    private RectF reachedBarRect = new RectF(0, 0, 0, 0);
    private boolean drawUnreachedBar = true;
    private boolean drawReachedBar = true;
    private boolean textVisible = true;
    /**
     * These defaults call getResources(); field initializers run after View's constructor, so the
     * context is already attached.
     */
    private final float defaultReachedBarHeight = dp2px(1.5f);
    private final float defaultUnreachedBarHeight = dp2px(1.0f);
    private final float defaultTextSize = sp2px(10);
    private final float defaultTextOffset = dp2px(3.0f);

    private int textColor;
    private float textSize;
    private float textOffset;
    private float reachedBarHeight;
    private float unreachedBarHeight;
    private int reachedBarColor;
    private int unreachedBarColor;

    private Paint reachedPaint;
    private Paint unreachedPaint;
    private Paint textPaint;

    /**
     * textWidth, textX, textY and progressText are scratch values rewritten by onDraw on every
     * pass.
     */
    private float textWidth;

    private float textY;

    private float textX;

    private String progressText;

    public enum ProgressTextVisibility {
        Visible, Invisible
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return (int) textSize;
    }

    /**
     * The minimum height fits whichever is tallest of the text size and the two bar heights.
     */
    @Override
    protected int getSuggestedMinimumHeight() {
        return Math.max((int) textSize, Math.max((int) reachedBarHeight, (int) unreachedBarHeight));
    }

    /**
     * Create a progress bar with the default style.
     */
    public NumberProgressBar(Context context) {
        this(context, null);
    }

    /**
     * Create a progress bar with a specified style
     */
    public NumberProgressBar(Context context, AttributeSet attrs) {
        // assign a default style
        this(context, attrs, R.attr.numberProgressBarStyle);
    }

    /**
     * Create a progress bar with a specified style
     */
    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Styleable indices are read by position; each getter returns the given default when
        // neither the layout nor the theme style sets the attribute.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NumberProgressBar, defStyleAttr, 0);

        reachedBarColor = attributes.getColor(3, defaultReachedBarColor);
        unreachedBarColor = attributes.getColor(9, defaultUnreachedBarColor);
        textColor = attributes.getColor(4, defaultTextColor);
        textSize = attributes.getDimension(6, defaultTextSize);

        reachedBarHeight = attributes.getDimension(2, defaultReachedBarHeight);
        unreachedBarHeight = attributes.getDimension(8, defaultUnreachedBarHeight);
        textOffset = attributes.getDimension(5, defaultTextOffset);
        // Any non-zero value hides the percentage label; 0 keeps it.
        int textVisible = attributes.getInt(7, 0);
        if (textVisible != 0) {
            this.textVisible = false;
        }

        // Max is set before progress so the progress attribute is checked against the max
        // attribute.
        setMax(attributes.getInt(0, 100));
        // A progress outside 0..max is ignored by setProgress, leaving progress at 0.
        setProgress(attributes.getInt(1, 0));
        // Recycling returns the TypedArray to the shared pool, so it must not be read after this
        // line.
        attributes.recycle();

        initPaints();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureSize(widthMeasureSpec, true);

        int height = measureSize(heightMeasureSpec, false);
        setMeasuredDimension(width, height);
    }

    /**
     * Computes one dimension: EXACTLY takes the given size; otherwise the suggested minimum plus
     * padding is used, and under AT_MOST the width grows to the offered size while the height is
     * capped by it. E.g. text size 30, bars 4 and 2, no padding, AT_MOST 1080 for both: width
     * becomes 1080 and height 30.
     */
    private int measureSize(int measureSpec, boolean isWidth) {
        int result;
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        if (mode == View.MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = isWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight();
            result += padding;
            if (mode == View.MeasureSpec.AT_MOST) {
                if (isWidth) {
                    result = Math.max(result, size);
                } else {
                    result = Math.min(result, size);
                }
            }
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (textVisible) {
            // Integer arithmetic truncates the percentage: progress 37 of max 200 gives 3700 / 200
            // = 18, shown as 18%.
            progressText = String.format(Locale.getDefault(), "%d%%", getProgress() * 100 / getMax());
            textWidth = textPaint.measureText(progressText);
            // At zero progress no reached bar is drawn and the label starts at the left padding.
            if (getProgress() == 0) {
                drawReachedBar = false;
                textX = getPaddingLeft();
            } else {
                drawReachedBar = true;
                reachedBarRect.left = getPaddingLeft();
                reachedBarRect.top = getHeight() / 2.0f - reachedBarHeight / 2.0f;
                // The bar ends textOffset short of the progress point so the label can begin
                // there; e.g. width 1000, no padding, max 100, progress 50, offset 9 gives right
                // 491 and textX 500.
                reachedBarRect.right = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) getMax() * getProgress() - textOffset + getPaddingLeft();
                reachedBarRect.bottom = getHeight() / 2.0f + reachedBarHeight / 2.0f;
                textX = reachedBarRect.right + textOffset;
            }
            // Ascent is negative, so subtracting half of descent + ascent moves the baseline down
            // until the text's vertical middle sits on the view's centre line.
            textY = (int) (getHeight() / 2.0f - (textPaint.descent() + textPaint.ascent()) / 2.0f);
            // Near the end the label would run past the right padding, so it is pinned against
            // that edge and the reached bar is shortened to keep textOffset before it.
            if (textX + textWidth >= getWidth() - getPaddingRight()) {
                textX = getWidth() - getPaddingRight() - textWidth;
                reachedBarRect.right = textX - textOffset;
            }
            float unreachedBarStart = textX + textWidth + textOffset;
            // The unreached bar is skipped when no room is left after the label and its gap.
            if (unreachedBarStart >= getWidth() - getPaddingRight()) {
                drawUnreachedBar = false;
            } else {
                drawUnreachedBar = true;
                unreachedBarRect.left = unreachedBarStart;
                unreachedBarRect.right = getWidth() - getPaddingRight();
                unreachedBarRect.top = getHeight() / 2.0f + -unreachedBarHeight / 2.0f;
                unreachedBarRect.bottom = getHeight() / 2.0f + unreachedBarHeight / 2.0f;
            }
        } else {
            // Without a label both bars are drawn and meet exactly at the progress point, with no
            // offset removed.
            drawReachedBar = true;
            drawUnreachedBar = true;
            reachedBarRect.left = getPaddingLeft();
            reachedBarRect.top = getHeight() / 2.0f - reachedBarHeight / 2.0f;
            reachedBarRect.right = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) getMax() * getProgress() + getPaddingLeft();
            reachedBarRect.bottom = getHeight() / 2.0f + reachedBarHeight / 2.0f;
            unreachedBarRect.left = reachedBarRect.right;
            unreachedBarRect.right = getWidth() - getPaddingRight();
            unreachedBarRect.top = getHeight() / 2.0f + -unreachedBarHeight / 2.0f;
            unreachedBarRect.bottom = getHeight() / 2.0f + unreachedBarHeight / 2.0f;
        }

        if (drawReachedBar) {
            canvas.drawRect(reachedBarRect, reachedPaint);
        }

        if (drawUnreachedBar) {
            canvas.drawRect(unreachedBarRect, unreachedPaint);
        }

        if (textVisible) {
            canvas.drawText(progressText, textX, textY, textPaint);
        }
    }

    /**
     * Rebuilds all three anti-aliased paints from the current fields, so it must run after the
     * colour and size fields are set; the constructor and state restore both call it.
     */
    private void initPaints() {
        //init painters
        reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        reachedPaint.setColor(reachedBarColor);

        unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unreachedPaint.setColor(unreachedBarColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    public int getTextColor() {
        return textColor;
    }

    public float getProgressTextSize() {
        return textSize;
    }

    public int getUnreachedBarColor() {
        return unreachedBarColor;
    }

    public int getReachedBarColor() {
        return reachedBarColor;
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    public float getReachedBarHeight() {
        return reachedBarHeight;
    }

    public float getUnreachedBarHeight() {
        return unreachedBarHeight;
    }

    /**
     * Each setter stores the value, pushes it into the matching paint and calls invalidate so the
     * next onDraw uses it.
     */
    public void setProgressTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(this.textSize);
        invalidate();
    }

    public void setProgressTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(this.textColor);
        invalidate();
    }

    public void setUnreachedBarColor(int barColor) {
        this.unreachedBarColor = barColor;
        unreachedPaint.setColor(this.unreachedBarColor);
        invalidate();
    }

    public void setReachedBarColor(int progressColor) {
        this.reachedBarColor = progressColor;
        reachedPaint.setColor(this.reachedBarColor);
        invalidate();
    }

    /**
     * Non-positive values are ignored and the previous max stays.
     */
    public void setMax(int maxProgress) {
        if (maxProgress > 0) {
            this.max = maxProgress;
            invalidate();
        }
    }

    /**
     * Only positive steps are applied, and a step that would pass max is dropped whole: progress
     * 95 plus 10 gives 105, which setProgress rejects, so progress stays 95.
     */
    public void incrementProgressBy(int by) {
        if (by > 0) {
            setProgress(getProgress() + by);
        }
    }

    public void setProgress(int progress) {
        if (progress <= getMax() && progress >= 0) {
            this.progress = progress;
            invalidate();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Stores the superclass state under saved_instance next to the colours, sizes, max and
        // progress, which onRestoreInstanceState reads back by the same keys.
        final Bundle bundle = new Bundle();
        bundle.putParcelable("saved_instance", super.onSaveInstanceState());
        bundle.putInt("text_color", getTextColor());
        bundle.putFloat("text_size", getProgressTextSize());
        bundle.putFloat("reached_bar_height", getReachedBarHeight());
        bundle.putFloat("unreached_bar_height", getUnreachedBarHeight());
        bundle.putInt("reached_bar_color", getReachedBarColor());
        bundle.putInt("unreached_bar_color", getUnreachedBarColor());
        bundle.putInt("max", getMax());
        bundle.putInt("progress", getProgress());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            textColor = bundle.getInt("text_color");
            textSize = bundle.getFloat("text_size");
            reachedBarHeight = bundle.getFloat("reached_bar_height");
            unreachedBarHeight = bundle.getFloat("unreached_bar_height");
            reachedBarColor = bundle.getInt("reached_bar_color");
            unreachedBarColor = bundle.getInt("unreached_bar_color");
            // Paints are rebuilt from the restored colours and text size, and max is restored
            // before progress so the progress check uses the saved max.
            initPaints();
            setMax(bundle.getInt("max"));
            setProgress(bundle.getInt("progress"));
            super.onRestoreInstanceState(bundle.getParcelable("saved_instance"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * dp 2 px
     */
    public float dp2px(float value) {
        // Multiplies by display density and adds 0.5; e.g. 1.5 dp at density 2 gives 3.5 px.
        final float scale = getResources().getDisplayMetrics().density;
        return value * scale + 0.5f;
    }

    public float sp2px(float spValue) {
        // Uses scaledDensity, so text sizes follow the user's font-size setting as well as screen
        // density.
        final float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        return spValue * scaledDensity;
    }

    public void setProgressTextVisibility(ProgressTextVisibility visibility) {
        textVisible = visibility == ProgressTextVisibility.Visible;
        invalidate();
    }
}
