package actions;

import cc.calraria.ct.activity.epoxy.HostNewsListFragment;

import rx.functions.Action0;

/**
 * Subscribe and unsubscribe hooks of the headline list's load (HostNewsListFragment), by index:
 * 0 shows the loading view, 1 takes it away.
 */
public class LoadStateAction implements Action0 {

    public final HostNewsListFragment fragment;
    public final int type;

    public LoadStateAction(HostNewsListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void call() {
        switch (type) {
            case 0:
                fragment.setLoadingVisible(true);
                break;
            case 1:
                fragment.setLoadingVisible(false);
                break;
        }
    }
}
