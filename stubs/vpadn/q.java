// Stand-in for the host interface inside the Vpon ad SDK (obfuscated vpadn.q), which no registry here
// serves: what c/api/Plugin.java asks of it.
package vpadn;

import java.util.concurrent.ExecutorService;

public interface q {

    ExecutorService getThreadPool();
}
