/*
 * Declares three int constants for raw resource names, 2131689472 through 2131689474, in
 * declaration order.
 */
package cc.calraria.melmerio.activity;

public final class R$raw {
    public static final int policy = 2131689472;
    public static final int video_fragment_shader = 2131689473;
    public static final int video_vertex_shader = 2131689474;
}
