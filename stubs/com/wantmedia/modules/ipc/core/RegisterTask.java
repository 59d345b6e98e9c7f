// Stand-in for the wantmedia IPC module (com.wantmedia.modules.ipc.core.RegisterTask), which no registry
// here serves. Registers nothing: no request leaves the device.
package com.wantmedia.modules.ipc.core;

import android.os.AsyncTask;

public class RegisterTask extends AsyncTask<String, Void, Void> {

    @Override
    protected Void doInBackground(String... params) {
        return null;
    }
}
