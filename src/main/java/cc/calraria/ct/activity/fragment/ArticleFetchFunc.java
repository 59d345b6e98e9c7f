package cc.calraria.ct.activity.fragment;

import callbacks.RetryWhenFactory;

/**
 * Func1 holder of the article fetch of Tts.TtsBackGroundService, by index: 23 the retryWhen policy
 * and 24 the flatMap of the fetched article, the same as RetryWhenFactory's 5 and 6 of the
 * read-aloud list.
 */
public class ArticleFetchFunc extends RetryWhenFactory {

    public ArticleFetchFunc(int type) {
        super(type == 23 ? 5 : 6);
    }
}
