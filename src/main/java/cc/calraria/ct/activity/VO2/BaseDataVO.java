/*
 * Carries paging and state values parsed from JSON by Gson, all kept as strings with plain setters
 * and getters. Past is the only field with a default, so the others stay null until set or parsed.
 */
package cc.calraria.ct.activity.VO2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseDataVO implements Serializable
{
    private static final long serialVersionUID = 1434524601416205428L;

    @SerializedName("now") private String Now;
    /**
     * The class has a no-argument constructor, so this initializer runs before Gson fills the
     * object; when the JSON has no past key, getPast returns "0" rather than null.
     */
    @SerializedName("past") private String Past="0";
    @SerializedName("totalPages") private String TotalPages;
    @SerializedName("index") private String Index;
    /**
     * Mapped from the "hashcode" key and unrelated to Object.hashCode, which this class does not
     * override.
     */
    @SerializedName("hashcode") private String HashCode;

    public void setNow(String value)
    {
        Now = value;
    }
    public String getNow()
    {
        return Now;
    }
    public void setPast(String value)
    {
        Past = value;
    }
    public String getPast()
    {
        return Past;
    }
    public void setTotalPages(String value)
    {
        TotalPages = value;
    }
    public String getTotalPages()
    {
        return TotalPages;
    }
    public void setIndex(String value)
    {
        Index = value;
    }
    public String getIndex()
    {
        return Index;
    }

    public void setHashCode(String value)
    {
        HashCode = value;
    }
    public String getHashCode()
    {
        return HashCode;
    }
}
