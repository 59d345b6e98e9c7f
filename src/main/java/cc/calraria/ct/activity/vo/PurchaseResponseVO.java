/*
 * Top-level Gson mapping of a product-list response: the "inappproduct" array becomes a list of
 * PurchaseResponseDetailVO, next to a kind string and pagination data. Missing keys leave fields
 * null, so getInappproduct() can return null rather than an empty list.
 */
package cc.calraria.ct.activity.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PurchaseResponseVO implements Serializable {

    @SerializedName("inappproduct")
    List<PurchaseResponseDetailVO> inappproduct;

    @SerializedName("kind")
    String kind;

    @SerializedName("tokenPagination")
    TokenPagination tokenPagination;

    public List<PurchaseResponseDetailVO> getInappproduct() {
        return inappproduct;
    }

    public String getKind() {
        return kind;
    }

    public TokenPagination getTokenPagination() {
        return tokenPagination;
    }

    public void setInappproduct(List<PurchaseResponseDetailVO> inappproduct) {
        this.inappproduct = inappproduct;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setTokenPagination(TokenPagination tokenPagination) {
        this.tokenPagination = tokenPagination;
    }

    public static class TokenPagination implements Serializable{

        /**
         * No SerializedName, so Gson reads the key "previousPageToken" by field name; it stays
         * null when that key is absent.
         */
        String previousPageToken;

        public String getPreviousPageToken() {
            return previousPageToken;
        }

        public void setPreviousPageToken(String previousPageToken) {
            this.previousPageToken = previousPageToken;
        }
    }
}
