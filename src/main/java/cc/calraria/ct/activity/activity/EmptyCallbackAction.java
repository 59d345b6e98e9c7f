package cc.calraria.ct.activity.activity;

import rx.functions.Action0;

/**
 * No-op completion of the app-info fetch; stateless, so one shared instance serves every use.
 */
final class EmptyCallbackAction implements Action0 {
    static final Action0 INSTANCE = new EmptyCallbackAction();

    private EmptyCallbackAction() {
    }

    @Override
    public final void call() {
    }
}
