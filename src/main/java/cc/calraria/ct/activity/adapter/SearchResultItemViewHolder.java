package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

final class SearchResultItemViewHolder extends RecyclerView.ViewHolder {

    SimpleDraweeView image;
    TextView title;
    TextView time;
    TextView source;
    ProgressBar progressBar;

    /**
     * Each lookup casts straight to its widget type, so the view behind each id must be that type
     * or construction throws ClassCastException.
     */
    SearchResultItemViewHolder(View view) {
        super(view);

        image = (SimpleDraweeView) view.findViewById(2131362883);
        title = (TextView) view.findViewById(2131362889);
        source = (TextView) view.findViewById(2131362888);
        progressBar = (ProgressBar) view.findViewById(2131362887);
        time = (TextView) view.findViewById(2131362886);
    }
}
