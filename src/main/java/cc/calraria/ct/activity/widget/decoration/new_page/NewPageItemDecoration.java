/*
 * Gives chosen article-section rows a fixed bottom gap in a RecyclerView. For each child it looks
 * up the Epoxy model at that adapter position, from whichever of two adapter types is attached. It
 * applies bottomSpacing only when the model is one of that adapter's spaced section types, and
 * every other case gets no offset.
 */
package cc.calraria.ct.activity.widget.decoration.new_page;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import cc.calraria.ct.activity.epoxy.EmbedCodeModel;
import cc.calraria.ct.activity.epoxy.adapter.NewV2Adapter;
import cc.calraria.ct.activity.epoxy.adapter.NewsArticleAdapter;
import cc.calraria.ct.activity.epoxy.view.new_page.DFPV2ItemModel;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.AlignItemModel;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.ImgItemModel;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.LinkItemModel;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.MediaItemModel;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.MottoItemModel;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.SectionItemModel;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.TextEndLinkItemModel;

import com.airbnb.epoxy.EpoxyModel;

/**
 * 说明： 底部item 补位
 */
public class NewPageItemDecoration extends  RecyclerView.ItemDecoration {

    /**
     * Gap in pixels, since Rect offsets are pixel values; with 24, an image row gets 24 pixels of
     * space below it and a plain row gets none.
     */
    public final int bottomSpacing;

    public NewPageItemDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position, so it gets no offset
        // instead of indexing the model list with -1.
        if (position == RecyclerView.NO_POSITION) {
            outRect.setEmpty();
            return;
        }
        // The model list is indexed directly by adapter position, so it must stay in step with the
        // adapter's items; an empty list falls through to the final no-offset branch.
        if (parent.getAdapter() instanceof NewV2Adapter && !((NewV2Adapter) parent.getAdapter()).getEpoxyModels().isEmpty()) {
            EpoxyModel<?> model = ((NewV2Adapter) parent.getAdapter()).getEpoxyModels().get(position);
            // This set includes AlignItemModel but not EmbedCodeModel, the reverse of the
            // NewsArticleAdapter branch.
            if (model instanceof ImgItemModel
                    || model instanceof MediaItemModel
                    || model instanceof MottoItemModel
                    || model instanceof SectionItemModel
                    || model instanceof LinkItemModel
                    || model instanceof AlignItemModel
                    || model instanceof DFPV2ItemModel
                    || model instanceof TextEndLinkItemModel
            ) {
                outRect.set(0, 0, 0, bottomSpacing);
            } else {
                outRect.setEmpty();
            }
        } else if (parent.getAdapter() instanceof NewsArticleAdapter && !((NewsArticleAdapter) parent.getAdapter()).getEpoxyModels().isEmpty()) {
            EpoxyModel<?> model = ((NewsArticleAdapter) parent.getAdapter()).getEpoxyModels().get(position);
            // Unlike the NewV2Adapter branch, embed-code rows are spaced here and align rows are
            // not.
            if (model instanceof ImgItemModel
                    || model instanceof MediaItemModel
                    || model instanceof MottoItemModel
                    || model instanceof SectionItemModel
                    || model instanceof EmbedCodeModel
                    || model instanceof LinkItemModel
                    || model instanceof DFPV2ItemModel
                    || model instanceof TextEndLinkItemModel
                    ) {
                outRect.set(0, 0, 0, bottomSpacing);
            } else {
                outRect.setEmpty();
            }
        } else {
            // Any other adapter, or an empty model list, leaves the row without extra space.
            outRect.setEmpty();
        }


    }
}
