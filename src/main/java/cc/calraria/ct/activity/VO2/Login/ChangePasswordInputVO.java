/*
 * Holds the input of a password change as three strings, memberId, spw and tpw, each bound by Gson
 * to the JSON key of the same name; the class is also Java-serializable.
 */
package cc.calraria.ct.activity.VO2.Login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 變更密碼輸入使用VO
 */
public class ChangePasswordInputVO implements Serializable {

	/**
	 * A fixed serial version keeps serialized instances readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = -3897362710701324271L;

	@SerializedName("memberId")
	private String memberId;

	@SerializedName("spw")
	private String spw;

	@SerializedName("tpw")
	private String tpw;

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getSpw() {
		return spw;
	}

	public void setSpw(String spw) {
		this.spw = spw;
	}

	public String getTpw() {
		return tpw;
	}

	public void setTpw(String tpw) {
		this.tpw = tpw;
	}

}
