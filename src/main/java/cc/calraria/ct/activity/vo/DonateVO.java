/*
 * Mutable holder for an item's name, price text, currency, price in micros and a selected flag;
 * with no Gson annotations, its values come only from the setters.
 */
package cc.calraria.ct.activity.vo;

import java.io.Serializable;

public class DonateVO implements Serializable {
    /**
     * Name and price text start as "", so their getters never return null until set to null;
     * currency has no default and may be null.
     */
    private String ItemName = "";
    private String ItemPrice = "";
    private String currency;
    private long priceAmountMicros;
    private boolean isSelected = false;

    public String getCurrency() {
        return currency;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getItemPrice() {
        return ItemPrice;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public void setItemPrice(String itemPrice) {
        ItemPrice = itemPrice;
    }

    public void setPriceAmountMicros(long priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
