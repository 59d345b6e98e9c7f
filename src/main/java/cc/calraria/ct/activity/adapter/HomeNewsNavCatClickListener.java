/*
 * Sends a category-navigation tap to HomeNewsNavAdapter.notifyCatClicked together with the holder
 * bound at construction. The adapter then resolves which category was chosen.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

// 新闻导航分类的点击响应
final class HomeNewsNavCatClickListener implements View.OnClickListener {

    private final HomeNewsNavAdapter adapter;
    private final HomeNewsNavAdapter.CatNavigationViewHolder viewHolder;

    HomeNewsNavCatClickListener(HomeNewsNavAdapter adapter, HomeNewsNavAdapter.CatNavigationViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.notifyCatClicked(viewHolder);
    }
}
