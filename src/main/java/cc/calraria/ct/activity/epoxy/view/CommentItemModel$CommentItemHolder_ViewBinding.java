/*
 * Binds the six view fields of a CommentItemModel.CommentItemHolder to views found under a source
 * view, and clears them again later. The constructor looks up each view by resource id and stores
 * it on the holder. unbind nulls the same fields so the holder no longer points at the layout, and
 * it may run only once per binding.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import cc.calraria.ct.activity.R;

public class CommentItemModel$CommentItemHolder_ViewBinding implements Unbinder
{
   private CommentItemModel.CommentItemHolder target;

   /**
    * Every lookup is required: findRequiredView and findRequiredViewAsType fail, naming the quoted
    * field, when the id is absent or the view has another type.
    */
   @UiThread
   public CommentItemModel$CommentItemHolder_ViewBinding(CommentItemModel.CommentItemHolder target, View source)
   {
      this.target = target;
      target.itemView = Utils.findRequiredView(source, R.id.itemView, "field \'itemView\'");
      target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.commentsItem_SimpleDraweeView, "field \'mSimpleDraweeView\'", SimpleDraweeView.class);
      target.mCustomerNameTextView = Utils.findRequiredViewAsType(source, R.id.commentsItem_CustomerNameTextView, "field \'mCustomerNameTextView\'", TextView.class);
      target.mCommentTimeTextView = Utils.findRequiredViewAsType(source, R.id.commentsItem_CommentTimeTextView, "field \'mCommentTimeTextView\'", TextView.class);
      target.mCommentContentTextView = Utils.findRequiredViewAsType(source, R.id.commentsItem_CommentContentTextView, "field \'mCommentContentTextView\'", TextView.class);
      target.mSubCommentCountTextView = Utils.findRequiredViewAsType(source, R.id.commentsItem_SubCommentCountTextView, "field \'mSubCommentCountTextView\'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind()
   {
      CommentItemModel.CommentItemHolder target = this.target;
      // A second call finds target already null and throws, because the first call cleared it in
      // the next branch.
      if(target == null)
      {
         throw new IllegalStateException("Bindings already cleared.");
      }
      else
      {
         this.target = null;
         target.itemView = null;
         target.mSimpleDraweeView = null;
         target.mCustomerNameTextView = null;
         target.mCommentTimeTextView = null;
         target.mCommentContentTextView = null;
         target.mSubCommentCountTextView = null;
      }
   }
}
