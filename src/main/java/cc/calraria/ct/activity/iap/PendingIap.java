/*
 * Serializable record of one in-app purchase awaiting handling, stored by PendingStore under its
 * purchase token; toDbVO copies bid, package name, product id and token into an
 * InAppPurchase.DbVO, leaving articleId, createdAt and originalJson out.
 */
package cc.calraria.ct.activity.iap;

import cc.calraria.ct.activity.Utils.InAppPurchase;

import java.io.Serializable;

public class PendingIap implements Serializable {
    public String purchaseToken;
    public String productId;
    public String packageName;
    public String bid;
    public String articleId;
    public long createdAt;
    public String originalJson;

    public PendingIap() {}

    public InAppPurchase.DbVO toDbVO() {
        InAppPurchase.DbVO vo = new InAppPurchase.DbVO();
        vo.setBid(this.bid);
        vo.setPackageName(this.packageName);
        vo.setProductId(this.productId);
        vo.setPurchaseToken(this.purchaseToken);
        return vo;
    }
}
