package listhelper;

import java.util.List;

/**
 * Small list and text helpers of the article rows and the looping carousels.
 */
public class ListBuilder {

    /**
     * The item n places from the end: 1 is the last one.
     */
    public static <T> T itemFromEnd(int n, List<T> list) {
        return list.get(list.size() - n);
    }

    /**
     * The text followed by the suffix, e.g. a paragraph's HTML followed by "<br>".
     */
    public static String append(String text, String suffix) {
        return text + suffix;
    }
}
