/*
 * Posts an employee request holding the given android id, signed by an MD5 checksum sent in the
 * chkKey header, and emits the reply's "data" object as an EmployeeVO. The inherited
 * processEmployeeResponse interprets the envelope codes.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.Utils.MD5Manager;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.VO2.EmployeeRequestVO;
import cc.calraria.ct.activity.VO2.EmployeeVO;
import cc.calraria.ct.activity.task.AppException;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;

public class EmployeeObervable extends BaseObservable {
	public static Observable<EmployeeVO> defer(String androidid){
		// The body is built once when defer is called, not at subscription, so resubscribing sends
		// the identical body and chkKey again.
		String requeststring = new Gson().toJson(new EmployeeRequestVO().setNow().setAndroidid(androidid));
		// The checksum covers the exact string sent as the body plus a fixed suffix, so the body
		// must be sent without re-serialising it.
		String chk = MD5Manager.md5(requeststring+"YOUR_CHK_SALT");
		
		return Observable.defer(() -> {
			Observable<EmployeeVO> resultOb;
			try{
				Request request = new Request.Builder()
							.url(AppConfig.postEmployeeAPI())
							.addHeader("chkKey", chk)
							.post(RequestBody.create(CONTENTTYPE,requeststring))
							.build();

				Response response = OkHttpManager.getInstance().getOkHttpClient().newCall(request).execute();

				if(response == null){

					resultOb = Observable.error(new AppException(500));
				} else {
					String resultString = response.body().string();

					if(response.isSuccessful()){
						resultOb = Observable.just(new Gson().fromJson(processEmployeeResponse(resultString),EmployeeVO.class));
					} else {
						resultOb = Observable.error(new AppException(response.code()));
					}
				}
			} catch(IOException e){
				resultOb = Observable.error(new AppException(500));
			} catch(AppException e){
				// Envelope errors keep their code and server message.
				resultOb = Observable.error(e);
			}

			return resultOb;
		});
	}
}
