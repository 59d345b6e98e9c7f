package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import cc.calraria.ct.activity.epoxy.VideoAlbumNewsListFragment;

/**
 * Back from a video player of the video album list (VideoAlbumNewsListFragment), by index:
 * 1 the Facebook video page, 2 the YouTube page, 3 the Dailymotion player. Each puts back the
 * page nodes of the list for the analytics.
 */
public class FragmentResultCallback implements ActivityResultCallback<ActivityResult> {

    public final VideoAlbumNewsListFragment fragment;
    public final int type;

    public FragmentResultCallback(VideoAlbumNewsListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (type) {
            case 1:
            case 2:
            case 3:
                fragment.restorePreviousPageNode();
                break;
        }
    }
}
