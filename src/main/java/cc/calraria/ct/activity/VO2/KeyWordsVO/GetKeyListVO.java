/*
 * Wraps a BaseVO response whose JSON data field is a plain array of strings, which Gson reads into
 * an ArrayList.
 */
package cc.calraria.ct.activity.VO2.KeyWordsVO;

import cc.calraria.ct.activity.VO2.BaseVO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetKeyListVO extends BaseVO{
	@SerializedName("data")
	private ArrayList<String> KeyList;

	public void setKeyList(ArrayList<String> keyList) {
		KeyList = keyList;
	}

	public ArrayList<String> getKeyList() {
		return KeyList;
	}
}
