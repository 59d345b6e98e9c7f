package cc.calraria.ct.activity.epoxy.event;

import cc.calraria.ct.activity.VO2.BaseContentVO;

/**
 * Carries one BaseContentVO, null until setBaseContentVO is called. That setter returns the event
 * for chained construction.
 */
public class NewsCoverEvent {
    private BaseContentVO baseContentVO = null;

    public NewsCoverEvent setBaseContentVO(BaseContentVO baseContentVO) {
        this.baseContentVO = baseContentVO;
        return this;
    }

    public BaseContentVO getBaseContentVO() {
        return baseContentVO;
    }
}
