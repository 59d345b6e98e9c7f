/*
 * Butter Knife binder for SearchWordsActivity: the constructor looks up the three annotated views
 * and the back button in the given root and assigns the views straight into the activity's
 * package-private fields. unbind later clears those fields and the click listener. The
 * one-argument constructor uses the window's decor view as the root.
 */
package cc.calraria.ct.activity.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.view.ClearEditText;
import cc.calraria.ct.activity.view.EvriRexRecyclerView;

public class SearchWordsActivity_ViewBinding implements Unbinder
{
    private SearchWordsActivity target;

    private View backView;

    @UiThread
    public SearchWordsActivity_ViewBinding(SearchWordsActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchWordsActivity_ViewBinding(final SearchWordsActivity target, View source)
    {
        this.target = target;

        View view;
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout_searchWordsActivity, "field 'mRelativeLayout'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_searchWordsActivity, "field 'mRecyclerView'", EvriRexRecyclerView.class);
        target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.clearEditText_searchWordsActivity, "field 'mClearEditText'", ClearEditText.class);
        // Required lookups throw if the id is absent from the layout; the back view is kept so
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_back_searchWordsActivity, "method 'setBackImageView'");
        backView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not
        // call setBackImageView twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public final void doClick(View p0)
            {
                target.setBackImageView();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SearchWordsActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRelativeLayout = null;
        target.mRecyclerView = null;
        target.mClearEditText = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
