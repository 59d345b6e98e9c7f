package helpers;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * retryWhen of a list load, by index: 2 PushNewsListFragment. A failed attempt (a 3 s timeout
 * included) is tried again one second later, at most MAX_RETRIES times, then the error goes on.
 */
public class RetryWhenFactory implements Func1<Observable<? extends Throwable>, Observable<?>> {

    public static final int MAX_RETRIES = 3;

    public final int type;

    public RetryWhenFactory(int type) {
        this.type = type;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        final int[] attempts = {0};
        return errors.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable throwable) {
                if (++attempts[0] > MAX_RETRIES) {
                    return Observable.error(throwable);
                }
                return Observable.timer(1, TimeUnit.SECONDS);
            }
        });
    }
}
