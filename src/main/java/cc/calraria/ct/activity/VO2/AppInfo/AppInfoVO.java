/*
 * Wraps the app info response. The shared fields come from BaseVO, and the payload under the JSON
 * key "data" is an AppInfoDataVO.
 */
package cc.calraria.ct.activity.VO2.AppInfo;

import cc.calraria.ct.activity.VO2.BaseVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppInfoVO extends BaseVO implements Serializable {

	@SerializedName("data")
	private AppInfoDataVO mAppInfoVO;
	
	public AppInfoVO() {
	}

    public void setData(AppInfoDataVO data){
        mAppInfoVO = data;
    }
    public AppInfoDataVO getData(){
        return mAppInfoVO;
    }

	private static final long serialVersionUID = 3743539976171389688L;
}
