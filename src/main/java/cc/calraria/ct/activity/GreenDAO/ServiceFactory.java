/*
 * Lazily creates one DBService on the first getDBService call and returns that same instance on
 * every later call.
 */
package cc.calraria.ct.activity.GreenDAO;

public class ServiceFactory {
    private static DBService mDBService;

    private ServiceFactory(){
    }

    public static DBService getDBService(){
        if (mDBService == null){
            mDBService = new DBService();
        }

        return mDBService;
    }
    

}
