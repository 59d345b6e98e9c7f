// Stand-in for Firebase Auth (com.google.firebase.auth.AuthResult), which no registry here serves.
package com.google.firebase.auth;

public interface AuthResult {

    AdditionalUserInfo getAdditionalUserInfo();
}
