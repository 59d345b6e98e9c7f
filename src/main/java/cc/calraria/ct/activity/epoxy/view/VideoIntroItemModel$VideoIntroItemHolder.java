/*
 * Holds the intro text view of a video intro row. ButterKnife binds it when the row's view is
 * created, and its text size comes from PersonalizeManager.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.Utils.PersonalizeManager;

import com.airbnb.epoxy.EpoxyHolder;
import cc.calraria.ct.activity.R;

class VideoIntroItemModel$VideoIntroItemHolder extends EpoxyHolder {
  @BindView(R.id.videoIntroItemHolder_IntroTextView)
  TextView mIntroTextView = null;

  @Override
  protected void bindView(View itemView) {
    ButterKnife.bind(this, itemView);
    // The size is applied once per created view, in scaled pixels, so a later size change shows
    // only on views created after it.
    this.mIntroTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PersonalizeManager.getInstance().getPersonalizeTextSize());
  }
}
