package actions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import cc.calraria.ct.activity.epoxy.HostNewsListFragment;

import rx.functions.Func1;

/**
 * Callbacks of the headline list (HostNewsListFragment), by index:
 * 0 and 2 (screen results) back from the category web page of an item or of its tag: nothing to
 * update; 1 (300 ms after the first resume) loads the list.
 */
public class ListCallbackAction implements Func1<Long, Object>, ActivityResultCallback<ActivityResult> {

    public final HostNewsListFragment fragment;
    public final int type;

    public ListCallbackAction(HostNewsListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public Object call(Long tick) {
        if (type == 1) {
            fragment.loadNews();
        }
        return null;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
