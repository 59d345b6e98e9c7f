/*
 * Abstract base for the titlen news row, with its layout set in the class annotation. Its
 * annotated fields are the attributes that a subclass exposes through TitlenItemModelBuilder. bind
 * fills the title, formatted created time, authors and category tag from the item's CacheVO, and
 * sets visibility in both branches of each optional view.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.News.CatTagVO;
import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.vo.news.CacheVO;
import cc.calraria.ct.activity.vo.news.NewsVO;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.sql.Timestamp;

@EpoxyModelClass(layout = R.layout.item_news_titlen)
public abstract class TitlenItemModel extends EpoxyModelWithHolder<TitlenItemModel$TitlenItemHolder> {

    /**
     * Package-private rather than private so subclass setters can write it; bind needs it
     * non-null, with a CacheVO.
     */
    @EpoxyAttribute
    NewsVO newsVO = null;

    @EpoxyAttribute
    OnNewsListener listener = null;

    @EpoxyAttribute
    OnNewListener onNewListener = null;

    @Override
    public void bind(TitlenItemModel$TitlenItemHolder holder) {
        CacheVO cacheVO = this.newsVO.getCacheVO();
        holder.mTitleTextView.setText(cacheVO.getTitle());

        // A null getCreated gives null text; otherwise the value is read as milliseconds, wrapped
        // in a Timestamp and formatted by MyApp.
        holder.mCreatedSrcTitleTextView.setText(
                cacheVO.getCreated() == null ? null : MyApp.getCreatedFormatString(new Timestamp(cacheVO.getCreated())));

        if(!TextUtils.isEmpty(cacheVO.getAuthorsSrcTitleString())) {
            holder.mAuthorsTextView.setVisibility(View.VISIBLE);
            holder.mAuthorsTextView.setText(cacheVO.getAuthorsSrcTitleString());
        }else{
            holder.mAuthorsTextView.setVisibility(View.GONE);
        }

        CatTagVO catTagVO = cacheVO.getCatShowTag();
        // As with the authors view, the tag is hidden explicitly when there is no name, so a
        // recycled row does not keep an old tag.
        if(catTagVO!=null && !TextUtils.isEmpty(catTagVO.getName())){
            holder.mTagTextView.setVisibility(View.VISIBLE);
            holder.mTagTextView.setText(catTagVO.getName());

            // Fall back to grey when the tag colour can't be parsed
            try{
                // Color.parseColor throws NullPointerException for a null colour and
                // IllegalArgumentException for an unrecognised one, and both end in the fallback.
                holder.mTagTextView.setBackgroundColor(Color.parseColor(catTagVO.getColor()));
            }catch (IllegalArgumentException | NullPointerException | IndexOutOfBoundsException e){
                holder.mTagTextView.setBackgroundColor(Color.parseColor("#848484"));
            }
        }else{
            holder.mTagTextView.setVisibility(View.GONE);
        }
    }
}
