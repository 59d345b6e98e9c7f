// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth), which no registry here serves.
// Nobody is signed in: there is no current user and no uid.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public class FirebaseAuth {

    private final FirebaseApp app;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return new FirebaseAuth(app);
    }

    public FirebaseApp getApp() {
        return app;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public String getUid() {
        return null;
    }
}
