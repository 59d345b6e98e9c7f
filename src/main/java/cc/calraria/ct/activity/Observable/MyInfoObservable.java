/*
 * Posts a new, default MyInfoRequestVO as JSON to the my-info endpoint and emits the reply's data
 * object as a MyInfoVO. The reply is read as a code envelope. A code of 200 with an object in data
 * succeeds, while 200 without one is reported as 500. A 503 is thrown as is, and other codes carry
 * the server's message when it is present.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.VO2.MyInfoRequestVO;
import cc.calraria.ct.activity.VO2.MyInfoVO;
import cc.calraria.ct.activity.task.AppException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;

public class MyInfoObservable extends BaseObservable {




    public static Observable<MyInfoVO> defer() {

        return Observable.defer(() -> {

            String url = AppConfig.postMyInfoAPI();

            // Sync
            try {
                // No fields are set here, so the request carries only what MyInfoRequestVO's
                // constructor fills in.
                MyInfoRequestVO vo = new MyInfoRequestVO();

                Request request = new Request.Builder()
                        .url(url)
                        .post(RequestBody.create(CONTENTTYPE, new Gson().toJson(vo)))
                        .build();
                Response response = OkHttpManager.getInstance().getOkHttpClient().newCall(request).execute();

                if (response == null) {
                    return Observable.error(new AppException(500));
                }


                String strHttpResult = response.body().string();
                if (response.isSuccessful()) {

                    Gson gson = new Gson();
                    JsonElement jsonElement = new JsonParser().parse(strHttpResult);
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    int returnCode = jsonObject.get("code").getAsInt();
                    if (returnCode == 200) {
                        // Example: {"code":200,"data":[]} fails this test because an array is not
                        // a JSON object, so it gives AppException(500).
                        if (jsonObject.has("data") && (jsonObject.get("data").isJsonObject())) {
                            JsonObject dataObject = jsonObject.getAsJsonObject("data");
                            // The data object is serialized back to text and parsed again into
                            // MyInfoVO, leaving out the envelope fields.
                            String dataString = dataObject.toString();
                            MyInfoVO myInfoVO = gson.fromJson(dataString,MyInfoVO.class );
                            return Observable.just(myInfoVO);
                        } else {
                            throw new AppException(500);
                        }
                    } else {
                        if (returnCode == 503) {
                            throw new AppException(503);
                        } else {
                            if (jsonObject.has("message")) {
                                // The message element is turned into text by messageText and
                                // attached to the code.
                                throw new AppException(returnCode, messageText(jsonObject.get("message")));
                            }
                            throw new AppException(returnCode);
                        }
                    }
                } else {
                    // The body was already read above, so it is closed and needs no separate close
                    // on this branch.
                    return Observable.error(new AppException(response.code()));
                }
            } catch (IOException e) {
                return Observable.error(new AppException(500));
            } catch (AppException ae){

                return Observable.error(ae);
            }


        });



    }




}
