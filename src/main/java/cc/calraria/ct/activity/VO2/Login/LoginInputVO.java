/*
 * A request body that can only be written: the setters fill account, password and by, and Gson
 * writes them under those same keys.
 */
package cc.calraria.ct.activity.VO2.Login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Email 登入輸入使用VO
 */
public class LoginInputVO implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("account")
	private String account;

	@SerializedName("password")
	private String password;

	@SerializedName("by")
	private String by;

	public void setAccount(String account) {
		this.account = account;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setBy(String by) {
		this.by = by;
	}
}
