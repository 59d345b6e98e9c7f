/*
 * Holds the views of one text-only keyword row and fills them from a keyword value object. The row
 * reports item clicks and the check icon reports check clicks; both reach the adapter's listener
 * through the adapter field.
 */
package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.MyKeysWord.KeyWeightListVO;

final class KeywordViewHolder extends RecyclerView.ViewHolder
{
    final MyKeywordsAdapter adapter;

    TextView title;
    ImageView checkIcon;
    TextView subtitle;

    KeywordViewHolder(final MyKeywordsAdapter adapter,
                      final View itemView)
    {
        super(itemView);

        this.adapter = adapter;

        this.title = itemView.findViewById(R.id.title);
        this.checkIcon = itemView.findViewById(R.id.check_icon);
        this.subtitle = itemView.findViewById(R.id.subtitle);

        itemView.setOnClickListener(new KeywordItemClickListener(this));
        this.checkIcon.setOnClickListener(new KeywordCheckClickListener(this));
    }

    /**
     * All views are set on each bind because holders are reused. A subscribed keyword shows a 20sp
     * title, the subtitle and the checked icon; any other shows an 18sp title, no subtitle and the
     * plus icon.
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
        // subscribed / not subscribed icon
        this.checkIcon.setImageResource(vo.getIsSubscribed() ? R.mipmap.search_input_fa_check_square_o : R.mipmap.search_input_fa_plus_square_o);
    }

}
