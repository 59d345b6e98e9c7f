/*
 * Represents one choice in a vote: its id, name, optional image, vote count and percentage as read
 * from JSON. The percentage arrives as a string and is parsed again on each call. The helper
 * methods turn the count and percentage into display text in the 票 and % forms.
 */
package cc.calraria.ct.activity.VO2.Vote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class VoteOptionVO implements Serializable {

	private static final long serialVersionUID = -2522335600421426456L;

    @SerializedName("id")
    String Id;

	@SerializedName("name")
	String Name;

	@SerializedName("imgContent")
	ImgContentVO ImgContent;

	@SerializedName("count")
	Integer Count;

    @SerializedName("percentage")
    String Percentage;

    /**
     * Truncates rather than rounds: "66.7" parses to 66.7 and is cast to 66, giving "66%", and
     * null gives "0%". A non-numeric string makes Float.parseFloat throw NumberFormatException.
     */
    public String getFormatPercentage() {
        if(Percentage != null){
            if (getPercentage().intValue() == 100) {
                return String.format(Locale.getDefault(), "%d%%", (int) Float.parseFloat(Percentage));
            }
            else {
                return String.format(Locale.getDefault(), "%s%%", (int) Float.parseFloat(Percentage));
            }
        }
        else{
            return "0%";
        }
    }

    public String getCountString(){
        if(Count == null){
            return null;
        }
        else if(Count > 99999){
            return "99999+票";
        }
        else{
            return String.format(Locale.getDefault(), "%d票", Count);
        }
    }

    public String getVoteCountString(){
        if(Count == null){
            return "0票";
        }
        else if(Count > 9999){
            return "9999+票";
        }
        else{
            return String.format(Locale.getDefault(), "%d票", Count);
        }
    }

    public String getVotePercentage(){
        if(Percentage == null){
            return "0％";
        }
        else{
            return String.format(Locale.getDefault(), "%d%%", (int) Float.parseFloat(Percentage));
        }
    }

    /**
     * Gives the truncated whole percentage, for example 99 for "99.9", and 0 when the value is
     * missing.
     */
    public int getIntPercentage(){
        if(Percentage == null){
            return 0;
        }
        else{
            return (int)Float.parseFloat(Percentage);
        }
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public ImgContentVO getImgContent() {
        return ImgContent;
    }

    public void setImgContent(ImgContentVO imgContent) {
        ImgContent = imgContent;
    }

    public Integer getCount() {
        return Count;
    }

    public void setCount(Integer count) {
        Count = count;
    }

    public Float getPercentage() {
        if(Percentage == null){
            return null;
        }else{
            return Float.parseFloat(Percentage);
        }
    }

    public void setPercentage(String percentage) {
        Percentage = percentage;
    }
}
