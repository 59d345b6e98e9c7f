// Stand-in for the BlurView library (com.melmerio.dimezisblurviewlibrary.BlurView), which no registry
// here serves: a FrameLayout that takes the blur set-up calls; it draws its children over what lies
// behind, unblurred.
package com.melmerio.dimezisblurviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurViewFacade setupWith(View rootView) {
        return new BlurViewFacade();
    }

    public static class BlurViewFacade {

        public BlurViewFacade blurRadius(float radius) {
            return this;
        }
    }
}
