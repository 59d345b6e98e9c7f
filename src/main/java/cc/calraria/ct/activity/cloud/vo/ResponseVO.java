package cc.calraria.ct.activity.cloud.vo;

import java.util.List;

/**
 * Both getters return null, so callers must check each result before using it.
 */
public class ResponseVO {
    public MetaVO getMeta() {
        return null;
    }

    public List<DataVO> getData() {
        return null;
    }
}
