/*
 * Shared string constants whose values match the code, data, cache and noCache field names of the
 * news value objects.
 */
package cc.calraria.ct.activity.vo;

public class FieldConfig {

    public static final String NEWS_FIELD_NAME_CODE = "code";
    public static final String NEWS_FIELD_NAME_DATA = "data";
    public static final String NEWS_FIELD_NAME_CACHE = "cache";
    public static final String NEWS_FIELD_NAME_NOCACHE = "noCache";

}
