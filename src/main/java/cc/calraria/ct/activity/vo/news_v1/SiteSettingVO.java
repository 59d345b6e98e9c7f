/*
 * Holds one site setting entry with an id, title, name, version, status and content, read by Gson
 * from capitalised keys. Getters return fields as stored, so any of them may be null, and setters
 * allow an entry to be built or changed in code.
 */
package cc.calraria.ct.activity.vo.news_v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SiteSettingVO implements Serializable{

    @SerializedName("ID")
    Long ID;

    @SerializedName("Title")
    String Title;

    @SerializedName("Name")
    String Name;

    @SerializedName("Version")
    String Version;

    /**
     * Status is a boxed Long, so a missing key leaves null rather than 0.
     */
    @SerializedName("Status")
    Long Status;

    @SerializedName("Content")
    String Content;


    public String getContent() {
        return Content;
    }

    public Long getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }


    public Long getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

    public String getVersion() {
        return Version;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setStatus(Long status) {
        Status = status;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVersion(String version) {
        Version = version;
    }
}
