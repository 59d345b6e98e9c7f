// Stand-in for Firebase Auth (com.google.firebase.auth.UserInfo), which no registry here serves.
package com.google.firebase.auth;

public interface UserInfo {

    String getUid();

    String getProviderId();

    String getEmail();

    String getPhoneNumber();
}
