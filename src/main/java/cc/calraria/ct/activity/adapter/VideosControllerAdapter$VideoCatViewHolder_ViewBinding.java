/*
 * Looks up the header layout, name text and inner list of a video category row by resource id and
 * stores them in the holder's fields, then clears them again on unbind. One binding serves one
 * holder and can be unbound only once.
 */
package cc.calraria.ct.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.calraria.ct.activity.R;

public class VideosControllerAdapter$VideoCatViewHolder_ViewBinding implements Unbinder
{
    private VideosControllerAdapter$VideoCatViewHolder target;

    @UiThread
    public VideosControllerAdapter$VideoCatViewHolder_ViewBinding(VideosControllerAdapter$VideoCatViewHolder videoCatViewHolder, View view)
    {
        this.target = videoCatViewHolder;
        // Each lookup throws if the id is missing from the view tree or the view has another type,
        // so a layout mismatch surfaces at bind time.
        videoCatViewHolder.mCatHeadRelativeLayout = Utils.findRequiredViewAsType(view, R.id.videosControllerItem_CatHeadRelativeLayout, "field 'mCatHeadRelativeLayout'", RelativeLayout.class);
        videoCatViewHolder.mCatHeadNameTextView = Utils.findRequiredViewAsType(view, R.id.videosControllerItem_CatHeadNameTextView, "field 'mCatHeadNameTextView'", TextView.class);
        videoCatViewHolder.mCatRecyclerView = Utils.findRequiredViewAsType(view, R.id.videosControllerItem_CatRecyclerView, "field 'mCatRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        VideosControllerAdapter$VideoCatViewHolder videoCatViewHolder = this.target;
        // Because target is cleared before the fields, a second unbind reaches this check and
        // throws.
        if (videoCatViewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the fields drops the holder's references to the row's views.
        videoCatViewHolder.mCatHeadRelativeLayout = null;
        videoCatViewHolder.mCatHeadNameTextView = null;
        videoCatViewHolder.mCatRecyclerView = null;
    }
}
