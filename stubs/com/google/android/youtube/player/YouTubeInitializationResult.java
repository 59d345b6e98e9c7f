// Stand-in for the YouTube Android Player API (com.google.android.youtube.player.YouTubeInitializationResult),
// which no registry here serves. The stand-in fragments always answer SERVICE_MISSING, which the
// user cannot mend.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage("無法播放 YouTube 影片").create();
    }
}
