/*
 * Lists coupon launch items in a RecyclerView, each row showing the item's title and icon and
 * getting a click handler built for that item. postNavCouponEvent posts a NavCouponEvent carrying
 * one item on the default EventBus, so subscribers elsewhere can react to it.
 */
package cc.calraria.ct.activity.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.AppInfo.LaunchVO;
import cc.calraria.ct.activity.events.NavCouponEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NavCouponItemModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference; a null list makes getItemCount throw NullPointerException.
     */
    private ArrayList<LaunchVO> launches = null;

    public NavCouponItemModelAdapter(ArrayList<LaunchVO> launches) {
        this.launches = launches;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and does not attach, as RecyclerView adds the row
        // itself.
        NavCouponItemModelAdapter$NavGeneralItemModelItemViewHolder holder = new NavCouponItemModelAdapter$NavGeneralItemModelItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.parcel_item_nav_coupon_model, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows of any other holder type are left untouched.
        if(holder instanceof NavCouponItemModelAdapter$NavGeneralItemModelItemViewHolder) {
            LaunchVO launchVO = this.launches.get(position);
            // A new handler per bind keeps a recycled row tied to its current item.
            holder.itemView.setOnClickListener(new CouponItemClickListener(launchVO));

            ((NavCouponItemModelAdapter$NavGeneralItemModelItemViewHolder) holder).mCatNameTextView.setText(launchVO.getTitle());
            ((NavCouponItemModelAdapter$NavGeneralItemModelItemViewHolder) holder).mCatSimpleDraweeView.setImageURI(launchVO.getIcon());
        }
    }

    /**
     * Posts a NavCouponEvent carrying the given launch item on the default EventBus.
     */
    static final void postNavCouponEvent(LaunchVO launchVO) {
        // Delivery follows EventBus rules: only registered subscribers for NavCouponEvent receive
        // it.
        EventBus.getDefault().post(new NavCouponEvent().setLaunchVO(launchVO));
    }

    @Override
    public int getItemCount() {
        return this.launches.size();
    }


}
