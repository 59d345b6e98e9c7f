// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner.HtmlSpanner), which no registry here serves.
// Turns HTML into styled text by handing on to android.text.Html: links become URLSpans, b/i/u/font
// and the style attributes Html knows become spans. Images are not fetched (an empty drawable stands
// in). A tag that Html does not know goes to the handler registered under its name, if any.
package net.nightwhistler.htmlspanner;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import org.xml.sax.XMLReader;

import java.util.HashMap;
import java.util.Map;

public class HtmlSpanner {

    private final Map<String, TagNodeHandler> handlers = new HashMap<>();

    public void registerHandler(String tagName, TagNodeHandler handler) {
        handlers.put(tagName, handler);
    }

    public Spannable fromHtml(String html) {
        Html.ImageGetter noImages = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable empty = new ColorDrawable(0);
                empty.setBounds(0, 0, 0, 0);
                return empty;
            }
        };
        Html.TagHandler otherTags = new Html.TagHandler() {
            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                TagNodeHandler handler = handlers.get(tag);
                if (handler != null) {
                    handler.handleTag(opening, tag, output);
                }
            }
        };
        return new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, noImages, otherTags));
    }
}
