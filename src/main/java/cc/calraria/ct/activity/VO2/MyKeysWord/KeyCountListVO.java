package cc.calraria.ct.activity.VO2.MyKeysWord;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One keyword of the "keyCountList" of the keyword info response.
 */
public class KeyCountListVO implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("value")
	private String value;

	public String getValue() {
		return value;
	}
}
