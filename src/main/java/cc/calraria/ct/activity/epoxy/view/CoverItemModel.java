/*
 * Shows the first entry of a content list as a cover image and reports taps on it. On bind, the
 * image view gets a click listener that calls back into the model, which passes the first entry to
 * the news listener; unbind removes that listener. GIF entries go through a Fresco controller that
 * plays the animation, and other entries are set straight from their URL.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.net.Uri;
import android.view.View;

import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.epoxy.OnNewsListener;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;

import java.util.ArrayList;
import cc.calraria.ct.activity.R;

public class CoverItemModel extends EpoxyModelWithHolder<CoverItemModel$CoverItemHolder> {
    private ArrayList<BaseContentVO> items;
    private OnNewsListener newsListener = null;

    public CoverItemModel(ArrayList<BaseContentVO> items, OnNewsListener newsListener) {
        this.items = items;
        this.newsListener = newsListener;
    }

    @Override
    protected CoverItemModel$CoverItemHolder createNewHolder() {
        return new CoverItemModel$CoverItemHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_cover_item_holder;
    }

    @Override
    public void bind(CoverItemModel$CoverItemHolder holder) {
        super.bind(holder);
        holder.mSimpleDraweeView.setOnClickListener(new CoverItemClickListener(this));
        // Only the first item is used, and get(0) throws on an empty list. The type is compared
        // exactly, so only the lower-case string "gif" takes the animated branch.
        if (!items.get(0).getType().equals("gif")) {
            holder.mSimpleDraweeView.setImageURI(items.get(0).getUrl());
        } else {
            // A controller is built so the animation can be set to start on its own once the image
            // loads.
            DraweeController imagePipeline = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(items.get(0).getUrl()))
                    .setAutoPlayAnimations(true)
                    .build();
            holder.mSimpleDraweeView.setController(imagePipeline);
        }
    }

    final void notifyCoverClicked() {
        newsListener.onCoverItemClicked(items.get(0));
    }

    @Override
    public void unbind(CoverItemModel$CoverItemHolder holder) {
        super.unbind(holder);
        holder.mSimpleDraweeView.setOnClickListener(null);
    }

    /**
     * Forwards taps to the model given at bind time, so a click reports that model's first item.
     */
    private static class CoverItemClickListener implements View.OnClickListener {
        private CoverItemModel model;

        public CoverItemClickListener(CoverItemModel model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            model.notifyCoverClicked();
        }
    }
}
