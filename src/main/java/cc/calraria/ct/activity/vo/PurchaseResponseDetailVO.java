/*
 * Maps one entry of the "inappproduct" list in PurchaseResponseVO into nested objects through
 * Gson. The default price and the "TW" price share the Prices type, text sits under Listings, and
 * tax settings have their own class. Gson fills the fields by reflection, so the accessors are
 * plain pass-throughs with no defaults. Any nested object missing from the JSON is left null, so
 * callers must null-check getListings(), getDefaultPrice() and getTW() before reading into them.
 */
package cc.calraria.ct.activity.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseResponseDetailVO implements Serializable {

    @SerializedName("defaultLanguage")
    String defaultLanguage;

    @SerializedName("defaultPrice")
    Prices defaultPrice;

    @SerializedName("listings")
    Listings listings;

    /**
     * Has no SerializedName, so under Gson's default naming the JSON key is the field name itself;
     * renaming the field changes the key it reads.
     */
    ManagedProductTaxesAndComplianceSettings managedProductTaxesAndComplianceSettings;

    @SerializedName("packageName")
    String packageName;

    @SerializedName("purchaseType")
    String purchaseType;

    @SerializedName("sku")
    String sku;

    @SerializedName("status")
    String status;

    /**
     * Read from a top-level "TW" key with the same shape as defaultPrice; entries without that key
     * leave it null.
     */
    @SerializedName("TW")
    Prices TW;

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public Prices getDefaultPrice() {
        return defaultPrice;
    }

    public Listings getListings() {
        return listings;
    }

    public ManagedProductTaxesAndComplianceSettings getManagedProductTaxesAndComplianceSettings() {
        return managedProductTaxesAndComplianceSettings;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public String getSku() {
        return sku;
    }

    public String getStatus() {
        return status;
    }

    public Prices getTW() {
        return TW;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    public void setDefaultPrice(Prices defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public void setListings(Listings listings) {
        this.listings = listings;
    }

    public void setManagedProductTaxesAndComplianceSettings(ManagedProductTaxesAndComplianceSettings managedProductTaxesAndComplianceSettings) {
        this.managedProductTaxesAndComplianceSettings = managedProductTaxesAndComplianceSettings;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTW(Prices TW) {
        this.TW = TW;
    }


    /**
     * Shared shape for both price fields: a currency string and an amount string.
     */
    public static class Prices implements Serializable {

        @SerializedName("currency")
        String currency;

        /**
         * Held as a string, not a number, so any arithmetic needs the caller to parse it first,
         * e.g. Long.parseLong("30000000").
         */
        @SerializedName("priceMicros")
        String priceMicros;

        public String getCurrency() {
            return currency;
        }

        public String getPriceMicros() {
            return priceMicros;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setPriceMicros(String priceMicros) {
            this.priceMicros = priceMicros;
        }
    }



    public static class Listings implements Serializable {

        /**
         * Only the "zh-TW" listing is mapped, so Gson skips other language keys; the field has no
         * accessors and is read directly within the package.
         */
        @SerializedName("zh-TW")
        ZHTW zhtw;


        public static class ZHTW implements Serializable {

            @SerializedName("description")
            String description;

            @SerializedName("title")
            String title;

            public String getDescription() {
                return description;
            }

            public String getTitle() {
                return title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

    }



    /**
     * Wraps a single string copied as-is from the JSON.
     */
    public static class ManagedProductTaxesAndComplianceSettings implements Serializable {

        @SerializedName("eeaWithdrawalRightType")
        String eeaWithdrawalRightType;

        public String getEeaWithdrawalRightType() {
            return eeaWithdrawalRightType;
        }

        public void setEeaWithdrawalRightType(String eeaWithdrawalRightType) {
            this.eeaWithdrawalRightType = eeaWithdrawalRightType;
        }
    }
}
