/*
 * Caches a video radio row's container, image, radio button and publish-time views, each looked up
 * by id once at construction.
 */
package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import cc.calraria.melmerio.activity.R;

final class SearchResultRadioVideoItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Unlike the other fields, container is public. The class itself is package-private, so the
     * field is still reachable only from within this package.
     */
    public View container;
    SimpleDraweeView image;
    RadioButton radioButton;
    TextView time;

    SearchResultRadioVideoItemViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.rl_radio_video_container);
        image = (SimpleDraweeView) view.findViewById(R.id.iv_video_image);
        radioButton = (RadioButton) view.findViewById(R.id.rb_radio_video_button);
        time = (TextView) view.findViewById(R.id.tv_radio_video_publish_time);
    }
}
