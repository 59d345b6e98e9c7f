/*
 * Base activity that hosts a Conductor router in a frame layout above a bottom navigation bar.
 * Subclasses supply the first screen through createRootController. Back presses go to the router
 * first. The comScore analytics library is told about foreground changes on resume and pause.
 */
package cc.calraria.ct.activity.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.BottomNavigationViewHelper;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.comscore.Analytics;

@Deprecated
public abstract class BaseControllerActivity extends AppCompatActivity {

    /**
     * Set in onCreate; onBackPressed uses it, so it is available only after onCreate.
     */
    protected Router mRouter = null;

    @BindView(R.id.change_handler_frame_layout)
    FrameLayout mChangeHandlerFrameLayout = null;
    @BindView(R.id.navigation_activity_main)
    BottomNavigationView mBottomNavigationView = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.controller_activity_layout);
        ButterKnife.bind(this);

        // Runs after ButterKnife.bind, which is what makes mBottomNavigationView non-null.
        BottomNavigationViewHelper.disableShiftMode(mBottomNavigationView);

        // Passing savedInstanceState lets Conductor restore its controller back stack after
        // recreation.
        mRouter = Conductor.attachRouter(this, mChangeHandlerFrameLayout, savedInstanceState);

        // If root controller is not set yet, create a new controller and navigate to it.

        if (!mRouter.hasRootController()) {
            // Called only on a fresh start: a restored router already has its root, and setting a
            // new one would replace the restored screens.
            Controller rootController = createRootController();
            mRouter.setRoot(RouterTransaction.with(rootController));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.notifyExitForeground();
    }

    @Override
    public void onBackPressed() {
        // The activity's default back handling runs only when the router has no controller left to
        // pop.
        if (!mRouter.handleBack()) {
            super.onBackPressed();
        }
    }

    /**
     * Exposure methods
     */
    public BottomNavigationView getBottomNavigationView() {
        return mBottomNavigationView;
    }

    /**
     * Helper operations
     */

    abstract Controller createRootController();

}
