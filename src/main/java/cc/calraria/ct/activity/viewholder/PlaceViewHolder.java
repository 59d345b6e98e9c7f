/*
 * Bare holder that only wraps the given view; it binds no fields and adds no behavior.
 */
package cc.calraria.ct.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PlaceViewHolder extends RecyclerView.ViewHolder {
	public PlaceViewHolder(View v) {
		super(v);
	}
}
