package clicks;

import android.view.View;

import cc.calraria.ct.activity.adapters.ReadNewsListAdapter;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;

/**
 * A tap on a row of the read-aloud list: hands the row's article to the list's click listener.
 */
public class ReadItemClickListener implements View.OnClickListener {

    public final ReadNewsListAdapter adapter;
    public final int position;

    public ReadItemClickListener(ReadNewsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onReadNewsListItemClicked((ArticleListContentVO) adapter.articles.get(position));
    }
}
