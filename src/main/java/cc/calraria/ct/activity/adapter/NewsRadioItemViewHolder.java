/*
 * Looks up a radio row's container, radio button and source-name text once at construction. It
 * keeps them in package-visible fields, so the adapter can bind data without repeated findViewById
 * calls.
 */
package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import cc.calraria.melmerio.activity.R;

final class NewsRadioItemViewHolder extends RecyclerView.ViewHolder {

    // 整个item
    View container;

    // 源名
    TextView subtitle;

    // 选择的radio button
    RadioButton radioButton;

    NewsRadioItemViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.voteNormalRelativeLayout);
        radioButton = (RadioButton) view.findViewById(R.id.voteNormalRadioButton);
        subtitle = (TextView) view.findViewById(R.id.tv_source_name);

    }

}
