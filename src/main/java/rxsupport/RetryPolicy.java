package rxsupport;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.functions.Func1;

/**
 * retryWhen policies of the requests. 28: the article page's request (NewsArticleFragment), whose
 * attempts time out after 3 s: a timed-out attempt is tried again after 1 s, up to 3 times; any
 * other error, or a fourth timeout, ends the request with that error.
 */
public class RetryPolicy implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private final int type;

    public RetryPolicy(int type) {
        this.type = type;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        switch (type) {
            case 28:
            default:
                return errors.zipWith(Observable.range(1, 4), (error, attempt) -> error instanceof TimeoutException && attempt <= 3 ? null : error)
                        .flatMap(error -> error == null ? Observable.timer(1, TimeUnit.SECONDS) : Observable.error(error));
        }
    }
}
