package cc.calraria.ct.activity.adapter;

import android.view.View;

/**
 * item 點擊事件
 */
public interface OverviewNewsControllerCatNavigationListAdapter$OnRecyclerViewItemClickListener{
    /**
     * @param view item 單一物件
     * @param position 在adapter的位置
     */
    void onItemClick(View view, int position);

    /**
     *  按鈕點擊事件
     * @param isSubscrible 開起來(訂閱) 或關掉(取消訂閱)
     */
    void onCheckedChanged(int position, boolean isSubscrible);
}
