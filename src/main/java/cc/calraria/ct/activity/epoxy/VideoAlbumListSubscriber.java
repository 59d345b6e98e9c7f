/*
 * Bridges the video album request to the fragment. Each emitted list is passed to a new
 * ListResultAction of type 2, and an error is passed to ArticleErrorAction(4, …) with the URL this
 * subscriber was given.
 */
package cc.calraria.ct.activity.epoxy;

import cc.calraria.ct.activity.vo.news_v1.VideoAlbumListVO;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * Subscriber of the video album list load (VideoAlbumNewsListFragment): the list goes to
 * ListResultAction(2), an error to ArticleErrorAction(4).
 */
public class VideoAlbumListSubscriber extends Subscriber<ArrayList<VideoAlbumListVO>> {

    public final VideoAlbumNewsListFragment fragment;
    /**
     * Kept only for the error path, which receives it along with the error.
     */
    public final String url;

    public VideoAlbumListSubscriber(VideoAlbumNewsListFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onNext(ArrayList<VideoAlbumListVO> videos) {
        // Type 2 is the only type ListResultAction acts on, so any other value would leave the
        // list unchanged.
        new ListResultAction(fragment, 2).call(videos);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The error is handed over at once, and nothing else is done here.
        new ArticleErrorAction(4, fragment, url).call(e);
    }
}
