/*
 * Volley image callback that fills the avatar CircleImageView found under the given root view: a
 * loaded bitmap is shown on response, and a fixed placeholder image is shown on error.
 */
package cc.calraria.ct.activity.fragment;

import android.view.View;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.view.CircleImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

final class AvatarImageListener
  implements ImageLoader.ImageListener
{
  /**
   * Only the root view is kept, and the avatar view is looked up again in each callback.
   */
  private View rootView;

  AvatarImageListener(EvriRexVideoFragment fragment, View rootView)
  {
    this.rootView = rootView;
  }

  @Override
  public final void onErrorResponse(VolleyError error)
  {
    ((CircleImageView)this.rootView.findViewById(R.id.avatarImageView)).setImageResource(R.mipmap.unload01);
  }

  @Override
  public final void onResponse(ImageLoader.ImageContainer container, boolean isImmediate)
  {
    ((CircleImageView)this.rootView.findViewById(R.id.avatarImageView)).setImageBitmap(container.getBitmap());
  }
}
