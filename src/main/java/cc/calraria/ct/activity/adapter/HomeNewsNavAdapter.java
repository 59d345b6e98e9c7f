/*
 * Drives a category navigation list in which each row shows a name, a coloured tag and a
 * subscription switch. The adapter keeps its own copy of the SubCategoryVO items, plus
 * selectedPosition, the row whose name is drawn in the category colour. setSubCategoryVOs moves
 * that highlight to the first row; refreshViewPagerPosition moves it to a given item. Toggling a
 * switch reports the item, its new state and its position through onItemCheckedChanged. Clicking a
 * row reports onItemClicked only while its switch is on. Fixed categories hide their switch, keep
 * it checked and stay clickable.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;

import java.util.ArrayList;

public class HomeNewsNavAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater = null;
    private OnHomeNewsNavListener listener = null;

    private ArrayList<SubCategoryVO> subCategoryVOs = null;

    /**
     * -1 means no row is highlighted; the value stays -1 until a non-empty list is set. During
     * binding it is compared with each holder's adapter position.
     */
    int selectedPosition = -1;

    public HomeNewsNavAdapter(Context ctx) {
        this.inflater = LayoutInflater.from(ctx);

        this.subCategoryVOs = new ArrayList<>();

    }

    public void setSubCategoryVOs(ArrayList<SubCategoryVO> subCategoryVOs) {
        this.subCategoryVOs.clear();
        this.subCategoryVOs.addAll(subCategoryVOs);
        // An empty list leaves selectedPosition at its previous value rather than resetting it.
        if(!this.subCategoryVOs.isEmpty()) {
            selectedPosition = 0;
        }

        notifyDataSetChanged();

    }

    /**
     * Replaces the item at position, which must lie inside the current list, and rebinds only that
     * row. selectedPosition is left untouched.
     */
    public void refreshItemState(SubCategoryVO subCategoryVO, int position) {
        this.subCategoryVOs.set(position, subCategoryVO);

        notifyItemChanged(position);

    }

    public void refreshViewPagerPosition(SubCategoryVO subCategoryVO) {
        // indexOf matches through SubCategoryVO.equals, so an item not in the list leaves the
        // highlight as it was. A full refresh follows because both the old and the new highlighted
        // rows need rebinding.
        int index = this.subCategoryVOs.indexOf(subCategoryVO);
        if(index != -1) {
            selectedPosition = index;
            notifyDataSetChanged();

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final CatNavigationViewHolder catNavigationViewHolder = new CatNavigationViewHolder(this, inflater.inflate(R.layout.item_news_cat_nav_filter, parent, false));
        catNavigationViewHolder.itemView.setOnClickListener(new HomeNewsNavCatClickListener(this, catNavigationViewHolder));
        // Reads the item from the switch's tag and the checked state after the click has toggled
        // it. The position is taken from the holder at click time, not at creation.
        catNavigationViewHolder.mCatSwitchCompat.setOnClickListener(v -> {
            SubCategoryVO subCategoryVO = (SubCategoryVO) v.getTag();
            boolean isChecked = ((SwitchCompat) v).isChecked();
            listener.onItemCheckedChanged(subCategoryVO, isChecked, catNavigationViewHolder.getAdapterPosition());

        });

        return catNavigationViewHolder;
    }

    final void notifyCatClicked(CatNavigationViewHolder catNavigationViewHolder) {
        // A row whose switch is off is ignored. Fixed items have their switch set checked during
        // binding, so their clicks always pass.
        if (catNavigationViewHolder.mCatSwitchCompat.isChecked()) {
            listener.onItemClicked((SubCategoryVO) catNavigationViewHolder.itemView.getTag());

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CatNavigationViewHolder) {

            SubCategoryVO subCategoryVO = subCategoryVOs.get(position);

            CatNavigationViewHolder catNavigationViewHolder = (CatNavigationViewHolder) holder;
            // Both the row and the switch carry the item as their tag, because the click handlers
            // read it from there rather than from the list.
            catNavigationViewHolder.itemView.setTag(subCategoryVO);
            catNavigationViewHolder.mCatSwitchCompat.setTag(subCategoryVO);

            catNavigationViewHolder.mCatNameTextView.setText(subCategoryVO.getName());


            // Fixed or subscribed items use their own colour string for the tag. They fall back to
            // the default tag colour when the string is empty or Color.parseColor rejects it, for
            // example "xyz". Unsubscribed, non-fixed items always get "#cccccc".
            if (subCategoryVO.getBooleanBFixed()) {
                if (!TextUtils.isEmpty(subCategoryVO.getColor())) {
                    try {
                        catNavigationViewHolder.mCatTagView.setBackgroundColor(Color.parseColor(subCategoryVO.getColor()));

                    } catch (IllegalArgumentException ex) {
                        catNavigationViewHolder.mCatTagView.setBackgroundColor(catNavigationViewHolder.mDefaultTagColor);

                    }

                } else {
                    catNavigationViewHolder.mCatTagView.setBackgroundColor(catNavigationViewHolder.mDefaultTagColor);
                }

            } else {

                if (subCategoryVO.getBooleanIsSubscribe()) {

                    if (!TextUtils.isEmpty(subCategoryVO.getColor())) {
                        try {
                            catNavigationViewHolder.mCatTagView.setBackgroundColor(Color.parseColor(subCategoryVO.getColor()));
                        } catch (IllegalArgumentException ex) {
                            catNavigationViewHolder.mCatTagView.setBackgroundColor(catNavigationViewHolder.mDefaultTagColor);
                        }
                    } else {
                        catNavigationViewHolder.mCatTagView.setBackgroundColor(catNavigationViewHolder.mDefaultTagColor);
                    }

                } else {
                    catNavigationViewHolder.mCatTagView.setBackgroundColor(Color.parseColor("#cccccc"));

                }

            }

            // The switch state is set in both directions on every bind, since a recycled holder
            // still shows the state of its previous item.
            if (subCategoryVO.getBooleanBFixed()) {
                catNavigationViewHolder.mCatSwitchCompat.setVisibility(View.GONE);

                catNavigationViewHolder.mCatSwitchCompat.setChecked(true);

            } else {
                catNavigationViewHolder.mCatSwitchCompat.setVisibility(View.VISIBLE);

                if (subCategoryVO.getBooleanIsSubscribe()) {
                    catNavigationViewHolder.mCatSwitchCompat.setChecked(true);

                } else {
                    catNavigationViewHolder.mCatSwitchCompat.setChecked(false);

                }

            }

            // Unsubscribed, non-fixed rows are disabled and unclickable, so only their switch
            // responds.
            if (subCategoryVO.getBooleanBFixed()) {
                catNavigationViewHolder.itemView.setClickable(true);
                catNavigationViewHolder.itemView.setEnabled(true);

            } else {

                if (subCategoryVO.getBooleanIsSubscribe()) {
                    catNavigationViewHolder.itemView.setClickable(true);
                    catNavigationViewHolder.itemView.setEnabled(true);

                } else {
                    catNavigationViewHolder.itemView.setClickable(false);
                    catNavigationViewHolder.itemView.setEnabled(false);

                }

            }

            // The name colour is chosen in three cases. Unsubscribed items get "#cccccc", even
            // when fixed. A subscribed item at selectedPosition gets its own colour, with the same
            // fallback as the tag. Any other subscribed item gets the app text colour. For
            // example, with selectedPosition 2, only a subscribed row at position 2 shows its
            // category colour.
            if (!subCategoryVO.getBooleanIsSubscribe()) {
                catNavigationViewHolder.mCatNameTextView.setTextColor(Color.parseColor("#cccccc"));

            } else {
                if ((catNavigationViewHolder.adapter.selectedPosition == catNavigationViewHolder.getAdapterPosition())) {
                    if (!TextUtils.isEmpty(subCategoryVO.getColor())) {
                        try {
                            catNavigationViewHolder.mCatNameTextView.setTextColor(Color.parseColor(subCategoryVO.getColor()));
                        } catch (IllegalArgumentException ex) {
                            catNavigationViewHolder.mCatNameTextView.setTextColor(catNavigationViewHolder.mDefaultTagColor);
                        }
                    } else {
                        catNavigationViewHolder.mCatNameTextView.setTextColor(catNavigationViewHolder.mDefaultTagColor);
                    }

                } else {
                    catNavigationViewHolder.mCatNameTextView.setTextColor(catNavigationViewHolder.mAppTextColor);
                }

            }

        }

    }

    @Override
    public int getItemCount() {
        return subCategoryVOs.size();

    }

    /**
     * Returns this for chaining. It must be called before any click, because both click paths call
     * the listener directly.
     */
    public HomeNewsNavAdapter setListener(OnHomeNewsNavListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnHomeNewsNavListener {
        void onItemClicked(SubCategoryVO subCategoryVO);

        void onItemCheckedChanged(SubCategoryVO subCategoryVO, boolean on, int position);

    }

    public static class CatNavigationViewHolder extends RecyclerView.ViewHolder {

        /**
         * Back-reference used during binding to read the adapter's selectedPosition.
         */
        HomeNewsNavAdapter adapter;

        /**
         * Colour ints filled when the holder is bound.
         */
        @BindColor(R.color.mDefaultTagColor)
        int mDefaultTagColor;

        @BindColor(R.color.mAppTextColor)
        int mAppTextColor;

        @BindView(R.id.mCatTagView)
        View mCatTagView = null;

        @BindView(R.id.mCatNameTextView)
        TextView mCatNameTextView = null;

        @BindView(R.id.mCatSwitchCompat)
        public SwitchCompat mCatSwitchCompat = null;

        private CatNavigationViewHolder(HomeNewsNavAdapter adapter, View itemView) {
            super(itemView);

            this.adapter = adapter;

            ButterKnife.bind(this, itemView);

            // Every holder's switch gets the same static touch listener instance.
            mCatSwitchCompat.setOnTouchListener(CatNavigationTouchListener.listener);

        }

        // Used by the switch's touch listener to consume drag gestures
        static final boolean isMoveEvent(MotionEvent event) {
            return event.getActionMasked() == MotionEvent.ACTION_MOVE;
        }
    }

}
