/*
 * onCreate registers a login callback on a new CallbackManager before starting the login, so the
 * callback is in place when the outcome arrives. The SDK's result comes back through
 * onActivityResult, which has to pass it on to the CallbackManager for the callback to run.
 */
package cc.calraria.ct.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

/**
 * Facebook sign-in for LoginActivity (request 555): logs in with the Facebook SDK, then reads the
 * user's profile; FacebookUserCallback returns the user's id and name as the result. A cancelled
 * or failed sign-in finishes without a result.
 */
@Deprecated
public class FacebookActivity extends BaseActivity {

    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new FacebookUserCallback(FacebookActivity.this));
                Bundle parameters = new Bundle();
                // Asks the Graph /me request for these five profile fields.
                parameters.putString("fields", "id,name,email,birthday,gender");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                // Cancel and error both finish without calling setResult, so the caller receives
                // RESULT_CANCELED.
                finish();
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(FacebookActivity.this, "Connection Error", Toast.LENGTH_LONG).show();
                finish();
            }
        });
        // Requests the public_profile and email read permissions; the callback registered above
        // receives the outcome.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This forwarding is what delivers the login result to the callback registered in
        // onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
