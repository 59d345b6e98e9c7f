/*
 * Fills one text-only news row in an Epoxy list: title, creation time, a video marker and an
 * optional colored category tag. bind writes each view from newsVO and attaches a click handler
 * built from this model. unbind removes that handler so a recycled view does not keep it.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.VO2.News.CatTagVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnNewListener;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.sql.Timestamp;

@EpoxyModelClass(layout = R.layout.model_non_img)
/**
 * Used for the news without showing image.
 */
public abstract class NonImgItemModel extends EpoxyModelWithHolder<NonImgItemModel.NonImgItemHolder> {

    @EpoxyAttribute
    NewsVO newsVO;

    /**
     * DoNotHash keeps this out of equals and hashCode, so replacing only the listener does not
     * trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    OnNewListener onNewListener;

    @Override
    public void bind(NonImgItemHolder holder){
        holder.itemView.setOnClickListener(new NonImgItemClickListener(this));

        holder.mTitleTextView.setText(newsVO.getTitle());
        // When Check.hasSameNews returns true for the news id, the title uses the lighter color;
        // otherwise it uses the normal text color.
        holder.mTitleTextView.setTextColor(Check.hasSameNews(newsVO.getId()) ?
                holder.mAppTextLightColor :
                holder.mAppTextColor);

        // getCreated is read as milliseconds since the epoch, which is what the Timestamp
        // constructor takes.
        holder.mCreatedTimeTextView.setText(MyApp.getCreatedFormatString(new Timestamp(newsVO.getCreated())));

        // The marker shows only when getBVideo equals the Integer 1; any other value hides it.
        holder.mVideoImageView.setVisibility(newsVO.getBVideo().equals(Integer.valueOf(1)) ?
                View.VISIBLE :
                View.GONE);

        CatTagVO catShowTag = newsVO.getCatShowTag();
        if(catShowTag != null){
            holder.mTagTextView.setText(catShowTag.getName());
            try {
                // An empty color string falls back to #4c8dc7. A string Color.parseColor cannot
                // read throws IllegalArgumentException, and the catch applies the same fallback.
                holder.mTagTextView.setBackgroundColor(Color.parseColor(!TextUtils.isEmpty(catShowTag.getColor()) ?
                        catShowTag.getColor() : "#4c8dc7"));
            }catch (IllegalArgumentException e){
                holder.mTagTextView.setBackgroundColor(Color.parseColor("#4c8dc7"));
            }

            holder.mTagTextView.setVisibility(View.VISIBLE);
        }else {
            holder.mTagTextView.setVisibility(View.GONE);
        }
        holder.mTitleTextView.setLines(2);
    }

    @Override
    public void unbind(NonImgItemHolder holder){
        super.unbind(holder);
        holder.itemView.setOnClickListener(null);
    }

    static class NonImgItemHolder extends BaseEpoxyHolder {

        @BindView(R.id.item_view)
        View itemView = null;

        @BindView(R.id.mTagTextView)
        TextView mTagTextView = null;

        @BindView(R.id.mTitleTextView)
        TextView mTitleTextView = null;

        @BindView(R.id.mCreatedTimeTextView)
        TextView mCreatedTimeTextView = null;

        @BindView(R.id.mVideoImageView)
        ImageView mVideoImageView = null;

        @BindColor(R.color.app_textlight_dark_2)
        int mAppTextLightColor;

        @BindColor(R.color.app_text)
        int mAppTextColor;

        NonImgItemHolder() {

        }
    }
}
