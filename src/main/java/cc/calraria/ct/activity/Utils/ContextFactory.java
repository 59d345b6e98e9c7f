/*
 * Holds one static Context; getAppContext returns null until setContext is called.
 */
package cc.calraria.ct.activity.Utils;

import android.content.Context;

public class ContextFactory {
	
	private static Context context;
	
	public static void setContext(Context pContext){
		context = pContext;
	}
	
	public static Context getAppContext(){
		return context;
	}
}
