/*
 * Describes the row that shows how many comments exist and acts as a button. bind writes a label
 * built from commentCount and attaches a click listener to the row's container. The views come
 * from CommentnItemHolder, which ButterKnife fills.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.epoxy.OnNewListener;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.Locale;

@EpoxyModelClass(layout = cc.calraria.ct.activity.R.layout.model_comment_n_item)
public abstract class CommentnItemModel extends EpoxyModelWithHolder<CommentnItemModel.CommentnItemHolder> {
    @EpoxyAttribute
    String commentCount;

    @EpoxyAttribute
    OnNewListener listener = null;

    public CommentnItemModel() {
    }

    /**
     * A null or empty commentCount gives "我要留言 ( 0 )", while a value such as "12" gives "我要留言
     * (12)" with no spaces inside the brackets. The string is inserted as is, not parsed.
     */
    public void bind(final CommentnItemModel.CommentnItemHolder holder) {
        holder.mCommentCountTextView.setText(TextUtils.isEmpty(this.commentCount) ? "我要留言 ( 0 )" : String.format(Locale.getDefault(), "我要留言 (%s)", this.commentCount));
        holder.mCommentCountConstraintLayout.setOnClickListener(new CommentnItemClickListener(this));
    }

    static class CommentnItemHolder extends EpoxyHolder {
        @BindView(R.id.item_discuss_count_root)
        ConstraintLayout mCommentCountConstraintLayout = null;
        @BindView(R.id.item_discuss_count_text_view)
        TextView mCommentCountTextView = null;

        CommentnItemHolder() {
        }

        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
