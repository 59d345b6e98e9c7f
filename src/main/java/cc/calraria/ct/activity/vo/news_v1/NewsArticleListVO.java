/*
 * Carries one category's details and its list of articles. Every getter swaps null for a default,
 * "" or 0, and stores that default in the field, except getListContents. getListContents returns a
 * new empty list without storing it, so items added to that list while the field is null do not
 * reach this object.
 */
package cc.calraria.ct.activity.vo.news_v1;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsArticleListVO {
    //Categoty資訊
    private Integer articleCount;
    private String categoryName;
    private String categoryID;
    private String categoryEngName;
    private String pCategoryName;
    private String pCategoryEngName;


    /**
     * Only this field is renamed; the JSON key is "list".
     */
    @SerializedName("list")
    private ArrayList<ArticleListContentVO> listContents;

    public int getArticleCount() {
        if (articleCount == null) {
            articleCount = 0;
        }
        return articleCount;
    }

    public String getCategoryEngName() {
        if (this.categoryEngName == null) {
            this.categoryEngName = "";
        }
        return categoryEngName;
    }

    public String getCategoryID() {
        if (this.categoryID == null) {
            this.categoryID = "";
        }
        return categoryID;
    }

    public String getCategoryName() {
        if (this.categoryName == null) {
            this.categoryName = "";
        }
        return categoryName;
    }

    public ArrayList<ArticleListContentVO> getListContents() {
        if (this.listContents == null) {
            return new ArrayList<>();
        }
        return listContents;
    }

    public String getPCategoryEngName() {
        if (this.pCategoryEngName == null) {
            this.pCategoryEngName = "";
        }
        return pCategoryEngName;
    }

    public String getPCategoryName() {
        if (this.pCategoryName == null) {
            this.pCategoryName = "";
        }
        return pCategoryName;
    }
}
