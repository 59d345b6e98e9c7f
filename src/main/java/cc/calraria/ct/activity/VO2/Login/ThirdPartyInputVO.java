/*
 * A request body for a third-party login: the setters fill account, by, realname, email and
 * reg3rd, and Gson writes them under those key names. There are no getters.
 */
package cc.calraria.ct.activity.VO2.Login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 第三方登入輸入使用VO
 */
public class ThirdPartyInputVO implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("account")
	private String account;

	@SerializedName("by")
	private String by;

	@SerializedName("realname")
	private String realname;

	@SerializedName("email")
	private String email;

	@SerializedName("reg3rd")
	private String reg3rd;

	public void setAccount(String account) {
		this.account = account;
	}

	public void setBy(String by) {
		this.by = by;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setReg3rd(String reg3rd) {
		this.reg3rd = reg3rd;
	}
}
