/*
 * RecyclerView row that holds a single InfiniteViewPager. Butter Knife injects the pager from the
 * autoViewPager ID during construction, and callers reach it through the getter.
 */
package cc.calraria.ct.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.view.autoviewpager.InfiniteViewPager;

public class FastNewsViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.autoViewPager)
	InfiniteViewPager mInfiniteViewPager = null;

	public FastNewsViewHolder(View v) {
		super(v);
		ButterKnife.bind(this, v);
	}

	public InfiniteViewPager getInfiniteViewPager() {
		return mInfiniteViewPager;
	}
}
