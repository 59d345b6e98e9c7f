/*
 * Wraps a BaseVO response whose JSON data object Gson parses into an AccountDataVO; the class is
 * also marked Serializable.
 */
package cc.calraria.ct.activity.VO2.Login;

import cc.calraria.ct.activity.VO2.BaseVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThirdPartyVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 4517261172959855234L;

	@SerializedName("data")
	private AccountDataVO data;

	public AccountDataVO getData() {
		return data;
	}

	public void setData(AccountDataVO data) {
		this.data = data;
	}

}
