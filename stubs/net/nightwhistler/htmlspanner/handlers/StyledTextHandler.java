// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner.handlers.StyledTextHandler), which no
// registry here serves. The style attributes android.text.Html knows are applied in
// HtmlSpanner.fromHtml().
package net.nightwhistler.htmlspanner.handlers;

import net.nightwhistler.htmlspanner.TagNodeHandler;

public class StyledTextHandler extends TagNodeHandler {
}
