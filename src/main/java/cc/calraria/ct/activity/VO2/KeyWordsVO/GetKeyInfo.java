/*
 * Wraps a BaseVO response whose JSON data object Gson parses into a KeyWordDataVO holding three
 * keyword lists.
 */
package cc.calraria.ct.activity.VO2.KeyWordsVO;

import cc.calraria.ct.activity.VO2.BaseVO;

import com.google.gson.annotations.SerializedName;

public class GetKeyInfo extends BaseVO {
	@SerializedName("data")
	private KeyWordDataVO KeyWordData;

	public void setKeyWordData(KeyWordDataVO keyWordData) {
		KeyWordData = keyWordData;
	}

	public KeyWordDataVO getKeyWordData() {
		return KeyWordData;
	}

}
