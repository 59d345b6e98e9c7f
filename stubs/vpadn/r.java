// Stand-in for the plugin base class inside the Vpon ad SDK (obfuscated vpadn.r, a Cordova-style
// plugin), which no registry here serves. c/api/Plugin.java extends it.
package vpadn;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class r {

    public q cordova;
    public f webView;

    public void initialize(q cordova, f webView) {
        this.cordova = cordova;
        this.webView = webView;
    }

    public boolean execute(String action, JSONArray args, p callbackContext) throws JSONException {
        return false;
    }
}
