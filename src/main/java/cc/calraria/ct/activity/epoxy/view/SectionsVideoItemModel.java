/*
 * Shows a list of video content as a nested RecyclerView row, reusing the sections row layout:
 * bind wraps the stored list in a new SectionsVideoItemModelAdapter and swaps it into the holder's
 * list, and unbind detaches it again.
 */
package cc.calraria.ct.activity.epoxy.view;

import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.epoxy.adapter.SectionsVideoItemModelAdapter;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.ArrayList;
import cc.calraria.ct.activity.R;

@SuppressWarnings("unchecked")
public class SectionsVideoItemModel extends EpoxyModelWithHolder<SectionsVideoItemModel$SectionsVideoItemHolder> {
    private SectionsVideoItemModelAdapter videoAdapter = null;
    private ArrayList<BaseContentVO> videoContentList;

    public SectionsVideoItemModel(ArrayList<BaseContentVO> videoContentList) {
        super();
        this.videoContentList = videoContentList;
    }

    @Override
    protected SectionsVideoItemModel$SectionsVideoItemHolder createNewHolder() {
        return new SectionsVideoItemModel$SectionsVideoItemHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_sections_item_holder;
    }

    @Override
    public void bind(SectionsVideoItemModel$SectionsVideoItemHolder holder) {
        super.bind(holder);
        // A fresh adapter is made on each bind around the list reference given to the constructor;
        // passing true to swapAdapter recycles the views left by the previous adapter.
        videoAdapter = new SectionsVideoItemModelAdapter(holder.mRecyclerView.getContext(), videoContentList);
        holder.mRecyclerView.swapAdapter(videoAdapter, true);
    }

    @Override
    public void unbind(SectionsVideoItemModel$SectionsVideoItemHolder holder) {
        super.unbind(holder);
        holder.mRecyclerView.setAdapter(null);
    }
}
