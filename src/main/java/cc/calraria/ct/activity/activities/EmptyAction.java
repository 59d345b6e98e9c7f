package cc.calraria.ct.activity.activities;

import rx.functions.Action0;

/**
 * The onCompleted action of the list requests that have nothing to do at completion (3: the news
 * lists, 4: the read-aloud list).
 */
public class EmptyAction implements Action0 {

    public final int type;

    public EmptyAction(int type) {
        this.type = type;
    }

    @Override
    public void call() {
    }
}
