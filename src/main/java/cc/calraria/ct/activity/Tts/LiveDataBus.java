/*
 * Keeps one process-wide map from string keys to BusMutableLiveData channels, filled on demand by
 * with() and owned by the singleton built in the static block. When a channel's sticky flag is
 * set, observe copies LiveData's current version into the new observer's wrapper by reflection, so
 * a version-comparing dispatch treats the held value as seen.
 */
package cc.calraria.ct.activity.Tts;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class LiveDataBus {

    public HashMap busMap;

    public static final LiveDataBus instance;

    static{
        LiveDataBus bus = new LiveDataBus();
        bus.busMap = new HashMap();
        instance = bus;
    }

    public static LiveDataBus getInstance(){
        return instance;
    }

    /**
     * Synchronized so threads asking for a new key share one channel. The type argument only fixes
     * T and the stored object is cast unchecked, so all users of a key must use one type.
     */
    public synchronized <T> BusMutableLiveData<T> with(String key,Class<T> type){
        if(!busMap.containsKey(key)){
            busMap.put(key,new BusMutableLiveData<T>());
        }
        return (BusMutableLiveData<T>) busMap.get(key);
    }

    public static class BusMutableLiveData<T> extends MutableLiveData<T>{

        public boolean sticky = false;

        /**
         * Reads field "b" and calls its declared get(Object) with the observer to obtain a
         * Map.Entry whose value is the observer's wrapper; a missing field or method, or an
         * unregistered observer, throws.
         */
        public final void syncLastVersion(Observer observer) throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
            Field liveDataFiled = LiveData.class.getDeclaredField("b");
            liveDataFiled.setAccessible(true);
            Object existingObj = liveDataFiled.get(this);
            Method getMethod = existingObj.getClass().getDeclaredMethod("get", Object.class);
            getMethod.setAccessible(true);
            Object existingEntry = getMethod.invoke(existingObj, new Object[]{observer});
            Object observerWrapperObj=null;
            if (existingEntry != null && existingEntry instanceof Map.Entry) {
                observerWrapperObj= ((Map.Entry)existingEntry).getValue();
            }
            if (observerWrapperObj ==null) {
                throw new NullPointerException("ObserverWrapper不能为空");
            }
            // mLastVersion is declared on the wrapper's superclass, so the lookup goes one level
            // up.
            Class<?> observerWrapperCls=observerWrapperObj.getClass().getSuperclass();
            Field versionFiled = observerWrapperCls.getDeclaredField("mLastVersion");
            versionFiled.setAccessible(true);
            Field mVersionFiled = LiveData.class.getDeclaredField("g");
            mVersionFiled.setAccessible(true);
            Object mVersion=mVersionFiled.get(this);
            versionFiled.set(observerWrapperObj, mVersion);//把ObserverWrapper的mLastVersion同步成和LiveData的mVersion一致
        }

        /**
         * Sets sticky from clear on every call, so the flag belongs to the channel, not the
         * observer, and later two-argument observe calls reuse the last value.
         */
        public void observe(@NonNull LifecycleOwner owner, boolean clear, @NonNull Observer<? super T> observer){
            if(clear){
                this.sticky = true;
            }else{
                this.sticky = false;
            }
            observe(owner,observer);
        }

        @Override
        public  void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer){
            super.observe(owner,observer);
            // Runs after super.observe so the wrapper exists; any reflection failure is only
            // printed and the observer stays registered without the version copy.
            try{
                if(sticky){
                    syncLastVersion(observer);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }



}
