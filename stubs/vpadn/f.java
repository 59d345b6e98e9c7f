// Stand-in for the web view interface inside the Vpon ad SDK (obfuscated vpadn.f), which no registry
// here serves: what c/api/Plugin.java calls (d: send JavaScript, a: send a plugin result).
package vpadn;

public interface f {

    void d(String js);

    void a(w result, String callbackId);
}
