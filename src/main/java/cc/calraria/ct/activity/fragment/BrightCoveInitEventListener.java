/*
 * Brightcove player event listener that hides the given content fragment's loading state on each
 * event it receives; the event's contents are not read.
 */
package cc.calraria.ct.activity.fragment;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

final class BrightCoveInitEventListener implements EventListener {

    private final BrightCoveContentFragment fragment;

    BrightCoveInitEventListener(BrightCoveContentFragment videojs_code) {
        super();
        fragment = videojs_code;
    }

	@Override
	public final void processEvent(Event event){
		fragment.hideLoadingState();
	}
}
