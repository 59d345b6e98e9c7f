/*
 * An empty subclass of the Firebase instance ID service that overrides nothing.
 */
package cc.calraria.ct.activity.fcm;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

}
