// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner.handlers.LinkHandler), which no registry here
// serves. The link spans themselves come from android.text.Html in HtmlSpanner.fromHtml().
package net.nightwhistler.htmlspanner.handlers;

import net.nightwhistler.htmlspanner.TagNodeHandler;

public class LinkHandler extends TagNodeHandler {
}
