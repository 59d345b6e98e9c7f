package retry;

import callbacks.RetryWhenFactory;

/**
 * retryWhen of a list load, by index: 24 HostNewsListFragment. The list loads' policy of
 * RetryWhenFactory: a failed attempt (a 3 s timeout included) is tried again one second later, at
 * most MAX_RETRIES times, then the error goes on.
 */
public class RetryStrategy extends RetryWhenFactory {

    public RetryStrategy(int type) {
        super(1);
    }
}
