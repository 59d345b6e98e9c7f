/*
 * Shows news items in a RecyclerView, each row with an optional first image, a play icon for type
 * "2", a creation time, a title dimmed for items where Check.hasSameNews is true, and an optional
 * coloured category tag. Lists longer than four items get one extra placeholder row at the end;
 * getItemCount and getItemViewType must agree on this. The populate method stores the NewsVO on
 * the row and the chosen SubCategoryVO on the tag view. onItemClicked and onItemTagClicked read
 * those tags back and pass them to the listener from setListener, so a listener must be set before
 * any row can be tapped.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.viewholder.PlaceViewHolder;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import java.util.ArrayList;
import java.util.List;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;
import java.sql.Timestamp;

public class PushListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private LayoutInflater inflater = null;
    private RecyclerViewItemAnimator itemAnimator = null;
    private List<NewsVO> newsList = null;
    /**
     * Read once in the constructor and shared by every row, so changes to categories after
     * construction are not seen.
     */
    private ArrayList<SubCategoryVO> subCategories = null;
    /**
     * Stays null until setListener is called; both click methods dereference it without a check.
     */
    private PushListAdapter.OnPushListItemClickListener listener = null;

    public PushListAdapter(Context context, RecyclerView recyclerView)
    {
        this.inflater = LayoutInflater.from(context);
        this.newsList = new ArrayList();
        this.subCategories = MyAppDAO.getInstance().getNewsVideoSubCategoryVOs();
        this.itemAnimator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);
    }


    /**
     * Copies the elements into the adapter's own list, so later edits to the caller's list do not
     * change the rows. A null argument throws after the old items were already cleared.
     */
    public void setNewsVOs(List<NewsVO> newsVOs)
    {
        newsList.clear();
        newsList.addAll(newsVOs);
        notifyDataSetChanged();
    }


    // The position right after the last news item is the trailing placeholder
    @Override
    public int getItemViewType(int position)
    {
        // With 6 items, positions 0 to 5 give type 1 and position 6 gives type 0. With 3 items,
        // getItemCount returns 3, so position 3 is never asked for.
        return position == newsList.size() ? 0 : 1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Type 0 is the placeholder; any other value gets a news row.
        switch (viewType)
        {
            case 0:
                return new PlaceViewHolder(inflater.inflate(R.layout.adapter_item_place_holder, parent, false));
            default:
                final PushListAdapter.ViewHolder holder = new PushListAdapter.ViewHolder(this, inflater.inflate(R.layout.adapter_item_push_list_new, parent, false));
                // The row and its tag view get separate listeners, each built with this adapter
                // and the holder. A tap on the visible tag is therefore handled by the tag's
                // listener rather than the row's.
                holder.itemView.setOnClickListener(new PushListSecondaryClickListener(this, holder));
                holder.getTagTextView().setOnClickListener(new PushListClickListener(this, holder));
                return holder;
        }
    }


    final void onItemClicked(PushListAdapter.ViewHolder holder)
    {
        // The NewsVO comes from the row tag that populate set for the current position.
        listener.onNewsItemClicked((NewsVO) holder.itemView.getTag());
    }


    final void onItemTagClicked(PushListAdapter.ViewHolder holder)
    {
        // The category is whatever populate put on the tag view; it is null when no tag is shown,
        // but the view is GONE in that case.
        listener.onNewsItemTagClicked((NewsVO) holder.itemView.getTag(), (SubCategoryVO) holder.getTagTextView().getTag());
    }


    /**
     * Focus points are fractions of the image width and height. Type "2" items use the centre, and
     * all others focus toward the upper left.
     */
    static final PointF defaultFocusPoint = new PointF(0.15F, 0.30F);
    static final PointF centerFocusPoint = new PointF(0.5F, 0.5F);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Placeholder holders are left as inflated, with nothing to bind.
        if (holder instanceof PushListAdapter.ViewHolder)
        {
            PushListAdapter.ViewHolder viewHolder = ((PushListAdapter.ViewHolder) holder);

            viewHolder.populate(newsList.get(position), subCategories);

            // The animator runs after the data is set, so the row is fully filled when it
            // animates.
            itemAnimator.onBindViewHolder(holder, position);
        }
    }


    // More than four items get an extra placeholder row at the end
    @Override
    public int getItemCount()
    {
        // Sizes 0, 3 and 4 give 0, 3 and 4 rows; size 5 gives 6 rows, the sixth being the
        // placeholder.
        return newsList.isEmpty() ? 0 : newsList.size() > 4 ? newsList.size() + 1 : newsList.size();
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public PushListAdapter setListener(PushListAdapter.OnPushListItemClickListener listener)
    {
        this.listener = listener;
        return this;
    }

    public interface OnPushListItemClickListener
    {
        void onNewsItemClicked(NewsVO newsVO);
        void onNewsItemTagClicked(NewsVO newsVO, SubCategoryVO subCategoryVO);
    }

    /**
     * Row holder for one news item, whose fields are filled by ButterKnife from the annotations
     * below.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.sv_push_img) SimpleDraweeView mImgSimpleDraweeView;
        @BindView(R.id.iv_push_play_icon) ImageView mPlayerIconImageView;
        @BindView(R.id.tv_push_title) TextView mTitleTextView;
        @BindView(R.id.tv_push_tag) TextView mTagTextView;
        @BindView(R.id.tv_push_time) TextView mCreatedTimeTextView;
        @BindView(R.id.rl_push_img) RelativeLayout mRelativeLayout;

        @BindColor(R.color.app_text) int mAppTextColor;
        @BindColor(R.color.app_textlight) int mAppTextLightColor;

        public ViewHolder(PushListAdapter pushListAdapter, View itemView)
        {
            super(itemView);

            mRelativeLayout = null;
            mImgSimpleDraweeView = null;
            mPlayerIconImageView = null;
            mTitleTextView = null;
            mTagTextView = null;
            mCreatedTimeTextView = null;

            // ButterKnife fills the annotated fields here, through the generated binding class for
            // this holder.
            ButterKnife.bind(this, itemView);
        }

        public void populate(NewsVO newsVO, ArrayList<SubCategoryVO> subCategories)
        {
            // Stores the item on the row so the click handlers can read it back for this position.
            itemView.setTag(newsVO);
            // The image block is shown only when there is at least one image, and only the first
            // image's URL is loaded.
            if ((newsVO.getImgContentList() != null) && (newsVO.getImgContentList().size() > 0))
            {
                mRelativeLayout.setVisibility(View.VISIBLE);
                // Type "2" images focus on the centre; all others use the upper-left default
                // point.
                mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(("2".equals(newsVO.getType())) ? PushListAdapter.centerFocusPoint : PushListAdapter.defaultFocusPoint);
                mImgSimpleDraweeView.setImageURI(newsVO.getImgContentList().get(0).getUrl());
            } else
            {
                mRelativeLayout.setVisibility(View.GONE);
            }


            // The play icon is shown only for type "2"; an empty or null type hides it.
            if (!TextUtils.isEmpty(newsVO.getType()) && newsVO.getType().equals("2"))
            {
                mPlayerIconImageView.setVisibility(View.VISIBLE);
            } else
            {
                mPlayerIconImageView.setVisibility(View.GONE);
            }
            // The creation value is wrapped in a Timestamp and handed to MyApp for formatting.
            mCreatedTimeTextView.setText(MyApp.getCreatedFormatString(new Timestamp(newsVO.getCreated())));
            if (!TextUtils.isEmpty(newsVO.getTitle()))
            {
                mTitleTextView.setText(newsVO.getTitle());
                // The colour is set on both branches because holders are recycled; without it, a
                // reused row could keep the dimmed colour of an earlier item.
                mTitleTextView.setTextColor(Check.hasSameNews(newsVO.getId()) ? mAppTextLightColor : mAppTextColor);
            } else
            {
                mTitleTextView.setText("");
                mTitleTextView.setTextColor(mAppTextColor);
            }
            // The category is looked up with the whole id list before any checks, so the lookup
            // runs even when the tag ends up hidden.
            SubCategoryVO subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(subCategories, newsVO.getCatShowIds());

            // Clearing the tag and hiding the view first means a recycled row never shows an old
            // category. The tag becomes visible only when every check below passes.
            mTagTextView.setTag(null);
            mTagTextView.setVisibility(View.GONE);
            // A tag needs a non-empty id list whose first id is non-empty, a non-empty tag name,
            // and a non-null category.
            if ((newsVO.getCatShowIds() != null) && (newsVO.getCatShowIds().size() > 0) && (!TextUtils.isEmpty((CharSequence) newsVO.getCatShowIds().get(0))))
            {
                if (!TextUtils.isEmpty(newsVO.getNewTagName(subCategoryVO)))
                {
                    if (subCategoryVO != null)
                    {
                        mTagTextView.setTag(subCategoryVO);
                        mTagTextView.setVisibility(View.VISIBLE);
                        try
                        {
                            // An empty category colour falls back to the default. A colour string
                            // that Color.parseColor cannot read throws IllegalArgumentException,
                            // and the catch applies the same default.
                            mTagTextView.setBackgroundColor(Color.parseColor(!TextUtils.isEmpty(subCategoryVO.getColor()) ? subCategoryVO.getColor() : "#4c8dc7"));
                        } catch (IllegalArgumentException e)
                        {
                            mTagTextView.setBackgroundColor(Color.parseColor("#4c8dc7"));
                        }
                        mTagTextView.setText(newsVO.getNewTagName(subCategoryVO));
                        mTagTextView.setVisibility(View.VISIBLE);
                    } else
                    {
                        mTagTextView.setVisibility(View.GONE);
                    }
                }
            }
        }

        public TextView getTagTextView()
        {
            return mTagTextView;
        }
    }
}
