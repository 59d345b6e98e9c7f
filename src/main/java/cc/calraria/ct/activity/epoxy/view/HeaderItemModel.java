/*
 * Abstract header-row model whose bind writes the title into the holder's TextView. Its layout
 * comes from the class annotation.
 */
package cc.calraria.ct.activity.epoxy.view;

import cc.calraria.ct.R;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

@EpoxyModelClass(layout = R.layout.header_group)
public abstract class HeaderItemModel extends EpoxyModelWithHolder<HeaderItemModel$HeaderItemHolder> {

  @EpoxyAttribute
  String title;


  @Override
  public void bind(HeaderItemModel$HeaderItemHolder holder) {
    holder.mTextView.setText(title);
  }

}
