package cc.calraria.ct.activity.fragment;

import cc.calraria.ct.activity.task.AppException;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * Func1 holder of the article fetch of Tts.TtsBackGroundService, by index:
 * 23 the retryWhen policy: a failed attempt (a 3 s timeout included) is tried again one second
 * later, at most MAX_RETRIES times, then the error goes on;
 * 24 the flatMap of the fetched article: passes it on, a missing one becomes AppException(115).
 */
public class ArticleFetchFunc implements Func1 {

    public static final int MAX_RETRIES = 3;

    public final int type;

    public ArticleFetchFunc(int type) {
        this.type = type;
    }

    @Override
    public Object call(Object o) {
        switch (type) {
            case 23: {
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
            case 24:
                if (o == null) {
                    return Observable.error(new AppException(115));
                }
                return Observable.just(o);
            default:
                throw new IllegalArgumentException("ArticleFetchFunc " + type);
        }
    }
}
