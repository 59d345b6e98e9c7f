// Stand-in for the Brightcove player SDK (com.brightcove.player.util.LifecycleUtil), which no registry
// here serves: passes the fragment's lifecycle on to the video view as the events the app listens for.
package com.brightcove.player.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.brightcove.player.event.EventType;
import com.brightcove.player.view.BaseVideoView;

public class LifecycleUtil {

    private final BaseVideoView videoView;

    public LifecycleUtil(BaseVideoView videoView) {
        this.videoView = videoView;
    }

    public void onCreateView(Bundle savedInstanceState, Fragment fragment) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        videoView.getEventEmitter().emit(EventType.ACTIVITY_CREATED);
    }

    public void fragmentOnStart() {
    }

    public void fragmentOnResume() {
    }

    public void fragmentOnPause() {
        videoView.pause();
    }

    public void fragmentOnStop() {
    }

    public void fragmentOnSaveInstanceState(Bundle bundle) {
        videoView.getEventEmitter().emit("fragmentSaveInstanceState");
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public void fragmentOnDestroy() {
        videoView.stopPlayback();
    }

    public void onDetach() {
    }
}
