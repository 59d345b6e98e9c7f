/*
 * Shows a list of Instagram-style posts in a RecyclerView: one layout and holder type per row,
 * filled from a DataVO at bind time. The link of the bound post is stored as the row view's tag,
 * and the single click listener set when the holder is created reads that tag and hands it to the
 * optional callback. Post images load through a Fresco controller whose listener resizes the image
 * view to the real aspect ratio once the final image arrives. Caption, likes and comment counts
 * are formatted in the default locale.
 */
package cc.calraria.ct.activity.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.cloud.vo.DataVO;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.List;
import java.util.Locale;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.facebook.drawee.view.SimpleDraweeView;

public class MelmeRioIGAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DataVO> dataList = null;
    private LayoutInflater inflater = null;
    /**
     * May be null; clicks are then ignored.
     */
    MelmeRioIGAdapter.OnMelmeRioIGItemClickListener listener = null;

    public MelmeRioIGAdapter(Context context, MelmeRioIGAdapter.OnMelmeRioIGItemClickListener listener, List<DataVO> dataList) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        // The list is kept by reference, not copied, so changes to it need an adapter notify call
        // to show.
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parcel_item_news_ig, parent, false);
        final MelmeRioIGAdapter.IGViewHolder _IGViewHolder = new MelmeRioIGAdapter.IGViewHolder(view);
        // Set once per holder, not per bind; it reads the link from the tag, so a recycled row
        // always reports the link of its current post.
        _IGViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null)
                    listener.onIGItemClicked((String) v.getTag());
            }
        });
        return _IGViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataVO dataVO = dataList.get(position);
        final MelmeRioIGAdapter.IGViewHolder igHolder = (MelmeRioIGAdapter.IGViewHolder) holder;
        igHolder.itemView.setTag(dataVO.getLink());
        igHolder.mProfileSimpleDraweeView.setImageURI(dataVO.getUser().getProfile_picture());
        igHolder.mUserNameTextView.setText(dataVO.getUser().getUsername());
        // A null or empty URL is replaced by "", and passing the old controller lets Fresco reuse
        // it when the row is recycled.
        DraweeController _DraweeController = Fresco.newDraweeControllerBuilder().
                setUri(TextUtils.isEmpty(dataVO.getImages().getStandard_resolution().getUrl()) ? "" : dataVO.getImages().getStandard_resolution().getUrl()).
                setOldController(igHolder.mImagesSimpleDraweeView.getController()).setControllerListener(new BaseControllerListener<ImageInfo>() {
            // The holder is captured so the callback resizes the view it was built for.
            private MelmeRioIGAdapter.IGViewHolder holder = igHolder;
            @Override
            public void onFinalImageSet(String id, @Nullable final ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);

                // imageInfo can be null, in which case the view keeps its current size.
                if (imageInfo != null) {
                    holder.mImagesSimpleDraweeView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    holder.mImagesSimpleDraweeView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // Aspect ratio is width over height: a 1080 by 1350 image gives 0.8, so the
                    // view's height becomes its width divided by 0.8.
                    holder.mImagesSimpleDraweeView.setAspectRatio(1.0f * imageInfo.getWidth() / imageInfo.getHeight());
                }
            }
        }).build();
        igHolder.mImagesSimpleDraweeView.setController(_DraweeController);


        igHolder.mLikesTextView.setText(String.format(Locale.getDefault(), "%d個說讚", dataVO.getLikes().getCount()));

        if(dataVO.getCaption() != null) {
            // Visibility is set back to VISIBLE because a recycled row may have been hidden by an
            // earlier bind.
            igHolder.mTextTextView.setVisibility(View.VISIBLE);
            if(dataVO.getCaption().getFrom() != null) {
                String from = dataVO.getCaption().getFrom().getUsername();
                // Joins the author's username and the caption text with one space, so the bold
                // span can end at that first space.
                String target = String.format(Locale.getDefault(), "%s %s", from, dataVO.getCaption().getText());

                Spannable spannable = new SpannableString(target);
                // Bolds from the start up to the first space; a username that itself contains a
                // space is bolded only up to that space.
                spannable.setSpan(
                        new StyleSpan(Typeface.BOLD), // Span to add
                        0, // Start of the span (inclusive)
                        target.indexOf(" "), // End of the span (exclusive)
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // Do not extend the span when text add later
                igHolder.mTextTextView.setText(spannable);
            }else{
                // Without an author the caption is shown as plain text.
                igHolder.mTextTextView.setText(dataVO.getCaption().getText());
            }
        }else{
            igHolder.mTextTextView.setVisibility(View.GONE);
        }
        igHolder.mCommentCountTextView.setText(String.format(Locale.getDefault(), "查看全部%d則留言", dataVO.getComments().getCount()));
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty list view instead of an exception.
        return (dataList != null ? dataList.size() : 0);
    }

    /**
     * Receives the link of the clicked post, taken from the row view's tag.
     */
    public interface OnMelmeRioIGItemClickListener{
            void onIGItemClicked(String linkUrl);
        }

    /**
     * Views are bound by ButterKnife from the inflated row, so the layout must contain every id
     * listed here.
     */
    static class IGViewHolder extends RecyclerView.ViewHolder {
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

        IGViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
