package cc.calraria.ct.activity.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views for one post row. The fields stay null until ButterKnife binds them in the constructor.
 */
class MelmeRioIGAdapter$IGViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.parcel_item_news_ig_profile_SimpleDraweeView)
    SimpleDraweeView mProfileSimpleDraweeView = null;

    @BindView(R.id.parcel_item_news_ig_userName_TextView)
    TextView mUserNameTextView = null;

    @BindView(R.id.parcel_item_news_ig_images_SimpleDraweeView)
    SimpleDraweeView mImagesSimpleDraweeView = null;

    @BindView(R.id.parcel_item_news_ig_text_TextView)
    TextView mTextTextView = null;

    @BindView(R.id.parcel_item_news_ig_likes_TextView)
    TextView mLikesTextView = null;

    @BindView(R.id.parcel_item_news_ig_createdTime_TextView)
    TextView mCreatedTimeTextView = null;

    @BindView(R.id.parcel_item_news_ig_comment_count_TextView)
    TextView mCommentCountTextView = null;

    MelmeRioIGAdapter$IGViewHolder(View itemView) {
        super(itemView);
        // Binding here means every holder has its views filled before onBindViewHolder touches
        // them.
        ButterKnife.bind(this, itemView);
    }
}
