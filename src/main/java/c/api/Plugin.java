package c.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vpadn.f;
import vpadn.p;
import vpadn.q;
import vpadn.r;
import vpadn.t;
import vpadn.w;

/**
 * Plugin interface must be implemented by any plugin classes.
 */
@Deprecated
public abstract class Plugin extends r {

    public t ctx;

    /**
     * Executes the request and returns PluginResult.
     *
     * @param action
     * 		The action to execute.
     * @param args
     * 		JSONArry of arguments for the plugin.
     * @param callbackId
     * 		The callback id used when calling back into JavaScript.
     * @return A PluginResult object with a status and message.
     */
    public abstract w execute(String action, JSONArray args, String callbackId);

    /**
     * Defaults to asynchronous, so every action runs on the thread pool unless a subclass
     * overrides this for that action.
     */
    public boolean isSynch(String action) {
        return false;
    }

    /**
     * @see r#initialize(q, f)
     */
    @Override
    public void initialize(q cordova, f webView) {
        // The base class sets up first, then setContext and setView store the same cordova and
        // webView here.
        super.initialize(cordova, webView);
        this.setContext(cordova);
        this.setView(webView);
    }

    /**
     * Sets the context of the q. This can then be used to do things like get file paths associated with the
     * Activity.
     *
     * @param cordova
     * 		The context of the main Activity.
     */
    public void setContext(final q cordova) {
        this.cordova = cordova;
        // Built from the field assigned just above, so the field must be set first; each
        // setContext call replaces ctx.
        ctx = new t(this.cordova);
    }

    /**
     * Sets the main View of the application, this is the WebView within which a q app runs.
     *
     * @param webView
     * 		The q WebView.
     */
    public void setView(final f webView) {
        this.webView = webView;
    }

    /**
     * Executes the request and returns PluginResult.
     *
     * @param action
     * 		The action to execute.
     * @param args
     * 		JSONArry of arguments for the plugin.
     * @param callbackContext
     * 		The callback context used when calling back into JavaScript.
     * @return Always true.
     * @throws JSONException
     */
    @Override
    public boolean execute(final String action, final JSONArray args, final p callbackContext) throws JSONException {
        // The id is read up front because the background path reports through sendPluginResult by
        // id, not through callbackContext.
        final String callbackId = callbackContext.b();
        if (!isSynch(action)) {
            // Run this on a different thread so that this one can return back to JS
            cordova.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    w result = null;
                    try {
                        // Any Throwable, including an Error, becomes an ERROR result carrying its
                        // message, which may be null, so JavaScript still receives a reply.
                        result = Plugin.this.execute(action, args, callbackId);
                    } catch (Throwable e) {
                        result = new w(w.a.ERROR, e.getMessage());
                    }
                    sendPluginResult(result, callbackId);
                }
            });
        } else {
            w result = this.execute(action, args, callbackId);
            // A null from a synchronous action is sent as NO_RESULT, so the callback always gets a
            // result object.
            if (result == null) {
                result = new w(w.a.NO_RESULT);
            }
            callbackContext.a(result);
        }
        // Always true, even when the action fails, so failures reach JavaScript only through the
        // callback result.
        return true;
    }

    /**
     * Call the JavaScript javascript from java. Can be used to send events through the view
     *
     * @param js
     * 		Raw JavaScript string to send through the view.
     */
    public void sendJavascript(String js) {
        webView.d(js);
    }

    /**
     * Send plugin result back to JS
     *
     * @param result
     * 		The plugin result.
     * @param callbackId
     * 		The callback id used when calling back into JavaScript.
     */
    public void sendPluginResult(w result, String callbackId) {
        this.webView.a(result, callbackId);
    }

    public void success(w pluginResult, String callbackId) {
        this.webView.a(pluginResult, callbackId);
    }

    public void success(final JSONObject message, String callbackId) {
        this.webView.a(new w(w.a.OK, message), callbackId);
    }

    public void success(final String message, String callbackId) {
        this.webView.a(new w(w.a.OK, message), callbackId);
    }

    public void error(w pluginResult, String callbackId) {
        this.webView.a(pluginResult, callbackId);
    }

    public void error(final JSONObject message, String callbackId) {
        this.webView.a(new w(w.a.ERROR, message), callbackId);
    }

    public void error(final String message, String callbackId) {
        this.webView.a(new w(w.a.ERROR, message), callbackId);
    }

}
