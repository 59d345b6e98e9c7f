/*
 * Lists subcategories as rows, each with a colour tag, a name and a subscribe switch. addVOs
 * replaces the list, and onBindViewHolder colours and enables each row from its fixed and
 * subscribed flags and from the selected position. refreshViewPagerPosition moves that selection.
 * Each CatNavigationViewHolder wires its row and switch to the adapter's listener and reports the
 * adapter position at click time. Switch taps only report the new state; the list entry itself
 * changes only when refreshItemState is called.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;

import java.util.ArrayList;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 新聞總覽 新聞列表內 左右滑動動態條Adapter
 */
@Deprecated
public class OverviewNewsControllerCatNavigationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Package-private so holders can read it at click time. When it is null, clicks are ignored.
     */
    OverviewNewsControllerCatNavigationListAdapter.OnRecyclerViewItemClickListener itemClickListener = null;
    private LayoutInflater layoutInflater = null;
    private ArrayList<SubCategoryVO> subCategoryList = new ArrayList<>();

    /**
     * Index of the highlighted subcategory, or -1 when there is none. It only affects the name
     * colour.
     */
    int selectedPosition = -1;

    public OverviewNewsControllerCatNavigationListAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OverviewNewsControllerCatNavigationListAdapter.OnRecyclerViewItemClickListener itemClickListener){
        this.itemClickListener =itemClickListener;
    }

    /**
     * Copies the given entries into the adapter's own list and redraws every row.
     */
    public void addVOs( ArrayList<SubCategoryVO> mSubCategoryList){
        subCategoryList.clear();
        subCategoryList.addAll(mSubCategoryList);
        notifyDataSetChanged();
    }

    /**
     * 更新item
     */
    public  void refreshItemState (int position,boolean isSubscrible){
        // The position must be valid for the current list. The flag is stored as the string "true"
        // or "false".
        subCategoryList.get(position).setIsSubscrible( (isSubscrible) ?"true":"false" );
        notifyItemChanged(position);
    }

    /**
     * There is only one view type, so every row gets a CatNavigationViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder vh;
        OverviewNewsControllerCatNavigationListAdapter.CatNavigationViewHolder catNavigationViewHolder = new OverviewNewsControllerCatNavigationListAdapter.CatNavigationViewHolder(this, layoutInflater.inflate(R.layout.item_overview_news_controller_cat_navigation_list,viewGroup,false));
        vh = catNavigationViewHolder;
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        if( holder instanceof OverviewNewsControllerCatNavigationListAdapter.CatNavigationViewHolder ){
            OverviewNewsControllerCatNavigationListAdapter.CatNavigationViewHolder catNavigationViewHolder = (OverviewNewsControllerCatNavigationListAdapter.CatNavigationViewHolder) holder;


            SubCategoryVO subCategoryVO = subCategoryList.get (i);

            // The tag lets click handlers get the subcategory from the row view.
            catNavigationViewHolder.rootView.setTag(subCategoryVO);

            catNavigationViewHolder.mCatNameTextView.setText(subCategoryVO.getName());

            // Tag colour rules: fixed or subscribed rows use the category's colour, or the default
            // tag colour when it is empty or malformed, and unsubscribed non-fixed rows get grey.
            // Example: a subscribed row with "#12" makes parseColor throw, so the default is used.
            if(subCategoryVO.getBooleanBFixed()){
                if(!TextUtils.isEmpty(subCategoryVO.getColor())){
                    // Color.parseColor throws IllegalArgumentException on a malformed string; the
                    // tag then gets the default colour.
                    try {
                        catNavigationViewHolder.mCatTagView.setBackgroundColor(Color.parseColor(subCategoryVO.getColor()));
                    } catch (IllegalArgumentException ex) {
                        catNavigationViewHolder.mCatTagView.setBackgroundColor(catNavigationViewHolder.mDefaultTagColor);
                    }
                }else{
                    catNavigationViewHolder.mCatTagView.setBackgroundColor(catNavigationViewHolder.mDefaultTagColor);
                }
            }else{
                if(subCategoryVO.getBooleanIsSubscribe()){
                    if(!TextUtils.isEmpty(subCategoryVO.getColor())){
                        try {
                            catNavigationViewHolder.mCatTagView.setBackgroundColor(Color.parseColor(subCategoryVO.getColor()));
                        } catch (IllegalArgumentException ex) {
                            catNavigationViewHolder.mCatTagView.setBackgroundColor(catNavigationViewHolder.mDefaultTagColor);
                        }
                    }else{
                        catNavigationViewHolder.mCatTagView.setBackgroundColor(catNavigationViewHolder.mDefaultTagColor);
                    }
                }else{
                    catNavigationViewHolder.mCatTagView.setBackgroundColor(Color.parseColor("#cccccc"));
                }
            }

            // Fixed categories hide the switch but keep it checked, so the holder's row-click
            // check passes for them.
            if(subCategoryVO.getBooleanBFixed()){
                catNavigationViewHolder.mCatSwitchCompat.setVisibility(View.GONE);
                catNavigationViewHolder.mCatSwitchCompat.setChecked(true);
            }else{
                catNavigationViewHolder.mCatSwitchCompat.setVisibility(View.VISIBLE);
                if(subCategoryVO.getBooleanIsSubscribe()){
                    catNavigationViewHolder.mCatSwitchCompat.setChecked(true);
                }else{
                    catNavigationViewHolder.mCatSwitchCompat.setChecked(false);
                }
            }



            // Rows of unsubscribed, non-fixed categories are disabled and not clickable, while
            // their switch stays usable.
            if(subCategoryVO.getBooleanBFixed()){
                catNavigationViewHolder.rootView.setClickable(true);
                catNavigationViewHolder.rootView.setEnabled(true);
            }else{
                if(subCategoryVO.getBooleanIsSubscribe()){
                    catNavigationViewHolder.rootView.setClickable(true);
                    catNavigationViewHolder.rootView.setEnabled(true);
                }else{
                    catNavigationViewHolder.rootView.setClickable(false);
                    catNavigationViewHolder.rootView.setEnabled(false);
                }
            }

            // The name colour depends only on the subscribed flag, not on the fixed flag. A
            // subscribed row gets the category colour only when it is the selected position.
            if(!subCategoryVO.getBooleanIsSubscribe()){
                catNavigationViewHolder.mCatNameTextView.setTextColor(Color.parseColor("#cccccc"));
            }else{
                if(selectedPosition==catNavigationViewHolder.getAdapterPosition()){
                    if(!TextUtils.isEmpty(subCategoryVO.getColor())){
                        try {
                            catNavigationViewHolder.mCatNameTextView.setTextColor(Color.parseColor(subCategoryVO.getColor()));
                        } catch (IllegalArgumentException ex) {
                            catNavigationViewHolder.mCatNameTextView.setTextColor(catNavigationViewHolder.mDefaultTagColor);
                        }
                    }else{
                        catNavigationViewHolder.mCatNameTextView.setTextColor(catNavigationViewHolder.mDefaultTagColor);
                    }
                }else{
                    catNavigationViewHolder.mCatNameTextView.setTextColor(catNavigationViewHolder.mAppTextColor);
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        return  subCategoryList.size();
    }

    public void  refreshViewPagerPosition(SubCategoryVO subCategoryVO){
        // The lookup relies on SubCategoryVO.equals. If the category is not found,
        // selectedPosition becomes -1 and any earlier highlight is redrawn as unselected.
        int previousPosition = selectedPosition;
        selectedPosition = subCategoryList.indexOf(subCategoryVO);
        // Redraws only when at least one of the old or new selection is a real row. When both are
        // -1, nothing changes visually.
        if (selectedPosition!=-1 || previousPosition!=-1){
            notifyDataSetChanged();
        }
    }

    /**
     * item 點擊事件
     */
    public interface OnRecyclerViewItemClickListener{
        /**
         * @param view item 單一物件
         * @param position 在adapter的位置
         */
        void onItemClick(View view, int position);

        /**
         *  按鈕點擊事件
         * @param isSubscrible 開起來(訂閱) 或關掉(取消訂閱)
         */
        void onCheckedChanged(int position, boolean isSubscrible);
    }

    /**
     * Holds one row. ButterKnife.bind fills its view and colour fields through the generated view
     * binding.
     */
    public static class CatNavigationViewHolder extends RecyclerView.ViewHolder {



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

        CatNavigationViewHolder(OverviewNewsControllerCatNavigationListAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Binding must run before the listeners below, because mCatSwitchCompat is null until
            // then.
            ButterKnife.bind(this, view);
            rootView =view;
            // By the time onClick runs, the switch has already toggled, so isChecked passes the
            // new state as isSubscrible.
            mCatSwitchCompat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(adapter.itemClickListener ==null)return;
                    adapter.itemClickListener.onCheckedChanged(getAdapterPosition(),((SwitchCompat)view).isChecked());

                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Row taps are reported only while the switch is checked, which covers fixed
                    // rows and subscribed rows.
                    if(adapter.itemClickListener !=null && mCatSwitchCompat.isChecked()){
                        adapter.itemClickListener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
        }


    }
}
