/*
 * Holder for a second ad slot that only finds its container through ButterKnife;
 * DFPnItemModel.bind places the ad view inside it.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import cc.calraria.ct.activity.R;

class DFPnItemModel$DFPnItemHolder extends EpoxyHolder {
    @BindView(R.id.dfpnItemHolder_LinearLayout)
    LinearLayout mLinearLayout = null;

    @Override
    protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
