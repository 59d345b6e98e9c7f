/*
 * Gson fills these member fields from the JSON keys named in each SerializedName; outside code can
 * only read them.
 */
package cc.calraria.ct.activity.VO2.Login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The member's account data from the login and register responses; LoginManager keeps it as JSON.
 */
public class AccountDataVO implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("memberId")
	private String memberId;

	/**
	 * AccountEditActivity puts account into its e-mail field.
	 */
	@SerializedName("account")
	private String account;

	@SerializedName("realname")
	private String realname;

	/**
	 * AccountEditActivity uses mark as the avatar image URI, and uses "" when mark is empty.
	 */
	@SerializedName("mark")
	private String mark;

	@SerializedName("reg3rd")
	private String reg3rd;

	public String getMemberId() {
		return memberId;
	}

	public String getAccount() {
		return account;
	}

	public String getRealname() {
		return realname;
	}

	public String getMark() {
		return mark;
	}

	public String getReg3rd() {
		return reg3rd;
	}
}
