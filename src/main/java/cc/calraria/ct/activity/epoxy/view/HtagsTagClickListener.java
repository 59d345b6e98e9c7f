package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A tapped keyword tag is looked up by its position in the holder's keywords.
 */
final class HtagsTagClickListener implements TagFlowLayout.OnTagClickListener {
    private final HtagsItemModel$HtagsItemHolder holder;

    HtagsTagClickListener(HtagsItemModel$HtagsItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        return holder.onTagClick(position);
    }
}
