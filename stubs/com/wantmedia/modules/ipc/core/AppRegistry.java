// Stand-in for the wantmedia IPC module (com.wantmedia.modules.ipc.core.AppRegistry), which no registry
// here serves. Knows no sister apps; a registration key is a random UUID.
package com.wantmedia.modules.ipc.core;

import java.util.UUID;

public class AppRegistry {

    public static String[] getAppSchemes() {
        return new String[0];
    }

    public static String generateKey() {
        return UUID.randomUUID().toString();
    }
}
