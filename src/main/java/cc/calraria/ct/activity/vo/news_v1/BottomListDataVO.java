/*
 * Wraps a BottomVO list that getBottomVOs and setBottomVOs never hand back or store as null, since
 * both swap null for a new list.
 */
package cc.calraria.ct.activity.vo.news_v1;

import cc.calraria.ct.activity.vo.bottom_v2.BottomVO;

import java.io.Serializable;
import java.util.ArrayList;

public class BottomListDataVO implements Serializable {

    private static final long serialVersionUID = 8640530341906075089L;

    private ArrayList<BottomVO> mBottomVOs;

    public void clearBottomVOs() {
        // Calls clear on the field directly, so getBottomVOs or setBottomVOs must run first; on a
        // fresh object it throws NullPointerException.
        mBottomVOs.clear();
    }

    public ArrayList<BottomVO> getBottomVOs() {
        if (mBottomVOs == null) {
            mBottomVOs = new ArrayList<>();
        }
        return mBottomVOs;
    }

    public void setBottomVOs(ArrayList<BottomVO> mBottomList) {
        this.mBottomVOs = mBottomList == null ? new ArrayList<>() : mBottomList;
    }
}
