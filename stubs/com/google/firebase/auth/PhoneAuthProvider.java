// Stand-in for Firebase Auth (com.google.firebase.auth.PhoneAuthProvider), which no registry here serves.
// Phone sign-in fails: verifyPhoneNumber() answers onVerificationFailed on the main thread.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }

    public static void verifyPhoneNumber(final PhoneAuthOptions options) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (options.callbacks != null) {
                    options.callbacks.onVerificationFailed(new FirebaseException("無法使用手機驗證"));
                }
            }
        });
    }

    /**
     * Ignores the verification id and SMS code, which the real method builds into the credential
     * it returns.
     */
    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential();
    }
}
