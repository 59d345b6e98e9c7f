/*
 * Holds the input of a forgotten-password request as two strings, account and by, each bound by
 * Gson to the JSON key of the same name; the class is also Java-serializable.
 */
package cc.calraria.ct.activity.VO2.Login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 忘記密碼輸入使用VO
 */
public class ForgetPasswordInputVO implements Serializable {

	private static final long serialVersionUID = 3505772349159580806L;

	@SerializedName("account")
	private String account;

	@SerializedName("by")
	private String by;

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getBy() {
		return by;
	}

	public void setBy(String by) {
		this.by = by;
	}

}
