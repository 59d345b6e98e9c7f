/*
 * Keeps an optional empty view and message text in step with the adapter's item count. One
 * observer moves from the old adapter to the new one in setAdapter. checkIfEmpty runs after an
 * adapter change, after each observed data change, and whenever either view is set, so these
 * setters may be called in any order.
 */
package cc.calraria.ct.activity.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * RecyclerView with an empty view: the empty view (and its message text) shows while the adapter
 * has no items and hides as soon as it has some.
 */
public class EvriRexRecyclerView extends RecyclerView {

    private View emptyView = null;
    private TextView messageTextView = null;

    /**
     * Only full changes, inserts and removals are observed, since range updates and moves leave
     * the item count as it was.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EvriRexRecyclerView(Context context) {
        super(context);
    }

    public EvriRexRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvriRexRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering first stops the old adapter from toggling the views, and avoids
        // registering the observer twice when the same adapter is set again.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    public void setMessageTextView(TextView messageTextView) {
        this.messageTextView = messageTextView;
        checkIfEmpty();
    }

    final void checkIfEmpty() {
        // A missing adapter counts as empty, so the views show before any adapter is set.
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        if (emptyView != null) {
            emptyView.setVisibility(empty ? VISIBLE : GONE);
        }
        if (messageTextView != null) {
            messageTextView.setVisibility(empty ? VISIBLE : GONE);
        }
    }
}
