package helpers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import cc.calraria.ct.activity.epoxy.PushNewsListFragment;

import rx.functions.Func1;

/**
 * The instant news list (PushNewsListFragment): 300 ms after the first resume it loads the list;
 * back from the category web page of an item there is nothing to update.
 */
public class ViewUpdater implements Func1<Long, Object>, ActivityResultCallback<ActivityResult> {

    public final PushNewsListFragment fragment;

    public ViewUpdater(PushNewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Long tick) {
        fragment.loadPushList();
        return null;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
