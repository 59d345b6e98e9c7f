// Stand-in for the legacy play-services-gcm (com.google.android.gms.gcm.GoogleCloudMessaging), which no
// registry here serves.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {

    public static final String INSTANCE_ID_SCOPE = "GCM";
}
