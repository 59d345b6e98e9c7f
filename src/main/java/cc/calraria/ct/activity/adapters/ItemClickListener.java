package cc.calraria.ct.activity.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;

/**
 * Click holder of the list adapters' rows, by index:
 * 10 ReadNewsListAdapter, the image part of a row: opens the row's article like a tap on the row.
 */
public class ItemClickListener implements View.OnClickListener {

    public final Object adapter;
    public final RecyclerView.ViewHolder holder;
    public final int type;

    public ItemClickListener(Object adapter, RecyclerView.ViewHolder holder, int type) {
        this.adapter = adapter;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 10: {
                ReadNewsListAdapter readNewsListAdapter = (ReadNewsListAdapter) adapter;
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    readNewsListAdapter.readListener.onReadNewsListItemClicked((ArticleListContentVO) readNewsListAdapter.articles.get(position));
                }
                break;
            }
        }
    }
}
