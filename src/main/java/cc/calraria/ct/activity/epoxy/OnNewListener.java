package cc.calraria.ct.activity.epoxy;

import cc.calraria.melmerio.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.melmerio.activity.VO2.New.NewRefVO;

/**
 * Click callbacks the host implements. Methods that take an argument receive the clicked item's
 * data.
 */
public interface OnNewListener {
    void onReadMoresItemClicked(NewRefVO newRef);

    void onCommentItemClicked();

    void onCommentClicked();

    void onFBClicked();

    void onLineClicked();

    void onReadMoresTagItemClicked(SubCategoryVO subCategory);

    void onCopyClicked(String message);

    void onSectionsImgItemClicked(String picUrl);
}
