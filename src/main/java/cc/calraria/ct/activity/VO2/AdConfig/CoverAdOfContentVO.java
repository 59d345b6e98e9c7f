/*
 * Carries the cover-ad setting for content: status, the content types it applies to, an interval
 * with its check flag, the ad type and a url. Every accessor passes the stored value straight
 * through, so any field that was never set stays null.
 */
package cc.calraria.ct.activity.VO2.AdConfig;

import java.util.ArrayList;

public class CoverAdOfContentVO {
	/**
	 * These are the content type codes that the entries of ContentType can be compared against.
	 * Because ContentType is a list, it can hold several of these codes at once.
	 */
	public static final int CONTENT_TYPE_NEW = 1;
	public static final int CONTENT_TYPE_VIDEO = 2;
	public static final int CONTENT_TYPE_VOTE = 4;
	public static final String ADTYPE_VPON = "vpon";
	public static final String ADTYPE_WEBVIEW = "webview";

	private Short status;
	private ArrayList<Integer> ContentType;
	private Short intervalCheck;
	private Integer interval;
	private String AdType;
	private String url;

	public Short getStatus() {
		return status;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	public ArrayList<Integer> getContentType() {
		return ContentType;
	}

	public void setContentType(ArrayList<Integer> contentType) {
		ContentType = contentType;
	}

	public Short getIntervalCheck() {
		return intervalCheck;
	}

	public void setIntervalCheck(Short intervalCheck) {
		this.intervalCheck = intervalCheck;
	}

	public Integer getInterval() {
		return interval;
	}

	public void setInterval(Integer interval) {
		this.interval = interval;
	}

	public String getAdType() {
		return AdType;
	}

	public void setAdType(String adType) {
		AdType = adType;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
