/*
 * Base for response objects that carry the "code" key as a string, with HTTP_OK holding "200" for
 * comparison against getCode.
 */
package cc.calraria.ct.activity.VO2;

import com.google.gson.annotations.SerializedName;

public class BaseVO {

    public static final String HTTP_OK = "200";

    @SerializedName("code") private String Code;

    public void setCode(String value) {
        Code = value;
    }

    public String getCode() {
        return Code;
    }
}
