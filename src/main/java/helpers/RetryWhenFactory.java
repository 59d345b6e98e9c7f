package helpers;

/**
 * retryWhen of a list load, by index: 2 PushNewsListFragment. The list loads' policy of
 * callbacks.RetryWhenFactory: a failed attempt (a 3 s timeout included) is tried again one second
 * later, at most MAX_RETRIES times, then the error goes on.
 */
public class RetryWhenFactory extends callbacks.RetryWhenFactory {

    public RetryWhenFactory(int type) {
        super(1);
    }
}
