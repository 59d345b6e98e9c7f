/*
 * Answers existence and capacity questions against the two news tables through
 * ServiceFactory.getDBService(). The two lookup methods run an equality query on the NewsId column
 * and report whether any row matched. A null id returns false without touching the database. The
 * capacity check compares the read-news row count with the storage cap.
 */
package cc.calraria.ct.activity.GreenDAO;

import java.util.List;

public class Check {

    /**
     * Row cap for the read-news table. At 300 rows the capacity check turns true, and
     * Operation.ReduceHalf trims the table down to 150.
     */
    public static final int  MAX_NUMBER_OF_STORAGE = 300;

    public static boolean hasSameNews(String hnId){
        boolean hasSameNews = false;
        if(hnId != null){
            // The id is compared exactly as passed, by equality.
            List<ReadNews> mNodeList = ServiceFactory.getDBService().getReadNewsDao().queryBuilder().where(ReadNewsDao$Properties.NewsId.eq(hnId)).list();
            if(mNodeList.size() > 0){//撈出來的結果數量大於零代表比對結果有相同資料
                hasSameNews = true;
            }
        }
        return hasSameNews;
    }

    public static boolean hasSameCollectEntity(String hnId) {
        boolean hasSameCollectEntity = false;
        if(hnId != null){
            List<CollectEntity> mNodeList = ServiceFactory.getDBService().getCollectEntityDao().queryBuilder().where(CollectEntityDao$Properties.NewsId.eq(hnId)).list();
            if(mNodeList.size() > 0){//撈出來的結果數量大於零代表比對結果有相同資料
                hasSameCollectEntity = true;
            }
        }
        return hasSameCollectEntity;
    }

    /**
     * Uses >=, so a table holding exactly 300 rows already counts as full.
     */
    public static boolean hasOverThreeHNDNews() {
        long count =  ServiceFactory.getDBService().getReadNewsDao().count();
        return count >= Check.MAX_NUMBER_OF_STORAGE;
    }
}
