/*
 * Describes one sub-category with Gson key names: id, code, name, colour sets for normal, selected
 * and dark display, an English name, a bFixed string and a subscription string. Several getters
 * turn null into "" or a default, and two boolean getters read the flag strings loosely. Equality
 * and the hash code rest on the id alone, so lists and sets treat entries with the same id as one.
 */
package cc.calraria.ct.activity.VO2.AppInfo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigInteger;

public class SubCategoryVO implements Serializable {

    public static final String BFIXED_TYPE_FALSE = "false";
    public static final String BFIXED_TYPE_TRUE = "true";

    public static final String TYPE_VIDEO_OVERVIEW = "3";
    public static final String TYPE_VIDEO_LATEST = "4";
    public static final String TYPE_VIDEO_HOT = "5";
    public static final String TYPE_VIDEO_LIVE = "6";

    /**
     * This is the fallback id, parsed once into DEFAULT_ID when the class loads; getIdInteger
     * parses the string anew on each call.
     */
    public static final String DEFAULT_ID_STRING = "1";
    public static final BigInteger DEFAULT_ID = new BigInteger(DEFAULT_ID_STRING);


    @SerializedName("id")
    private String Id;

    @SerializedName("code")
    private String Code;

    @SerializedName("name")
    private String Name;

    @SerializedName("color")
    private String Color;

    public void setId(String pId){
        Id = pId;
    }

    /**
     * Writes "" into the field itself when the id is null, so after the first call the object no
     * longer holds a null id. That also changes what equals and hashCode see.
     */
    public String getId(){
        if(Id == null){
            Id = "";
        }
        return Id;
    }

    /**
     * Parses a non-empty id as a whole number, or gives 1 for an empty one; a non-numeric id
     * throws NumberFormatException. Example: "42" gives 42, and null gives 1.
     */
    public BigInteger getIdInteger(){
        if(!TextUtils.isEmpty(getId())){
            return new BigInteger(getId());
        }else{
            return new BigInteger(DEFAULT_ID_STRING);
        }
    }

    public void setCode(String pCode){
        Code = pCode;
    }

    public String getCode(){
        return Code;
    }

    public void setName(String pName){
        Name = pName;
    }

    public String getName(){
        if(Name == null || Name.length() == 0){
            return "";
        }

        return Name;
    }

    public void setColor(String pColor){
        Color = pColor;
    }

    public String getColor(){
        if(Color == null || Color.length() == 0){
            return "";
        }
        return Color;
    }

    @SerializedName("bFixed")
    private String BFixed;

    public void setBFixed(String pBFixed){
        BFixed = pBFixed;
    }
    public String getBFixed(){
        return BFixed;
    }
    /**
     * Returns true for any non-empty value other than "false", so "true" or "1" counts as fixed,
     * while null, "" and "false" do not. The helpers in AppInfoDataVO instead test equals("true"),
     * so "1" counts only here.
     */
    public boolean getBooleanBFixed(){
        return !TextUtils.isEmpty(BFixed) && !BFixed.equals(BFIXED_TYPE_FALSE);
    }

    private String isSubscrible;

    public String getIsSubscrible(){
        return isSubscrible;
    }

    /**
     * Applies the same rule as getBooleanBFixed to isSubscrible, which the AppInfoDataVO helpers
     * set to "true" or "false".
     */
    public boolean getBooleanIsSubscribe(){
        return !TextUtils.isEmpty(isSubscrible) && !isSubscrible.equals(BFIXED_TYPE_FALSE);
    }


    public void setIsSubscrible(String pIsSubscrible){
        isSubscrible = pIsSubscrible;
    }

    @SerializedName("colorSelected")
    private String ColorSelected;
    public String getColorSelected(){
        return ColorSelected;
    }
    public void setColorSelected(String pColorSelected){
        ColorSelected = pColorSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubCategoryVO that = (SubCategoryVO) o;

        // Compares the raw field, so a null id equals only another null id. This matches hashCode,
        // which gives 0 for a null id.
        return !(Id != null ? !Id.equals(that.Id) : that.Id != null);

    }

    @Override
    public int hashCode() {
        return Id != null ? Id.hashCode() : 0;
    }

    private static final long serialVersionUID = 5301989324551541622L;

    @SerializedName("fontColor")
    private String FontColor;
    @SerializedName("darkColor")
    private String DarkColor;
    @SerializedName("darkFontColor")
    private String DarkFontColor;
    @SerializedName("fontColorSelected")
    private String FontColorSelected;
    @SerializedName("darkColorSelected")
    private String DarkColorSelected;
    @SerializedName("darkFontColorSelected")
    private String DarkFontColorSelected;
    @SerializedName("categoryengname")
    private String Categoryengname;

    public String getFontColor() {
        return FontColor;
    }

    public String getDarkColor() {
        return DarkColor;
    }

    public String getDarkFontColor() {
        return DarkFontColor;
    }

    public String getFontColorSelected() {
        return FontColorSelected;
    }

    public String getDarkColorSelected() {
        return DarkColorSelected;
    }

    public String getDarkFontColorSelected() {
        return DarkFontColorSelected;
    }

    /**
     * The English name of the category ("" when there is none).
     */
    public String getCategoryengname() {
        return Categoryengname == null ? "" : Categoryengname;
    }

    /**
     * The id, or the English name for a category that has no id.
     */
    public String getIdOrCategoryengname() {
        return !TextUtils.isEmpty(getId()) ? getId() : getCategoryengname();
    }
}
