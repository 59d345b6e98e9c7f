/*
 * Takes the JSON user object that a Facebook Graph request returns and copies its fields into a
 * FacebookUserVO. It then ends the FacebookActivity with RESULT_OK and an intent carrying the user
 * id and name. If a NullPointerException occurs, such as when the object is null, it shows a toast
 * and finishes instead.
 */
package cc.calraria.ct.activity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cc.calraria.ct.activity.VO2.Login.FacebookUserVO;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

final class FacebookUserCallback implements GraphRequest.GraphJSONObjectCallback {

    private final FacebookActivity activity;

    FacebookUserCallback(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        final FacebookActivity activity = this.activity;
        try {
            FacebookUserVO facebookUserVO = new FacebookUserVO();
            // optString gives an empty string for a missing key instead of throwing, so a missing
            // field does not reach the catch below but a null object does.
            facebookUserVO.setId(object.optString("id"));
            facebookUserVO.setName(object.optString("name"));
            facebookUserVO.setEmail(object.optString("email"));
            facebookUserVO.setBirthday(object.optString("birthday"));
            facebookUserVO.setGender(object.optString("gender"));

            final Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            // Only the id and name reach the caller; email, birthday and gender stay in the local
            // VO and go no further.
            bundle.putString("BUNDLE_STRING_FACEBOOK_USER_ID", facebookUserVO.getId());
            bundle.putString("BUNDLE_STRING_FACEBOOK_USER_NAME", facebookUserVO.getName());
            resultIntent.putExtras(bundle);

            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        } catch (NullPointerException ignored) {
            Toast.makeText(activity, "Connection Error", Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
