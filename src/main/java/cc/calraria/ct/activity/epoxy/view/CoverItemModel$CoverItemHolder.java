/*
 * Holds the cover image view for a cover item; bindView lets ButterKnife fill the annotated field
 * from the inflated item view.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import cc.calraria.ct.activity.R;

class CoverItemModel$CoverItemHolder extends EpoxyHolder {
    @BindView(R.id.coverItemHolder_SimpleDraweeView)
    SimpleDraweeView mSimpleDraweeView = null;

    @Override
    protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
