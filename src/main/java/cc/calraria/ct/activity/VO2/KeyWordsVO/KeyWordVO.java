/*
 * Carries one keyword string, which Gson reads from the JSON key value.
 */
package cc.calraria.ct.activity.VO2.KeyWordsVO;

import com.google.gson.annotations.SerializedName;

public class KeyWordVO {

	@SerializedName("value")
	private String Value;

	public void setValue(String value) {
		Value = value;
	}

	public String getValue() {
		return Value;
	}
}
