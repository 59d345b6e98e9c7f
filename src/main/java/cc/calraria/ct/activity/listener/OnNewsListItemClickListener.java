package cc.calraria.ct.activity.listener;

/**
 * Receives the adapter position of a tapped news row, or of the row whose tag was tapped.
 */
public interface OnNewsListItemClickListener {
    public void onNewsListItemClick(int position);

    public void onNewsListTagClick(int position);
}
