/*
 * Volley image callback for a vote reference row. It writes the loaded bitmap into the holder's
 * small image view, or a placeholder on error.
 */
package cc.calraria.ct.activity.epoxy.view;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import cc.calraria.ct.activity.R;

final class VoteRefsItemModel$VoteRefsItemHolder$SmallImageListener implements ImageLoader.ImageListener {
  private VoteRefsItemModel.VoteRefsItemHolder holder;

  VoteRefsItemModel$VoteRefsItemHolder$SmallImageListener(VoteRefsItemModel.VoteRefsItemHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
    // Volley may call this first with a null bitmap for an uncached image and again when the image
    // arrives; a null bitmap clears the view in the meantime.
    holder.mVoteSmallImageImageView.setImageBitmap(response.getBitmap());
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    holder.mVoteSmallImageImageView.setImageResource(R.mipmap.unload01);
  }
}
