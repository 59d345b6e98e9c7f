package cc.calraria.ct.activity.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.PushListContentVO;

/**
 * Click holder of the list adapters' rows, by index:
 * 1, 2, 3 NewsArticleListAdapter and 7, 8, 9 PushNewsListAdapter, a tap on a big, small or
 * no-image row: the row's article goes to the list's click listener;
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
            case 1:
            case 2:
            case 3: {
                // NewsArticleListAdapter, big, small and no-image rows: the row's article (its tag)
                NewsArticleListAdapter articleListAdapter = (NewsArticleListAdapter) adapter;
                if (holder.itemView.getTag() instanceof ArticleListContentVO && articleListAdapter.itemClickListener != null) {
                    articleListAdapter.itemClickListener.onNewsArticleListItemClicked((ArticleListContentVO) holder.itemView.getTag());
                }
                break;
            }
            case 7:
            case 8:
            case 9: {
                // PushNewsListAdapter, big, small and no-image rows: the row's item (its tag)
                PushNewsListAdapter pushNewsListAdapter = (PushNewsListAdapter) adapter;
                if (holder.itemView.getTag() instanceof PushListContentVO && pushNewsListAdapter.listener != null) {
                    pushNewsListAdapter.listener.onPushNewsListItemClicked((PushListContentVO) holder.itemView.getTag());
                }
                break;
            }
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
