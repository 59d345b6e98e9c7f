// Stand-in for the Brightcove player SDK (com.brightcove.player.mediacontroller.BrightcoveMediaController),
// which no registry here serves: puts the given controller layout into the video view; the layout
// is its control bar.
package com.brightcove.player.mediacontroller;

import android.view.LayoutInflater;
import android.view.View;

import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {

    private final View controlBar;

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        controlBar = LayoutInflater.from(videoView.getContext()).inflate(layoutId, videoView, false);
        videoView.addView(controlBar);
    }

    public View getBrightcoveControlBar() {
        return controlBar;
    }
}
