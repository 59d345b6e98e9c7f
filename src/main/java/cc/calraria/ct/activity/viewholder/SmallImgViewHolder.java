/*
 * Fills one small news row that has only an image, a title and a time. The title colour marks
 * whether the news id was already read. The time is formatted by MyApp.getCreatedFormatString from
 * a Timestamp built on the news's created value. The first content item loads as a static image or
 * an auto-playing gif, or the image is cleared when there is none. The title is always given two
 * lines.
 */
package cc.calraria.ct.activity.viewholder;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.sql.Timestamp;

public class SmallImgViewHolder extends RecyclerView.ViewHolder {
    public SmallImgViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView and @BindColor fields from the item view; bindView depends on them
        // being set.
        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.list_item_small_news_img_imgSimpleDraweeView)
    SimpleDraweeView mImgSimpleDraweeView;
    @BindView(R.id.list_item_small_news_img_titleTextView)
    TextView mTitleTextView;
    @BindView(R.id.list_item_small_news_img_createdTimeTextView)
    TextView mCreatedTimeTextView;

    /**
     * Title colour for news already read. mAppTextColor is used for unread news.
     */
    @BindColor(R.color.myJustBlack)
    int mAppTextLightColor;
    @BindColor(R.color.colorJustBlack)
    int mAppTextColor;

    public void bindView(NewsVO newsVO){
        itemView.setTag(newsVO);

        //處理標題，標題已讀灰色
        mTitleTextView.setText(newsVO.getTitle());
        // Check.hasSameNews on the news id picks the lighter colour for read items.
        mTitleTextView.setTextColor(Check.hasSameNews(newsVO.getId()) ? mAppTextLightColor : mAppTextColor);
        //處理 時間
        mCreatedTimeTextView.setText(MyApp.getCreatedFormatString(new Timestamp(newsVO.getCreated())));

        //處理图片 或者 gif
        BaseContentVO pContentVO = newsVO.getImgContentListFirstBaseContentVO();
        // With no first content or an empty URL, the image view is cleared.
        if(pContentVO != null && !TextUtils.isEmpty(pContentVO.getUrl())) {
            //處理图片
            if(!pContentVO.getType().equals("gif")){
                // A non-gif loads straight from its URL string.
                mImgSimpleDraweeView.setImageURI(pContentVO.getUrl());
            }else{
                // A gif gets a controller with auto-play so the animation runs as soon as it is
                // loaded.
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse(pContentVO.getUrl()))
                        .setAutoPlayAnimations(true)
                        .build();
                mImgSimpleDraweeView.setController(controller);
            }
        } else {
            // The cast selects the Uri overload of setImageURI, since a bare null would match both
            // the Uri and String versions.
            mImgSimpleDraweeView.setImageURI((Uri) null);
        }

        // Set on every bind, whether or not an image was found.
        mTitleTextView.setLines(2);
    }
}
