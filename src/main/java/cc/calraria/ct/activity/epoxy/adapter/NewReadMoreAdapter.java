/*
 * Shows a list of related news items in a RecyclerView, mixing ordinary rows with ad rows chosen
 * by each item's ad type. Ordinary rows get their click listeners once, when the holder is
 * created. At click time the adapter reads the item and category that the last bind stored as view
 * tags, and passes them to whichever listener the constructor received. Category labels are
 * resolved against the sub-category list fetched when the adapter is built. Ad rows unregister
 * their native ad's view when they leave the window.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.viewholder.VponReadMoreNewAdViewHolder;

import java.util.ArrayList;

public class NewReadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each constructor sets one of these two listeners and leaves the other null; the dispatch
     * methods call whichever is non-null.
     */
    private OnNewsListener newsListener = null;
    private OnNewListener newListener = null;

    /**
     * Fetched once at construction and used on every bind to look up a row's category label.
     */
    private ArrayList<SubCategoryVO> subCategoryVOs = null;
    private ArrayList<NewRefVO> items = null;

    public NewReadMoreAdapter(ArrayList<NewRefVO> newRefVOs, OnNewListener newsListener) {
        subCategoryVOs = MyAppDAO.getInstance().getNewsVideosSubCategoryVOs();
        items = newRefVOs;
        this.newListener = newsListener;
    }

    public NewReadMoreAdapter(ArrayList<NewRefVO> newRefVOs, OnNewsListener newsListener) {
        subCategoryVOs = MyAppDAO.getInstance().getNewsVideosSubCategoryVOs();
        items = newRefVOs;
        this.newsListener = newsListener;
    }

    @Override
    public int getItemViewType(int position) {

        // A null or empty ad type means an ordinary news row (type 0); any other ad type, VPON or
        // not, gives ad row type 2.
        if (TextUtils.isEmpty(items.get(position).getAdType())) {
            return 0;
        } else {
            if (items.get(position).getAdType().equals("VPON")) {
                return 2;
            }
        }

        return 2;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 2:
                // Ad rows are inflated with the application context rather than the parent's, and
                // get no click listeners here.
                holder = new VponReadMoreNewAdViewHolder(LayoutInflater.from(parent.getContext().getApplicationContext()).inflate(R.layout.item_list_readmore_vpadn, parent, false));
                break;

            default:
                final ReadMoreViewHolder viewHolder = new ReadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_readmores, parent, false));
                // Listeners are attached once per holder, not once per bind, so they must read the
                // current item from the view tags at click time.
                viewHolder.itemView.setOnClickListener(new ReadMoreItemClickListener(this, viewHolder));
                viewHolder.mTagTextView.setOnClickListener(new ReadMoreTagClickListener(this, viewHolder));

                holder = viewHolder;

                break;
        }

        return holder;
    }

    final void dispatchReadMoreItemClick(ReadMoreViewHolder mTag) {
        // The tag holds the NewRefVO stored by the most recent onBindViewHolder for this holder.
        if (newsListener != null)
            newsListener.onReadMoresItemClicked((NewRefVO) mTag.itemView.getTag());

        if (newListener != null)
            newListener.onReadMoresItemClicked((NewRefVO) mTag.itemView.getTag());
    }

    final void dispatchReadMoreTagClick(ReadMoreViewHolder mTag) {
        // The tag view is only visible, and so only clickable, after a bind that found a named
        // category and stored its SubCategoryVO as the tag.
        if (newsListener != null)
            newsListener.onReadMoresTagItemClicked((SubCategoryVO) mTag.mTagTextView.getTag());

        if (newListener != null)
            newListener.onReadMoresTagItemClicked((SubCategoryVO) mTag.mTagTextView.getTag());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ReadMoreViewHolder) {
            ReadMoreViewHolder mTag = (ReadMoreViewHolder) holder;
            final NewRefVO item = items.get(position);

            mTag.itemView.setTag(item);

            mTag.mTitleTextView.setText(item.getTitle());
            // A title gets the lighter colour when Check.hasSameNews returns true for the item's
            // id.
            mTag.mTitleTextView.setTextColor(Check.hasSameNews(item.getId()) ? mTag.mTextLightColor : mTag.mTextColor);

            SubCategoryVO catVo = null;
            // Only the item's first category id is looked up; an item with no ids shows no tag.
            if (!item.getCatShowIds().isEmpty()) {
                catVo = MyAppDAO.getInstance().getSubCategoryVO(subCategoryVOs, item.getCatShowIds().get(0));
            }

            if (catVo != null && !TextUtils.isEmpty(catVo.getName())) {
                mTag.mTagTextView.setTag(catVo);
                mTag.mTagTextView.setVisibility(View.VISIBLE);
                mTag.mTagTextView.setText(catVo.getName());

                // The original background is restored from a fresh drawable before any colour is
                // applied, so a recycled holder does not keep the previous item's colour. For
                // example, a row bound first to a category with colour #FF0000 and then to one
                // with no colour shows the original background, not red.
                ViewCompat.setBackground(mTag.mTagTextView, mTag.mTagBackground != null ? mTag.mTagBackground.newDrawable() : null);
                if (!TextUtils.isEmpty(catVo.getColor())) {
                    // An unparseable colour string is caught, and the background stays the
                    // layout's default.
                    try {
                        mTag.mTagTextView.setBackgroundColor(Color.parseColor(catVo.getColor()));

                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Items without a resolvable, named category hide the tag entirely.
                mTag.mTagTextView.setVisibility(View.GONE);
            }

        } else if (holder instanceof VponReadMoreNewAdViewHolder) {
            ((VponReadMoreNewAdViewHolder) holder).bindView();
        }

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof VponReadMoreNewAdViewHolder) {
            VponReadMoreNewAdViewHolder adViewHolder = (VponReadMoreNewAdViewHolder) holder;
            // Only ad holders that carry a native ad unregister its view; every other row goes
            // straight to the default handling.
            if (adViewHolder.mVpadnNativeAd != null) {
                adViewHolder.mVpadnNativeAd.unregisterView();
            }
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        // A null item list counts as empty.
        return items != null ? items.size() : 0;
    }

    static class ReadMoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTag)
        TextView mTagTextView = null;
        @BindView(R.id.mTitle)
        TextView mTitleTextView = null;
        @BindColor(R.color.TextColor)
        int mTextColor;
        @BindColor(R.color.item_same_news)
        int mTextLightColor;
        /**
         * Background state captured from the freshly inflated tag view, so that each bind can
         * restore that original background.
         */
        Drawable.ConstantState mTagBackground;

        ReadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Drawable background = mTagTextView.getBackground();
            mTagBackground = background != null ? background.getConstantState() : null;
        }
    }
}
