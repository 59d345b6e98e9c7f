/*
 * No-op RxJava Action0 kept as one shared INSTANCE, for callers that need a completion callback
 * that does nothing.
 */
package cc.calraria.ct.activity.activities;

import rx.functions.Action0;

final class EmptyCompletionAction implements Action0 {
    static final Action0 INSTANCE;
    
    @Override
    public final void call() {
    }
    
    private EmptyCompletionAction() {
    }
    
    static {
        INSTANCE=new EmptyCompletionAction();
    }
}
