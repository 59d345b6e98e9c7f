/*
 * Wraps a response whose "data" array Gson turns into a list of NewContentVO entries, on top of
 * whatever BaseVO carries.
 */
package cc.calraria.ct.activity.VO2.New;

import cc.calraria.ct.activity.VO2.BaseVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetNewVO extends BaseVO implements Serializable {
    private static final long serialVersionUID = 5334530252933077390L;
    @SerializedName("data")
    private ArrayList<NewContentVO> NewContentList;

    public ArrayList<NewContentVO> getNewContentList() {
        // A null or empty list is swapped for a new empty list stored in the field, so callers
        // never get null and items they add stay on this object.
        if (NewContentList == null || NewContentList.size() == 0) {
            NewContentList = new ArrayList<>();
        }
        return NewContentList;
    }

    public void setNewContentList(ArrayList<NewContentVO> newContentList) {
        NewContentList = newContentList;
    }
}
