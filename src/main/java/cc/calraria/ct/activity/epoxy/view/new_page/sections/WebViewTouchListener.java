package cc.calraria.ct.activity.epoxy.view.new_page.sections;

/**
 * A touch on a video row's player stays with the player, as on an embedded code row's page: the
 * list and the article pager do not take it over as a scroll or a page swipe.
 */
final class WebViewTouchListener extends cc.calraria.ct.activity.epoxy.WebViewTouchListener {

    WebViewTouchListener(MediaItemModel model, MediaItemModel.MediaItemHolder holder) {
        super(model, holder);
    }
}
