/*
 * Describes one launch entry with Gson key names: id, news id, type, title, target url, category
 * id, special, icon and url. The TYPE_ constants are the values the type string can be checked
 * against, and SPECIAL_TYPE_0 and SPECIAL_TYPE_1 are those for special; the setters accept any
 * value. One helper builds the title for ad entries.
 */
package cc.calraria.ct.activity.VO2.AppInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LaunchVO implements Serializable {
	public static final String TYPE_NEW = "news";
	public static final String TYPE_VIDEO = "video";
	public static final String TYPE_CAT = "cat";
	public static final String TYPE_AD = "ad";
	public static final String TYPE_VOTE = "vote";

	public static final String STRING_SPONSOR = "贊助";

	public static final int SPECIAL_TYPE_0 = 0;
	public static final int SPECIAL_TYPE_1 = 1;

	@SerializedName("id")
	private String Id;

	@SerializedName("newsId")
	private String NewsId;

	@SerializedName("type")
	private String Type;

	@SerializedName("title")
	private String Title;

	@SerializedName("targetUrl")
	private String TargetUrl;

	@SerializedName("catId")
	private String CatId;

	@SerializedName("special")
	private Integer special;

	/**
	 * This field is package-private, unlike the other fields, so classes in this package can read
	 * it without the getter.
	 */
	@SerializedName("icon")
	String icon;

	@SerializedName("url")
	String url;

	/**
	 * Returns STRING_SPONSOR alone when the title is null, or puts it on its own line after the
	 * title. Example: the title "Sale" gives "Sale", a newline, then the label. An empty title
	 * still gives a leading newline.
	 */
	public String getAdTitleString() {
		if (Title == null)
			return STRING_SPONSOR;
		return Title + "\n" + STRING_SPONSOR;
	}

	public void setId(String pId) {
		Id = pId;
	}

	public String getId() {
		return Id;
	}

	public void setNewsId(String pNewsId) {
		NewsId = pNewsId;
	}

	public String getNewsId() {
		return NewsId;
	}

	public void setType(String pType) {
		Type = pType;
	}

	public String getType() {
		return Type;
	}

	public void setTitle(String pTitle) {
		Title = pTitle;
	}

	public String getTitle() {
		return Title;
	}

	public String getTargetUrl() {
		return TargetUrl;
	}

	public void setTargetUrl(String targetUrl) {
		TargetUrl = targetUrl;
	}

	public String getCatId() {
		return CatId;
	}

	public void setCatId(String catId) {
		CatId = catId;
	}

	public Integer getSpecial() {
		return special;
	}

	public void setSpecial(Integer special) {
		this.special = special;
	}

	private static final long serialVersionUID = -7852210585664461688L;

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
