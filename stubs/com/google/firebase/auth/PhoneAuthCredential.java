// Stand-in for Firebase Auth (com.google.firebase.auth.PhoneAuthCredential), which no registry here serves.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {

    PhoneAuthCredential() {
    }
}
