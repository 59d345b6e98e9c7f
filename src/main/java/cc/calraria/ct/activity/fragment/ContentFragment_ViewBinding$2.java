package cc.calraria.ct.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ContentFragment_ViewBinding$2 extends DebouncingOnClickListener {
    /**
     * The binding argument is not stored. Debouncing drops a click that arrives while another is
     * still pending.
     */
    ContentFragment_ViewBinding$2(ContentFragment_ViewBinding binding, ContentFragment fragment) {
        this.fragment = fragment;
    }

    private ContentFragment fragment;

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
