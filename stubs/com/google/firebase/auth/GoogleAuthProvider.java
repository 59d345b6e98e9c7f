// Stand-in for Firebase Auth (com.google.firebase.auth.GoogleAuthProvider), which no registry here serves.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential();
    }
}
