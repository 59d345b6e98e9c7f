/*
 * Suffix option for a short link. The constructor sets it to UNGUESSABLE, and there is no setter.
 */
package cc.calraria.ct.activity.vo.shortlinks;

public class SuffixVO {
    private static final String OPTION_SHORT = "SHORT";
    private static final String OPTION_UNGUESSABLE = "UNGUESSABLE";
    String option;

    public SuffixVO() {
        option = OPTION_UNGUESSABLE;
    }
}
