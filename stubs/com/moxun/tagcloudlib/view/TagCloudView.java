// Stand-in for TagCloudView (com.moxun.tagcloudlib.view.TagCloudView), which no registry here serves:
// the adapter's views spread over a sphere that turns slowly by itself and follows a drag; tags at
// the back are drawn smaller and fainter, behind those at the front.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class TagCloudView extends ViewGroup {

    private static final long FRAME_MS = 16;

    private float[] xs = new float[0];
    private float[] ys = new float[0];
    private float[] zs = new float[0];
    private float speedX = 0.004f;
    private float speedY = 0.004f;
    private float lastX;
    private float lastY;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            rotate(speedX, speedY);
            postDelayed(this, FRAME_MS);
        }
    };

    public TagCloudView(Context context) {
        super(context);
    }

    /**
     * The library's own XML attributes, such as the scroll mode and radius percent, are not read
     * here, whereas the real view reads them.
     */
    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * getPopularity and onThemeColorChanged are never called here, so tags differ only by depth;
     * the real view colours each tag from its popularity and the theme colour.
     */
    public void setAdapter(TagsAdapter adapter) {
        removeAllViews();
        int count = adapter.getCount();
        xs = new float[count];
        ys = new float[count];
        zs = new float[count];
        for (int i = 0; i < count; i++) {
            // Even spread over the unit sphere (golden spiral).
            double phi = Math.acos(-1 + (2.0 * i + 1) / count);
            double theta = Math.sqrt(count * Math.PI) * phi;
            xs[i] = (float) (Math.cos(theta) * Math.sin(phi));
            ys[i] = (float) (Math.sin(theta) * Math.sin(phi));
            zs[i] = (float) Math.cos(phi);
            addView(adapter.getView(getContext(), i, this));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(width, MeasureSpec.getSize(heightMeasureSpec)) : width;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (r - l) / 2;
        int cy = (b - t) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        }
        place();
    }

    private void rotate(float aroundX, float aroundY) {
        float cosX = (float) Math.cos(aroundX);
        float sinX = (float) Math.sin(aroundX);
        float cosY = (float) Math.cos(aroundY);
        float sinY = (float) Math.sin(aroundY);
        for (int i = 0; i < xs.length; i++) {
            float y = ys[i] * cosX - zs[i] * sinX;
            float z = ys[i] * sinX + zs[i] * cosX;
            float x = xs[i] * cosY + z * sinY;
            zs[i] = -xs[i] * sinY + z * cosY;
            xs[i] = x;
            ys[i] = y;
        }
        place();
    }

    private void place() {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < getChildCount() && i < xs.length; i++) {
            View child = getChildAt(i);
            float r = radius - Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()) / 2f;
            float depth = (zs[i] + 2) / 3; // 1/3 at the back, 1 at the front
            child.setTranslationX(xs[i] * r);
            child.setTranslationY(ys[i] * r);
            child.setTranslationZ(zs[i]);
            child.setScaleX(depth);
            child.setScaleY(depth);
            child.setAlpha(depth);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                float radius = Math.max(1, Math.min(getWidth(), getHeight()) / 2f);
                rotate(-dy / radius, dx / radius);
                float length = (float) Math.hypot(dx, dy);
                if (length > 0) {
                    // Keep turning the way it was dragged, at the usual slow speed.
                    speedX = -0.0057f * dy / length;
                    speedY = 0.0057f * dx / length;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(turn, FRAME_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
