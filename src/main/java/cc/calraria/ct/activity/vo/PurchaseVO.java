/*
 * Gson mapping for one purchase record with order id, package name, product id, state, time, token
 * and quantity. The JSON keys are capitalized except "productID", so each annotation must match
 * the payload's exact casing or the field stays null or 0.
 */
package cc.calraria.ct.activity.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseVO implements Serializable {

    /**
     * Field names start with a capital letter, so the setters assign them without this; the
     * lower-case parameters do not shadow them.
     */
    @SerializedName("OrderId")
    String OrderId;

    @SerializedName("PackageName")
    String PackageName;

    @SerializedName("productID")
    String productID;

    /**
     * State, time and quantity are primitives, so a missing key gives 0, not null.
     */
    @SerializedName("PurchaseState")
    int PurchaseState;

    @SerializedName("PurchaseTime")
    int PurchaseTime;

    @SerializedName("PurchaseToken")
    String PurchaseToken;

    @SerializedName("Quantity")
    int Quantity;

    public String getOrderId() {
        return OrderId;
    }

    public String getPackageName() {
        return PackageName;
    }

    public String getProductID() {
        return productID;
    }

    public int getPurchaseState() {
        return PurchaseState;
    }

    public int getPurchaseTime() {
        return PurchaseTime;
    }

    /**
     * Reads PurchaseToken; it pairs with setPurchaseToken below despite its shorter name, and
     * callers must use this exact name.
     */
    public String getPurchaseToke() {
        return PurchaseToken;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setPurchaseState(int purchaseState) {
        PurchaseState = purchaseState;
    }

    public void setPurchaseTime(int purchaseTime) {
        PurchaseTime = purchaseTime;
    }

    public void setPurchaseToken(String purchaseToken) {
        PurchaseToken = purchaseToken;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }
}
