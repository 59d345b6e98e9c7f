// Stand-in for the callback context inside the Vpon ad SDK (obfuscated vpadn.p), which no registry
// here serves: what c/api/Plugin.java calls (b: the callback id, a: send a result).
package vpadn;

public interface p {

    String b();

    void a(w result);
}
