// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseUser), which no registry here serves.
// The stand-in FirebaseAuth never has a signed-in user, so nothing implements this.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.List;

public abstract class FirebaseUser implements UserInfo {

    public abstract List<? extends UserInfo> getProviderData();

    public abstract Task<AuthResult> linkWithCredential(AuthCredential credential);

    public abstract Task<AuthResult> unlink(String provider);

    public abstract Task<Void> updatePhoneNumber(PhoneAuthCredential credential);

    public abstract Task<Void> updatePassword(String password);

    public abstract Task<Void> reload();

    public abstract Task<Void> delete();
}
