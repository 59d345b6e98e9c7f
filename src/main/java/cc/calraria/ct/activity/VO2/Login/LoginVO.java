/*
 * Keeps data as a raw JsonElement that callers parse themselves; the response code comes from
 * BaseVO.
 */
package cc.calraria.ct.activity.VO2.Login;

import cc.calraria.ct.activity.VO2.BaseVO;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * 登入與註冊的回應；data 是帳號資料（AccountDataVO）
 */
public class LoginVO extends BaseVO {

	@SerializedName("data")
	private JsonElement data;

	public JsonElement getData() {
		return data;
	}
}
