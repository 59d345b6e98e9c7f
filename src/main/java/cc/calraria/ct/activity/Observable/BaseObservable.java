/*
 * Shared helpers for subclasses that unwrap a server JSON envelope holding an integer "code" and
 * either return part of its "data" as a JSON string or throw AppException. Each process method
 * treats 200 as success and 503 as its own error, and for other codes throws the code together
 * with the server message when one is present, formatted by messageText. The methods differ in
 * which part of "data" they return and in which code marks an empty result (115) or a malformed
 * one (500 or 503). CONTENTTYPE is the JSON media type that subclasses use for POST bodies.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.task.AppException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;

public class BaseObservable {
	protected final static MediaType CONTENTTYPE = MediaType.parse("application/json; charset=utf-8");

	/**
	 * The server's message as text: a JSON string without its quotes, anything else as JSON.
	 */
	static String messageText(JsonElement message) {
		// For example "message":"Bad id" gives Bad id, while "message":{"k":1} gives {"k":1}.
		return message.isJsonPrimitive() ? message.getAsString() : message.toString();
	}

	/**
	 * Returns the whole "data" array: {"code":200,"data":[{"id":1}]} returns "[{"id":1}]". An
	 * empty array throws 115, and data that is missing or not an array throws 500.
	 */
	protected static String processMyCommandResult(String response) throws AppException {
		
		JsonObject resultObject = new JsonParser().parse(response).getAsJsonObject();
		Integer code = resultObject.get("code").getAsInt();

		String newsString = "";
		if(code == 200){
			if(resultObject.has("data") && resultObject.get("data").isJsonArray()){
				if(resultObject.getAsJsonArray("data").size()==0){
					throw new AppException(115);  // 筆數為0 	
				} else {
					newsString = resultObject.getAsJsonArray("data").toString();									
				}
			} else {
				throw new AppException(500);
			}		
		} else if(code == 503){
			throw new AppException(503);
		} else {
			if(resultObject.has("message")){
				throw new AppException(code, messageText(resultObject.get("message")));
			}else{
				throw new AppException(code);
			}
		}
		
		return newsString;


	}

	/**
	 * Returns only the first element of the "data" array: data [{"t":"a"},{"t":"b"}] returns
	 * "{"t":"a"}". Here non-array data throws 503 and missing data throws 500, unlike
	 * processMyCommandResult.
	 */
	protected static String processNewsResult(String response) throws AppException {
		JsonObject resultObject = new JsonParser().parse(response).getAsJsonObject();
		Integer code = resultObject.get("code").getAsInt();

		String newsString = "";
		if(code == 200){
			if(resultObject.has("data")){
				JsonElement dataArray = resultObject.get("data");
				if(dataArray.isJsonArray()){
					if(resultObject.getAsJsonArray("data").size() == 0){
						throw new AppException(115);
					}

					// The size check above guarantees that index 0 exists.
					newsString = resultObject.getAsJsonArray("data").get(0).toString();
				} else {
					throw new AppException(503);
				}
			} else {
				throw new AppException(500);
			}
		} else if(code == 503){
			throw new AppException(503);
		} else {
			if(resultObject.has("message")){
				throw new AppException(code, messageText(resultObject.get("message")));
			}else{
				throw new AppException(code);
			}
		}

		return newsString;
	}
	
	/**
	 * Expects "data" to be an object holding a "list" array and returns that array, e.g.
	 * {"code":200,"data":{"list":[1]}} gives "[1]". An empty list throws 115; data missing or not
	 * an object throws 500.
	 */
	protected static String processLatestVideoResponse(String resultString) throws AppException {
		JsonObject resultObject = new JsonParser().parse(resultString).getAsJsonObject();
		int code = resultObject.get("code").getAsInt();

		String videoListString = null;

		if (code == 200) {
			if(resultObject.has("data") && resultObject.get("data").isJsonObject()){
				JsonObject dataObject = resultObject.getAsJsonObject("data");
				JsonArray videoList = dataObject.getAsJsonArray("list");
				if(videoList.size()==0){
					throw new AppException(115);
				} else {
					videoListString = dataObject.getAsJsonArray("list").toString();									
				}
			} else {
				throw new AppException(500);
			}
		} else if (code == 503) {
			throw new AppException(503);
		} else {
			if (resultObject.has("message")) {
				throw new AppException(code, messageText(resultObject.get("message")));
			} else {
				throw new AppException(code);
			}
		}

		return videoListString;
	}

	/**
	 * Reads two levels down, data.list[0].list: {"code":200,"data":{"list":[{"list":[1,2]}]}}
	 * returns "[1,2]". An empty inner list throws 115; data missing or not an object throws 500.
	 */
	protected static String processSearchNewsListResposne(String response) throws AppException {
		JsonObject resultObject = new JsonParser().parse(response).getAsJsonObject();
		int code = resultObject.get("code").getAsInt();

		String newsListString = null;

		if (code == 200) {
			JsonObject dataObject = null;
			JsonArray listList = null;
			if(resultObject.has("data") && resultObject.get("data").isJsonObject()){
				dataObject = resultObject.getAsJsonObject("data");
				listList = dataObject.getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonArray("list");
				if(listList.size()==0){
					throw new AppException(115);
				} else {
					newsListString = dataObject.getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonArray("list").toString();
				}
			} else {
				throw new AppException(500);
			}
		} else if (code == 503) {
			throw new AppException(503);
		} else {
			if (resultObject.has("message")) {
				throw new AppException(code, messageText(resultObject.get("message")));
			} else {
				throw new AppException(code);
			}
		}

		return newsListString;
	}
	
	/**
	 * Returns the "data" object as a string. Codes 300, 400, 600 and 503 are thrown as bare codes
	 * even when the reply has a message; any other non-200 code carries the message when present.
	 */
	protected static String processEmployeeResponse(String response) throws AppException {
		JsonObject resultObject = new JsonParser().parse(response).getAsJsonObject();
		int code = resultObject.get("code").getAsInt();


		String employeeString = null;
		if (code == 200) {
			if(resultObject.has("data") && resultObject.get("data").isJsonObject()){
				employeeString = resultObject.getAsJsonObject("data").toString();
			} else {
				throw new AppException(500);
			}
		}  else if(code == 300) {
			throw new AppException(300);
		} else if(code == 400) {
			throw new AppException(400);
		}else if(code == 600) {
			throw new AppException(600);
		} else if(code == 503) {
			throw new AppException(503);
		} else {
			if (resultObject.has("message")) {
				throw new AppException(code, messageText(resultObject.get("message")));
			} else {
				throw new AppException(code);
			}
		}

		return employeeString;
	}
}
