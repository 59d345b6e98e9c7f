/*
 * Holds the views of one keyword row that shows an image, and fills them from a keyword value
 * object. The constructor wires two listeners, both of which reach the adapter's listener through
 * the adapter field: the whole row reports item clicks and the container reports check clicks.
 * bindView styles the row by subscription state and loads either the remote image or a bundled
 * drawable.
 */
package cc.calraria.ct.activity.adapter;

import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.MyKeysWord.KeyWeightListVO;

import com.facebook.drawee.view.SimpleDraweeView;

final class KeywordImageViewHolder extends RecyclerView.ViewHolder
{
    /**
     * The click listeners read this to reach the adapter's listener and item list.
     */
    final MyKeywordsAdapter adapter;

    SimpleDraweeView image;
    private RelativeLayout container;
    TextView title;
    ImageView checkIcon;
    TextView subtitle;

    KeywordImageViewHolder(final MyKeywordsAdapter adapter,
                           final View itemView)
    {
        super(itemView);

        this.adapter = adapter;

        this.image = itemView.findViewById(R.id.image);
        this.container = itemView.findViewById(R.id.container);
        this.title = itemView.findViewById(R.id.title);
        this.checkIcon = itemView.findViewById(R.id.check_icon);
        this.subtitle = itemView.findViewById(R.id.subtitle);

        itemView.setOnClickListener(new KeywordImageItemClickListener(this, adapter));
        this.container.setOnClickListener(new KeywordImageCheckClickListener(this, adapter));
    }

    /**
     * Every view is set on each bind because holders are recycled. A subscribed keyword gets a
     * 20sp title, a visible subtitle and the checked icon; any other gets an 18sp title, a gone
     * subtitle and the plus icon.
     */
    void bindView(final KeyWeightListVO vo)
    {
        this.title.setText(vo.getValue());
        if (vo.getIsSubscribed()) {
            this.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        } else {
            this.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
        }
        this.subtitle.setVisibility(vo.getIsSubscribed() ? View.VISIBLE : View.GONE);
        // The focus point is given as fractions of width and height, 0.15 across and 0.3 down, and
        // takes effect when the hierarchy crops around a focus point.
        this.image.getHierarchy().setActualImageFocusPoint(new PointF(0.15f, 0.3f));
        // An empty or null URL falls back to the local drawable, so a recycled row never keeps the
        // previous keyword's picture.
        if (!TextUtils.isEmpty(vo.getImgUrl())) {
            this.image.setImageURI(vo.getImgUrl());
        } else {
            this.image.setImageResource(R.drawable.people_vote_triangle_local);
        }
        // subscribed / not subscribed icon
        this.checkIcon.setImageResource(vo.getIsSubscribed() ? R.mipmap.search_input_fa_check_square_o : R.mipmap.search_input_fa_plus_square_o);
    }

}
