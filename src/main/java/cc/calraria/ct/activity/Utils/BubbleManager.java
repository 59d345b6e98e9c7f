/*
 * Places, colors and animates a set of launch bubbles. getPointSparseArray builds 12 candidate
 * centres on a screen grid and passes them to pickRandomPoints, which keeps a random subset of the
 * requested size. randomResourceColorArray draws the same kind of distinct random sample from a
 * color array. getMoveXYsList gathers per-bubble motion paths from PointManager. The deprecated
 * helpers style a bubble's drawable or TextView by its LaunchVO type and build a looping
 * translation animation from a pair of X/Y lists. One shared instance comes from getInstance, and
 * both setViewLayDrawable overloads write the shared bubbleDrawable field.
 */
package cc.calraria.ct.activity.Utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.AppInfo.LaunchVO;
import cc.calraria.ct.activity.widget.PointManager;

import java.util.ArrayList;
import java.util.List;

public class BubbleManager {
    /**
     * Created lazily by getInstance and reused on every later call.
     */
    private static BubbleManager instance;
    /**
     * Holds the layer that the most recent setViewLayDrawable call styled; each call to either
     * overload overwrites it.
     */
    private GradientDrawable bubbleDrawable;

    /**
     * Builds a grid of centre points and returns a random subset of colorResources of them, keyed
     * 0..colorResources-1. Example: 1080x1920 gives column width 270, half 135, quarter 67 and row
     * height 320, half 160, so x is 135, 472 or 809 and y is 160, 480, 800 or 1120.
     */
    public SparseArray<Point> getPointSparseArray(int widthPixels, int heightPixels, int colorResources) {
        SparseArray<Point> pointSparseArray = new SparseArray<>();
        int oneColumnWidth = (widthPixels / 4);
        int oneRowHeight = (heightPixels / 6);
        int oneColWidthHalf = (oneColumnWidth / 2);
        int oneRowHeightHalf = (oneRowHeight / 2);
        int dimenQua = (oneColWidthHalf / 2);

        int pointRowIndex;
        int pointColIndex;

        // The width is split into 4 columns and the height into 6 rows, but only 3 columns and 4
        // rows are used, giving 12 points.
        for (pointColIndex = 0; pointColIndex < 3; pointColIndex++) {
            for (pointRowIndex = 0; pointRowIndex < 4; pointRowIndex++) {
                // Each column index adds one more quarter-column (dimenQua) to x, so the columns
                // spread further to the right than a plain grid would.
                Point point = new Point((oneColumnWidth * pointColIndex + oneColWidthHalf) + (dimenQua * pointColIndex), (oneRowHeight * pointRowIndex + oneRowHeightHalf));
                // The key is col*4 + row, which runs 0..11 with no gaps. This lets
                // pickRandomPoints treat each key as its own index.
                pointSparseArray.append((pointColIndex << 2) + pointRowIndex, point);
            }
        }

        pointSparseArray = pickRandomPoints(pointSparseArray, colorResources);

        return pointSparseArray;
    }

    /**
     * Draws colorResources distinct random indices into the point array and returns those points
     * under new keys 0..k in draw order. The result therefore holds exactly colorResources points
     * in random order.
     */
    private static SparseArray<Point> pickRandomPoints(SparseArray<Point> pointSparseArray, int colorResources) {
        int size = pointSparseArray.size();

        int[] randoms = new int[colorResources];
        //依照當前陣列產生隨機數
        for (int i = 0, max = randoms.length - 1; i <= max; i++) {
            randoms[i] = (int) (Math.random() * size);
            for (int k = 0; k < i; k++) {
                if (randoms[i] == randoms[k]) {
                    i--;
                    break;
                }
            }
        }

        Point point;
        SparseArray<Point> sparseArray = new SparseArray<>();
        for (int i = 0, max = pointSparseArray.size(); i < max; i++) {
            for (int k = 0; k < randoms.length; k++) {
                // Because the keys are contiguous from 0, indexOfKey(i) equals i. A match means
                // point i was the k-th pick.
                if (pointSparseArray.indexOfKey(i) == randoms[k]) {
                    point = pointSparseArray.get(i);
                    // Keys k arrive out of order here; SparseArray.append falls back to a sorted
                    // insert when a key is not the largest, so the result stays ordered by k.
                    sparseArray.append(k, point);
                }
            }
        }

        return sparseArray;
    }

    /**
     * Returns one motion path per bubble. With colorResources 14, the path indices are 0..11
     * followed by 0 and 1.
     */
    public ArrayList<List<List>> getMoveXYsList(int colorResources) {
        ArrayList<List<List>> xyArrayList = new ArrayList<>(colorResources);
        for (int i = 0; i < colorResources; i++) {
            // The path index wraps at 12, so bubble 12 reuses the path of bubble 0.
            int j = i % 12;
            xyArrayList.add(PointManager.getInstance().getMovesXY(30, j));
        }

        return xyArrayList;
    }

    /**
     * Returns length colors drawn without repeats from resourceColors in random order. For
     * example, with 5 colors and draws 4, 0, 2, the result is {c[4], c[0], c[2]}.
     */
    public int[] randomResourceColorArray(int[] resourceColors, int length) {
        int[] randoms = new int[length];
        //依照resourceColors陣列產生隨機數
        for (int i = 0, max = randoms.length - 1; i <= max; i++) {
            randoms[i] = (int) (Math.random() * resourceColors.length);
            for (int k = 0; k < i; k++) {
                if (randoms[i] == randoms[k]) {
                    i--;
                    break;
                }
            }
        }

        //依照隨機數給予對應的resource color
        int[] sequentialResourceColors = new int[length];
        for (int i = 0, max = sequentialResourceColors.length; i < max; i++) {
            sequentialResourceColors[i] = resourceColors[randoms[i]];
        }

        return sequentialResourceColors;
    }

    @Deprecated
    public AbsoluteLayout.LayoutParams getLaunchBubbleLayoutParams(View bubble, Point point) {
        // measure(0, 0) passes UNSPECIFIED specs, so the measured size is the view's natural
        // content size.
        bubble.measure(0, 0);
        int bubbleWidthHalf = bubble.getMeasuredWidth() / 2;
        int bubbleHeightHalf = bubble.getMeasuredHeight() / 2;

        // The top-left corner is shifted by half the measured size so that the bubble is centred
        // on the point.
        int x = point.x - bubbleWidthHalf;
        int y = point.y - bubbleHeightHalf;

        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT,
                AbsoluteLayout.LayoutParams.WRAP_CONTENT, x, y);
        // The final size is fixed at 100dp, while the centring above used the measured size.
        params.width = ScreenUtil.getPxByDp(bubble.getContext(), 100);
        params.height = ScreenUtil.getPxByDp(bubble.getContext(), 100);

        return params;
    }

    @Deprecated
    public LayerDrawable setViewLayDrawable(LayerDrawable layerDrawable, String type, int[] colors) {
        bubbleDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.bd);
        switch (type) {
            case "cat":
                bubbleDrawable.setColor(colors[1]);
                break;
            case "news":
                bubbleDrawable.setColor(colors[2]);
                break;
            case "video":
                // Video ignores the colors array and always uses a fixed red.
                bubbleDrawable.setColor(Color.parseColor("#d8262c"));
                break;
            case "vote":
                bubbleDrawable.setColor(colors[4]);
                break;
            case "ad":
                // The 0x80 alpha makes ad bubbles half-transparent white, outlined with colors[0].
                bubbleDrawable.setColor(Color.parseColor("#80ffffff"));
                bubbleDrawable.setStroke(Util.dpToPx(0.5f), colors[0]);
                break;
            default:
                bubbleDrawable.setColor(colors[1]);
                break;
        }

        return layerDrawable;
    }

    @Deprecated
    public LayerDrawable setViewLayDrawable(LayerDrawable layerDrawable, LaunchVO launchVO, int[] colors) {
        bubbleDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.bd);

        int strokeColor = ContextCompat.getColor(MyApp.getAppContext(), android.R.color.darker_gray);
        int strokePixel = Util.dpToPx(1f);

        // This runs before the switch, so a special video (special == 1) takes the red style
        // instead of colors[3]. The null check comes first because getSpecial is unboxed in the
        // comparison.
        if (launchVO.getType().equals("video") && launchVO.getSpecial() != null && launchVO.getSpecial() == 1) {
            //紅色
            bubbleDrawable.setColor(Color.parseColor("#d8262c"));
            bubbleDrawable.setStroke(strokePixel, strokeColor);
        } else if (launchVO.getType().equals("ad")) {
            //白色
            bubbleDrawable.setColor(Color.parseColor("#80ffffff"));
            // Ads are outlined in colors[0]; every other type gets the gray stroke.
            bubbleDrawable.setStroke(strokePixel, colors[0]);
        } else {
            switch (launchVO.getType()) {
                case "cat":
                    bubbleDrawable.setColor(colors[1]);
                    bubbleDrawable.setStroke(strokePixel, strokeColor);
                    break;
                case "news":
                    bubbleDrawable.setColor(colors[2]);
                    bubbleDrawable.setStroke(Util.dpToPx(1f), strokeColor);
                    break;
                case "video":
                    bubbleDrawable.setColor(colors[3]);
                    bubbleDrawable.setStroke(strokePixel, strokeColor);
                    break;
                case "vote":
                    bubbleDrawable.setColor(colors[4]);
                    bubbleDrawable.setStroke(strokePixel, strokeColor);
                    break;
                default:
                    bubbleDrawable.setColor(colors[1]);
                    bubbleDrawable.setStroke(strokePixel, strokeColor);
                    break;
            }
        }

        return layerDrawable;
    }

    @Deprecated
    public TextView setTenSecTextView(TextView textView, LaunchVO launchVO, List<Integer> pixelList, int[] resourceColors, int[] adResourceColors) {
        String type = launchVO.getType();
        int strokePixel = Util.dpToPx(1f);

        if (launchVO.getSpecial() != null && launchVO.getSpecial() == 1 && type.equals("video")) {
            // 紅色
            GradientDrawable redDrawable = new GradientDrawable();
            redDrawable.setShape(GradientDrawable.OVAL);
            redDrawable.setColor(Color.parseColor("#d8262c"));
            redDrawable.setSize(pixelList.get(0), pixelList.get(0));
            redDrawable.setAlpha(200);
            textView.setBackground(redDrawable);
            // This edits the view's existing LayoutParams in place, so the view must already have
            // them.
            textView.getLayoutParams().width = pixelList.get(0);
            textView.getLayoutParams().height = pixelList.get(0);
            textView.setTextColor(Color.WHITE);
        } else if (type.equals("ad")) {
            // 白色
            GradientDrawable adDrawable = new GradientDrawable();
            adDrawable.setShape(GradientDrawable.OVAL);
            adDrawable.setColor(Color.parseColor("#80ffffff"));
            adDrawable.setSize(pixelList.get(1), pixelList.get(1));
            // The stroke uses dash width and gap 0, so it draws as a solid ring.
            adDrawable.setStroke(strokePixel, adResourceColors[0], 0, 0);
            adDrawable.setAlpha(200);
            textView.setBackground(adDrawable);
            textView.getLayoutParams().width = pixelList.get(1);
            textView.getLayoutParams().height = pixelList.get(1);
            textView.setTextColor(adResourceColors[0]);
        } else {
            //textView設定背景
            switch (type) {
                case "cat":
                    textView.setBackgroundResource(resourceColors[1]);
                    textView.getLayoutParams().width = pixelList.get(1);
                    textView.getLayoutParams().height = pixelList.get(1);
                    break;
                case "news":
                    textView.setBackgroundResource(resourceColors[2]);
                    textView.getLayoutParams().width = pixelList.get(2);
                    textView.getLayoutParams().height = pixelList.get(2);
                    break;
                case "video":
                    textView.setBackgroundResource(resourceColors[3]);
                    textView.getLayoutParams().width = pixelList.get(3);
                    textView.getLayoutParams().height = pixelList.get(3);
                    break;
                case "vote":
                    textView.setBackgroundResource(resourceColors[4]);
                    textView.getLayoutParams().width = pixelList.get(4);
                    textView.getLayoutParams().height = pixelList.get(4);
                    break;
                default:
                    textView.setBackgroundResource(resourceColors[1]);
                    textView.getLayoutParams().width = pixelList.get(1);
                    textView.getLayoutParams().height = pixelList.get(1);
                    break;
            }
            textView.setTextColor(Color.WHITE);
            // An alpha of 200 out of 255 makes the resource background slightly transparent.
            textView.getBackground().setAlpha(200);
        }

        return textView;
    }

    @Deprecated
    public AnimatorSet setViewTranslationAnimatorSet(final View view, List<List> lists, int textColorIndex) {
        ArrayList<Keyframe> keyframesX = new ArrayList<>(8);
        ArrayList<Keyframe> keyframesY = new ArrayList<>(8);
        // With n points, keyframe j sits at fraction j/(n-1). For example, 5 points give 0, .25,
        // .5, .75 and 1. At least two points are needed, otherwise the division is 0/0.
        float divisor = (float) lists.get(0).size() - 1;

        for (int j = 0, max = lists.get(0).size(); j < max; j++) {
            // List elements must be Double, otherwise the cast throws. The Y list must be at least
            // as long as the X list.
            keyframesX.add(Keyframe.ofFloat(j / divisor, (float) ((Double) lists.get(0).get(j)).doubleValue()));
            keyframesY.add(Keyframe.ofFloat(j / divisor, (float) ((Double) lists.get(1).get(j)).doubleValue()));
        }

        Keyframe[] kfX = new Keyframe[keyframesX.size()];
        kfX = keyframesX.toArray(kfX);
        Keyframe[] kfY = new Keyframe[keyframesY.size()];
        kfY = keyframesY.toArray(kfY);

        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe("translationX", kfX);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe("translationY", kfY);

        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY);
        // The inner animator repeats forever, so the set's end listener only runs if the animation
        // is cancelled or ended explicitly.
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        final AnimatorSet moveAnimatorSet = new AnimatorSet();

        moveAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // A hardware layer is used while the view is moving and is released in
                // onAnimationEnd.
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        });

        moveAnimatorSet.play(anim);

        // An AnimatorSet duration overrides its child's, so each pass through the path takes 7
        // seconds.
        moveAnimatorSet.setDuration(7000);
        // A negative index leaves a negative remainder that matches no case, so the default
        // interpolator stays.
        switch (textColorIndex % 4) {
            case 0:
                moveAnimatorSet.setInterpolator(new AccelerateInterpolator());
                break;
            case 1:
                moveAnimatorSet.setInterpolator(new LinearInterpolator());
                break;
            case 2:
                moveAnimatorSet.setInterpolator(new DecelerateInterpolator());
                break;
            case 3:
                moveAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                break;
        }

        return moveAnimatorSet;
    }

    /**
     * Not synchronized; the instance is built on the first call.
     */
    public static BubbleManager getInstance() {
        if (instance == null) {
            instance = new BubbleManager();
        }
        return instance;
    }
}
