/*
 * Carries one BaseCategoryVO, null until set. The setter returns the event itself, so creating and
 * filling it fits in one expression.
 */
package cc.calraria.ct.activity.epoxy.event;

import cc.calraria.ct.activity.VO2.BaseCategoryVO;

public class MoreVideosClickedEvent {

    private BaseCategoryVO baseCategoryVO = null;


    public MoreVideosClickedEvent setBaseCategoryVO(BaseCategoryVO baseCategoryVO) {
        this.baseCategoryVO = baseCategoryVO;
        return this;
    }

    public BaseCategoryVO getBaseCategoryVO() {
        return baseCategoryVO;
    }
}
