package cc.calraria.ct.activity.view;

import android.view.View;

import cc.calraria.ct.activity.Utils.InAppPurchase;
import cc.calraria.ct.activity.vo.DonateVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * Item click handlers of the dialogs' grids.
 */
public class ItemHelper {

    /**
     * By index: 28 a tile of the donate dialog: it becomes the chosen one and its purchase starts in
     * the store (InAppPurchase.btn_sub_click); the store's answer decides whether it is paid.
     */
    public static class ItemClickListener implements OnItemClickListener {

        public final DonateDialogFragment fragment;
        public final int type;

        public ItemClickListener(DonateDialogFragment fragment, int type) {
            this.fragment = fragment;
            this.type = type;
        }

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            switch (type) {
                case 28: {
                    List<?> items = adapter.getData();
                    for (int i = 0; i < items.size(); i++) {
                        ((DonateVO) items.get(i)).setSelected(i == position);
                    }
                    adapter.notifyDataSetChanged();
                    DonateVO item = (DonateVO) items.get(position);
                    fragment.clickCount++;
                    InAppPurchase.getInstance().btn_sub_click(item.getItemName(), item.getPriceAmountMicros(), fragment.activity.getPackageName());
                    break;
                }
            }
        }
    }
}
