/*
 * Read-only result of a short-link request, holding the short link and its preview link.
 */
package cc.calraria.ct.activity.vo.shortlinks;

public class ShortLinksResponseVO {
    String shortLink;
    String previewLink;

    public String getShortLink() {
        return shortLink;
    }

    public String getPreviewLink() {
        return previewLink;
    }
}
