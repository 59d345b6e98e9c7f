package cc.calraria.ct.activity.cloud.vo;

/**
 * getCode returns 0, and getIGLists accepts only 200.
 */
public class MetaVO {

    public int getCode() {
        return 0;
    }
}
