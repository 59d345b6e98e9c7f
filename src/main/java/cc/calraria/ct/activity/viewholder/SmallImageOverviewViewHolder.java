/*
 * Fills one small news row in a list. The title is coloured by whether the news id was already
 * read, followed by the created-time text, an optional sub-category tag with a coloured
 * background, and a thumbnail that may be static, animated or marked with a play icon. The two
 * bindView overloads differ only in how the tag's sub-category is found and in the title line
 * handling. The first resolves the sub-category from a list through MyAppDAO and gated by
 * showMode. The second receives the sub-category ready-made. ButterKnife.bind in the constructor
 * must fill the view and colour fields before either overload runs.
 */
package cc.calraria.ct.activity.viewholder;

import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class SmallImageOverviewViewHolder extends RecyclerView.ViewHolder {

    /**
     * Container for the image and the play icon. It is hidden as a whole when the news has no
     * usable first image.
     */
    @BindView(R.id.list_item_small_news_card_public_relativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.list_item_small_news_card_public_imgSimpleDraweeView)
    SimpleDraweeView mImgSimpleDraweeView;
    @BindView(R.id.list_item_small_news_card_public_playerIconImageView)
    ImageView mPlayerIconImageView;
    @BindView(R.id.list_item_small_news_card_public_tagTextView)
    TextView mTagTextView;
    @BindView(R.id.list_item_small_news_card_public_titleTextView)
    TextView mTitleTextView;
    @BindView(R.id.list_item_small_news_card_public_createdTimeTextView)
    TextView mCreatedTimeTextView;

    /**
     * Read titles take this colour, unread titles take mAppTextColor. The choice is made per bind
     * through Check.hasSameNews.
     */
    @BindColor(R.color.myJustBlack)
    int mAppTextLightColor;
    @BindColor(R.color.colorJustBlack)
    int mAppTextColor;

    public SmallImageOverviewViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Gives callers the tag view. After a bind that shows a tag, its view tag holds the
     * SubCategoryVO displayed.
     */
    public TextView getTagTextView() {return mTagTextView;}

    /**
     * The tag shows only when showMode is exactly "1". Null, empty or any other value, such as
     * "0", hide it. The title is set to two lines only when there is no image; the image branch
     * leaves the line count as it was.
     */
    public void bindView(NewsVO newsVO, String showMode, ArrayList<SubCategoryVO> subCategoryArr) {
        // Storing the news on the item view lets code that only holds the view get back the bound
        // NewsVO.
        itemView.setTag(newsVO);

        //处理标题，标题已读灰色
        mTitleTextView.setText(newsVO.getTitle());
        mTitleTextView.setTextColor(Check.hasSameNews(newsVO.getId()) ? mAppTextLightColor : mAppTextColor);
        //处理 时间
        mCreatedTimeTextView.setText(newsVO.getCreatedString());

        //处理 tag
        if(TextUtils.isEmpty(showMode) || !showMode.equals("1")){
            mTagTextView.setVisibility(View.GONE);
        }else{
            // Picks the sub-category matching the news's catShowIds out of the given list. When no
            // match is found (null), the tag is hidden below.
            SubCategoryVO pSubCat = MyAppDAO.getInstance().getSubCategoryVO(subCategoryArr, newsVO.getCatShowIds());
            if(pSubCat != null) {
                mTagTextView.setTag(pSubCat);
                mTagTextView.setVisibility(View.VISIBLE);
                mTagTextView.setText(newsVO.getNewTagName(pSubCat));
                try{
                    // An empty colour falls back to the fixed default. A non-empty string that
                    // Color.parseColor cannot read throws IllegalArgumentException, which is
                    // caught below and also gets the default.
                    mTagTextView.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(pSubCat.getColor()) ? "#4c8dc7" : pSubCat.getColor()));
                }catch(IllegalArgumentException iae){
                    mTagTextView.setBackgroundColor(Color.parseColor("#4c8dc7"));
                }
            }else{
                mTagTextView.setVisibility(View.GONE);
            }
        }
        //处理图片 或者 gif
        BaseContentVO pContentVO = newsVO.getImgContentListFirstBaseContentVO();
        // The image block appears only when the first content item exists and has a non-empty URL.
        if(pContentVO != null && !TextUtils.isEmpty(pContentVO.getUrl())) {
            mRelativeLayout.setVisibility(View.VISIBLE);

            //处理图片
            if(newsVO.getType().equals("2")){
                // For news type "2", the play icon is shown and the URL is loaded as a plain
                // image, whatever the content type. Other types hide the icon.
                mPlayerIconImageView.setVisibility(View.VISIBLE);
                mImgSimpleDraweeView.setImageURI(pContentVO.getUrl());
            }else {
                mPlayerIconImageView.setVisibility(View.GONE);
                // Non-gif content loads directly by URL. A gif needs a controller built with
                // auto-play so the animation starts by itself once loaded.
                if(!pContentVO.getType().equals("gif")){
                    mImgSimpleDraweeView.setImageURI(pContentVO.getUrl());
                }else{
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setUri(Uri.parse(pContentVO.getUrl()))
                            .setAutoPlayAnimations(true)
                            .build();
                    mImgSimpleDraweeView.setController(controller);
                }
            }
        }else{
            mRelativeLayout.setVisibility(View.GONE);
            // With the image area gone, the title is fixed to two lines.
            mTitleTextView.setLines(2);
        }
    }

    /**
     * In this variant the tag shows subCategoryVO (its name and colour) and holds it as its tag; a
     * null sub-category hides the tag. The title line count is left as it is.
     */
    public void bindView(NewsVO newsVO, SubCategoryVO subCategoryVO){
        itemView.setTag(newsVO);
        // The tag is set before the null check, so a null sub-category also replaces whatever
        // value the tag view held before.
        mTagTextView.setTag(subCategoryVO);
        if (subCategoryVO != null) {
            mTagTextView.setVisibility(View.VISIBLE);
            mTagTextView.setText(subCategoryVO.getName());
            try{
                // Same fallback as the other overload: an empty or unparseable colour string ends
                // in the default background.
                mTagTextView.setBackgroundColor(Color.parseColor(!TextUtils.isEmpty(subCategoryVO.getColor()) ? subCategoryVO.getColor() : "#4c8dc7"));
            }catch(IllegalArgumentException iae){
                mTagTextView.setBackgroundColor(Color.parseColor("#4c8dc7"));
            }
        } else {
            mTagTextView.setVisibility(View.GONE);
        }

        //处理标题，标题已读灰色
        mTitleTextView.setText(newsVO.getTitle());
        mTitleTextView.setTextColor(Check.hasSameNews(newsVO.getId()) ? mAppTextLightColor : mAppTextColor);
        //处理 时间
        mCreatedTimeTextView.setText(newsVO.getCreatedString());

        //处理图片 或者 gif
        BaseContentVO pContentVO = newsVO.getImgContentListFirstBaseContentVO();
        // Same image rules as the other overload, except that the no-image case below does not
        // touch the title's line count.
        if(pContentVO != null && !TextUtils.isEmpty(pContentVO.getUrl())) {
            mRelativeLayout.setVisibility(View.VISIBLE);

            //处理图片
            if(newsVO.getType().equals("2")){
                mPlayerIconImageView.setVisibility(View.VISIBLE);
                mImgSimpleDraweeView.setImageURI(pContentVO.getUrl());
            }else {
                mPlayerIconImageView.setVisibility(View.GONE);
                if(!pContentVO.getType().equals("gif")){
                    mImgSimpleDraweeView.setImageURI(pContentVO.getUrl());
                }else{
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setUri(Uri.parse(pContentVO.getUrl()))
                            .setAutoPlayAnimations(true)
                            .build();
                    mImgSimpleDraweeView.setController(controller);
                }
            }
        }else{
            mRelativeLayout.setVisibility(View.GONE);
        }
    }
}
