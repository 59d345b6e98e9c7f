/*
 * Parses a keyword response by hand as a Gson JsonDeserializer: deserialize reads the top-level
 * code and the three lists inside the data object, stores them on the instance it runs on and
 * returns that instance. getUserKeyWeightList then flags each weight-list entry whose value
 * appears in the user list. The weight and user list getters create empty lists when none were
 * set, so they never return null.
 */
package cc.calraria.ct.activity.VO2.MyKeysWord;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class KeyInfoVO implements JsonDeserializer<KeyInfoVO>, Serializable {

	private static final long serialVersionUID = -8177010730610461391L;

	private static final String FIELD_NAME_CODE = "code";
	private static final String FIELD_NAME_DATA = "data";
	private static final String FIELD_NAME_KEY_WEIGHT_LIST = "keyWeightList";
	private static final String FIELD_NAME_KEY_COUNT_LIST = "keyCountList";
	private static final String FIELD_NAME_KEY_USER_LIST = "keyUserList";

	@SerializedName(FIELD_NAME_CODE)
	Integer code;
	private List<KeyWeightListVO> keyWeightList;
	private List<KeyCountListVO> keyCountList;
	private List<String> keyUserList;

	/**
	 * A missing code or data key makes get return null, and the following getAs call then fails,
	 * so both keys are required.
	 */
	public KeyInfoVO deserialize(JsonElement rsp, Type type, JsonDeserializationContext context) throws JsonParseException {

		JsonObject jobj = rsp.getAsJsonObject();
		code = jobj.get(FIELD_NAME_CODE).getAsInt();

		JsonElement jelement = jobj.get(FIELD_NAME_DATA).getAsJsonObject().get(FIELD_NAME_KEY_WEIGHT_LIST);
		// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
		// KeyWeightListVO items rather than untyped maps.
		keyWeightList = (List<KeyWeightListVO>) context.deserialize(jelement, new TypeToken<List<KeyWeightListVO>>() {

		}.getType());

		jelement = jobj.get(FIELD_NAME_DATA).getAsJsonObject().get(FIELD_NAME_KEY_COUNT_LIST);
		keyCountList = (List<KeyCountListVO>) context.deserialize(jelement, new TypeToken<List<KeyCountListVO>>() {

		}.getType());

		jelement = jobj.get(FIELD_NAME_DATA).getAsJsonObject().get(FIELD_NAME_KEY_USER_LIST);
		keyUserList = (List<String>) context.deserialize(jelement, new TypeToken<List<String>>() {

		}.getType());

		return this;
	}

	/**
	 * 目前訂閱的關鍵字
	 */
	public List<KeyWeightListVO> getUserKeyWeightList() {

		List<KeyWeightListVO> keyWeightListVOs;
		// When either list is empty the weight list is returned untouched; an unset list comes
		// back from its getter as a new empty list.
		if (getKeyUserList().size() == 0 || getKeyWeightList().size() == 0) {
			return getKeyWeightList();
		} else {
			// Entries are flagged in place on the stored list, so the flags persist for later
			// calls and for getKeyWeightList.
			keyWeightListVOs = getKeyWeightList();
			// For each user key the scan stops at the first entry with an equal value, so with
			// user list [a] and weights [a, a] only the first a is flagged.
			for (String k : getKeyUserList())
				for (KeyWeightListVO kwtvo : keyWeightListVOs)
					if (k.equals(kwtvo.getValue())) {
						kwtvo.setIsSubscribed(true);
						break;
					}
		}
		return keyWeightListVOs;

	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public void setKeyWeightList(List<KeyWeightListVO> keyWeightList) {
		this.keyWeightList = keyWeightList;
	}

	public void setKeyCountList(List<KeyCountListVO> keyCountList) {
		this.keyCountList = keyCountList;
	}

	public void setKeyUserList(List<String> keyUserList) {
		this.keyUserList = keyUserList;
	}

	public Integer getCode() {
		return code;
	}

	public List<KeyWeightListVO> getKeyWeightList() {
		if (keyWeightList == null)
			keyWeightList = new ArrayList<KeyWeightListVO>();

		return keyWeightList;
	}

	/**
	 * Unlike the other two list getters, this one returns null when nothing was set.
	 */
	public List<KeyCountListVO> getKeyCountList() {
		return keyCountList;
	}

	public List<String> getKeyUserList() {
		if (keyUserList == null)
			keyUserList = new ArrayList<String>();

		return keyUserList;
	}

}
