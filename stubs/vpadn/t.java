// Stand-in for the context wrapper inside the Vpon ad SDK (obfuscated vpadn.t), which no registry here
// serves: c/api/Plugin.java builds one around its host.
package vpadn;

public class t {

    public final q cordova;

    public t(q cordova) {
        this.cordova = cordova;
    }
}
