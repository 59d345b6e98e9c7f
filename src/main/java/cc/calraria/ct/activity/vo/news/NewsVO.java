/*
 * One news item, split into a cached CacheVO part and a separate NoCacheVO part.
 */
package cc.calraria.ct.activity.vo.news;

public class NewsVO {
    CacheVO cache;
    NoCacheVO noCache;

    public CacheVO getCacheVO() {
        return cache;
    }

    public NoCacheVO getNoCacheVO() {
        return noCache;
    }
}
