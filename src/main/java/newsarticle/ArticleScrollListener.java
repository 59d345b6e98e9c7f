/*
 * Follows the article list's vertical scroll direction to toggle the bottom bars held in static
 * fields of NewsPagerActivity and NewsPagerActivity_Album.
 */
package newsarticle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity_Album;
import cc.calraria.ct.activity.epoxy.NewsArticleFragment;

/**
 * Scrolling an article down hides the pager's bottom bar, scrolling back up shows it again.
 */
public class ArticleScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy is the pixel change since the last callback; positive means scrolling down, and zero
        // changes nothing.
        if (dy > 0) {
            // Either bar may be null when its screen isn't set up, so each is checked before
            // hiding.
            if (NewsPagerActivity_Album.downbar_album != null) {
                NewsPagerActivity_Album.downbar_album.setVisibility(View.GONE);
            }
            if (NewsPagerActivity.downbar != null) {
                NewsPagerActivity.downbar.setVisibility(View.GONE);
            }
        } else if (dy < 0) {
            NewsArticleFragment.showDownBars();
        }
    }
}
