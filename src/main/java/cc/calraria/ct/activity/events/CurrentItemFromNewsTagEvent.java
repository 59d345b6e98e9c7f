/*
 * Carries one subcategory value object. It stays null until the setter is called, and the setter
 * returns this event so calls can be chained.
 */
package cc.calraria.ct.activity.events;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;

public class CurrentItemFromNewsTagEvent {
    private SubCategoryVO subCategoryVO = null;

    public SubCategoryVO getSubCategoryVO() {
        return subCategoryVO;
    }

    public CurrentItemFromNewsTagEvent setSubCategoryVO(SubCategoryVO subCategoryVO) {
        this.subCategoryVO = subCategoryVO;
        return this;
    }
}
