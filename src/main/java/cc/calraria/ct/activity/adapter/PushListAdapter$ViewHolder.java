package cc.calraria.ct.activity.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.melmerio.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.melmerio.activity.VO2.BaseContentVO;
import cc.calraria.melmerio.activity.VO2.News.NewsVO;

import com.facebook.drawee.view.SimpleDraweeView;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Holds one PushListAdapter news row. ButterKnife binds its views and colours in the constructor.
 */
public class PushListAdapter$ViewHolder extends RecyclerView.ViewHolder
{

    @BindView(R.id.sv_push_img) SimpleDraweeView mImgSimpleDraweeView;
    @BindView(R.id.iv_push_play_icon) ImageView mPlayerIconImageView;
    @BindView(R.id.tv_push_title) TextView mTitleTextView;
    @BindView(R.id.tv_push_tag) TextView mTagTextView;
    @BindView(R.id.tv_push_time) TextView mCreatedTimeTextView;
    @BindView(R.id.rl_push_img) RelativeLayout mRelativeLayout;

    @BindColor(2131099680) int mAppTextColor;
    @BindColor(2131099682) int mAppTextLightColor;

    public PushListAdapter$ViewHolder(PushListAdapter pushListAdapter, View itemView)
    {
        super(itemView);

        // bind fills every field again and fails with an exception if a required view is missing.
        mRelativeLayout = null;
        mImgSimpleDraweeView = null;
        mPlayerIconImageView = null;
        mTitleTextView = null;
        mTagTextView = null;
        mCreatedTimeTextView = null;

        ButterKnife.bind(this, itemView);
    }

    public void populate(NewsVO newsVO, ArrayList<SubCategoryVO> subCategories)
    {
        // The news item is kept on the row view so the click handlers can read it back.
        itemView.setTag(newsVO);
        if ((newsVO.getImgContentList() != null) && (newsVO.getImgContentList().size() > 0))
        {
            mRelativeLayout.setVisibility(View.VISIBLE);
            // Type "2" items are centred and also show the play icon. Only the first image is
            // displayed.
            mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(("2".equals(newsVO.getType())) ? PushListAdapter.centerFocusPoint : PushListAdapter.defaultFocusPoint);
            mImgSimpleDraweeView.setImageURI(((BaseContentVO) newsVO.getImgContentList().get(0)).getUrl());
        } else
        {
            mRelativeLayout.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(newsVO.getType()) && newsVO.getType().equals("2"))
        {
            mPlayerIconImageView.setVisibility(View.VISIBLE);
        } else
        {
            mPlayerIconImageView.setVisibility(View.GONE);
        }
        // getCreated is taken as milliseconds since the epoch.
        mCreatedTimeTextView.setText(MyApp.getCreatedFormatString(new Timestamp(newsVO.getCreated())));
        if (!TextUtils.isEmpty(newsVO.getTitle()))
        {
            mTitleTextView.setText(newsVO.getTitle());
            // When Check.hasSameNews reports the id, the lighter text colour is used.
            mTitleTextView.setTextColor(Check.hasSameNews(newsVO.getId()) ? mAppTextLightColor : mAppTextColor);
        }
        SubCategoryVO subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(subCategories, newsVO.getCatShowIds());

        // The tag needs a non-empty first category id and a non-empty tag name. If those hold but
        // no category matched, the tag is hidden.
        if ((newsVO.getCatShowIds() != null) && (newsVO.getCatShowIds().size() > 0) && (!TextUtils.isEmpty((CharSequence) newsVO.getCatShowIds().get(0))))
        {
            if (!TextUtils.isEmpty(newsVO.getNewTagName(subCategoryVO)))
            {
                if (subCategoryVO != null)
                {
                    mTagTextView.setTag(subCategoryVO);
                    mTagTextView.setVisibility(View.VISIBLE);
                    try
                    {
                        // An empty colour uses #4c8dc7. Color.parseColor throws
                        // IllegalArgumentException on an unparseable value, which falls back to
                        // the same colour.
                        mTagTextView.setBackgroundColor(Color.parseColor(!TextUtils.isEmpty(subCategoryVO.getColor()) ? subCategoryVO.getColor() : "#4c8dc7"));
                    } catch (IllegalArgumentException e)
                    {
                        mTagTextView.setBackgroundColor(Color.parseColor("#4c8dc7"));
                    }
                    mTagTextView.setText(newsVO.getNewTagName(subCategoryVO));
                    mTagTextView.setVisibility(View.VISIBLE);
                } else
                {
                    mTagTextView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The adapter attaches the tag click listener to this view.
     */
    public TextView getTagTextView()
    {
        return mTagTextView;
    }
}
