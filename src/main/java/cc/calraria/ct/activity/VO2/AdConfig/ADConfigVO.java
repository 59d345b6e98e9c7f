/*
 * Holds the ad configuration in two parts: a list of list-ad entries and one cover-ad setting for
 * content, each with a plain getter and setter.
 */
package cc.calraria.ct.activity.VO2.AdConfig;

import java.util.List;

public class ADConfigVO {
	private List<AdOfListVO> AdOfList;

	private CoverAdOfContentVO CoverAdOfContent;

	public CoverAdOfContentVO getCoverAdOfContent() {
		return CoverAdOfContent;
	}

	public void setCoverAdOfContent(CoverAdOfContentVO coverAdOfContent) {
		CoverAdOfContent = coverAdOfContent;
	}

	public List<AdOfListVO> getAdOfList() {
		return AdOfList;
	}

	public void setAdOfList(List<AdOfListVO> adOfList) {
		AdOfList = adOfList;
	}
}
