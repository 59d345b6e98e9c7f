/*
 * Turns per-option counts into whole-number percentages of a total. The result is a six-slot float
 * array indexed by option id minus one, and any slot whose id never appears stays 0.
 */
package cc.calraria.ct.activity.Utils;

import cc.calraria.ct.activity.VO2.New.FeelScaleVO;

import java.util.ArrayList;

public class PercentUtil {
    public static float[]getFeelScaleArray(Integer allcount,ArrayList<FeelScaleVO> list){
        float [] fs = new float[6];
        // A null total or an empty list returns all zeros. A null list throws NullPointerException
        // here, and a zero total with a non-empty list throws ArithmeticException in the division.
        if (allcount!=null&&list.size() != 0) {
            //取得百分比
            for (FeelScaleVO vo : list) {
                String id = vo.getId();
                Integer count = vo.getCount();
                // Ids other than "1" to "6" are skipped, and a repeated id keeps its last count.
                switch (id) {
                    case "1": {
                        // The int division runs before widening to float, so 1 of 3 gives 33.0,
                        // not 33.33.
                        float num = count * 100 / allcount;
                        fs[0]=num;
                        break;
                    }
                    case "2": {
                        float num = count * 100 / allcount;
                        fs[1]=num;
                        break;
                    }
                    case "3": {
                        float num = count * 100 / allcount;
                        fs[2]=num;
                        break;
                    }
                    case "4": {
                        float num = count * 100 / allcount;
                        fs[3]=num;
                        break;
                    }
                    case "5": {
                        float num = count * 100 / allcount;
                        fs[4]=num;
                        break;
                    }
                    case "6": {
                        float num = count * 100 / allcount;
                        fs[5]=num;
                        break;
                    }

                }
            }
        }
        return fs;
    }

}
