/*
 * Shows a quote row: bind reads the reader's text size each time, sizes the text and its line
 * spacing from it, and sets the content, parsed from HTML by HtmlSpanner, into the holder's
 * TextView.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.Utils.PersonalizeManager;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import net.nightwhistler.htmlspanner.HtmlSpanner;

/**
 * A quote of an article (content type Quote), set off from the body, at the reader's text size.
 */
@EpoxyModelClass(layout = R.layout.page_section_motto)
public abstract class MottoItemModel extends EpoxyModelWithHolder<MottoItemModel.MottoItemHolder> {
    @EpoxyAttribute
    public String content;
    @EpoxyAttribute
    public float textSize;

    @Override
    public void bind(MottoItemHolder holder) {
        // Replaces any textSize set through the builder at each bind.
        textSize = PersonalizeManager.getInstance().getPersonalizeTextSize();
        holder.mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Extra spacing is half the size on top of 1.2 times normal, so size 18 adds 9.
        holder.mTextView.setLineSpacing(textSize / 2, 1.2f);
        holder.mTextView.setText(new HtmlSpanner().fromHtml(content == null ? "" : content));
    }

    public static class MottoItemHolder extends EpoxyHolder {
        TextView mTextView;

        @Override
        protected void bindView(View itemView) {
            mTextView = itemView.findViewById(R.id.motto_text);
        }
    }
}
