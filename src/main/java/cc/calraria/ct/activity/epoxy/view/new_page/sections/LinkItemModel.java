/*
 * Renders one link row. bind turns a fixed label and an anchor built from url and title into
 * spanned text, sizes it from textSize, and routes link clicks to clickListener through
 * BetterLinkMovementMethod; unbind removes that listener. LinkItemModel_ is the concrete model
 * that wraps this logic.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.epoxy.view.BaseEpoxyHolder;
import cc.calraria.ct.activity.widget.BetterLinkMovementMethod;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import net.nightwhistler.htmlspanner.HtmlSpanner;
import net.nightwhistler.htmlspanner.handlers.LinkHandler;

@EpoxyModelClass(layout = R.layout.page_section_link)
public abstract class LinkItemModel extends EpoxyModelWithHolder<LinkItemModel.LinkItemHolder> {

    @EpoxyAttribute
    public String title;
    @EpoxyAttribute
    public String url;
    @EpoxyAttribute
    public float textSize;
    @EpoxyAttribute
    public BetterLinkMovementMethod.OnLinkClickListener clickListener;

    @Override
    public void bind(LinkItemHolder holder) {
        // A new spanner is built on every bind; the registered "href" handler makes the anchor
        // come out as a clickable link span.
        HtmlSpanner htmlSpanner = new HtmlSpanner();
        htmlSpanner.registerHandler("href", new LinkHandler());

        // url and title are placed into the markup exactly as given.
        String htmlString =
                "文章來源："
                + "<a href='" + url + "'>" + title + "</a>";

        holder.mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        holder.mTextView.setText(htmlSpanner.fromHtml(htmlString));
        // The added spacing is half the text size: for example, textSize 16 adds 8 to each line,
        // on top of the 1.2 multiplier.
        holder.mTextView.setLineSpacing(textSize/2,1.2f);
        BetterLinkMovementMethod.linkifyHtml(holder.mTextView).setOnLinkClickListener(clickListener);
    }

    @Override
    public void unbind(LinkItemHolder holder) {
        // Clearing the listener means a recycled TextView no longer reports clicks to this model's
        // listener.
        BetterLinkMovementMethod.linkifyHtml(holder.mTextView).setOnLinkClickListener(null);
    }

    public static class LinkItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.textView) TextView mTextView;
    }
}
