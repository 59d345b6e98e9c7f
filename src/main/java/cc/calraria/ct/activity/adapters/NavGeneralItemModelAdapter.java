/*
 * RecyclerView adapter that shows a grid of theme entries from a list of AppInfoCatgVO and marks
 * the one whose id equals selectedId. Each bind attaches a GeneralItemClickListener built for that
 * row's item. That listener calls postCategoryEvent here, which publishes a NavGeneralEvent on the
 * default EventBus. The adapter holds the very list it was given, so getItemCount reads that
 * list's size each time.
 */
package cc.calraria.ct.activity.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;
import cc.calraria.ct.activity.events.NavGeneralEvent;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 主題 Adapter
 */
public class NavGeneralItemModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 主題清單
    private ArrayList<AppInfoCatgVO> items;
    // 被選擇的主題
    private String selectedId;

    /**
     * items must be non-null because getItemCount calls size on it. selectedId may be null: the
     * bind compares with item.getId().equals(selectedId), and a null argument matches no row.
     */
    public NavGeneralItemModelAdapter(final ArrayList<AppInfoCatgVO> items, final String selectedId) {

        // 指定主題清單
        this.items = items;
        // 儲存主題
        this.selectedId = selectedId;
    }

    /**
     * 產生 ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 產生 ViewHolder
        final NavGeneralItemModelItemViewHolder holder = new NavGeneralItemModelItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_nav_general_grid_item, parent, false));

        // 回傳
        return holder;
    }

    /**
     * 更新 ViewHolder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only ever creates this holder type, so the check always passes. The
        // listener is replaced on every bind so that a recycled row reports its current item.
        if (holder instanceof NavGeneralItemModelItemViewHolder) {

            // 主題資訊
            final AppInfoCatgVO item = this.items.get(position);
            // ViewHolder
            final NavGeneralItemModelItemViewHolder itemHolder = (NavGeneralItemModelItemViewHolder) holder;

            // 指定點擊監聽器
            itemHolder.itemView.setOnClickListener(new GeneralItemClickListener(item));
            // 指定被選取背景顯示狀態
            itemHolder.mCatTagView.setVisibility(item.getId().equals(selectedId) ? View.VISIBLE : View.INVISIBLE);
            // 指定名稱
            itemHolder.mCatNameTextView.setText(item.getName());
            // 指定圖示
            itemHolder.mCatSimpleDraweeView.setImageURI(item.getIcon());
        }
    }

    /**
     * 主題被點選
     */
    static final void postCategoryEvent(final AppInfoCatgVO appInfoCatgVO) {

        // 發布事件
        EventBus.getDefault().post(new NavGeneralEvent().setAppInfoCatgVO(appInfoCatgVO));
    }

    /**
     * 回傳列表數量
     */
    @Override
    public int getItemCount() {

        // 回傳主題清單內容數量
        return this.items.size();
    }

    /**
     * 主題 ViewHolder
     */
    static class NavGeneralItemModelItemViewHolder extends RecyclerView.ViewHolder {

        // 被選取狀態顯示背景
        @BindView(R.id.tag_view)
        View mCatTagView = null;
        // 名稱
        @BindView(R.id.name_textview)
        TextView mCatNameTextView = null;
        // 圖示
        @BindView(R.id.simple_drawee_view)
        SimpleDraweeView mCatSimpleDraweeView = null;

        /**
         * Binding runs in the constructor, so the three fields are set before onBindViewHolder
         * first reads them.
         */
        NavGeneralItemModelItemViewHolder(final View view) {

            super(view);

            // 初始化元件
            ButterKnife.bind(this, view);
        }
    }
}
