/*
 * Gson maps a Facebook user's id, name, email, birthday and gender through the JSON keys named in
 * each SerializedName. Email, birthday and gender only have setters, so other code can set them
 * but cannot read them directly.
 */
package cc.calraria.ct.activity.VO2.Login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Facebook 使用者資料
 */
public class FacebookUserVO implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	@SerializedName("email")
	private String email;

	@SerializedName("birthday")
	private String birthday;

	@SerializedName("gender")
	private String gender;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}
}
