package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;

/**
 * This row holder keeps the adapter so its click handlers can reach the adapter's listener.
 */
public class OverviewNewsControllerCatNavigationListAdapter$CatNavigationViewHolder extends RecyclerView.ViewHolder {



    @BindView(R.id.view_activity_tag)
    View mCatTagView = null;

    @BindView(R.id.textView_activity_title)
    TextView mCatNameTextView = null;

    @BindView(R.id.switch_activity_title)
    public SwitchCompat mCatSwitchCompat = null;

    View rootView = null;

    @BindColor(R.color.app_theme_color_F5A11E)
    int mDefaultTagColor;

    @BindColor(R.color.app_theme_color_333333)
    int mAppTextColor;

    final OverviewNewsControllerCatNavigationListAdapter adapter;

    OverviewNewsControllerCatNavigationListAdapter$CatNavigationViewHolder(OverviewNewsControllerCatNavigationListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Binding must run before the switch listener is attached, because mCatSwitchCompat stays
        // null until then.
        ButterKnife.bind(this, view);
        rootView =view;
        mCatSwitchCompat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A switch click reports the new checked state with the holder's current adapter
                // position.
                if(adapter.itemClickListener ==null)return;
                adapter.itemClickListener.onCheckedChanged(getAdapterPosition(),((SwitchCompat)view).isChecked());

            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row clicks are ignored while the switch is unchecked. Fixed categories keep the
                // switch checked, so their rows always respond.
                if(adapter.itemClickListener !=null && mCatSwitchCompat.isChecked()){
                    adapter.itemClickListener.onItemClick(view, getAdapterPosition());
                }
            }
        });
    }


}
