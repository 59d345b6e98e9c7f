package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.melmerio.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.viewholder.PlaceViewHolder;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists news items, adding one placeholder row at the end once there are more than four. Clicks go
 * to the listener given to setListener.
 */
public class PushListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private LayoutInflater inflater = null;
    private RecyclerViewItemAnimator itemAnimator = null;
    private List<NewsVO> newsList = null;
    private ArrayList<SubCategoryVO> subCategories = null;
    private PushListAdapter$OnPushListItemClickListener listener = null;

    public PushListAdapter(Context context, RecyclerView recyclerView)
    {
        this.inflater = LayoutInflater.from(context);
        this.newsList = new ArrayList();
        this.subCategories = MyAppDAO.getInstance().getNewsVideoSubCategoryVOs();
        this.itemAnimator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);
    }


    /**
     * Replaces all items with the given ones and redraws every row. newsVOs must not be null.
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
        // With four or fewer items getItemCount never reaches newsList.size(), so type 0 never
        // occurs.
        return position == newsList.size() ? 0 : 1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        switch (viewType)
        {
            case 0:
                return new PlaceViewHolder(inflater.inflate(2131492965, parent, false));
            default:
                // Click listeners are attached once per created holder, not on every bind.
                final PushListAdapter$ViewHolder holder = new PushListAdapter$ViewHolder(this, inflater.inflate(2131492968, parent, false));
                holder.itemView.setOnClickListener(new PushListSecondaryClickListener(this, holder));
                holder.getTagTextView().setOnClickListener(new PushListClickListener(this, holder));
                return holder;
        }
    }


    final void onItemClicked(PushListAdapter$ViewHolder holder)
    {
        // The listener must be set through setListener before the first click arrives.
        listener.onNewsItemClicked((NewsVO) holder.itemView.getTag());
    }


    final void onItemTagClicked(PushListAdapter$ViewHolder holder)
    {
        // The SubCategoryVO is read from the tag view's tag, which populate sets only when a
        // matching category exists.
        listener.onNewsItemTagClicked((NewsVO) holder.itemView.getTag(), (SubCategoryVO) holder.getTagTextView().getTag());
    }


    /**
     * Focus points are fractions of image width and height. Type "2" items use the centre, and all
     * others use a point near the top left.
     */
    static final PointF defaultFocusPoint = new PointF(0.15F, 0.30F);
    static final PointF centerFocusPoint = new PointF(0.5F, 0.5F);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rv_holder, int position)
    {
        // Placeholder rows carry no data, so only news rows are populated and animated.
        if (rv_holder instanceof PushListAdapter$ViewHolder)
        {
            PushListAdapter$ViewHolder viewHolder = ((PushListAdapter$ViewHolder) rv_holder);

            viewHolder.populate(newsList.get(position), subCategories);

            itemAnimator.onBindViewHolder(rv_holder, position);
        }
    }


    // More than four items get an extra placeholder row at the end
    @Override
    public int getItemCount()
    {
        // For example, 0 items give 0 rows, 4 items give 4 rows and 5 items give 6 rows.
        return newsList.isEmpty() ? 0 : newsList.size() > 4 ? newsList.size() + 1 : newsList.size();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public PushListAdapter setListener(PushListAdapter$OnPushListItemClickListener listener)
    {
        this.listener = listener;
        return this;
    }
}
