/*
 * Epoxy model that places one PopinRecommendView inside a row and listens to that view. bind()
 * stores and shows the row's cover and container, registers this model as listener, and moves
 * recommendView from any earlier parent into this row's container. unbind() removes the listeners
 * again. A click on recommended content goes to the OnNewListener, and a load result with a
 * non-null status hides both views.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.popin.sdk.PopinRecommendView;
import cc.popin.sdk.PopinRecommendViewListener;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

@EpoxyModelClass(layout = R.layout.item_popin)
public abstract class PopinItemModel extends EpoxyModelWithHolder<PopinItemModel.PopinItemHolder>
    implements PopinRecommendViewListener
{
  public final String logTag = "PopinItemModel";
  /**
   * While this is null, clicks on recommended content are only logged.
   */
  public OnNewListener listener = null;

  /**
   * The recommendation view hosted by the row; bind() moves it into the current holder's
   * container.
   */
  public PopinRecommendView recommendView = null;

  /**
   * The bound holder's views are kept here so the load callback, which receives no holder, can
   * hide them.
   */
  public LinearLayout cover = null;

  public PopinRecommendView popinItemView = null;

  @Override
  public void onClickRecommendContent(String clickedUrl) {
    Log.d(logTag, "clickedUrl = " + clickedUrl);

    if (listener != null) {
      listener.onPopinItemClicked(clickedUrl);
    }
  }

  @Override
  public void onPopinRecommendLoadFinished(String loadedUrl, PopinRecommendView.PopinStatus status) {
    Log.d(logTag, "loadedUrl = " + loadedUrl);

    // Any non-null status hides both the cover and the container; a null status leaves them
    // unchanged.
    if (status != null) {
      Log.d("APP", "status = " + status.toString());
      cover.setVisibility(View.GONE);
      popinItemView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onPopinRecommendSizeChanged(int width, int height) {
    Log.d(logTag, width + ", " + height );
  }

  @Override public void bind(PopinItemHolder holder) {
    cover = holder.mCover;

    popinItemView = holder.mPopinItemView;
    popinItemView.setVisibility(View.VISIBLE);

    holder.mCover.setVisibility(View.VISIBLE);
    holder.mPopinItemView.setDefaultProgressBarVisible(false);
    holder.mPopinItemView.setListener(this);

    // Detach the shared recommend view from its previous parent before re-adding it
    if (recommendView != null) {
      PopinRecommendView popinView = (PopinRecommendView) recommendView.getParent();
      if (popinView != null) {
        popinView.removeView(recommendView);
      }
    }

    // This comes after the detach above because an Android view can have only one parent, and
    // addView throws if the child is still attached elsewhere.
    popinItemView.addView(recommendView);
    holder.mCover.removeAllViews();
  }

  @Override
  public void unbind(PopinItemHolder holder) {
    super.unbind(holder);
    // Clears this model as listener so the recycled view no longer reports clicks or load results
    // to it.
    holder.mPopinItemView.setListener(null);
    holder.mCover.setOnClickListener(null);
  }

  public static class PopinItemHolder extends BaseEpoxyHolder {

    @BindView(R.id.item_popin_cover) LinearLayout mCover;
    @BindView(R.id.item_popin_view) PopinRecommendView mPopinItemView;
  }
}
