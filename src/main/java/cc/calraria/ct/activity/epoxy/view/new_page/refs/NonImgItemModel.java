/*
 * Describes an Epoxy list row for a reference without an image, showing a title, a created-time
 * text and a click handler. bind fills the holder's views from the public fields and schedules a
 * check after layout that may turn on end ellipsizing for the title. unbind removes the click
 * handler so a recycled row does not invoke it.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.refs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.epoxy.view.BaseEpoxyHolder;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

@EpoxyModelClass(layout = R.layout.item_ref_non_pic)
public abstract class NonImgItemModel extends EpoxyModelWithHolder<NonImgItemModel.NonImgItemHolder> {
    public String title;
    public String created;
    public Context context;
    public View.OnClickListener clickListener;

    @Override
    public void bind(NonImgItemHolder holder) {
        holder.itemView.setOnClickListener(clickListener);
        holder.mTitleTextView.setText(title);
        TextView textView = holder.mTitleTextView;
        // Once laid out, ellipsize titles whose first two lines are long
        textView.post(() -> {
            int lineCount = textView.getLineCount();
            if (lineCount >= 2) {
                String firstLine = textView
                        .getText()
                        .toString()
                        .substring(
                                textView.getLayout().getLineStart(0),
                                textView.getLayout().getLineEnd(0)
                        );
                // These offsets index into the displayed text, the same text the layout was built from.
                String secondLine = textView.getText().toString().substring(
                        textView.getLayout().getLineStart(1),
                        textView.getLayout().getLineEnd(1)
                );
                // Example: a title that wraps into a 12-character first line and a 5-character
                // second line gets an end ellipsis because 12 exceeds 9; lines of 8 and 6
                // characters leave it unchanged.
                if (firstLine.length() > 9 || secondLine.length() > 9) {
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });

        holder.mCreatedTimeTextView.setText(created);
    }

    @Override
    public void unbind(NonImgItemHolder holder) {
        holder.itemView.setOnClickListener(null);
    }

    public static class NonImgItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.main_view)
        View itemView;
        @BindView(R.id.item_title)
        TextView mTitleTextView;
        @BindView(R.id.item_created)
        TextView mCreatedTimeTextView;
    }
}
