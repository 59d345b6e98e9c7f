/*
 * Holds integer identifiers for string resources as named constants, one per string, each marked
 * @StringRes so lint can check that a caller passes one where a string resource id is expected.
 * Code names a string through these constants rather than by number. Every value is a static final
 * compile-time constant, so javac copies it into each class that reads it, and a changed value
 * reaches those classes only after they are recompiled. The values rise by exactly one in
 * declaration order from the first entry to the last, and the names run in ASCII order.
 */
package cc.calraria.melmerio.activity;

import android.support.annotation.StringRes;

/**
 * Only static members are declared, so callers read these as R2$string.name without creating an
 * instance, and source code must spell the dollar sign in the class name as it stands.
 */
public final class R2$string {
    /**
     * First and lowest value. Each later constant adds one, so the entry at zero-based position n
     * is 2131755008 plus n.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2131755008;
    @StringRes
    public static final int abc_action_bar_home_description_format = 2131755009;
    @StringRes
    public static final int abc_action_bar_home_subtitle_description_format = 2131755010;
    @StringRes
    public static final int abc_action_bar_up_description = 2131755011;
    @StringRes
    public static final int abc_action_menu_overflow_description = 2131755012;
    @StringRes
    public static final int abc_action_mode_done = 2131755013;
    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2131755014;
    @StringRes
    public static final int abc_activitychooserview_choose_application = 2131755015;
    @StringRes
    public static final int abc_capital_off = 2131755016;
    @StringRes
    public static final int abc_capital_on = 2131755017;
    /**
     * The abc_font_family entries take twelve consecutive values, 2131755018 through 2131755029,
     * because they sit next to each other in name order.
     */
    @StringRes
    public static final int abc_font_family_body_1_material = 2131755018;
    @StringRes
    public static final int abc_font_family_body_2_material = 2131755019;
    @StringRes
    public static final int abc_font_family_button_material = 2131755020;
    @StringRes
    public static final int abc_font_family_caption_material = 2131755021;
    @StringRes
    public static final int abc_font_family_display_1_material = 2131755022;
    @StringRes
    public static final int abc_font_family_display_2_material = 2131755023;
    @StringRes
    public static final int abc_font_family_display_3_material = 2131755024;
    @StringRes
    public static final int abc_font_family_display_4_material = 2131755025;
    @StringRes
    public static final int abc_font_family_headline_material = 2131755026;
    @StringRes
    public static final int abc_font_family_menu_material = 2131755027;
    @StringRes
    public static final int abc_font_family_subhead_material = 2131755028;
    @StringRes
    public static final int abc_font_family_title_material = 2131755029;
    @StringRes
    public static final int abc_search_hint = 2131755030;
    @StringRes
    public static final int abc_searchview_description_clear = 2131755031;
    @StringRes
    public static final int abc_searchview_description_query = 2131755032;
    @StringRes
    public static final int abc_searchview_description_search = 2131755033;
    @StringRes
    public static final int abc_searchview_description_submit = 2131755034;
    @StringRes
    public static final int abc_searchview_description_voice = 2131755035;
    @StringRes
    public static final int abc_shareactionprovider_share_with = 2131755036;
    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2131755037;
    @StringRes
    public static final int abc_toolbar_collapse_description = 2131755038;
    /**
     * The abc_ prefix ends here, but the count carries on unbroken: ad_tag_name is 2131755039, one
     * past abc_toolbar_collapse_description at 2131755038.
     */
    @StringRes
    public static final int ad_tag_name = 2131755039;
    /**
     * Worked position: app_name is the entry at zero-based position 32, and 2131755008 plus 32
     * gives 2131755040.
     */
    @StringRes
    public static final int app_name = 2131755040;
    @StringRes
    public static final int appbar_scrolling_view_behavior = 2131755041;
    @StringRes
    public static final int back = 2131755042;
    @StringRes
    public static final int banner_ad_unit_id = 2131755043;
    @StringRes
    public static final int bottom_sheet_behavior = 2131755044;
    @StringRes
    public static final int bright_account = 2131755045;
    @StringRes
    public static final int brightcove_arrow_down = 2131755046;
    @StringRes
    public static final int brightcove_arrow_up = 2131755047;
    @StringRes
    public static final int brightcove_audio_track_selection = 2131755048;
    @StringRes
    public static final int brightcove_caption_selection = 2131755049;
    @StringRes
    public static final int brightcove_captioning_title = 2131755050;
    @StringRes
    public static final int brightcove_controls_audio_tracks = 2131755051;
    @StringRes
    public static final int brightcove_controls_audio_tracks_tv = 2131755052;
    @StringRes
    public static final int brightcove_controls_captions = 2131755053;
    @StringRes
    public static final int brightcove_controls_captions_tv = 2131755054;
    @StringRes
    public static final int brightcove_controls_enter_full_screen = 2131755055;
    @StringRes
    public static final int brightcove_controls_exit_full_screen = 2131755056;
    @StringRes
    public static final int brightcove_controls_fast_backward = 2131755057;
    @StringRes
    public static final int brightcove_controls_fast_forward = 2131755058;
    @StringRes
    public static final int brightcove_controls_live = 2131755059;
    @StringRes
    public static final int brightcove_controls_pause = 2131755060;
    @StringRes
    public static final int brightcove_controls_play = 2131755061;
    @StringRes
    public static final int brightcove_controls_player_options = 2131755062;
    @StringRes
    public static final int brightcove_controls_rewind = 2131755063;
    @StringRes
    public static final int brightcove_controls_vr_mode = 2131755064;
    @StringRes
    public static final int brightcove_policy_key = 2131755065;
    @StringRes
    public static final int brightcove_settings = 2131755066;
    @StringRes
    public static final int bye_burger_bottom_behavior = 2131755067;
    @StringRes
    public static final int bye_burger_float_behavior = 2131755068;
    @StringRes
    public static final int bye_burger_title_behavior = 2131755069;
    @StringRes
    public static final int cancel = 2131755070;
    /**
     * The captioning_ entries form one run of fifteen values, 2131755071 through 2131755085, with
     * no other name between them.
     */
    @StringRes
    public static final int captioning_background_color = 2131755071;
    @StringRes
    public static final int captioning_background_opacity = 2131755072;
    @StringRes
    public static final int captioning_custom_options_title = 2131755073;
    @StringRes
    public static final int captioning_edge_color = 2131755074;
    @StringRes
    public static final int captioning_edge_type = 2131755075;
    @StringRes
    public static final int captioning_foreground_color = 2131755076;
    @StringRes
    public static final int captioning_foreground_opacity = 2131755077;
    @StringRes
    public static final int captioning_preset = 2131755078;
    @StringRes
    public static final int captioning_preview_characters = 2131755079;
    @StringRes
    public static final int captioning_preview_text = 2131755080;
    @StringRes
    public static final int captioning_standard_options_title = 2131755081;
    @StringRes
    public static final int captioning_text_size = 2131755082;
    @StringRes
    public static final int captioning_typeface = 2131755083;
    @StringRes
    public static final int captioning_window_color = 2131755084;
    @StringRes
    public static final int captioning_window_opacity = 2131755085;
    @StringRes
    public static final int character_counter_pattern = 2131755086;
    @StringRes
    public static final int clean_image_record_ask = 2131755087;
    @StringRes
    public static final int clean_read_record = 2131755088;
    @StringRes
    public static final int clean_read_record_ask = 2131755089;
    @StringRes
    public static final int clean_read_search_ask = 2131755090;
    @StringRes
    public static final int clean_search_record = 2131755091;
    /**
     * The ten color_ entries take 2131755092 through 2131755101; color_custom and color_none sort
     * among the colour names, so they fall inside the run rather than at its end.
     */
    @StringRes
    public static final int color_black = 2131755092;
    @StringRes
    public static final int color_blue = 2131755093;
    @StringRes
    public static final int color_custom = 2131755094;
    @StringRes
    public static final int color_cyan = 2131755095;
    @StringRes
    public static final int color_green = 2131755096;
    @StringRes
    public static final int color_magenta = 2131755097;
    @StringRes
    public static final int color_none = 2131755098;
    @StringRes
    public static final int color_red = 2131755099;
    @StringRes
    public static final int color_white = 2131755100;
    @StringRes
    public static final int color_yellow = 2131755101;
    @StringRes
    public static final int com_facebook_device_auth_instructions = 2131755102;
    @StringRes
    public static final int com_facebook_image_download_unknown_error = 2131755103;
    @StringRes
    public static final int com_facebook_internet_permission_error_message = 2131755104;
    @StringRes
    public static final int com_facebook_internet_permission_error_title = 2131755105;
    @StringRes
    public static final int com_facebook_like_button_liked = 2131755106;
    @StringRes
    public static final int com_facebook_like_button_not_liked = 2131755107;
    @StringRes
    public static final int com_facebook_loading = 2131755108;
    @StringRes
    public static final int com_facebook_loginview_cancel_action = 2131755109;
    @StringRes
    public static final int com_facebook_loginview_log_in_button = 2131755110;
    @StringRes
    public static final int com_facebook_loginview_log_in_button_long = 2131755111;
    @StringRes
    public static final int com_facebook_loginview_log_out_action = 2131755112;
    @StringRes
    public static final int com_facebook_loginview_log_out_button = 2131755113;
    @StringRes
    public static final int com_facebook_loginview_logged_in_as = 2131755114;
    @StringRes
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131755115;
    @StringRes
    public static final int com_facebook_send_button_text = 2131755116;
    @StringRes
    public static final int com_facebook_share_button_text = 2131755117;
    @StringRes
    public static final int com_facebook_tooltip_default = 2131755118;
    @StringRes
    public static final int common_google_play_services_enable_button = 2131755119;
    @StringRes
    public static final int common_google_play_services_enable_text = 2131755120;
    @StringRes
    public static final int common_google_play_services_enable_title = 2131755121;
    @StringRes
    public static final int common_google_play_services_install_button = 2131755122;
    @StringRes
    public static final int common_google_play_services_install_text = 2131755123;
    @StringRes
    public static final int common_google_play_services_install_title = 2131755124;
    @StringRes
    public static final int common_google_play_services_notification_ticker = 2131755125;
    @StringRes
    public static final int common_google_play_services_unknown_issue = 2131755126;
    @StringRes
    public static final int common_google_play_services_unsupported_text = 2131755127;
    @StringRes
    public static final int common_google_play_services_update_button = 2131755128;
    @StringRes
    public static final int common_google_play_services_update_text = 2131755129;
    @StringRes
    public static final int common_google_play_services_update_title = 2131755130;
    @StringRes
    public static final int common_google_play_services_updating_text = 2131755131;
    @StringRes
    public static final int common_google_play_services_wear_update_text = 2131755132;
    @StringRes
    public static final int common_open_on_phone = 2131755133;
    @StringRes
    public static final int common_signin_button_text = 2131755134;
    @StringRes
    public static final int common_signin_button_text_long = 2131755135;
    @StringRes
    public static final int default_web_client_id = 2131755136;
    /**
     * The eleven desc_ entries take 2131755137 through 2131755147.
     */
    @StringRes
    public static final int desc_audio_tracks = 2131755137;
    @StringRes
    public static final int desc_captions = 2131755138;
    @StringRes
    public static final int desc_enter_full_screen = 2131755139;
    @StringRes
    public static final int desc_exit_full_screen = 2131755140;
    @StringRes
    public static final int desc_fast_forward = 2131755141;
    @StringRes
    public static final int desc_live = 2131755142;
    @StringRes
    public static final int desc_pause = 2131755143;
    @StringRes
    public static final int desc_play = 2131755144;
    @StringRes
    public static final int desc_player_options = 2131755145;
    @StringRes
    public static final int desc_rewind = 2131755146;
    @StringRes
    public static final int desc_vr_mode = 2131755147;
    @StringRes
    public static final int emotion_voting_failure = 2131755148;
    @StringRes
    public static final int facebook_app_id = 2131755149;
    @StringRes
    public static final int finish = 2131755150;
    @StringRes
    public static final int firebase_database_url = 2131755151;
    @StringRes
    public static final int gcm_defaultSenderId = 2131755152;
    @StringRes
    public static final int gcm_fallback_notification_channel_label = 2131755153;
    @StringRes
    public static final int get_more_comment_failure = 2131755154;
    @StringRes
    public static final int go = 2131755155;
    @StringRes
    public static final int go_to_google_play_store_message = 2131755156;
    @StringRes
    public static final int go_to_google_play_store_title = 2131755157;
    @StringRes
    public static final int google_api_key = 2131755158;
    @StringRes
    public static final int google_app_id = 2131755159;
    @StringRes
    public static final int google_crash_reporting_api_key = 2131755160;
    @StringRes
    public static final int google_storage_bucket = 2131755161;
    @StringRes
    public static final int gravity_center = 2131755162;
    @StringRes
    public static final int gravity_left = 2131755163;
    @StringRes
    public static final int gravity_right = 2131755164;
    /**
     * medal_01 through medal_05 take 2131755165 through 2131755169; the zero-padded suffixes keep
     * their name order the same as their numeric order.
     */
    @StringRes
    public static final int medal_01 = 2131755165;
    @StringRes
    public static final int medal_02 = 2131755166;
    @StringRes
    public static final int medal_03 = 2131755167;
    @StringRes
    public static final int medal_04 = 2131755168;
    @StringRes
    public static final int medal_05 = 2131755169;
    @StringRes
    public static final int messenger_send_button_text = 2131755170;
    @StringRes
    public static final int more = 2131755171;
    @StringRes
    public static final int my_keywords = 2131755172;
    @StringRes
    public static final int network_error_message = 2131755173;
    @StringRes
    public static final int news = 2131755174;
    @StringRes
    public static final int no_browser = 2131755175;
    /**
     * Every value here is distinct, because the sequence never repeats or skips. A switch over a
     * resource id can therefore use any of these names as case labels without a duplicate-label
     * compile error, since each is a constant expression.
     */
    @StringRes
    public static final int ok = 2131755176;
    @StringRes
    public static final int password_toggle_content_description = 2131755177;
    @StringRes
    public static final int path_password_eye = 2131755178;
    @StringRes
    public static final int path_password_eye_mask_strike_through = 2131755179;
    @StringRes
    public static final int path_password_eye_mask_visible = 2131755180;
    @StringRes
    public static final int path_password_strike_through = 2131755181;
    @StringRes
    public static final int post_comment_failure = 2131755182;
    @StringRes
    public static final int project_id = 2131755183;
    @StringRes
    public static final int prompt = 2131755184;
    @StringRes
    public static final int prompt_keyword_empty_message = 2131755185;
    @StringRes
    public static final int publisher_ad_unit_id_01 = 2131755186;
    @StringRes
    public static final int publisher_ad_unit_id_02 = 2131755187;
    @StringRes
    public static final int refresh = 2131755188;
    @StringRes
    public static final int retry = 2131755189;
    /**
     * s1 through s7 take seven consecutive values, 2131755190 through 2131755196, in the same
     * order as their digits.
     */
    @StringRes
    public static final int s1 = 2131755190;
    @StringRes
    public static final int s2 = 2131755191;
    @StringRes
    public static final int s3 = 2131755192;
    @StringRes
    public static final int s4 = 2131755193;
    @StringRes
    public static final int s5 = 2131755194;
    @StringRes
    public static final int s6 = 2131755195;
    @StringRes
    public static final int s7 = 2131755196;
    @StringRes
    public static final int search_menu_title = 2131755197;
    @StringRes
    public static final int send_comment_validate_comment = 2131755198;
    @StringRes
    public static final int send_comment_validate_nick_name = 2131755199;
    @StringRes
    public static final int server_client_id = 2131755200;
    @StringRes
    public static final int setting = 2131755201;
    /**
     * setting_controller_option1 through setting_controller_option9 take 2131755202 through
     * 2131755210. A tenth option with a two-digit suffix would sort after option1 and before
     * option2 by name.
     */
    @StringRes
    public static final int setting_controller_option1 = 2131755202;
    @StringRes
    public static final int setting_controller_option2 = 2131755203;
    @StringRes
    public static final int setting_controller_option3 = 2131755204;
    @StringRes
    public static final int setting_controller_option4 = 2131755205;
    @StringRes
    public static final int setting_controller_option5 = 2131755206;
    @StringRes
    public static final int setting_controller_option6 = 2131755207;
    @StringRes
    public static final int setting_controller_option7 = 2131755208;
    @StringRes
    public static final int setting_controller_option8 = 2131755209;
    @StringRes
    public static final int setting_controller_option9 = 2131755210;
    @StringRes
    public static final int settings_activity_employee = 2131755211;
    /**
     * Printing or concatenating one of these gives its digits, such as 2131755212, not the
     * string's text. The text comes only from looking the id up in the platform's resources, for
     * example through Context.getString.
     */
    @StringRes
    public static final int status_bar_notification_info_overflow = 2131755212;
    @StringRes
    public static final int sure = 2131755213;
    @StringRes
    public static final int time_placeholder = 2131755214;
    @StringRes
    public static final int time_separator = 2131755215;
    @StringRes
    public static final int video = 2131755216;
    @StringRes
    public static final int votes = 2131755217;
    @StringRes
    public static final int vpon_read_more_unit_id = 2131755218;
    @StringRes
    public static final int vpon_votes_unit_id_01 = 2131755219;
    @StringRes
    public static final int vpon_votes_unit_id_02 = 2131755220;
    /**
     * Last and highest value. With 2131755008 as the first, the class holds 2131755221 minus
     * 2131755008 plus one, which is 214 constants.
     */
    @StringRes
    public static final int youtube_developer_key = 2131755221;
}
