package cc.calraria.melmerio.activity;

import rx.functions.Action0;

/**
 * <p>Ensure the {@link #call} to do nothing.
 * </p>
 */
final class EmptyAction implements Action0 {
    /**
     * One shared instance; the private constructor prevents any other, so reuse this.
     */
    static final Action0 emptyAction = new EmptyAction();

    private EmptyAction() {
        // Do nothing.
    }

    /**
     * Do nothing.
     */
    @Override public void call() {
        // Do nothing.
    }
}
