package cc.calraria.ct.activity.vo.news_v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds a page of search results: the entries from the JSON key "Content" and the overall count
 * from "Total". getListContents returns a fresh empty list when the entries are missing.
 */
public class SearchListVO implements Serializable {

    @SerializedName("Content")
    private ArrayList<SearchListContentVO> ListContents;

    @SerializedName("Total")
    private Integer Total;

    public ArrayList<SearchListContentVO> getListContents() {
        if (ListContents==null) {
            return new ArrayList<>();
        }
        return ListContents;
    }

    public int getTotal() {
        return Total;
    }
}
