/*
 * Epoxy model for an image row with an optional caption. bind reads the url, content and click
 * listener fields, fills the holder's three views and starts a Fresco load into the drawee. unbind
 * only detaches the click listener. The holder's views are attached through the BindView ids
 * below.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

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
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

@EpoxyModelClass(layout = R.layout.page_section_img)
public abstract class ImgItemModel extends EpoxyModelWithHolder<ImgItemModel.ImgItemHolder>{

    public String url;

    public String content;


    public View.OnClickListener clickListener;


    @Override
    public void bind(final ImgItemHolder holder) {
        holder.itemView.setOnClickListener(clickListener);
        holder.mTextView.setText(content);
        // The caption is hidden when content is null, empty or only whitespace. For example, "  "
        // trims to "" and gives GONE, while " a " stays VISIBLE and keeps its spaces.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            holder.mTextView.setVisibility(View.GONE);
        } else {
            holder.mTextView.setVisibility(View.VISIBLE);
        }
        ImageRequest request;
        // A null or empty url yields a null request, so the controller is built with no image to
        // load.
        if (!TextUtils.isEmpty(url)) {
            request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        } else {
            request = null;
        }

        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(holder.mSimpleDraweeView.getController());//防止复用问题

        // A new listener tied to this holder is attached on every bind.
        builder.setControllerListener(new ImgItemControllerListener(holder));

        holder.mSimpleDraweeView.setController(builder.build());


    }

    @Override
    public void unbind(final ImgItemHolder holder) {
        // Only the click listener is removed. The image controller stays on the drawee and is
        // passed to the next bind as the old controller.
        holder.itemView.setOnClickListener(null);
    }

    static public class ImgItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.rl_item_layout)
        View itemView;

        @BindView(R.id.simple_item_draweeView)
        SimpleDraweeView mSimpleDraweeView;

        @BindView(R.id.tv_img_content_layout)
        TextView mTextView;
    }
}
