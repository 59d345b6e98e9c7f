/*
 * Shared no-op Action0 instance for RxJava calls that need a callback but should do nothing.
 */
package cc.calraria.ct.activity.controllers;

import rx.functions.Action0;

/**
 * 不做任何處理的 Action0
 */
final class EmptyAction implements Action0 {
    static final Action0 emptyAction = new EmptyAction();

    @Override
    public final void call() {
    }

    private EmptyAction() {
    }
}
