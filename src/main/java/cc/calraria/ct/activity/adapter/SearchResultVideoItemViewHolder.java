/*
 * Resolves a video search row's image, title, source, progress bar and time views by id once at
 * construction. It keeps them in package-visible fields for the adapter to fill.
 */
package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import cc.calraria.melmerio.activity.R;

final class SearchResultVideoItemViewHolder extends RecyclerView.ViewHolder {

    SimpleDraweeView image;
    TextView title;
    TextView time;
    TextView source;
    ProgressBar progressBar;


    SearchResultVideoItemViewHolder(View view) {
        super(view);

        view.findViewById(R.id.rl_video_image_container);
        // image is a Fresco SimpleDraweeView, which displays whatever image URI is assigned to it.
        image = (SimpleDraweeView) view.findViewById(R.id.votePkVerticalResultItem_imageView);
        title = (TextView) view.findViewById(R.id.votePkVerticalResultItem_votingPercentageTextView);
        source = (TextView) view.findViewById(R.id.votePkVerticalResultItem_votingCountTextView);
        progressBar = (ProgressBar) view.findViewById(R.id.votePkVerticalResultItem_progressBar);
        time = (TextView) view.findViewById(R.id.votePkVerticalResultItem_optionNameTextView);
    }
}
