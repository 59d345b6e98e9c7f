/*
 * Describes a news list entry parsed by Gson, with constants for entry types, ad networks and a
 * sponsor tag label. The raw type string stays in Type, but getType folds video and vote entries
 * into the plain news type. getIsVideoType reads the raw value instead, so code that must tell
 * video entries apart has to call it rather than compare getType.
 */
package cc.calraria.ct.activity.VO2;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseNewsVO implements Serializable
{
    private static final long serialVersionUID = 5175958719161478434L;

    public static final String TAG_NAME_SPONSOR = "贊助";

    public static final String TYPE_NEW = "1";
    public static final String TYPE_VIDEO = "2";
    public static final String TYPE_AD = "3";
    public static final String TYPE_VOTE = "4";
    public static final String TYPE_PUSH = "5";
    public static final String TYPE_SELL = "6";
    public static final String TYPE_LIST = "7";
    public static final String TYPE_VIDEO_FB = "8";

    public static final String AD_TYPE_DFP = "DFP";
    public static final String AD_TYPE_VPON = "VPON";
    public static final String AD_TYPE_ADMOB = "ADMOB";

    @SerializedName("type") private String Type;
    @SerializedName("title") private String Title;
    @SerializedName("bcopr") private String Bcopr;
    @SerializedName("srclink") private String SrcLink;
    @SerializedName("srctitle") private String SrcTitle;

    /**
     * Returns this so the setter can be chained right after construction.
     */
    public BaseNewsVO setType(String value)
    {
        Type = value;
        return this;
    }
    public String getType()
    {
        // Example: a raw type of "2" or "4" yields "1", while "3" or "7" is returned unchanged.
        return (Type.equals(TYPE_VIDEO) || Type.equals(TYPE_VOTE))?TYPE_NEW:Type;
    }
    public boolean getIsVideoType()
    {
        // Checks the raw field, so it is true only for "2", even though getType reports such
        // entries as "1".
        return !TextUtils.isEmpty(Type) && Type.equals(TYPE_VIDEO);
    }

    public String getTitle()
    {
        return Title;
    }

    public String getBcopr()
    {
        return Bcopr;
    }

    public String getSrcLink()
    {
        return SrcLink;
    }

    public String getSrcTitle()
    {
        // Null becomes an empty string here; getTitle, getBcopr and getSrcLink still return null
        // when their keys are absent.
        return SrcTitle==null?"":SrcTitle;
    }
}
