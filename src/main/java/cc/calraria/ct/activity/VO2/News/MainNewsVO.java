/*
 * Headline news item read by Gson: an id, a list of image contents and a creation time in epoch
 * milliseconds, on top of the fields in BaseNewsVO. Two formatters turn that time into display
 * text.
 */
package cc.calraria.ct.activity.VO2.News;

import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.BaseNewsVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MainNewsVO extends BaseNewsVO implements Serializable {

    private static final long serialVersionUID = -5872331427935401617L;

    @SerializedName("id")
    private String Id;

    @SerializedName("imgContents")
    private ArrayList<BaseContentVO> ImgContentList;

    @SerializedName("created")
    private long Created;

    public void setId(String id) {
        Id = id;
    }

    public String getId() {
        return Id;
    }

    public void setImgContentList(ArrayList<BaseContentVO> imgContentList) {
        this.ImgContentList = imgContentList;
    }

    public ArrayList<BaseContentVO> getImgContentList() {
        return ImgContentList;
    }

    public long getCreated() {
        return Created;
    }

    public void setCreated(long created) {
        Created = created;
    }
    
    public String getCreatedString() {
        // Formats with the device's default locale and time zone, so the same millisecond value
        // can print different hours on different devices.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Timestamp(getCreated()));
    }
    
    public String  getCreatedGAFormat() {
        // A zero time gives the literal text "null" rather than 1970-01-01, and zero is also what
        // an absent "created" key leaves behind.
        return Created != 0 ? new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(Created)) : "null";
    }
}
