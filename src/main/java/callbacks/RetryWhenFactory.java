package callbacks;

import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.task.MEStatusCode;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * Rx functions of the list screens' requests, by index:
 * 5 ReadNewsListFragment's article fetch, retryWhen: a failed attempt (a 3 s timeout included) is
 * tried again one second later, at most MAX_RETRIES times, then the error goes on; the same for 1
 * NewsArticleListFragment's and 13 VideoAlbumNewsListFragment's list load;
 * 6 its flatMap: passes the fetched article on, a missing one becomes AppException(115).
 */
public class RetryWhenFactory implements Func1 {

    public static final int MAX_RETRIES = 3;

    public final int type;

    public RetryWhenFactory(int type) {
        this.type = type;
    }

    @Override
    public Object call(Object o) {
        switch (type) {
            case 1:
            case 5:
            case 13: {
                final int[] attempts = {0};
                return ((Observable<Throwable>) o).flatMap(new Func1<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> call(Throwable throwable) {
                        if (++attempts[0] > MAX_RETRIES) {
                            return Observable.error(throwable);
                        }
                        return Observable.timer(1, TimeUnit.SECONDS);
                    }
                });
            }
            case 6:
                if (o == null) {
                    return Observable.error(new AppException(MEStatusCode.NO_ENTITY_FOUND));
                }
                return Observable.just(o);
            default:
                throw new IllegalArgumentException("RetryWhenFactory " + type);
        }
    }
}
