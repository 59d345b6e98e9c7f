/*
 * Scales the drawable uniformly through the image matrix so it covers the padded content area. The
 * matrix has no translation, so the image stays anchored at its top-left corner and whatever
 * overflows to the right or bottom is cropped. Every constructor switches to the MATRIX scale
 * type, and the matrix is recomputed on each frame change and layout.
 */
package cc.calraria.ct.activity.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 以matrix縮放圖片填滿view，並由頂端對齊（top crop）。
 *
 * 此類別應該不會再繼續開發使用。
 */
@Deprecated
@SuppressLint("AppCompatCustomView")
public class TopCropImageView extends ImageView
{
    public TopCropImageView(Context context)
    {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }
    public TopCropImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }
    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }
    @TargetApi(21)
    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        setScaleType(ScaleType.MATRIX);
    }




    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        updateImageMatrix();
    }

    @Override protected boolean setFrame(int left, int top, int right, int bottom)
    {
        // Runs before the superclass stores the new frame, so getWidth and getHeight still report
        // the old size here; onLayout repeats the work with the final size.
        updateImageMatrix();
        return super.setFrame(left, top, right, bottom);
    }


    private void updateImageMatrix()
    {
        Drawable image = getDrawable();
        if (image != null) {
            Matrix matrix = getImageMatrix();
            int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            int intrinsicWidth = image.getIntrinsicWidth();
            int intrinsicHeight = image.getIntrinsicHeight();

            final float scale;
            // Cross-multiplying compares aspect ratios without division; e.g. a 1000x500 image in
            // a 400x400 area takes 400 / 500 = 0.8 and becomes 800x400, while a 500x1000 image
            // takes 400 / 500 = 0.8 by width and becomes 400x800 with the bottom cropped.
            if (intrinsicWidth * viewHeight > intrinsicHeight * viewWidth) {
                // Image is relatively wider: fit the height, the overflowing width is cropped
                scale = (float) viewHeight / intrinsicHeight;
            } else {
                scale = (float) viewWidth / intrinsicWidth;
            }
            matrix.setScale(scale, scale);
            setImageMatrix(matrix);
        }
    }
}
