// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner.TagNodeHandler), which no registry here
// serves: what HtmlSpanner calls for a registered tag that android.text.Html does not handle itself.
package net.nightwhistler.htmlspanner;

import android.text.Editable;

public abstract class TagNodeHandler {

    public void handleTag(boolean opening, String tag, Editable output) {
    }
}
