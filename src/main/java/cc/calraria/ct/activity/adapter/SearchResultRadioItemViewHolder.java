/*
 * Finds a radio-style search row's container, image, radio button and time text by id once at
 * construction. The fields are package-visible, so the adapter in this package binds them
 * directly.
 */
package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import cc.calraria.ct.activity.R;

final class SearchResultRadioItemViewHolder extends RecyclerView.ViewHolder {

    View container;
    SimpleDraweeView image;
    RadioButton radioButton;
    TextView time;

    SearchResultRadioItemViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.votePkHorizontalItem_mainLayout);
        // The image field is a Fresco SimpleDraweeView, which loads whatever image URI is set on
        // it.
        image = (SimpleDraweeView) view.findViewById(R.id.votePkHorizontalItem_imageView);
        radioButton = (RadioButton) view.findViewById(R.id.votePkHorizontalItem_optionRadioButton);
        time = (TextView) view.findViewById(R.id.votePkHorizontalItem_optionNameTextView);
    }
}
