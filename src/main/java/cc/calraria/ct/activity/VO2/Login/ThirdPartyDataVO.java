/*
 * Holds five strings, memberId, account, by, reg3rd and realname, each bound by Gson to the JSON
 * key of the same name, and the class can be Java-serialized as a whole.
 */
package cc.calraria.ct.activity.VO2.Login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field starts as null and none is checked, so a key missing from the JSON makes its getter
 * return null, and each value is kept exactly as sent.
 */
public class ThirdPartyDataVO implements Serializable {

	private static final long serialVersionUID = -4395230384925889209L;

	@SerializedName("memberId")
	private String memberId;

	@SerializedName("account")
	private String account;

	@SerializedName("by")
	private String by;

	@SerializedName("reg3rd")
	private String reg3rd;

	@SerializedName("realname")
	private String realname;

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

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

	public String getReg3rd() {
		return reg3rd;
	}

	public void setReg3rd(String reg3rd) {
		this.reg3rd = reg3rd;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

}
