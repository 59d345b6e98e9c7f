/*
 * Offers static writes and reads on the saved-news and read-news tables, each going through
 * ServiceFactory.getDBService() and its DAOs. Both insert methods return silently when NewsId or
 * NewsTitle is null, because those columns are NOT NULL. addHasRead keeps one row per NewsId and
 * deletes the lowest Id once the table reaches the cap. ReduceHalf trims the table further on
 * demand. The listing methods return rows newest first by descending Id.
 */
package cc.calraria.ct.activity.GreenDAO;

import java.util.List;

public class Operation {

    // 收藏新聞
    public static void insertHasCollect(String hasCollect_NewsId, String hasCollect_NewsType, String hasCollect_NewsTagId, String hasCollect_NewsTitle, Long hasCollect_NewsCreateed, String hasCollect_NewsImgUrl, String hasCollect_NewsImgType) {
        //null表示資料庫要幫助主鍵自動增長，由資料庫幫助產生新的序號
        if(hasCollect_NewsId == null || hasCollect_NewsTitle == null){
            return;
        }
        // With a null id, insertOrReplace never meets an existing key, so each call adds a new
        // row. Collecting the same NewsId twice leaves two rows.
        ServiceFactory.getDBService().getCollectEntityDao().insertOrReplace(
                new CollectEntity(
                        null,
                        hasCollect_NewsId,
                        hasCollect_NewsType,
                        hasCollect_NewsTagId,
                        hasCollect_NewsTitle,
                        hasCollect_NewsCreateed,
                        hasCollect_NewsImgUrl,
                        hasCollect_NewsImgType
                )
        );
    }

    // 刪除收藏
    public static void deleteHasCollect(String hasCollect_NewsId) {
        // A null id deletes nothing.
        if(hasCollect_NewsId == null ){
            return;
        }
        // LIKE with no wildcards matches the id text as given, but SQLite's LIKE ignores ASCII
        // case and treats % and _ inside the id as wildcards. Every matching row is deleted, and
        // cached instances stay in the identity scope.
        ServiceFactory.getDBService().getCollectEntityDao().queryBuilder()
                .where(CollectEntityDao$Properties.NewsId.like(hasCollect_NewsId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();//快速刪除   DeleteQuery
    }

    // 依 Id 由新到舊取出指定筆數的收藏資料
    public static List<CollectEntity> selectTop100HasCollect(final int temp) {
        // For example, temp 100 returns the 100 highest Ids, or every row if the table holds
        // fewer.
        return ServiceFactory.getDBService().getCollectEntityDao()
                .queryBuilder()
                .orderDesc(CollectEntityDao$Properties.Id)
                .limit(temp)//只抓指定筆數
                .list();
    }

    //新聞內容已閱讀，新增newsId到已閱讀列表(ReadNews)內
    public static void addHasRead(String hasRead_NewsId, String hasRead_NewsType, String hasRead_NewsTagId, String hasRead_NewsTitle, Long hasRead_NewsCreateed, String hasRead_NewsImgUrl, String hasRead_NewsImgType) {
        // Returns without any change when either NOT NULL value is missing.
        if(hasRead_NewsId == null || hasRead_NewsTitle == null){
            return;
        }
        //CHK 是否超過資料庫限制量(超過300筆開始刪除)
        if(Check.hasOverThreeHNDNews()){
            //█ 依 Id 由小到大排序，刪除最舊的一筆資料
            ReadNews oldestReadNews = ServiceFactory.getDBService().getReadNewsDao().queryBuilder()
                    .orderAsc(ReadNewsDao$Properties.Id)
                    .list().get(0);
            // One row is removed per call. At 300 rows the table drops to 299, and the insert
            // below brings it back to 300.
            ServiceFactory.getDBService().getReadNewsDao().delete(oldestReadNews);//█刪除第一筆舊資料
        }
        ReadNews hasReadNews = //▄▄▄ 找出舊資料
                ServiceFactory.getDBService().getReadNewsDao().queryBuilder().where(ReadNewsDao$Properties.NewsId.like(hasRead_NewsId))
                .build()
                .unique();//有且只有一个查询结果时使用(unique)，否则使用list
        // Earlier calls deleted any row with this NewsId before inserting, so at most one row
        // matches and unique() does not throw. Re-adding the item below gives it a higher Id,
        // which moves it to the front of the newest-first lists.
        if (hasReadNews != null){
            //▄▄▄ 刪除相同newsId的舊資料
            ServiceFactory.getDBService().getReadNewsDao().delete(hasReadNews);
        }
        //▄▄▄ 新增newsId到已閱讀列表(ReadNews)內
        ServiceFactory.getDBService().getReadNewsDao().insertOrReplace(
                new ReadNews(
                        null,
                        hasRead_NewsId,
                        hasRead_NewsType,
                        hasRead_NewsTagId,
                        hasRead_NewsTitle,
                        hasRead_NewsCreateed,
                        hasRead_NewsImgUrl,
                        hasRead_NewsImgType
                )
        );
    }

    /**
     * Deletes rows one at a time until at most 150 remain, which is 300/2 in integer division. For
     * example, 180 rows take 30 passes. An empty or small table skips the loop.
     */
    public static void ReduceHalf() {
        while (ServiceFactory.getDBService().getReadNewsDao().count() > (Check.MAX_NUMBER_OF_STORAGE/2)){
            // Each pass reloads every row with loadAll and deletes the first one it returns.
            ServiceFactory.getDBService().getReadNewsDao().delete(//█刪除第一筆舊資料
                    ServiceFactory.getDBService().getReadNewsDao().loadAll().get(0)
            );
        }
    }

    //取出前50條資料並排序
    public static List<ReadNews> selectTop50HasReads() {
        // Uses a fixed limit of 50. The overload below takes the limit as an argument.
        return ServiceFactory.getDBService().getReadNewsDao()
                .queryBuilder()
                .orderDesc(ReadNewsDao$Properties.Id)
                .limit(50)//只抓50條資料
                .list();
    }
    /**
     * Same query with a caller-chosen limit. For example, temp 20 returns the 20 highest Ids.
     */
    public static List<ReadNews> selectTop50HasReads(final int temp) {
        return ServiceFactory.getDBService().getReadNewsDao()
                .queryBuilder()
                .orderDesc(ReadNewsDao$Properties.Id)
                .limit(temp)//只抓指定筆數
                .list();
    }

}
