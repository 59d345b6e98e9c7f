/*
 * Unlike LoginVO, Gson parses data directly into AccountDataVO, which AccountEditActivity stores
 * after a success code.
 */
package cc.calraria.ct.activity.VO2.Login;

import cc.calraria.ct.activity.VO2.BaseVO;

import com.google.gson.annotations.SerializedName;

/**
 * 會員資料更新的回應
 */
public class UserUpdateDataVO extends BaseVO {

	@SerializedName("data")
	private AccountDataVO data;

	public AccountDataVO getData() {
		return data;
	}
}
