/*
 * Draws a disc split into six 60-degree slices, each filled with its own colour resource and
 * outlined in white. Each constructor reads the theme's action bar size into a TypedArray, and
 * initPaints turns it into actionBarHeight and recycles the array. onDraw then uses that height to
 * place the disc's square bounds vertically.
 */
package cc.calraria.ct.activity.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import cc.calraria.ct.activity.R;

public class PieChartView extends View
{
    private TypedArray actionBarAttributes;
    private Paint fillPaint;
    private Paint strokePaint;
    private RectF arcBounds;
    private int actionBarHeight;


    public PieChartView(Context context) {
        super(context);
        actionBarAttributes = context.getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.actionBarSize
        });
        initPaints();
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        actionBarAttributes = context.getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.actionBarSize
        });
        initPaints();
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        actionBarAttributes = context.getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.actionBarSize
        });
        initPaints();
    }

    /**
     * Must run once per constructor, since it reads and recycles the TypedArray that constructor
     * created.
     */
    private void initPaints() {
        actionBarHeight = (int) actionBarAttributes.getDimension(0, 0);
        actionBarAttributes.recycle();
        fillPaint = new Paint();
        fillPaint.setColor(getContext().getResources().getColor(android.R.color.holo_blue_bright));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        arcBounds = new RectF();
        strokePaint = new Paint();
        strokePaint.setColor(getContext().getResources().getColor(android.R.color.white));
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(8f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int actionBarSize = actionBarHeight;
        final float x = strokePaint.getStrokeWidth() / 2f;
        // The vertical offset is computed in integer arithmetic before the stroke term is added;
        // e.g. height 1920, width 1080, action bar 168 gives (1920 - 1080 - 84) / 2 = 378, plus 16
        // = 394.
        final float y = (getHeight() - getWidth() - actionBarSize / 2) / 2 + strokePaint.getStrokeWidth() * 2;
        // The bounds are a square one stroke width narrower than the view, so the disc is a
        // circle.
        final float size = getWidth() - strokePaint.getStrokeWidth();
        arcBounds.set(x, y, x + size, y + size);
        float degrees;

        // Angles start at 3 o'clock and grow clockwise, and each sweep of -60 runs anticlockwise
        // from its start, so the six calls tile the circle: happy -120 to -180, angry -60 to -120,
        // sad 0 to -60, excited 180 to 120, exaggeration 120 to 60, bored 60 to 0.
        fillPaint.setColor(getContext().getResources().getColor(R.color.happy));
        degrees = -120f;
        // Fill first, then stroke, so the white outline lies on top of the slice colour.
        canvas.drawArc(arcBounds, degrees, -60f, true, fillPaint);
        canvas.drawArc(arcBounds, degrees, -60f, true, strokePaint);

        fillPaint.setColor(getContext().getResources().getColor(R.color.angry));
        degrees = -60f;
        canvas.drawArc(arcBounds, degrees, -60f, true, fillPaint);
        canvas.drawArc(arcBounds, degrees, -60f, true, strokePaint);

        fillPaint.setColor(getContext().getResources().getColor(R.color.sad));
        degrees = 0f;
        canvas.drawArc(arcBounds, degrees, -60f, true, fillPaint);
        canvas.drawArc(arcBounds, degrees, -60f, true, strokePaint);

        fillPaint.setColor(getContext().getResources().getColor(R.color.excited));
        degrees = 180f;
        canvas.drawArc(arcBounds, degrees, -60f, true, fillPaint);
        canvas.drawArc(arcBounds, degrees, -60f, true, strokePaint);

        fillPaint.setColor(getContext().getResources().getColor(R.color.exaggeration));
        degrees = 120f;
        canvas.drawArc(arcBounds, degrees, -60f, true, fillPaint);
        canvas.drawArc(arcBounds, degrees, -60f, true, strokePaint);

        fillPaint.setColor(getContext().getResources().getColor(R.color.bored));
        degrees = 60f;
        canvas.drawArc(arcBounds, degrees, -60f, true, fillPaint);
        canvas.drawArc(arcBounds, degrees, -60f, true, strokePaint);

    }
}
