/*
 * Holds the three views and the two title colors of one read-more row. bindView fills the
 * annotated fields through ButterKnife and keeps the row's root view, which ReadMoreItemModel uses
 * for its click listener.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;

import com.airbnb.epoxy.EpoxyHolder;
import com.facebook.drawee.view.SimpleDraweeView;

class ReadMoreItemModel$ReadMoreItemHolder extends EpoxyHolder {
    View rootView = null;
    @BindView(R.id.item_read_more_simpledraweeview)
    SimpleDraweeView mImgSimpleDraweeView = null;
    @BindView(R.id.item_read_more_title_textview)
    TextView mTitleTextView = null;
    @BindView(R.id.item_read_more_created_time_textview)
    TextView mCreatedTimeTextView = null;

    @BindColor(R.color.item_text_color_light)
    int mAppTextLightColor;
    @BindColor(R.color.item_text_color)
    int mAppTextColor;

    @Override
    protected void bindView(View view) {
        ButterKnife.bind(this, view);
        // rootView carries no binding annotation, so it is set here by hand after the annotated
        // fields are bound.
        this.rootView = view;
    }
}
