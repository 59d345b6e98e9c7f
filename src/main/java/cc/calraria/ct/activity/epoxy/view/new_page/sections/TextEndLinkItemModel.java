/*
 * Epoxy model that renders one bold hyperlink line whose text is the title and whose target is the
 * url, using HtmlSpanner and a click listener attached through BetterLinkMovementMethod. The text
 * size comes from the personalized setting on each bind and is scaled up by a quarter. An empty
 * title renders a blank line with bottom padding instead. Unbind removes the click listener from
 * the view.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.epoxy.view.BaseEpoxyHolder;
import cc.calraria.ct.activity.widget.BetterLinkMovementMethod;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import net.nightwhistler.htmlspanner.HtmlSpanner;
import net.nightwhistler.htmlspanner.handlers.ImageHandler;
import net.nightwhistler.htmlspanner.handlers.LinkHandler;

@EpoxyModelClass(layout = R.layout.page_section_simple_text_link)
public abstract class TextEndLinkItemModel extends EpoxyModelWithHolder<TextEndLinkItemModel.TextEndLinkItemHold> {
    @EpoxyAttribute
    public String title;
    @EpoxyAttribute
    public String url;
    @EpoxyAttribute
    public BetterLinkMovementMethod.OnLinkClickListener clickListener;
    @EpoxyAttribute
    public float textSize;

    public static class TextEndLinkItemHold extends BaseEpoxyHolder {

        @BindView(R.id.item_se_stl_text)
        TextView mTextView;
    }

    @Override
    public void bind(TextEndLinkItemHold holder) {
        // Overwrites the textSize attribute on every bind, so any value set through the builder is
        // discarded. For example, a personalized 16 gives 20sp text and 10 extra line spacing with
        // a 0.9 multiplier.
        textSize = PersonalizeManager.getInstance().getPersonalizeTextSize();
        holder.mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (textSize * 1.25));
        holder.mTextView.setLineSpacing((float) (textSize * 1.25) / 2, 0.9f);
        HtmlSpanner spanner = new HtmlSpanner();
        spanner.registerHandler("href", new LinkHandler());
        spanner.registerHandler("src", new ImageHandler());
        // Covers both null and "" titles; this branch sets no link and no click listener.
        if (TextUtils.isEmpty(title)) {
            holder.mTextView.setText(spanner.fromHtml(" "));
            // Arguments are left, top, right, bottom in pixels: only an 8px bottom gap is set.
            holder.mTextView.setPadding(0,0,0,8);
            Log.d("TextEndLinkItemModel", holder.mTextView.getText().toString());
        } else {
            // The title and url are joined into the markup as given; an empty img tag leads,
            // handled by the ImageHandler registered for src.
            String html = "<img src=\"\">"
                    + "<a href='" + url + "'>" + title + "</a>";
            holder.mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.mTextView.setText(spanner.fromHtml(html));
            // linkifyHtml attaches the movement method to the view and returns it, so the model's
            // clickListener receives link taps.
            BetterLinkMovementMethod.linkifyHtml(holder.mTextView).setOnLinkClickListener(clickListener);
            Log.d("TextEndLinkItemModel", html);
        }
    }

    @Override
    public void unbind(TextEndLinkItemHold holder) {
        // Clears the listener on the view's movement method, so a recycled view does not call back
        // into this model.
        BetterLinkMovementMethod.linkifyHtml(holder.mTextView).setOnLinkClickListener(null);
    }
}
