package cc.calraria.ct.activity.cloud.vo;

import java.util.List;

/**
 * The feed's response: its status and its media items.
 */
public class ResponseVO {
    private MetaVO meta;
    private List<DataVO> data;

    public MetaVO getMeta() {
        return meta;
    }

    public List<DataVO> getData() {
        return data;
    }
}
