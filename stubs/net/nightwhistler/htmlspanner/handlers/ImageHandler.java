// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner.handlers.ImageHandler), which no registry
// here serves. Images are laid out by android.text.Html in HtmlSpanner.fromHtml(), which fetches none.
package net.nightwhistler.htmlspanner.handlers;

import net.nightwhistler.htmlspanner.TagNodeHandler;

public class ImageHandler extends TagNodeHandler {
}
