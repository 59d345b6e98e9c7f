/*
 * Maps each mipmap image name to a fixed int through one public static final constant per name,
 * with no methods or state. The 77 values rise by one per declaration from 2131623936 to
 * 2131624012, and this range lies wholly above the menu values and below the raw values, so no
 * number is shared with the other holders. Since every initializer is a constant expression,
 * readers get the number copied in when they are compiled and must be recompiled to see any
 * change.
 */
package cc.calraria.melmerio.activity;

public final class R$mipmap {
    public static final int app_splash = 2131623936;
    /**
     * The seven article_footer_emotion_ names take 2131623937 through 2131623943, so the digits in
     * each name line up with the value's offset from app_splash, for example _05_ at 2131623941 is
     * 5 above it.
     */
    public static final int article_footer_emotion_01_active = 2131623937;
    public static final int article_footer_emotion_02_active = 2131623938;
    public static final int article_footer_emotion_03_active = 2131623939;
    public static final int article_footer_emotion_04_active = 2131623940;
    public static final int article_footer_emotion_05_active = 2131623941;
    public static final int article_footer_emotion_06_active = 2131623942;
    public static final int article_footer_emotion_07_active = 2131623943;
    public static final int article_footer_fa_commenting_o = 2131623944;
    public static final int article_footer_fa_share_square_o = 2131623945;
    public static final int btn_video_play = 2131623946;
    public static final int button_icon_send_message = 2131623947;
    public static final int editext_delete_32 = 2131623948;
    public static final int fast_new_line = 2131623949;
    public static final int header_fa_chevron_left = 2131623950;
    public static final int header_fa_chevron_right = 2131623951;
    public static final int ic_clear_black_24dp = 2131623952;
    public static final int ic_keyboard_capslock_white_24dp = 2131623953;
    public static final int icon = 2131623954;
    public static final int icon_close = 2131623955;
    public static final int icon_small = 2131623956;
    /**
     * The twelve numbered instructions entries occupy 2131623957 to 2131623968; instructions05,
     * for instance, is 2131623961, four above instructions01.
     */
    public static final int instructions01 = 2131623957;
    public static final int instructions02 = 2131623958;
    public static final int instructions03 = 2131623959;
    public static final int instructions04 = 2131623960;
    public static final int instructions05 = 2131623961;
    public static final int instructions06 = 2131623962;
    public static final int instructions07 = 2131623963;
    public static final int instructions08 = 2131623964;
    public static final int instructions09 = 2131623965;
    public static final int instructions10 = 2131623966;
    public static final int instructions11 = 2131623967;
    public static final int instructions12 = 2131623968;
    /**
     * instructions_new_01 and instructions_new_02 continue the run at 2131623969 and 2131623970
     * straight after instructions12.
     */
    public static final int instructions_new_01 = 2131623969;
    public static final int instructions_new_02 = 2131623970;
    public static final int interaction_end = 2131623971;
    public static final int interaction_ready = 2131623972;
    public static final int interaction_start = 2131623973;
    public static final int logo_melmerio = 2131623974;
    /**
     * The five main_nav_ entries hold 2131623975 through 2131623979.
     */
    public static final int main_nav_fa_bar_chart = 2131623975;
    public static final int main_nav_fa_ellipsis_v = 2131623976;
    public static final int main_nav_fa_star = 2131623977;
    public static final int main_nav_fa_th_list = 2131623978;
    public static final int main_nav_fa_video_camera = 2131623979;
    /**
     * The member_ entries span 11 values, 2131623980 to 2131623990, covering the avatar, form and
     * login names together.
     */
    public static final int member_avatar_fa_camera = 2131623980;
    public static final int member_avatar_fa_user = 2131623981;
    public static final int member_form_fa_calendar = 2131623982;
    public static final int member_form_fa_envelope_o = 2131623983;
    public static final int member_form_fa_lock = 2131623984;
    public static final int member_form_fa_map_marker = 2131623985;
    public static final int member_form_fa_phone = 2131623986;
    public static final int member_form_fa_transgender = 2131623987;
    public static final int member_form_fa_user = 2131623988;
    public static final int member_login_facebook = 2131623989;
    public static final int member_login_google_plus = 2131623990;
    /**
     * mood_screen_icon1 to mood_screen_icon6 take 2131623991 to 2131623996 in order.
     */
    public static final int mood_screen_icon1 = 2131623991;
    public static final int mood_screen_icon2 = 2131623992;
    public static final int mood_screen_icon3 = 2131623993;
    public static final int mood_screen_icon4 = 2131623994;
    public static final int mood_screen_icon5 = 2131623995;
    public static final int mood_screen_icon6 = 2131623996;
    public static final int more_setting_fa_chevron_right = 2131623997;
    public static final int my_achieve_bg = 2131623998;
    public static final int my_comment_bg = 2131623999;
    public static final int my_favorite_bg = 2131624000;
    public static final int my_read_new_bg = 2131624001;
    public static final int news_list_fa_clock_o = 2131624002;
    public static final int news_list_fa_play_circle_o = 2131624003;
    public static final int search_input_fa_check_square_o = 2131624004;
    public static final int search_input_fa_plus_square_o = 2131624005;
    public static final int title_word = 2131624006;
    /**
     * unload01 and unload03 hold adjacent values, 2131624007 and 2131624008, so the digits in a
     * name do not predict its number.
     */
    public static final int unload01 = 2131624007;
    public static final int unload03 = 2131624008;
    public static final int video_fa_chevron_right = 2131624009;
    public static final int vote_option_checked = 2131624010;
    public static final int vote_option_noncheck = 2131624011;
    /**
     * The mipmap range closes at 2131624012.
     */
    public static final int voting_white2 = 2131624012;
}
