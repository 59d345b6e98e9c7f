/*
 * Describes one category with Gson key names: type, icon, drawer url and sub-categories under the
 * JSON key "cats". A helper collects, as numbers, the ids of the sub-categories that are not
 * marked fixed.
 */
package cc.calraria.ct.activity.VO2.AppInfo;

import cc.calraria.ct.activity.VO2.BaseCategoryVO;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;
import java.util.ArrayList;

public class AppInfoCatgVO extends BaseCategoryVO {

	@SerializedName("type")
	private String Type;

	@SerializedName("icon")
	private String icon;

	public void setType(String type) {
		Type = type;
	}

	@SerializedName("cats")
	private ArrayList<SubCategoryVO> SubCategoryList;

	public AppInfoCatgVO() {
	}

	public String getType() {
		return Type;
	}

	public void setSubCategoryList(ArrayList<SubCategoryVO> pSubCategoryList) {
		SubCategoryList = pSubCategoryList;
	}

	/**
	 * Returns a new empty list instead of null when none was set, so items added to that returned
	 * list are not kept.
	 */
	public ArrayList<SubCategoryVO> getSubCategoryList() {
		if (SubCategoryList == null) {
			return new ArrayList<SubCategoryVO>(1);
		}
		return SubCategoryList;
	}

    /**
     * Keeps only entries whose bFixed is exactly "false" and parses their ids. Each entry needs a
     * non-null bFixed and a numeric id, or the call throws. Example: "3" (bFixed "false") and "5"
     * (bFixed "true") give [3].
     */
    public ArrayList<BigInteger> getBFixedFalseSubCategoryIDList() {
        ArrayList<BigInteger> tmpIDArraryList = new ArrayList<BigInteger>();
        for (SubCategoryVO subCategoryVO : getSubCategoryList()) {
            if (subCategoryVO.getBFixed().equals("false")) {
                tmpIDArraryList.add(new BigInteger(subCategoryVO.getId()));
            }
        }
        return tmpIDArraryList;
    }
	private static final long serialVersionUID = -4457934118088584840L;

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	/**
	 * The page of a drawer entry that opens in the in-app browser.
	 */
	@SerializedName("url")
	private String url;

	public String getUrl() {
		return url;
	}
}
