/*
 * Wraps a Brightcove video view in a support-library Fragment and forwards each lifecycle callback
 * to a LifecycleUtil built around that view, so the player follows the fragment's state. A
 * subclass must assign brightcoveVideoView before onCreateView runs, because every later callback
 * reaches the player through it. While the fragment is resumed, a listener turns changeOrientation
 * events into orientation requests on the host activity. fullScreen and normalScreen drive the
 * player by emitting events rather than calling it directly.
 */
package cc.calraria.ct.activity.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brightcove.player.event.Default;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventLogger;
import com.brightcove.player.util.LifecycleUtil;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.player.view.BrightcoveVideoView;

/**
 * InfoTimes版本的Brightcove播放器，主要處理播放器與事件相關的UI
 */

public class EvriRexBrightcovePlayerFragment extends Fragment {

    public static final String TAG = EvriRexBrightcovePlayerFragment.class.getSimpleName();

    private LifecycleUtil lifecycleUtil;

    /**
     * Holds the emitter token of the changeOrientation listener while resumed; -1 means none is
     * registered.
     */
    private int orientationListenerToken = -1;

    protected BaseVideoView brightcoveVideoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Fails fast, because the LifecycleUtil and the event logger below both need the view, so
        // a subclass has to set it first.
        if (brightcoveVideoView == null) {
            throw new IllegalStateException(
                    "brightcoveVideoView must be assigned before calling onCreateView().");
        }

        lifecycleUtil = new LifecycleUtil(brightcoveVideoView);
        lifecycleUtil.onCreateView(savedInstanceState, this);

        // print log cat
        new EventLogger(brightcoveVideoView.getEventEmitter(), true, this.getClass().getSimpleName());

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
        lifecycleUtil.onActivityCreated(state);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleUtil.fragmentOnStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the listener on pause and resetting the token pairs it with the registration in
        // onResume, so listeners do not pile up over repeated cycles; the -1 check skips the off
        // call when nothing is registered.
        if (orientationListenerToken != -1) {
            brightcoveVideoView.getEventEmitter().off("changeOrientation", orientationListenerToken);
            orientationListenerToken = -1;
        }
        lifecycleUtil.fragmentOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        orientationListenerToken = brightcoveVideoView.getEventEmitter().on("changeOrientation", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // The integer requestedOrientation property is passed unchanged to the activity,
                // so the event must carry one of the activity's orientation constants.
                int requestedOrientation = event.getIntegerProperty("requestedOrientation");
                getActivity().setRequestedOrientation(requestedOrientation);
            }
        });

        lifecycleUtil.fragmentOnResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleUtil.fragmentOnDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lifecycleUtil.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        lifecycleUtil.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleUtil.fragmentOnStop();
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {

        // The superclass save is not called directly here but inside this listener, so it runs
        // only when a fragmentSaveInstanceState event is emitted on this view's emitter.
        brightcoveVideoView.getEventEmitter().on("fragmentSaveInstanceState",
                new EventListener() {

                    @Override
                    @Default
                    public void processEvent(Event e) {
                        EvriRexBrightcovePlayerFragment.super.onSaveInstanceState(bundle);
                    }
                });

        lifecycleUtil.fragmentOnSaveInstanceState(bundle);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        lifecycleUtil.onViewStateRestored(savedInstanceState);
    }

    public BrightcoveVideoView getBrightcoveVideoView() {
        // Returns null when the view is some other BaseVideoView subtype, so callers that need the
        // concrete class must check; getBaseVideoView returns the field as is.
        return (brightcoveVideoView instanceof BrightcoveVideoView) ? (BrightcoveVideoView) brightcoveVideoView : null;
    }

    public BaseVideoView getBaseVideoView() {
        return brightcoveVideoView;
    }

    /**
     * 使播放器全螢幕
     */

    public void fullScreen() {
        // Emits enterFullScreen only when the view is not already full screen, so a repeated call
        // just logs an error instead of sending a second event.
        if (!brightcoveVideoView.isFullScreen()) {
            brightcoveVideoView.getEventEmitter().emit("enterFullScreen");
        } else {
            Log.e(TAG, "Event emitter is not defined or the video view is already in full screen mode.");
        }
    }

    /**
     * 正常螢幕
     */

    public void normalScreen() {
        // Mirror of fullScreen: exitFullScreen is emitted only while the view is full screen,
        // otherwise the call only logs.
        if (brightcoveVideoView.isFullScreen()) {
            brightcoveVideoView.getEventEmitter().emit("exitFullScreen");
        } else {
            Log.e(TAG, "Event emitter is not defined or the video view is not in full screen mode!");
        }
    }

}
