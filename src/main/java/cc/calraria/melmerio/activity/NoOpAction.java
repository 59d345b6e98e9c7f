package cc.calraria.melmerio.activity;

import rx.functions.Action0;

/**
 * <p>Ensure the {@link #call} to do nothing.
 * </p>
 */
final class NoOpAction implements Action0 {
    /**
     * Stateless singleton; the private constructor means callers must share this field.
     */
    static final Action0 noOpAction = new NoOpAction();

    private NoOpAction() {
        // Do nothing.
    }

    /**
     * Do nothing.
     */
    @Override
    public void call() {
        // Do nothing.
    }
}
