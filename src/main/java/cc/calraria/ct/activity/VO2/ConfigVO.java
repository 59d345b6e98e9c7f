/*
 * Holds only the alwaysSendToken string, the same JSON key that LaunchCoverVO maps.
 */
package cc.calraria.ct.activity.VO2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigVO implements Serializable {
    @SerializedName("alwaysSendToken")
    private String AlwaysSendToken;

    public String getAlwaysSendToken() {
        return AlwaysSendToken;
    }
}
