package cc.calraria.ct.activity.adapter.epoxy;

import cc.calraria.ct.activity.epoxy.view.CarouselItemModel;
import cc.calraria.ct.activity.epoxy.view.VideosSectionItemModel;

import com.airbnb.epoxy.EpoxyAdapter;

/**
 * Home Videos Main Epoxy Adapter
 */
public class HomeVideosMainAdapter extends EpoxyAdapter {

    /**
     * Add carousel item model
     *
     * @param model {@link CarouselItemModel}
     */
    public void addCarouselHeaderModel(CarouselItemModel model) {
        // Both methods append with addModel. A carousel header therefore comes first only if it is
        // added before any section.
        addModel(model);
    }

    /**
     * Add videos section item model
     *
     * @param model {@link VideosSectionItemModel}
     */
    public void addVideosSectionItemModel(VideosSectionItemModel model) {
        addModel(model);
    }
}
