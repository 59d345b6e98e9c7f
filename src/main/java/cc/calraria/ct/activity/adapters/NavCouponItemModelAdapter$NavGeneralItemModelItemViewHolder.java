/*
 * Holds the name text and icon views of one coupon navigation row, bound by ButterKnife from the
 * row view when the holder is created.
 */
package cc.calraria.ct.activity.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

class NavCouponItemModelAdapter$NavGeneralItemModelItemViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.parcel_item_nav_coupon_model_catName_TextView) TextView mCatNameTextView = null;
    @BindView(R.id.parcel_item_nav_coupon_model_catIcon_SimpleDraweeView) SimpleDraweeView mCatSimpleDraweeView = null;

    /**
     * The row view goes to RecyclerView.ViewHolder first, then ButterKnife fills both fields from
     * it.
     */
    NavCouponItemModelAdapter$NavGeneralItemModelItemViewHolder(View contentView) {
        super(contentView);
        ButterKnife.bind(this, contentView);
    }
}
