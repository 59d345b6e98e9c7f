// Stand-in for the Vpon ad SDK (com.vpadn.ads.VpadnAdRequest), which no registry here serves.
// Only the error codes that the app's ad listeners receive.
package com.vpadn.ads;

public class VpadnAdRequest {

    public enum VpadnErrorCode {
        NO_FILL
    }
}
