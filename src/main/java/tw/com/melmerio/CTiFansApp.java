/*
 * Application that logs MD5 hashes of a package's signing certificates at startup, then manages a
 * per-install registration key stored under appKey. With no stored key, it looks for an installed
 * app that handles one of AppRegistry's schemes and hands the request to it. Only when none
 * resolves does it generate, save and register a new key itself. With a stored key, it retries
 * RegisterTask until the "upload success" preference is set, then runs UploadTask. Static fields
 * hold process-wide state: the current activity, a saved string and two flags.
 */
package tw.com.melmerio;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import cc.calraria.ct.activity.R;

import com.zaldano.android.app.App;
import com.wantmedia.modules.ipc.core.AppRegistry;
import com.wantmedia.modules.ipc.core.RegisterTask;
import com.wantmedia.modules.ipc.core.UploadTask;

import java.security.MessageDigest;

public class CTiFansApp extends App {

	public static String registerKey = "wmappregister";
	public static String appIdKey = "wmappid";
	public static String appKey = "wmapp007";
	
	
	/** Member Variable */
	private static String savedValue = "";
	/**
	 * redirected is set after a handoff activity is started; ready only changes through markReady.
	 */
	private static boolean redirected = false;
	private static boolean ready = false;
    
	// 目前畫面
	private static Activity currentActivity;

	public static void setCurrentActivity(Activity currentActivity) {
		CTiFansApp.currentActivity = currentActivity;
	}
	
	public static void setSavedValue(String savedValue) {
		CTiFansApp.savedValue = savedValue;
	}
	
	public static Activity getCurrentActivity() {
		return currentActivity;
	}
	
	public static String getSavedValue() {
		return savedValue;
	}
	
	public static void markReady() {
		ready = true;
	}
	public static boolean isReady() {
		return ready;
	}		
	
	@Override
	public void onCreate(){
		super.onCreate();
		
        try {
            // Hashes the named package's certificates rather than getPackageName(); any failure is
            // swallowed.
            PackageInfo info = getPackageManager().getPackageInfo(
                    "cc.calraria.ct.activity", 
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
                Log.d("KeyHash:", String.valueOf(signature.toByteArray()));
            }
        } catch (Exception e) {
 
        }
        
		Log.d("CTiFansApp"," start App ");
		
		// upload registration key
		if(!App.hasPreference(appKey)) {//沒有 KEY
			Log.d("CTiFansApp","NO Preference KEY");

			boolean onthis = false;

			// 判斷有無 ipc 的程式
			for (String key : AppRegistry.getAppSchemes()) {
				// Skips this app's own scheme so it never hands the request to itself.
				if (!key.equals(appKey)) {
					Intent i = new Intent(Intent.ACTION_VIEW,
							 Uri.parse(key+"://"+registerKey+"/"+appKey));
					i.addCategory(Intent.CATEGORY_BROWSABLE);
					final ComponentName componentName = i.resolveActivity(getPackageManager());
					// A null component means no installed app handles this scheme, so the next one
					// is tried.
					if(componentName == null) {
						continue;
					}else {
						Log.d("CTiFansApp",key+" is installed");						
						// Needed because the activity is started from an Application context.
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);   
			            Bundle bundle = new Bundle();
			            
			            bundle.putString("packageName", getPackageName() );
			            i.putExtras(bundle);
			            startActivity(i);
			            CTiFansApp.redirected = true;						
						onthis = true;
						// Only the first resolving app receives the request, and no local key is
						// created in that case.
						break;
					}
				}
			}
			
			// 重新建立一組註冊KEY
			if(!onthis) {
				String value = AppRegistry.generateKey();
				Log.d("CTiFansApp","Save Preference "+value);
				// The key is saved before the network check, so an offline first launch makes
				// later launches take the else branch and retry RegisterTask.
				App.putPreference(appKey,value);
				if (App.isNetworkAvailable()) {//連線
					String appName = getAppContext().getString(R.string.app_name);
					String appVersion = "";
				    String deviceBrand = android.os.Build.MANUFACTURER; // 製造商名稱
				    String deviceType = android.os.Build.MODEL; // 廠商制定的型號
				    String osVersion = android.os.Build.VERSION.RELEASE; // Android系統版本號碼
				    try {
				        PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				        // appVersion stays "" if the package lookup fails.
				        appVersion = pInfo.versionName;
				    } catch (PackageManager.NameNotFoundException e) {
				        e.printStackTrace();
				    }

					new RegisterTask().execute(appName,appVersion,value,deviceBrand,deviceType,osVersion);
				}
			}
		}else{
			Log.d("CTiFansApp",App.getPreference(appKey));						
			String appName = getAppContext().getString(R.string.app_name);
			String appVersion = "";
			String deviceBrand = android.os.Build.MANUFACTURER; // 製造商名稱
			String deviceType = android.os.Build.MODEL; // 廠商制定的型號
			String osVersion = android.os.Build.VERSION.RELEASE; // Android系統版本號碼
			if(!App.getBooleanPreference("upload success",false)) {//假如有key但無upload
				Log.v("CTiFansApp","have key but does not upload");					
				try {
				    PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				    appVersion = pInfo.versionName;
				} catch (PackageManager.NameNotFoundException e) {
				    e.printStackTrace();
				}

				new RegisterTask().execute(appName,appVersion,App.getPreference(appKey),deviceBrand,deviceType,osVersion);
			}else{
				Log.v("CTiFansApp","has key and upload sucess");					
			}
			
			// Runs on every launch that has a stored key, whatever the upload flag says.
			new UploadTask().execute(appName,App.getPreference(appKey),deviceType);
		}
	}
}
