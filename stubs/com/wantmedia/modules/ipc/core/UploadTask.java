// Stand-in for the wantmedia IPC module (com.wantmedia.modules.ipc.core.UploadTask), which no registry
// here serves. Uploads nothing: no request leaves the device.
package com.wantmedia.modules.ipc.core;

import android.os.AsyncTask;

public class UploadTask extends AsyncTask<String, Void, Void> {

    @Override
    protected Void doInBackground(String... params) {
        return null;
    }
}
