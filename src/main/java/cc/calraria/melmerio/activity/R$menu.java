/*
 * Declares three int constants for menu names, valued 2131558400 through 2131558402, one apart in
 * declaration order.
 */
package cc.calraria.melmerio.activity;

public final class R$menu {
    public static final int bottom_navigation_home = 2131558400;
    public static final int bottom_navigation_main = 2131558401;
    public static final int employee_menu = 2131558402;
}
