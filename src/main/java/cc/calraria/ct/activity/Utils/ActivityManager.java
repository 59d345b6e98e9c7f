/*
 * Keeps a process-wide, newest-first list of news-detail listeners, and registering a new one asks
 * the older ones beyond the first two to finish.
 */
package cc.calraria.ct.activity.Utils;

import java.util.ArrayList;
import java.util.List;

public class ActivityManager {
    private static ActivityManager instance;
    private List<NewsDetailActivityLimitListener> listeners = new ArrayList<>(5);


    public interface NewsDetailActivityLimitListener{
        void notifyActivityFinish();
    }


    public static ActivityManager getInstance() {
        if(instance == null){
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivityLimitListener(NewsDetailActivityLimitListener listener) {
        // With listeners A, B, C (newest first), adding D notifies only C and then inserts D at
        // index 0; an entry leaves the list only when notifyRemoveListener is called for it.
        for(int i =0 ;i< listeners.size() ;i++){
            if(i >=2 ){
                listeners.get(i).notifyActivityFinish();
            }
        }
        listeners.add(0, listener);
    }


    public void notifyRemoveListener(NewsDetailActivityLimitListener listener) {
        listeners.remove(listener);
    }


}
