package handlers;

import android.util.Log;

import java.util.function.Function;

/**
 * Recovery step of a CompletableFuture chain. 3: the article page's member-state request failed;
 * the rows stay as they were built.
 */
public class ErrorRecoveryFunction implements Function<Throwable, Void> {
    private final int type;

    public ErrorRecoveryFunction(int type) {
        this.type = type;
    }

    @Override
    public Void apply(Throwable throwable) {
        Log.e("ErrorRecoveryFunction", "request " + type + " failed", throwable);
        return null;
    }
}
