/*
 * Resolves a search-result row's image, title, source, time and progress bar by id once at
 * construction. It keeps them in package-visible fields for the adapter to fill.
 */
package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import cc.calraria.ct.activity.R;

final class SearchResultItemViewHolder extends RecyclerView.ViewHolder {

    SimpleDraweeView image;
    TextView title;
    TextView time;
    TextView source;
    ProgressBar progressBar;

    SearchResultItemViewHolder(View view) {
        super(view);

        // SimpleDraweeView is Fresco's image view, which loads and shows the image whose URI is
        // set on it.
        image = (SimpleDraweeView) view.findViewById(R.id.votePkHorizontalResultItem_imageView);
        title = (TextView) view.findViewById(R.id.votePkHorizontalResultItem_votingPercentageTextView);
        source = (TextView) view.findViewById(R.id.votePkHorizontalResultItem_votingCountTextView);
        progressBar = (ProgressBar) view.findViewById(R.id.votePkHorizontalResultItem_progressBar);
        time = (TextView) view.findViewById(R.id.votePkHorizontalResultItem_optionNameTextView);
    }
}
