/*
 * Connects a ReadMoreViewHolder to its item view. The constructor looks up the tag and title text
 * views by id and reads two colours from the view's context into the holder. unbind later clears
 * the two view references. Each binding can be unbound once, and only after construction.
 */
package cc.calraria.ct.activity.viewholder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class ReadMoreViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind. A null value marks the bindings as already cleared.
     */
    private ReadMoreViewHolder target;

    @UiThread
    public ReadMoreViewHolder_ViewBinding(ReadMoreViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The
        // quoted field name appears in that error.
        target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.recyclerview_item_news_open_channel_of_list_readmore_tagTextView, "field 'mTagTextView'", TextView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.recyclerview_item_news_open_channel_of_list_readmore_titleTextView, "field 'mTitleTextView'", TextView.class);
        Context context = source.getContext();
        target.mTextLightColor = ContextCompat.getColor(context, R.color.myJustBlack);
        target.mTextColor = ContextCompat.getColor(context, R.color.colorJustBlack);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadMoreViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a second unbind call throw at the check above.
        this.target = null;

        target.mTagTextView = null;
        target.mTitleTextView = null;
    }
}
