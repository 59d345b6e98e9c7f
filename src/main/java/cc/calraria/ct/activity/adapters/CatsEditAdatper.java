/*
 * Shows a list of sub-category names that the user can reorder by dragging. Moves swap entries
 * directly in the list passed to the constructor, and getSubCategoryVOs returns that same list, so
 * the caller can read the new order. Each holder's fields are filled by ButterKnife when it is
 * created. While a row is dragged its background turns to an overlay colour, and when it is
 * released the selector drawable comes back.
 */
package cc.calraria.ct.activity.adapters;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.widget.ItemTouchHelperAdapter;
import cc.calraria.ct.activity.widget.ItemTouchHelperViewHolder;

import java.util.ArrayList;
import java.util.Collections;

public class CatsEditAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
    public final ArrayList<SubCategoryVO> subCategoryVOs;

    public CatsEditAdatper(ArrayList<SubCategoryVO> scs) {
        // The list is kept by reference, not copied. Reordering here therefore changes the
        // caller's list, and the list must not be null.
        this.subCategoryVOs = scs;
    }

    @Override
    public int getItemCount() {
        return this.subCategoryVOs.size();
    }

    public ArrayList<SubCategoryVO> getSubCategoryVOs(){
        return this.subCategoryVOs;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;

        ArrayList<SubCategoryVO> scs = this.subCategoryVOs;
        // Empty names clear whatever text the view already shows.
        if (scs != null && scs.size() > 0) {
            // The name is read again for the set call. A null name counts as empty here.
            if (!TextUtils.isEmpty(scs.get(position).getName())) {
                viewHolder.mCatNameTextView.setText(scs.get(position).getName());
            } else {
                viewHolder.mCatNameTextView.setText("");
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_cats_edit, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Without this bind call, mCatNameTextView and the other annotated fields would stay null,
        // and binding or dragging would throw.
        ButterKnife.bind(viewHolder, v);

        return viewHolder;
    }


    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Only the two given positions trade places in the shared list. Then the adapter reports
        // the move so the rows animate without a full redraw.
        Collections.swap(this.subCategoryVOs, fromPosition, toPosition);
        this.notifyItemMoved(fromPosition, toPosition);

        return false;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Its annotated fields are filled by ButterKnife.bind, and they must be set before a drag
     * calls onItemSelected or onItemClear.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        @BindView(R.id.mainLayout)
        View mMainLayout;
        @BindView(R.id.removeImageView)
        ImageView mRemoveImageView;
        @BindView(R.id.catNameTextView)
        TextView mCatNameTextView;

        @BindDrawable(R.drawable.cats_edit_item_selector)
        Drawable mItemSelectorDrawable;

        @BindColor(R.color.black_alpha_50)
        int mAappMainOverlayColor;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onItemSelected() {
            // The plain colour replaces the selector background for as long as the row is held.
            this.mMainLayout.setBackgroundColor(mAappMainOverlayColor);
        }

        @Override
        public void onItemClear() {
            // Puts the state-aware selector back in place of the flat colour set during the drag.
            this.mMainLayout.setBackground(mItemSelectorDrawable);
        }
    }
}
