/*
 * Holds one weighted keyword entry whose value, last and imgUrl Gson reads from the same-named
 * JSON keys; isSubscribed starts false and is set by KeyInfoVO.getUserKeyWeightList.
 */
package cc.calraria.ct.activity.VO2.MyKeysWord;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KeyWeightListVO implements Serializable{

	private static final long serialVersionUID = 4473939401307037684L;
	@SerializedName("value")
	private String value;
	@SerializedName("last")
	private Long last;
	/**
	 * Starts as an empty string, so an entry whose JSON lacks imgUrl reads as empty rather than
	 * null.
	 */
	@SerializedName("imgUrl")
	private String imgUrl = "";
	private boolean isSubscribed = false;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Long getLast() {
		return last;
	}

	public void setLast(Long last) {
		this.last = last;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	
	public boolean getIsSubscribed() {
		return isSubscribed;
	}

	public void setIsSubscribed(boolean isSubscribed) {
		this.isSubscribed = isSubscribed;
	}
	
}
