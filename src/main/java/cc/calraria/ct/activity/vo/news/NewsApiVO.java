/*
 * Response wrapper pairing a numeric code with the list of news items. Either may be null.
 */
package cc.calraria.ct.activity.vo.news;

import java.util.ArrayList;

public class NewsApiVO {
    Integer code;
    ArrayList<NewsVO> data;

    public Integer getCode() {
        return this.code;
    }

    public ArrayList<NewsVO> getData() {
        return this.data;
    }
}
