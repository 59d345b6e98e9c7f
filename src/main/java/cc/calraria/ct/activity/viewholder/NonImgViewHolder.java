/*
 * Text-only news row that shows a title and a formatted creation time. bindView stores the NewsVO
 * as the item view's tag and picks the light title color when Check.hasSameNews reports the news
 * ID. It passes getCreated through MyApp.getCreatedFormatString for the time text. There is no tag
 * view and no click handling.
 */
package cc.calraria.ct.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.VO2.News.NewsVO;

import java.sql.Timestamp;

public class NonImgViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.titleTextView)
    TextView mTitleJustifyTextView = null;
    @BindView(R.id.timestampTextView)
    TextView mCreatedTimeTextView = null;

    @BindColor(R.color.app_text_light_color)
    int mAppTextLightColor;
    @BindColor(R.color.app_text_color)
    int mAppTextColor;

    public NonImgViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    public void bindView(NewsVO newsVO) {
        itemView.setTag(newsVO);

        mTitleJustifyTextView.setText(newsVO.getTitle());
        mTitleJustifyTextView.setTextColor(Check.hasSameNews(newsVO.getId()) ? mAppTextLightColor : mAppTextColor);
        // getCreated is wrapped in a java.sql.Timestamp, whose long constructor takes milliseconds
        // since the epoch, before it is formatted.
        mCreatedTimeTextView.setText(MyApp.getCreatedFormatString(new Timestamp(newsVO.getCreated())));
    }
}
