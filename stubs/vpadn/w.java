// Stand-in for the plugin result inside the Vpon ad SDK (obfuscated vpadn.w), which no registry here
// serves: a status and an optional message, as c/api/Plugin.java builds them.
package vpadn;

import org.json.JSONObject;

public class w {

    public enum a {
        NO_RESULT, OK, ERROR
    }

    private final a status;
    private final Object message;

    public w(a status) {
        this(status, (Object) null);
    }

    public w(a status, String message) {
        this(status, (Object) message);
    }

    public w(a status, JSONObject message) {
        this(status, (Object) message);
    }

    private w(a status, Object message) {
        this.status = status;
        this.message = message;
    }
}
