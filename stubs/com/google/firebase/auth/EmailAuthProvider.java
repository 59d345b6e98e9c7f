// Stand-in for Firebase Auth (com.google.firebase.auth.EmailAuthProvider), which no registry here serves.
package com.google.firebase.auth;

public class EmailAuthProvider {

    public static final String PROVIDER_ID = "password";
}
