/*
 * Holds the three lists found under a response's data object: keyWeightList entries become
 * EditorKeyVO items with image and subscription fields, keyCountList entries become plain
 * KeyWordVO values, and keyUserList stays a list of strings.
 */
package cc.calraria.ct.activity.VO2.KeyWordsVO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * No field has a default, so a list missing from the JSON leaves its getter returning null.
 */
public class KeyWordDataVO {
	@SerializedName("keyWeightList")
	private ArrayList<EditorKeyVO> EditorKeyList;
	@SerializedName("keyCountList")
	private ArrayList<KeyWordVO> KeyWordList;
	@SerializedName("keyUserList")
	private ArrayList<String> UserKeyList;

	public void setEditorKeyList(ArrayList<EditorKeyVO> editorKeyList) {
		EditorKeyList = editorKeyList;
	}

	public ArrayList<EditorKeyVO> getEditorKeyList() {
		return EditorKeyList;
	}

	public void setKeyWordList(ArrayList<KeyWordVO> keyWordList) {
		KeyWordList = keyWordList;
	}

	public ArrayList<KeyWordVO> getKeyWordList() {
		return KeyWordList;
	}

	public void setUserKeyList(ArrayList<String> userKeyList) {
		UserKeyList = userKeyList;
	}

	public ArrayList<String> getUserKeyList() {
		return UserKeyList;
	}

}
