/*
 * Runnable that lays out the fragment's contentList, reading the field when run, not when created.
 */
package cc.calraria.ct.activity.fragment;

final class NewsFragment$24 implements Runnable {

    private NewsFragment fragment;

    NewsFragment$24(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void run() {
        this.fragment.layoutContentList(this.fragment.contentList);
    }
}
