// Stand-in for Firebase Auth (com.google.firebase.auth.AdditionalUserInfo), which no registry here serves.
package com.google.firebase.auth;

public interface AdditionalUserInfo {

    boolean isNewUser();
}
