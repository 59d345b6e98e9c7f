/*
 * Brightcove player event listener that hides the given content fragment's control bar on each
 * event it receives; the event's contents are not read.
 */
package cc.calraria.ct.activity.fragment;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

final class BrightCoveStartEventListener implements EventListener {

    private final BrightCoveContentFragment fragment;
    
    BrightCoveStartEventListener(BrightCoveContentFragment videojs_code) {
        super();
        fragment = videojs_code;
    }

	@Override
	public final void processEvent(Event event) {
		fragment.hideControlBar();
	}

}
