/*
 * Holds the preference keys and the local broadcast action shared by the push registration flow.
 */
package cc.calraria.ct.activity.gcm;

public class QuickstartPreferences {

    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final String SENT_TOKEN_KEY = "sentTokenKEY";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
}
