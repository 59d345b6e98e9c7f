/*
 * Receives the donation item list that InAppPurchase builds.
 */
package cc.calraria.ct.activity.Utils;

import cc.calraria.ct.activity.vo.DonateVO;

import java.util.ArrayList;

public interface MyPurchaseCallback {
    void getList(ArrayList<DonateVO> volist);
}
