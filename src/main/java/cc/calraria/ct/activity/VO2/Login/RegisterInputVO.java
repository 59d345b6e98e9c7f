package cc.calraria.ct.activity.VO2.Login;

import com.google.gson.annotations.SerializedName;

/**
 * 註冊輸入使用VO: the login input (account, password, by) with the real name
 */
public class RegisterInputVO extends LoginInputVO {

	private static final long serialVersionUID = 1L;

	@SerializedName("realname")
	private String realname;

	public void setRealname(String realname) {
		this.realname = realname;
	}
}
