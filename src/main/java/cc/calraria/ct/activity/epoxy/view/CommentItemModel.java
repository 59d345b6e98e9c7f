/*
 * Describes one comment row in an Epoxy list. The model holds a TreeCommentVO and a listener. bind
 * copies the comment's photo, owner name, content, creation time and child-comment count into the
 * views of a CommentItemHolder, and installs a click listener that unbind removes when the row is
 * detached.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.epoxy.OnNewsListener;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.view.SimpleDraweeView;

@EpoxyModelClass(layout = cc.calraria.ct.activity.R.layout.model_comment_item)
public abstract class CommentItemModel extends EpoxyModelWithHolder<CommentItemModel.CommentItemHolder> {

    @EpoxyAttribute
    TreeCommentVO treeCommentVO = null;

    @EpoxyAttribute
    OnNewsListener listener = null;

    /**
     * treeCommentVO must be set before bind runs, since every step below dereferences it.
     */
    @Override
    public void bind(CommentItemHolder holder) {
        super.bind(holder);

        holder.itemView.setOnClickListener(new CommentItemClickListener(this, holder));
        // The row's tag carries this comment object, replacing any tag a recycled row held before.
        holder.itemView.setTag(treeCommentVO);

        // A null or empty photo URL is passed on as an empty string, so the image view never
        // receives null.
        String image = TextUtils.isEmpty(treeCommentVO.getOwnerPhotoUrl())
                ? ""
                : treeCommentVO.getOwnerPhotoUrl();
        holder.mSimpleDraweeView.setImageURI(image);

        holder.mCustomerNameTextView.setText(treeCommentVO.getOwnerName());
        holder.mCommentContentTextView.setText(treeCommentVO.getContent());
        holder.mCommentTimeTextView.setText(treeCommentVO.getCreatedString());

        // Both branches set visibility: a non-empty count string such as "3" shows the badge with
        // that text, while null or empty hides it.
        if (!TextUtils.isEmpty(treeCommentVO.getChildCommentCountString())) {
            holder.mSubCommentCountTextView.setVisibility(View.VISIBLE);
            holder.mSubCommentCountTextView.setText(treeCommentVO.getChildCommentCountString());
        } else {
            // recycled views may still show a previous comment's count
            holder.mSubCommentCountTextView.setVisibility(View.GONE);
        }


    }

    @Override
    public void unbind(CommentItemHolder holder) {
        super.unbind(holder);
        // Gets called by Epoxy when a model view is detached.
        holder.itemView.setOnClickListener(null);
    }

    static class CommentItemHolder extends EpoxyHolder {


        @BindView(R.id.item_discuss_item_root)
        View itemView = null;

        @BindView(R.id.item_news_customer_photo_image_view)
        SimpleDraweeView mSimpleDraweeView = null;

        @BindView(R.id.item_news_customer_name_text_view)
        TextView mCustomerNameTextView = null;

        @BindView(R.id.item_news_comment_time_text_view)
        TextView mCommentTimeTextView = null;

        @BindView(R.id.item_news_comment_content_text_view)
        TextView mCommentContentTextView = null;

        @BindView(R.id.item_news_sub_comment_count_text_view)
        TextView mSubCommentCountTextView = null;


        /**
         * Runs once per new holder, after which every field points at a view inside itemView.
         */
        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);


        }
    }
}
