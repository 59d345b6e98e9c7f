// Stand-in for the BlurBackground library (android.alex.com.blurbackgroundlibrary.BlurBackground),
// which no registry here serves. execute() keeps a blurred copy of the activity's screen (drawn
// small, then stretched) and calls the listener; setBackground() puts that copy, under the filter
// colour at the set alpha, behind the next activity's window.
package android.alex.com.blurbackgroundlibrary;

import android.alex.com.blurbackgroundlibrary.listener.OnBlurCompleteListener;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

public class BlurBackground {

    private static final BlurBackground INSTANCE = new BlurBackground();

    private int radius = 10;
    private int alpha = 0;
    private int filterColor = Color.BLACK;
    private Bitmap blurred;

    public static BlurBackground getInstance() {
        return INSTANCE;
    }

    public BlurBackground setRadius(int radius) {
        this.radius = Math.max(1, radius);
        return this;
    }

    public BlurBackground setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public BlurBackground setFilterColor(int filterColor) {
        this.filterColor = filterColor;
        return this;
    }

    public void execute(Activity activity, OnBlurCompleteListener listener) {
        View screen = activity.getWindow().getDecorView();
        int width = screen.getWidth() / radius;
        int height = screen.getHeight() / radius;
        blurred = null;
        if (width > 0 && height > 0) {
            blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(blurred);
            canvas.scale(1f / radius, 1f / radius);
            screen.draw(canvas);
        }
        listener.onBlurComplete();
    }

    public void setBackground(Activity activity) {
        ColorDrawable filter = new ColorDrawable(Color.argb(alpha, Color.red(filterColor), Color.green(filterColor), Color.blue(filterColor)));
        Drawable background = filter;
        if (blurred != null) {
            BitmapDrawable copy = new BitmapDrawable(activity.getResources(), blurred);
            copy.setFilterBitmap(true);
            background = new LayerDrawable(new Drawable[]{copy, filter});
        }
        activity.getWindow().setBackgroundDrawable(background);
    }
}
