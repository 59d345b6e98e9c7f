// Stand-in for the Brightcove player SDK (com.brightcove.player.view.BaseVideoView), which no registry
// here serves: a view that plays nothing, with the event emitter and controller the app uses.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

/**
 * Plays nothing: add, start, pause and stopPlayback are empty, while isPlaying and isFullScreen
 * always return false; it holds only the emitter and controller.
 */
public class BaseVideoView extends FrameLayout {

    private final EventEmitter eventEmitter = new EventEmitter();
    private BrightcoveMediaController mediaController;

    public BaseVideoView(Context context) {
        super(context);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    public void add(Video video) {
    }

    public boolean isPlaying() {
        return false;
    }

    public void start() {
    }

    public void pause() {
    }

    public void stopPlayback() {
    }

    public boolean isFullScreen() {
        return false;
    }
}
