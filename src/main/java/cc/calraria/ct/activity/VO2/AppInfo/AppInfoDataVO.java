/*
 * Holds the data part of the app info response with Gson key names: categories, launch entries,
 * subscribed category ids, the startup cover and the bottom entries. Two helpers combine a
 * sub-category list with subscribed ids. One marks the entries in place; the other returns only
 * the fixed or subscribed entries. Both match ids as strings, so a subscribed id of 12 matches the
 * id "12".
 */
package cc.calraria.ct.activity.VO2.AppInfo;

import cc.calraria.ct.activity.vo.bottom_v2.BottomVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;

public class AppInfoDataVO implements Serializable {
	public static final int TYPE_NEWS = 1;
	public static final int TYPE_VIDEO = 2;
	@SerializedName("catlist")
	private ArrayList<AppInfoCatgVO> CategoryList;

	@SerializedName("launchlist")
	private ArrayList<LaunchVO> LaunchList;

	@SerializedName("cy")
	private String Cy;

	@SerializedName("ver")
	private String ver = "";

	@SerializedName("remoteIp")
	private String RemoteIp;

	@SerializedName("catUserList")
	private ArrayList<BigInteger> catUserList;

	@SerializedName("initCover")
	private InitCoverVO initCover;

	@SerializedName("bottomlist")
	private ArrayList<BottomVO> mBottomVOs;

	public AppInfoDataVO() {
	}

	/**
	 * Changes every entry in place and returns the same list object. Each entry needs a non-null
	 * bFixed. Example: ids "7" and "9", neither fixed, with user ids [9] give "7" marked "false"
	 * and "9" marked "true".
	 */
	public ArrayList<SubCategoryVO> mapCatUserListToCatList(ArrayList<SubCategoryVO> subCatArraryList, ArrayList<Integer> catUserArraryList) {
		int tmpSize = subCatArraryList.size();

		//先遍歷所有的subcat,把bfixed屬性為true的視為不可取消訂閱,其餘先設為未訂閱
		for (int i = 0; i < tmpSize; i++) {
			SubCategoryVO tmpSubCat = subCatArraryList.get(i);

			String tmpIsSubscrible = tmpSubCat.getBFixed().equals("true") ? "true" : "false";

			tmpSubCat.setIsSubscrible(tmpIsSubscrible);

			//沒有使用者訂閱清單時全部視為已訂閱
			if (catUserArraryList == null) {

				tmpSubCat.setIsSubscrible("true");
				continue;
			}
			// There is no break after a match, so the whole id list is scanned; duplicate ids in
			// it change nothing.
			for (Integer tmpCatUserID : catUserArraryList) {
				if (tmpSubCat.getId().equals(tmpCatUserID.toString())) {
					tmpSubCat.setIsSubscrible("true");
				}

			}

		}
		return subCatArraryList;
	}

	/**
	 * Returns a new list, in input order, of the entries that are fixed or listed, and sets
	 * isSubscrible on every input entry along the way. The id list must be non-null unless every
	 * entry is fixed. Example: "7" fixed and "9" not, with user ids [], give ["7"].
	 */
	public ArrayList<SubCategoryVO> getSubscribeSubCategoryList(ArrayList<SubCategoryVO> subCatArraryList, ArrayList<Integer> catUserArraryList) {
		ArrayList<SubCategoryVO> tmpSubCategoryArraryList = new ArrayList<SubCategoryVO>();

		for (SubCategoryVO subCategoryVO : subCatArraryList) {
			subCategoryVO.setIsSubscrible(subCategoryVO.getBFixed().equals("true") ? "true" : "false");
			if (subCategoryVO.getBFixed().equals("true")) {
				tmpSubCategoryArraryList.add(subCategoryVO);
				continue;
			}

			for (Integer originalSubcribleCatIDInteger : catUserArraryList) {
				if (subCategoryVO.getId().equals(originalSubcribleCatIDInteger.toString())) {
					subCategoryVO.setIsSubscrible("true");
					tmpSubCategoryArraryList.add(subCategoryVO);
					// Stops at the first match, so an entry is added at most once even if its id
					// repeats in the list.
					break;
				}
			}
		}
		return tmpSubCategoryArraryList;
	}

	public void setCategoryList(ArrayList<AppInfoCatgVO> pCategoryList) {
		CategoryList = pCategoryList;
	}

	public ArrayList<AppInfoCatgVO> getCategoryList() {
		return CategoryList;
	}

	public void setLaunchList(ArrayList<LaunchVO> pLaunchList) {
		LaunchList = pLaunchList;
	}

	public ArrayList<LaunchVO> getLaunchList() {
		return LaunchList;
	}

	public void setCy(String pCy) {
		Cy = pCy;
	}

	public String getCy() {
		return Cy;
	}

	public void setRemoteIp(String remoteIp) {
		RemoteIp = remoteIp;
	}

	public String getRemoteIp() {
		return RemoteIp;
	}

	private static final long serialVersionUID = -2717293257551948628L;

	public ArrayList<BigInteger> getCatUserList() {
		return catUserList;
	}

	public void setCatUserList(ArrayList<BigInteger> catUserList) {
		this.catUserList = catUserList;
	}

	public String getVer() {
		return ver;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}

	public InitCoverVO getInitCover() {
		return initCover;
	}

	public void setInitCover(InitCoverVO initCover) {
		this.initCover = initCover;
	}

	public ArrayList<BottomVO> getBottomVOs() {
		return mBottomVOs;
	}

	public void setBottomVOs(ArrayList<BottomVO> bottomVOs) {
		mBottomVOs = bottomVOs;
	}


}
