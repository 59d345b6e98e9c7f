/*
 * Model with no data or bind logic that shows the empty section layout through EmptyItemHolder.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import holder.EmptyItemHolder;
import cc.calraria.ct.activity.R;

@EpoxyModelClass(layout = R.layout.page_section_empty)
public abstract class EmptyItemModel extends EpoxyModelWithHolder<EmptyItemHolder> {
}
