/*
 * Opens the ReadRecord_2.db database and hands out both DAOs from one DaoSession.
 */
package cc.calraria.ct.activity.GreenDAO;

import android.content.Context;

public class DBService {

    private static final String DB_NAME = "ReadRecord_2.db";
    private DaoSession mDaoSession;

    /**
     * Must run before either getter, because mDaoSession stays null until then.
     * getWritableDatabase opens the file, creating it if needed.
     */
    public void init(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        mDaoSession = new DaoMaster(devOpenHelper.getWritableDatabase()).newSession();
    }

    public ReadNewsDao getReadNewsDao() {
        return mDaoSession.getReadNewsDao();
    }

    public CollectEntityDao getCollectEntityDao(){
        return mDaoSession.getCollectEntityDao();
    }

}
