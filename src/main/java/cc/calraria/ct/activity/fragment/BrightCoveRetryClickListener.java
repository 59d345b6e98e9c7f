package cc.calraria.ct.activity.fragment;

import android.view.View;

/**
 * Retry button that reloads the video in the given BrightCoveContentFragment.
 */
final class BrightCoveRetryClickListener implements View.OnClickListener {

    private final BrightCoveContentFragment fragment;

    BrightCoveRetryClickListener(BrightCoveContentFragment videojs_code) {
        super();
        fragment = videojs_code;
    }
    
	@Override
	public final void onClick(View view) {
		// Detaching and attaching again builds the view anew, which asks the catalog for the video again.
		fragment.getFragmentManager().beginTransaction().detach(fragment).attach(fragment).commit();
	}
}
