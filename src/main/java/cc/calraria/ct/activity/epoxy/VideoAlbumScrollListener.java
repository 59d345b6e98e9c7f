package cc.calraria.ct.activity.epoxy;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Scrolling of the video album list (VideoAlbumNewsListFragment), which comes in one piece: the
 * pictures load only while the list rests.
 */
public class VideoAlbumScrollListener extends RecyclerView.OnScrollListener {

    public final VideoAlbumNewsListFragment fragment;

    public VideoAlbumScrollListener(VideoAlbumNewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (Fresco.getImagePipeline().isPaused()) {
                Fresco.getImagePipeline().resume();
            }
        } else if (!Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().pause();
        }
    }
}
