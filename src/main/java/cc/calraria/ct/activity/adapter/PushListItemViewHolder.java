/*
 * Caches a push-list row's title, source, time and loading progress views, each found once by id
 * at construction, so binding code can set them directly. Each id is resolved independently, so
 * the lookup order has no effect.
 */
package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.calraria.melmerio.activity.R;

final class PushListItemViewHolder extends RecyclerView.ViewHolder {

    TextView title;
    TextView time;
    TextView source;
    ProgressBar progressBar;

    PushListItemViewHolder(View view) {
        super(view);

        title = (TextView) view.findViewById(R.id.newCenterTitle);
        source = (TextView) view.findViewById(R.id.newsCenterSource);
        progressBar = (ProgressBar) view.findViewById(R.id.pbLoading);
        time = (TextView) view.findViewById(R.id.newsCenterTime);

    }

}
