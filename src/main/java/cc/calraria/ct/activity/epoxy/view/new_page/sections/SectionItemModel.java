/*
 * Shows one paragraph: bind sizes the TextView and its spacing from the reader's text size, parses
 * htmlContent with a LinkHandler registered, and makes the resulting links tappable.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.text.method.LinkMovementMethod;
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
import net.nightwhistler.htmlspanner.handlers.LinkHandler;

/**
 * A paragraph given as HTML with links, at the reader's text size; its links open in the browser.
 */
@EpoxyModelClass(layout = R.layout.page_section_item_simple)
public abstract class SectionItemModel extends EpoxyModelWithHolder<SectionItemModel.SectionItemHolder> {
    @EpoxyAttribute
    public String htmlContent;
    @EpoxyAttribute
    public float textSize;

    @Override
    public void bind(SectionItemHolder holder) {
        // Read locally, so the textSize attribute stays as set, unlike in the quote row.
        float textSize = PersonalizeManager.getInstance().getPersonalizeTextSize();
        holder.mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Extra spacing is half the size over 1.5 times normal, so size 16 adds 8.
        holder.mTextView.setLineSpacing(textSize / 2, 1.5f);
        HtmlSpanner spanner = new HtmlSpanner();
        // Registered before fromHtml so it applies to this parse.
        spanner.registerHandler("href", new LinkHandler());
        holder.mTextView.setText(spanner.fromHtml(htmlContent == null ? "" : htmlContent));
        // Without this movement method a tap on a link span would not reach it.
        holder.mTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static class SectionItemHolder extends EpoxyHolder {
        TextView mTextView;

        @Override
        protected void bindView(View itemView) {
            mTextView = itemView.findViewById(R.id.tvSection);
        }
    }
}
