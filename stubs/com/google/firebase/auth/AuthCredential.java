// Stand-in for Firebase Auth (com.google.firebase.auth.AuthCredential), which no registry here serves.
package com.google.firebase.auth;

public class AuthCredential {

    AuthCredential() {
    }
}
