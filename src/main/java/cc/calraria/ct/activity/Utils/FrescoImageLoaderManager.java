package cc.calraria.ct.activity.Utils;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.DrawableRes;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

@Deprecated
public class FrescoImageLoaderManager {
    private static FrescoImageLoaderManager instance;
    /**
     * Shared by every circular load and by callers of getCircleParams, so changing it changes
     * every later circle hierarchy. The static block makes it round as a circle.
     */
    private static RoundingParams circleParams = new RoundingParams();

    static {
        circleParams.setRoundAsCircle(true);
    }

    public static FrescoImageLoaderManager getInstance() {
        if (instance == null) {
            instance = new FrescoImageLoaderManager();
        }
        return instance;
    }

    public static RoundingParams getCircleParams() {
        return circleParams;
    }

    private FrescoImageLoaderManager() {
    }

    public void loadImageRes(Context context, @DrawableRes int resId, SimpleDraweeView img) {
        loadImage(Uri.parse("res://" + context.getPackageName() + "/" + resId), img);
    }

    public void loadImageResAsCircle(Context context, @DrawableRes int resId, SimpleDraweeView img) {
        loadImageAsCircle(Uri.parse("res://" + context.getPackageName() + "/" + resId), img);
    }

    public void loadImageFile(String filePath, SimpleDraweeView img) {
        loadImage(Uri.parse("file://" + filePath), img);
    }

    public void loadImageFileAsCircle(String filePath, SimpleDraweeView img) {
        loadImageAsCircle(Uri.parse("file://" + filePath), img);
    }

    public void loadNetImage(String url, SimpleDraweeView img) {
        // The url is parsed as given, so it must already carry its scheme, such as http or https.
        loadImage(Uri.parse(url), img);
    }

    public void loadNetImageAsCircle(String url, SimpleDraweeView img) {
        loadImageAsCircle(Uri.parse(url), img);
    }

    public void loadImage(Uri uri, SimpleDraweeView img) {
        // Resources come from MyApp's application context, not from the view. Setting a new
        // hierarchy on each call drops any rounding left on the same view by an earlier circular
        // load.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(MyApp.getAppContext().getResources())
                .setFadeDuration(300)
                .setPlaceholderImage(R.mipmap.ic_launcher)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                .build();
        img.setHierarchy(hierarchy);
        img.setImageURI(uri);
    }

    public void loadImageAsCircle(Uri uri, SimpleDraweeView img) {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(MyApp.getAppContext().getResources())
                .setFadeDuration(300)
                .setRoundingParams(circleParams)
                .setPlaceholderImage(R.mipmap.ic_launcher)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                .build();
        img.setHierarchy(hierarchy);
        img.setImageURI(uri);
    }

    public void loadGifRes(Context context, @DrawableRes int resId, SimpleDraweeView img) {
        loadGif(Uri.parse("res://" + context.getPackageName() + "/" + resId), img);
    }

    public void loadGifFile(String filePath, SimpleDraweeView img) {
        loadGif(Uri.parse("file://" + filePath), img);
    }

    public void loadNetGif(String url, SimpleDraweeView img) {
        loadGif(Uri.parse(url), img);
    }

    public void loadGif(Uri uri, SimpleDraweeView img) {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(MyApp.getAppContext().getResources())
                .setFadeDuration(300)
                .setPlaceholderImage(R.mipmap.ic_launcher)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                .build();
        // A controller is used here so that animations start by themselves once decoded.
        // setRetainImageOnFailure keeps the image already shown if this load fails.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setRetainImageOnFailure(true)
                .setAutoPlayAnimations(true)
                .build();
        img.setHierarchy(hierarchy);
        img.setController(controller);
    }
}
