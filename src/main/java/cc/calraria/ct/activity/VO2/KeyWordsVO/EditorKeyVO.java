/*
 * Extends KeyWordVO with an image URL bound to the JSON key imgUrl and a subscription flag that
 * Gson maps by its own field name and keeps as a string.
 */
package cc.calraria.ct.activity.VO2.KeyWordsVO;

import com.google.gson.annotations.SerializedName;

public class EditorKeyVO extends KeyWordVO {
	@SerializedName("imgUrl")
	private String ImgUrl;
	String isSubscribed;

	public void setImgUrl(String imgUrl) {
		ImgUrl = imgUrl;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public String getIsSubscribed() {
		return isSubscribed;
	}

	public void setIsSubscribed(String isSubscribed) {
		this.isSubscribed = isSubscribed;
	}
}
