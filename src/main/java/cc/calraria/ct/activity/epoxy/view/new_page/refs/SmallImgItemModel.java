/*
 * Fills one list row with a title, a creation time and an image loaded from url through Fresco,
 * and sets the row's click listener. bind writes every view on each call, so a recycled holder
 * shows only this model's data. unbind clears only the click listener.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.refs;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.epoxy.view.BaseEpoxyHolder;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

@EpoxyModelClass(layout = R.layout.item_ref_small_pic)
public abstract class SmallImgItemModel extends EpoxyModelWithHolder<SmallImgItemModel.SmallImgItemHolder> {

    public String title;

    public String url;

    public String created;

    public Context context;

    public View.OnClickListener clickListener;

    @Override
    public void bind(SmallImgItemHolder holder) {
        holder.itemView.setOnClickListener(clickListener);
        holder.mTitleTextView.setText(title);
        // The runnable is queued on the title view's message queue, so it runs after bind returns
        // rather than during it.
        holder.mTitleTextView.post(new ImgItemControllerListener(this, holder));
        holder.mCreatedTimeTextView.setText(created);

        // An empty or null url gives a null request, so no image is fetched for that row.
        final ImageRequest imageRequest =
                (!TextUtils.isEmpty(url)) ?
                        ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build() :
                        null;
        DraweeController controller =
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setOldController(holder.mImgSimpleDraweeView.getController())
                        .build();

        holder.mImgSimpleDraweeView.setController(controller);
    }

    @Override
    public void unbind(SmallImgItemHolder holder) {
        // 在这里取消点击事件
        holder.itemView.setOnClickListener(null);
    }

    /**
     * Its fields are filled by SmallImgItemModel$SmallImgItemHolder_ViewBinding using the ids in
     * the annotations.
     */
    public static class SmallImgItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.item_small_img_root_view)
        View itemView;
        @BindView(R.id.item_small_img_simple_draweeView)
        SimpleDraweeView mImgSimpleDraweeView;
        @BindView(R.id.item_small_img_title)
        TextView mTitleTextView;
        @BindView(R.id.item_small_img_created_time)
        TextView mCreatedTimeTextView;
    }
}
