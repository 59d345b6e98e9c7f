/*
 * Renders one paragraph of HTML content into a TextView as an Epoxy model. bind takes its size
 * from the personalized setting, turns keyword occurrences into links, wraps the text in a styled
 * body, parses it with HtmlSpanner and sets the color from the paragraph title type. Link taps go
 * to clickListener through BetterLinkMovementMethod, and a PostBindRunnable is queued on the view
 * after binding.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cc.calraria.ct.activity.ParagraphTitleType;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.epoxy.view.BaseEpoxyHolder;
import cc.calraria.ct.activity.widget.BetterLinkMovementMethod;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listhelper.ListBuilder;

import net.nightwhistler.htmlspanner.HtmlSpanner;
import net.nightwhistler.htmlspanner.handlers.LinkHandler;
import net.nightwhistler.htmlspanner.handlers.StyledTextHandler;

@EpoxyModelClass(layout = R.layout.item_align)
public abstract class AlignItemModel extends EpoxyModelWithHolder<AlignItemModel.AlignItemHolder> {

    @EpoxyAttribute
    public ParagraphTitleType paragraphTitle = ParagraphTitleType.NONE;
    @EpoxyAttribute public String content;

    @EpoxyAttribute public float textSize;
    @EpoxyAttribute public boolean showMask;
    /**
     * Raw map from keyword to link target; bind casts each entry to String keys and String values.
     */
    @EpoxyAttribute public Map keyWordLink;
    @EpoxyAttribute public BetterLinkMovementMethod.OnLinkClickListener clickListener;

    @Override
    public void bind(final AlignItemHolder holder) {

        float textSize;
        if (paragraphTitle == ParagraphTitleType.NONE) {
            // Ignores any textSize set on the model and uses the personalized size.
            // Titles are scaled 1.5x, so 16 becomes 24.
            textSize = PersonalizeManager.getInstance().getPersonalizeTextSize();
        } else {
            textSize = PersonalizeManager.getInstance().getPersonalizeTextSize() * 1.5f;
        }

        String textContent = content;

        holder.mJustifyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // The extra line spacing is half the computed size; with a size of 16 this adds 8 on top
        // of the 1.5 multiplier.
        holder.mJustifyTextView.setLineSpacing(textSize/2, 1.5f);

        // Wrap every keyword occurrence in a link to its target
        if (keyWordLink != null && keyWordLink.size() > 0) {
            for (Object o : keyWordLink.entrySet()) {
                Map.Entry<String, String> e = (Map.Entry) o;
                // content must be non-null whenever keyWordLink has entries, because contains is
                // called on it.
                if (textContent.contains(e.getKey())) {
                    // Pattern.quote makes the keyword match literally, and every occurrence is
                    // wrapped. The replacement is quoted too, so "$" or "\" in a key or
                    // value is taken literally.
                    textContent = textContent.replaceAll(Pattern.quote(e.getKey()), Matcher.quoteReplacement("<a href=" + e.getValue() + ">" + e.getKey() + "</a>"));
                }
            }
        }

        // The same computed size is also written into the body style, in px, alongside justify
        // alignment.
        String text = "<body style=\"font-size:"+textSize+"px;text-align:justify;\">"+textContent+" </body>";
        text = ListBuilder.append(text, "<br>");

        HtmlSpanner htmlSpanner = new HtmlSpanner();

        // Handlers for the style and href tags are registered before fromHtml, so the body style
        // and the keyword links are turned into spans.
        htmlSpanner.registerHandler("style", new StyledTextHandler());
        htmlSpanner.registerHandler("href", new LinkHandler());
        holder.mJustifyTextView.setText(htmlSpanner.fromHtml(text));
        // Only RED gets the red color; NONE and every other title type use mediumBody.
        if (paragraphTitle == ParagraphTitleType.RED) {
            holder.mJustifyTextView.setTextColor(ContextCompat.getColor(holder.mJustifyTextView.getContext(), R.color.cutted_text_color_red));
        } else {
            holder.mJustifyTextView.setTextColor(ContextCompat.getColor(holder.mJustifyTextView.getContext(), R.color.mediumBody));
        }
        // Called after setText so the link handling covers the spans that were just set; taps go
        // to clickListener.
        BetterLinkMovementMethod.linkifyHtml(holder.mJustifyTextView).setOnLinkClickListener(clickListener);

        // View.post queues the runnable on the view's message queue, so it runs after this bind
        // call returns.
        holder.mJustifyTextView.post(new PostBindRunnable(this, holder));
    }

    @Override
    public void unbind(AlignItemHolder holder) {
        super.unbind(holder);
    }

    /**
     * A typed setter for the raw keyWordLink field, implemented by the generated subclass.
     */
    public abstract EpoxyModel<?> keyWordLink(Map<String, String> keyWordLink);

    public static class AlignItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.text_view_justify) TextView mJustifyTextView;
        @BindView(R.id.paywall_mask)
        View memberWallMask;
    }
}
