/*
 * Binds each DonateVO to an item_donate tile, showing a label and a background color that follows
 * the item's selected flag; ItemHelper's click listener sets that flag and calls
 * notifyDataSetChanged, so the highlight appears on the next bind.
 */
package cc.calraria.ct.activity.view;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.vo.DonateVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The donate dialog's grid: one tile per donation item with its price; the chosen tile is
 * highlighted.
 */
public class DonateItemAdapter extends BaseQuickAdapter<DonateVO, BaseViewHolder> {

    public final DonateDialogFragment fragment;
    /**
     * Used as the context for resolving the tile colors.
     */
    public final Activity activity;

    public DonateItemAdapter(DonateDialogFragment fragment, Activity activity) {
        super(R.layout.item_donate);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, DonateVO item) {
        // TextUtils.isEmpty treats null and "" alike, so an item without a price shows its name
        // instead.
        holder.setText(R.id.donate_item_price, TextUtils.isEmpty(item.getItemPrice()) ? item.getItemName() : item.getItemPrice());
        // Both colors are set on every bind, so a recycled tile never keeps the previous item's
        // highlight.
        holder.setBackgroundColor(R.id.donate_item, ContextCompat.getColor(activity,
                item.isSelected() ? R.color.read_list_image_bg_playing : R.color.white_disble_bg));
    }
}
