/*
 * Describes one list-ad entry: its ad type, status, category name and positions. The accessors
 * store and return values as given, with no checks.
 */
package cc.calraria.ct.activity.VO2.AdConfig;

import java.util.List;

public class AdOfListVO {
	/**
	 * These are the two ad type values that AdType can be compared against; the setter still
	 * accepts any string.
	 */
	public static final String ADTYPE_VPON = "vpon";
	public static final String ADTYPE_WEBVIEW = "webview";
	private String AdType;
	private Short status;
	private String CategoryName;
	private List<PositionVO> position;

	public String getAdType() {
		return AdType;
	}

	public void setAdType(String adType) {
		AdType = adType;
	}

	public Short getStatus() {
		return status;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	public String getCategoryName() {
		return CategoryName;
	}

	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}

	public List<PositionVO> getPosition() {
		return position;
	}

	public void setPosition(List<PositionVO> position) {
		this.position = position;
	}
}
