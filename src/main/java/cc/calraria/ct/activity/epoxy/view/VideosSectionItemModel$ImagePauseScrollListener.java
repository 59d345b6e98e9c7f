/*
 * Watches a RecyclerView's scroll state and toggles Fresco's shared image pipeline, which is
 * global to the app rather than to this list alone.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.v7.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;

// Pauses Fresco image loading while the list scrolls and resumes it when idle
final class VideosSectionItemModel$ImagePauseScrollListener extends RecyclerView.OnScrollListener {
  VideosSectionItemModel$ImagePauseScrollListener(VideosSectionItemModel model) {
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // Dragging and settling both count as scrolling; the isPaused checks keep repeated state
    // changes from pausing or resuming twice.
    switch(newState) {
      case RecyclerView.SCROLL_STATE_DRAGGING:
      case RecyclerView.SCROLL_STATE_SETTLING:
        if (!Fresco.getImagePipeline().isPaused())
          Fresco.getImagePipeline().pause();
        break;
      case RecyclerView.SCROLL_STATE_IDLE:
        if (Fresco.getImagePipeline().isPaused())
          Fresco.getImagePipeline().resume();
        break;
      // Any other state value leaves the pipeline as it is.
      default:
        break;
    }
  }
}
