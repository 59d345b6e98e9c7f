// Stand-in for the Brightcove player SDK (com.brightcove.player.edge.Catalog), which no registry here
// serves. Finds no video: every lookup answers onError on the main thread.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;

public class Catalog {

    public Catalog(EventEmitter eventEmitter, String account, String policyKey) {
    }

    public void findVideoByID(String videoId, final VideoListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError("無法取得影片");
            }
        });
    }
}
