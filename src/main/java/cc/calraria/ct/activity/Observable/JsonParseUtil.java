package cc.calraria.ct.activity.Observable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Reads a response text as a JSON object.
 */
class JsonParseUtil {

	/**
	 * Null when the text is not a JSON object.
	 */
	static JsonObject toJsonObject(String json) {
		try {
			JsonElement element = JsonParser.parseString(json);
			return element.isJsonObject() ? element.getAsJsonObject() : null;
		} catch (RuntimeException e) {
			return null;
		}
	}
}
