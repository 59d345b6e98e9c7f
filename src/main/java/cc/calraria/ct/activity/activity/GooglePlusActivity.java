/*
 * Runs a Google sign-in and returns the account's id, display name and email to the caller as
 * result extras. onCreate builds the sign-in options and an API client. onStart connects the
 * client and tries a silent sign-in; if no result is ready at once, it opens the interactive
 * sign-in screen. Both paths reach handleSignInResult, which sets RESULT_OK with the extras only
 * on success and then finishes in every case. onStop disconnects the client if it is connected.
 */
package cc.calraria.ct.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import cc.calraria.melmerio.activity.R;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.Scope;

@Deprecated
public class GooglePlusActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Extra keys under which handleSignInResult stores the account fields; the caller reads the
     * result with these same keys.
     */
    public final static String BUNDLE_STRING_GOOGLE_USER_ID = "BUNDLE_STRING_GOOGLE_USER_ID";
    public final static String BUNDLE_STRING_GOOGLE_USER_NAME = "BUNDLE_STRING_GOOGLE_USER_NAME";
    public final static String BUNDLE_STRING_GOOGLE_EMAIL = "BUNDLE_STRING_GOOGLE_EMAIL";
    private GoogleApiClient apiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.login"))
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.me"))
                .requestEmail()
                .requestServerAuthCode(getString(R.string.default_web_client_id), false)
                .build();
        // Connected in onStart and disconnected in onStop; failures go to onConnectionFailed.
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    @Override
    protected void onStart() {
        super.onStart();
        apiClient.connect();

        // silentSignIn may resolve right away from cached credentials, and isDone tells whether
        // opr.get() will return without waiting.
        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(apiClient);
        if (opr.isDone()) {
            GoogleSignInResult result = opr.get();
            handleSignInResult(result);
        } else {
            // The loading dialog stays up until onActivityResult hides it, whatever the request
            // code.
            showLoadingDialog();
            // Request code 910 is matched in onActivityResult to send the returned intent to
            // sign-in handling.
            startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(apiClient), 910);
        }
    }

    @Override
    protected void onStop() {
        if (apiClient.isConnected())
            apiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    /**
     * Reconnects at once so the client does not stay suspended.
     */
    @Override
    public void onConnectionSuspended(int i) {
        apiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Toast.makeText(this, "Connection Failed", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        hideLoadingDialog();
        switch (requestCode) {
            case 910:
                // A null result here is reported as a connection failure rather than passed to
                // handleSignInResult.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if (result == null) {
                    Toast.makeText(this, "Connection Failed", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // A NullPointerException from the handler, such as one from a null
                        // account, is also shown to the user as a connection failure.
                        handleSignInResult(result);
                    } catch (NullPointerException e) {
                        Toast.makeText(this, "Connection Failed", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                // Other request codes go to the base class unchanged.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void handleSignInResult(GoogleSignInResult result) {
        Log.e("result", "" + result.getStatus().getStatusMessage());
        if (result.isSuccess()) {
            final GoogleSignInAccount acct = result.getSignInAccount();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString(BUNDLE_STRING_GOOGLE_USER_ID, acct.getId());
            bundle.putString(BUNDLE_STRING_GOOGLE_USER_NAME, acct.getDisplayName());
            bundle.putString(BUNDLE_STRING_GOOGLE_EMAIL, acct.getEmail());
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        // Also runs on failure, so the caller then gets the default RESULT_CANCELED with no
        // extras.
        finish();
    }
}
