/*
 * List adapter for a list of several item types, where each MultiItem's item type selects the row
 * layout registered in the constructor. Types 1, 3, 4 and 5 are registered.
 */
package cc.calraria.ct.activity.fragments;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cc.calraria.ct.activity.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    /**
     * The library inflates the layout registered for an item's getItemType(), so each MultiItem
     * must use one of these four type numbers.
     */
    public MultiAdapter(List<MultiItem> data) {
        super(data);
        // 綁 type -> layout
        addItemType(1, R.layout.image_item);
        addItemType(3, R.layout.content_main_noimage_item);
        addItemType(4, R.layout.failure_main_noimage_item);
        addItemType(5, R.layout.recently_used_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MultiItem item) {
    }

    public void setRelativeLayouts(ArrayList<RelativeLayout> relativeLayouts) {
    }
}
