package cc.calraria.ct.activity.epoxy;

/**
 * Error of a list request, by index: 2 PushNewsListFragment's instant news list, handled as
 * ArticleErrorAction's 2: the spinner stops and the network error dialog offers to load the list
 * again.
 */
public class PushListErrorAction extends ArticleErrorAction {

    public PushListErrorAction(int type, PushNewsListFragment fragment, String url) {
        super(type, fragment, url);
    }
}
