/*
 * Describes the startup cover with Gson key names: an ad id, an image content object and a target
 * string, each with a plain accessor.
 */
package cc.calraria.ct.activity.VO2.AppInfo;

import cc.calraria.ct.activity.VO2.BaseContentVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InitCoverVO implements Serializable {

	@SerializedName("adid")
	private String adid;

	@SerializedName("imgContent")
	private BaseContentVO imgContent;

	/**
	 * Starts as "" so it is empty rather than null until set; the setter can still store null.
	 */
	@SerializedName("target")
	private String target = "";

	public String getAdid() {
		return adid;
	}

	public void setAdid(String adid) {
		this.adid = adid;
	}

	public BaseContentVO getImgContent() {
		return imgContent;
	}

	public void setImgContent(BaseContentVO imgContent) {
		this.imgContent = imgContent;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	private static final long serialVersionUID = 3630254944509713192L;

}
