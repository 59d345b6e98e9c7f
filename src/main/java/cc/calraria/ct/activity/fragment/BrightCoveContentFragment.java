/*
 * Plays a Brightcove catalog video whose id comes from the fragment arguments. onCreate reads the
 * id; onCreateView inflates and binds the layout, sizes the player container, attaches a media
 * controller and a retry click listener, calls the superclass, and registers listeners for
 * activity-created and buffering events on the view's EventEmitter. It then asks the Catalog for
 * the video by id; CatalogVideoListener either adds the returned video to the view or hides the
 * loading panel and shows an error dialog. The package-private helpers let the listener classes
 * toggle playback and switch between the loading panel and the control bar.
 */
package cc.calraria.ct.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.melmerio.activity.MyApp;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;

public class BrightCoveContentFragment extends EvriRexBrightcovePlayerFragment {

    @BindDimen(R.dimen.video_fb_player_extra_height)
    int mVideoFbPlayerExtraHeight;

    public static final String BUNDLE_STRING_VIDEO_ID = "BUNDLE_STRING_VIDEO_ID";
    private String videoId;

    private Unbinder unbinder = null;
    private View rootView = null;

    @BindView(R.id.fragment_brightcove_content_fl_content_fl)
    FrameLayout mFrameLayout = null;
    @BindView(R.id.fragment_brightcove_content_rl_loading_panel_rl)
    RelativeLayout mLoadingRelativeLayout = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; a missing id becomes an empty string, which is
        // still sent to the Catalog.
        videoId = getArguments().getString(BUNDLE_STRING_VIDEO_ID, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_brightcove_content, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        // The container height is a third of the screen height plus the bound extra dimension,
        // e.g. 1920 / 3 + 48 = 688 px.
        mFrameLayout.getLayoutParams().height = MyApp.getScreenHeight(false) / 3 + mVideoFbPlayerExtraHeight;

        // brightcoveVideoView is inherited and must be assigned before the media controller and
        // the superclass call use it.
        brightcoveVideoView = (BaseVideoView) rootView.findViewById(R.id.fragment_brightcove_content_vv_video_view_vv);

        // Create a media controller
        BrightcoveMediaController mediaController = new BrightcoveMediaController(brightcoveVideoView, R.layout.bright_cove_layout2);
        // Set the media controller on the video view
        brightcoveVideoView.setMediaController(mediaController);
        // Set a click listener for the retry button
        brightcoveVideoView.findViewById(R.id.media_retry).setOnClickListener(new BrightCoveRetryClickListener(this));

        // The superclass call comes after brightcoveVideoView is assigned and before its
        // EventEmitter is read.
        super.onCreateView(inflater, container, savedInstanceState);

        // Get a reference to the Brightcove EventEmitter
        final EventEmitter eventEmitter = brightcoveVideoView.getEventEmitter();

        // Can now start listening for Brightcove events
        eventEmitter.on(EventType.ACTIVITY_CREATED, new BrightCoveCompleteEventListener(this));

        // Start the buffering indicator when buffering starts
        eventEmitter.on(EventType.BUFFERING_STARTED, new BrightCoveStartEventListener(this));

        // Stop the buffering indicator when buffering completes
        eventEmitter.on(EventType.BUFFERING_COMPLETED, new BrightCoveInitEventListener(this));

        // Create a VideoListener to handle the response from the Edge API
        VideoListener videoListener = new CatalogVideoListener(this);

        // The account and policy key come from string resources and go straight into the Catalog
        // constructor.
        String account = getString(R.string.account);

        String policyKey = getString(R.string.policyKey);

        // Request the video through the Catalog
        Catalog catalog = new Catalog(eventEmitter, account, policyKey);

        // The answer arrives in CatalogVideoListener, which either adds the video or shows
        // an error dialog.
        catalog.findVideoByID(videoId, videoListener);
        return rootView;
    }

    /**
     * Pauses when playing and starts otherwise, so repeated calls alternate.
     */
    final void togglePlayback() {
        if (brightcoveVideoView.isPlaying()) {
            brightcoveVideoView.pause();
        } else {
            brightcoveVideoView.start();
        }
    }

    final void showLoadingState() {
        mLoadingRelativeLayout.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the control bar's space in the layout while the loading panel covers it.
        brightcoveVideoView.getBrightcoveMediaController().getBrightcoveControlBar().setVisibility(View.INVISIBLE);
    }

    final void hideControlBar() {
        brightcoveVideoView.getBrightcoveMediaController().getBrightcoveControlBar().setVisibility(View.INVISIBLE);
    }

    final void hideLoadingState() {
        // The reverse of showLoadingState: the panel is removed from layout with GONE and the
        // control bar becomes visible again.
        mLoadingRelativeLayout.setVisibility(View.GONE);
        brightcoveVideoView.getBrightcoveMediaController().getBrightcoveControlBar().setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls mFrameLayout and mLoadingRelativeLayout, which is why onError checks the
        // loading panel for null.
        unbinder.unbind();
        super.onDestroyView();
    }

    public void pauseBrightcovePlayer() {
        // The null check covers calls before onCreateView has assigned the video view.
        if (brightcoveVideoView != null)
            brightcoveVideoView.pause();
    }

    public void stopBrightcovePlayer() {
        if (brightcoveVideoView != null)
            brightcoveVideoView.stopPlayback();
    }

    /**
     * Holds a strong reference to the fragment until the Catalog request answers.
     */
    private static final class CatalogVideoListener extends VideoListener {
        CatalogVideoListener(BrightCoveContentFragment fragment) {
            this.fragment = fragment;
        }

        private BrightCoveContentFragment fragment;

        @Override
        public final void onVideo(Video video) {
            // The returned video is added to the view's playlist.
            fragment.brightcoveVideoView.add(video);
        }

        @Override
        public final void onError(String s) {
            // Hides the loading panel and shows a one-button dialog. getActivity() is dereferenced, so
            // nothing is done once the fragment is detached or its views are gone.
            if (fragment.getActivity() == null || fragment.mLoadingRelativeLayout == null) {
                return;
            }
            fragment.mLoadingRelativeLayout.setVisibility(View.GONE);
            DialogUtils.popInfoDialog(fragment.getActivity(),
                    null,
                    "播放器初始化發生問題,請稍候重試!",
                    fragment.getActivity().getString(R.string.dialog_btn_why_not), null,
                    true).show();
        }
    }
}
