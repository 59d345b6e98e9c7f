package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

final class SearchResultRadioItemViewHolder extends RecyclerView.ViewHolder {

    View container;
    SimpleDraweeView image;
    RadioButton radioButton;
    TextView time;

    /**
     * Keeps no title, source or progress bar, only container, image, radio button and time for the
     * bound layout.
     */
    SearchResultRadioItemViewHolder(View view) {
        super(view);
        container = view.findViewById(2131362880);
        image = (SimpleDraweeView) view.findViewById(2131362879);
        radioButton = (RadioButton) view.findViewById(2131362882);
        time = (TextView) view.findViewById(2131362881);
    }
}
