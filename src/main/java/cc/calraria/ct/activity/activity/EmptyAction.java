package cc.calraria.ct.activity.activity;

import rx.functions.Action0;

/**
 * No-op completion of the ad-config fetch; stateless, so one shared instance serves every use.
 */
final class EmptyAction implements Action0 {
    static final Action0 INSTANCE = new EmptyAction();

    private EmptyAction() {
    }

    @Override
    public final void call() {
    }
}
