/*
 * Describes a fast-news row that shows a list of news items in a marquee layout. Epoxy fills
 * newsVOs and listener through the generated setters. Bind then builds a new adapter over the list
 * and styles each entry by whether its news has an id. It also hooks item clicks to this model and
 * starts the marquee.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnFastListener;
import cc.calraria.ct.activity.view.omarguee.MarqueeLayoutAdapter;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.List;

@EpoxyModelClass(layout = R.layout.epoxy_view_fast)
public abstract class FastItemModel extends EpoxyModelWithHolder<FastItemModel$FastHolder> {
    @EpoxyAttribute
    List<NewsVO> newsVOs;
    @EpoxyAttribute
    OnFastListener listener;
    /**
     * Replaced on every bind with a new adapter over the current list.
     */
    private MarqueeLayoutAdapter adapter;

    @Override
    public void bind(final FastItemModel$FastHolder holder) {
        adapter = new MarqueeLayoutAdapter(newsVOs) {
            @Override
            public int getItemLayoutId() {
                return R.layout.item_marquee_view;
            }

            @Override
            public void initView(View itemView, int position, Object object) {
                // Items come from newsVOs, so each object should be a NewsVO. A list holding
                // anything else throws here.
                NewsVO newsVO = (NewsVO) object;
                TextView timeTextView = itemView.findViewById(R.id.marquee_item_time_text_view);
                TextView titleTextView = itemView.findViewById(R.id.marquee_item_title_text_view);
                // An entry with a non-empty id gets the main color and a bold title. A null or
                // empty id, such as "", gets the light color and a normal title.
                if (!TextUtils.isEmpty(newsVO.getId())) {
                    timeTextView.setTextColor(holder.mAppTextColor);
                    timeTextView.setText(newsVO.getCreateHHMMString());
                    titleTextView.setTextColor(holder.mAppTextColor);
                    titleTextView.setTypeface(null, Typeface.BOLD);
                    titleTextView.setText(newsVO.getTitle());
                } else {
                    timeTextView.setTextColor(holder.mAppTextLightColor);
                    timeTextView.setText(newsVO.getCreateHHMMString());
                    titleTextView.setTextColor(holder.mAppTextLightColor);
                    titleTextView.setTypeface(null, Typeface.NORMAL);
                    titleTextView.setText(newsVO.getTitle());
                }
            }
        };
        adapter.setItemClickListener(new FastItemClickListener(this));
        holder.mMarqueeLayout.setAdapter(adapter);
        // Start is called only once the adapter is in place, so it runs over the new items.
        holder.mMarqueeLayout.start();
    }
}
