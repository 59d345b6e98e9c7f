/*
 * Posts app and device details to a registration API on a background thread, and stores the result
 * in preferences when the reply has "Result" true. execute takes three arguments in this order: a
 * Context, the UUID used as the device token, and the app key. doInBackground sends a JSON array
 * holding one object and returns the raw response text, which onPostExecute parses on the main
 * thread.
 */
package evrirex.groupuuid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class UploadIPCIDTask extends AsyncTask<Object, Void, String> {
    public static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");
    /**
     * These fields carry values from doInBackground to onPostExecute.
     */
    private Context context;
    private String deviceToken = "";
    private String appKey = "";

    @Override
    @SuppressLint("NewApi")
    protected String doInBackground(Object... params) {
        //取得context
        context = (Context) params[0];

        //APP名稱
        String appName = (String) context.getApplicationInfo().loadLabel(context.getPackageManager());

        //APP版本號
        String appVersion = "";
        try {
            // If the package is not found, the version stays empty and the upload still goes
            // ahead.
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        //DeviceToken
        deviceToken = (String) params[1];
        appKey = (String) params[2];

        //裝置廠商,型號,OS版本
        String deviceName = Build.MANUFACTURER;
        String deviceModel = Build.MODEL;
        String deviceVersion = Build.VERSION.RELEASE;

        if ((appKey == null) || (appName == null) || (deviceToken == null) || (deviceModel == null) || (deviceVersion == null) || (appKey == null)) {
            // This JSON parses to false in onPostExecute, so nothing is saved.
            return "{\"Result\":false}";
        }

        String result;
        try {
            // 產出json
            JSONObject jsonObj_OUT = new JSONObject();
            jsonObj_OUT.put("AppName", appName);
            jsonObj_OUT.put("AppVersion", appVersion);
            jsonObj_OUT.put("DeviceToken", deviceToken);
            jsonObj_OUT.put("DeviceModel", deviceModel);
            jsonObj_OUT.put("DeviceName", deviceName);
            jsonObj_OUT.put("DeviceVersion", deviceVersion);

            //放入json array
            JSONArray jsonArray_OUT = new JSONArray();
            jsonArray_OUT.put(jsonObj_OUT);

            RequestBody body = RequestBody.create(JSON, jsonArray_OUT.toString());
            Request request = new Request.Builder()
                    .url("http://ws.newsportal.example/API/RegAppInfo.ashx")
                    .post(body)
                    .build();

            OkHttpClient client = new OkHttpClient();
            // Blocks the worker thread until the response arrives; any network or client error
            // falls into the catch below.
            Response response = client.newCall(request).execute();
            result = response.body().string();

        } catch (Throwable t) {
            t.printStackTrace();
            // The exception message replaces the JSON, so onPostExecute either fails to parse it
            // or receives null, and nothing is saved.
            result = t.getMessage();
        }

        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        if (s != null) {
            try {
                boolean result = new JSONObject(s).getBoolean("Result");
                Log.e(UploadIPCIDTask.class.getSimpleName(), "=====RegAppInfo result-> " + result);
                if (result) {
                    //save wm appKey
                    WMDevices.saveWMAppKey(context, appKey, deviceToken);
                    WMDevices.saveWMAppKey(context, WMDevices.UPLOAD_SUCCESS, true);
                    Log.e(UploadIPCIDTask.class.getSimpleName(), "=====RegAppInfo result-> has key and upload sucess");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
