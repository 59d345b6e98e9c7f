package helpers;

import cc.calraria.ct.activity.epoxy.PushNewsListFragment;

import rx.functions.Action0;

/**
 * Subscribe and unsubscribe hooks of the instant news list's load (PushNewsListFragment), by
 * index: 0 shows the loading view, 1 takes it away.
 */
public class LoadingToggle implements Action0 {

    public final PushNewsListFragment fragment;
    public final int type;

    public LoadingToggle(PushNewsListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void call() {
        switch (type) {
            case 0:
                fragment.showLoadingView(true);
                break;
            case 1:
                fragment.showLoadingView(false);
                break;
        }
    }
}
