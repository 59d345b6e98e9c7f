/*
 * Connects the two view fields of a CommentnItemModel.CommentnItemHolder, the count container and
 * its text, to views under a source view, and clears them on unbind. unbind works once; the
 * cleared target makes a second call throw.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.calraria.ct.activity.R;

public class CommentnItemModel$CommentnItemHolder_ViewBinding implements Unbinder
{
   private CommentnItemModel.CommentnItemHolder target;

   /**
    * Both lookups are required and must find a ConstraintLayout and a TextView; otherwise the
    * lookup fails, naming the field.
    */
   @UiThread
   public CommentnItemModel$CommentnItemHolder_ViewBinding(CommentnItemModel.CommentnItemHolder target, View source)
   {
      this.target = target;
      target.mCommentCountConstraintLayout = Utils.findRequiredViewAsType(source, R.id.commentnItemModel_CommentCountConstraintLayout, "field \'mCommentCountConstraintLayout\'", ConstraintLayout.class);
      target.mCommentCountTextView = Utils.findRequiredViewAsType(source, R.id.commentnItemModel_CommentCountTextView, "field \'mCommentCountTextView\'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind()
   {
      CommentnItemModel.CommentnItemHolder target = this.target;
      if(target == null)
      {
         throw new IllegalStateException("Bindings already cleared.");
      }
      else
      {
         this.target = null;
         target.mCommentCountConstraintLayout = null;
         target.mCommentCountTextView = null;
      }
   }
}
