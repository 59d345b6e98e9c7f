/*
 * Shows one search result row that can carry a thumbnail, along with its title, publish time, an
 * optional category tag and a play icon for video items. Both bindView overloads share the same
 * logic for title color, time and image. They differ in how they handle the tag: the
 * three-argument one looks up the category and shows or hides the tag, while the two-argument one
 * only stores the given category on the tag view. This class installs no click listeners, so
 * outside code reaches the tag through getTagTextView. ButterKnife fills the views and colors in
 * the constructor.
 */
package cc.calraria.ct.activity.viewholder;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.vo.news_v1.SearchListContentVO;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * The view and color fields have package visibility so the binding class in the same package can
 * assign them.
 */
public class SmallImageForSearchViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.layoutImage)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.ivPic)
    SimpleDraweeView mImgSimpleDraweeView;
    @BindView(R.id.ivPlay)
    ImageView mPlayerIconImageView;
    @BindView(R.id.tvTag)
    TextView mTagTextView;
    @BindView(R.id.tvTitle)
    TextView mTitleTextView;
    @BindView(R.id.tvTime)
    TextView mCreatedTimeTextView;

    @BindColor(R.color.app_text_color_light)
    int mAppTextLightColor;
    @BindColor(R.color.app_text_color)
    int mAppTextColor;

    public SmallImageForSearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Exposes the tag view so outside code can attach handlers, since this holder sets none of its
     * own.
     */
    public TextView getTagTextView() {
        return mTagTextView;
    }

    /**
     * A tag appears only when showTagStatus equals "1" and the item's category ID is found in
     * tagResList; otherwise the tag is hidden.
     */
    public void bindView(SearchListContentVO newsListContentVO,
                         String showTagStatus, ArrayList<SubCategoryVO> tagResList) {

        // Stores the row's data object on the item view, so code that holds only the view can
        // reach the bound item.
        itemView.setTag(newsListContentVO);

        mTitleTextView.setText(newsListContentVO.getTitle());

        // When Check.hasSameNews returns true for the article ID, the title is drawn in the light
        // color; otherwise it uses the normal color.
        if (Check.hasSameNews(newsListContentVO.getArticleID())) {

            mTitleTextView.setTextColor(mAppTextLightColor);
        } else {
            mTitleTextView.setTextColor(mAppTextColor);
        }

        mCreatedTimeTextView.setText(newsListContentVO.getPublishDatetimeString());

        if (!TextUtils.isEmpty(showTagStatus) && showTagStatus.equals("1")) {
            SubCategoryVO subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(tagResList, newsListContentVO.getCategoryID());

            if (subCategoryVO != null) {
                // Stores the category on the tag view so that code holding the view can read it
                // back.
                mTagTextView.setTag(subCategoryVO);
                mTagTextView.setVisibility(View.VISIBLE);
                mTagTextView.setText(newsListContentVO.getNewTagName(subCategoryVO));
                try {
                    // A null or empty color falls back to the default string. A non-empty string
                    // that Color.parseColor cannot read, such as "abc", throws
                    // IllegalArgumentException, and the catch below applies the same default.
                    mTagTextView.setBackgroundColor(Color.parseColor(!TextUtils.isEmpty(subCategoryVO.getColor()) ? subCategoryVO.getColor() : "#4c8dc7"));
                } catch (IllegalArgumentException ex) {
                    mTagTextView.setBackgroundColor(Color.parseColor("#4c8dc7"));
                }
            } else {
                mTagTextView.setVisibility(View.GONE);
            }
        } else {
            mTagTextView.setVisibility(View.GONE);
        }

        // A null or empty image URL hides the whole image area; otherwise the area is shown and
        // loaded from the URL.
        if (!TextUtils.isEmpty(newsListContentVO.getImgUrl())) {
            mRelativeLayout.setVisibility(View.VISIBLE);

            // Video rows load the image with a plain setImageURI and show the play icon over it;
            // the ".gif" check below applies only to rows that are not video.
            if (newsListContentVO.getType().equals("2")) {// 有影片
                mPlayerIconImageView.setVisibility(View.VISIBLE);
                mImgSimpleDraweeView.setImageURI(newsListContentVO.getImgUrl());
            } else {
                mPlayerIconImageView.setVisibility(View.GONE);

                // A URL with ".gif" gets a controller with auto-play so the animation runs. A plain
                // setImageURI would show it without playing.
                if (!newsListContentVO.getImgUrl().contains(".gif")) {
                    mImgSimpleDraweeView.setImageURI(newsListContentVO.getImgUrl());
                } else {
                    DraweeController draweeController =
                            Fresco.newDraweeControllerBuilder()
                                    .setUri(Uri.parse(newsListContentVO.getImgUrl()))
                                    .setAutoPlayAnimations(true)
                                    .build();
                    mImgSimpleDraweeView.setController(draweeController);
                }
            }
        } else {
            mRelativeLayout.setVisibility(View.GONE);
            // With no image, the title is set to exactly two lines.
            mTitleTextView.setLines(2);
        }
    }

    /**
     * Takes the category directly and stores it, even if it is null, as the tag view's tag. It
     * does not change the tag view's text or visibility, or the title's line count when there is
     * no image.
     */
    public void bindView(SearchListContentVO newsListContentVO, SubCategoryVO categoryVO) {

        itemView.setTag(newsListContentVO);
        mTagTextView.setTag(categoryVO);

        mTitleTextView.setText(newsListContentVO.getTitle());

        if (Check.hasSameNews(newsListContentVO.getArticleID())) {
            mTitleTextView.setTextColor(mAppTextLightColor);
        } else {
            mTitleTextView.setTextColor(mAppTextColor);
        }

        mCreatedTimeTextView.setText(newsListContentVO.getPublishDatetimeString());

        // This uses the same image handling as the other overload: an empty URL hides the area,
        // type "2" shows the play icon, and a ".gif" URL gets an auto-playing controller.
        if (!TextUtils.isEmpty(newsListContentVO.getImgUrl())) {
            mRelativeLayout.setVisibility(View.VISIBLE);

            if (newsListContentVO.getType().equals("2")) {
                mPlayerIconImageView.setVisibility(View.VISIBLE);
                mImgSimpleDraweeView.setImageURI(newsListContentVO.getImgUrl());
            } else {
                mPlayerIconImageView.setVisibility(View.GONE);

                if (!newsListContentVO.getImgUrl().contains(".gif")) {
                    mImgSimpleDraweeView.setImageURI(newsListContentVO.getImgUrl());
                } else {
                    DraweeController draweeController =
                            Fresco.newDraweeControllerBuilder()
                                    .setUri(Uri.parse(newsListContentVO.getImgUrl()))
                                    .setAutoPlayAnimations(true)
                                    .build();
                    mImgSimpleDraweeView.setController(draweeController);
                }
            }
        } else {
            mRelativeLayout.setVisibility(View.GONE);
        }
    }
}
