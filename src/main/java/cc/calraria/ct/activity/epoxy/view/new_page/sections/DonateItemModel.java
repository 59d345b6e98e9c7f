/*
 * Describes the donate section row. bind puts the click listener on the whole container and sets
 * the title text, and unbind removes the listener again. The holder's two views come from the ids
 * named on its fields.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cc.calraria.ct.activity.epoxy.view.BaseEpoxyHolder;
import cc.calraria.ct.activity.R;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

@EpoxyModelClass(layout = R.layout.page_section_donate)
public abstract class DonateItemModel extends EpoxyModelWithHolder<DonateItemModel.DonateItemHolder> {
  public float textSize;

  public String donateTitle=null;

  public View.OnClickListener clickListener;


  @Override
  public void bind(@NonNull DonateItemHolder holder) {
    holder.constraintLayout.setOnClickListener(clickListener);
    // With a null or empty donateTitle, the TextView's text is not set, so whatever it already
    // shows stays.
    if (!TextUtils.isEmpty(donateTitle)) holder.tv_donate.setText(donateTitle);
  }

  @Override
  public void unbind(@NonNull DonateItemHolder holder) {
    // Removing the listener keeps a recycled view from calling this model's listener.
    holder.constraintLayout.setOnClickListener(null);
  }

  public static class DonateItemHolder extends BaseEpoxyHolder {
    @BindView(R.id.cl_donate)
    ConstraintLayout constraintLayout;
    @BindView(R.id.tv_donate)
    TextView tv_donate;
  }
}
