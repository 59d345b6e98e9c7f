package cc.calraria.ct.activity.cloud.vo;

/**
 * The response's status; getIGLists accepts only 200.
 */
public class MetaVO {
    private int code;

    public int getCode() {
        return code;
    }
}
