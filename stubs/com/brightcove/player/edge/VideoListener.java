// Stand-in for the Brightcove player SDK (com.brightcove.player.edge.VideoListener), which no registry
// here serves: the answer to a catalog lookup.
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

public abstract class VideoListener {

    public abstract void onVideo(Video video);

    public void onError(String error) {
    }
}
