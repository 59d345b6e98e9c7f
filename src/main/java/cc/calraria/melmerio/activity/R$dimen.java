/*
 * Maps the names of dimension resources to the int identifiers that Android resource lookups
 * expect, as a set of public static final int constants on R$dimen. Callers pass a field such as
 * R$dimen.drawer_width to a Resources method like getDimensionPixelSize, or to any API that
 * accepts a dimension resource id, and the platform returns the size stored in the app's resources
 * for the current configuration. Nothing changes at run time: the class holds only constants, so
 * no call order is needed and any thread may read them. The ids form one gapless ascending
 * sequence that follows the order of the field names.
 */
package cc.calraria.melmerio.activity;

/**
 * Declared final so it cannot be subclassed; every field is static, so code reads the constants
 * through the class name and never needs an instance.
 */
public final class R$dimen
{
    /**
     * Base of the sequence: each later field holds this value plus its position in the list,
     * counting this one as zero. For example, activity_horizontal_margin is at position 74, so
     * 2131165184 + 74 = 2131165258, which is the value it carries.
     */
    public static final int abc_action_bar_content_inset_material = 2131165184;
    /**
     * Each field is exactly one more than the field before it, so no two constants in this class
     * share a value, and they can serve as map keys without collisions.
     */
    public static final int abc_action_bar_content_inset_with_nav = 2131165185;
    public static final int abc_action_bar_default_height_material = 2131165186;
    public static final int abc_action_bar_default_padding_end_material = 2131165187;
    public static final int abc_action_bar_default_padding_start_material = 2131165188;
    public static final int abc_action_bar_elevation_material = 2131165189;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165190;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165191;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165192;
    public static final int abc_action_bar_progress_bar_size = 2131165193;
    public static final int abc_action_bar_stacked_max_height = 2131165194;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
    public static final int abc_action_button_min_height_material = 2131165198;
    public static final int abc_action_button_min_width_material = 2131165199;
    public static final int abc_action_button_min_width_overflow_material = 2131165200;
    public static final int abc_alert_dialog_button_bar_height = 2131165201;
    public static final int abc_button_inset_horizontal_material = 2131165202;
    public static final int abc_button_inset_vertical_material = 2131165203;
    public static final int abc_button_padding_horizontal_material = 2131165204;
    public static final int abc_button_padding_vertical_material = 2131165205;
    public static final int abc_cascading_menus_min_smallest_width = 2131165206;
    /**
     * Fields are ordered by plain character comparison of their names, not by word or number. That
     * is why a mixed-case name like this one sits inside the lowercase abc_ group, and its value
     * follows that same order.
     */
    public static final int abc_config_prefDialogWidth = 2131165207;
    public static final int abc_control_corner_material = 2131165208;
    public static final int abc_control_inset_material = 2131165209;
    public static final int abc_control_padding_material = 2131165210;
    public static final int abc_dialog_fixed_height_major = 2131165211;
    public static final int abc_dialog_fixed_height_minor = 2131165212;
    public static final int abc_dialog_fixed_width_major = 2131165213;
    public static final int abc_dialog_fixed_width_minor = 2131165214;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165215;
    public static final int abc_dialog_list_padding_top_no_title = 2131165216;
    public static final int abc_dialog_min_width_major = 2131165217;
    public static final int abc_dialog_min_width_minor = 2131165218;
    public static final int abc_dialog_padding_material = 2131165219;
    public static final int abc_dialog_padding_top_material = 2131165220;
    public static final int abc_dialog_title_divider_material = 2131165221;
    /**
     * The int here names a resource rather than holding a size or a ratio itself. A name that
     * speaks of alpha or of a text size still maps only to an identifier, and the real value comes
     * from the resource table when it is looked up.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165222;
    public static final int abc_disabled_alpha_material_light = 2131165223;
    public static final int abc_dropdownitem_icon_width = 2131165224;
    public static final int abc_dropdownitem_text_padding_left = 2131165225;
    public static final int abc_dropdownitem_text_padding_right = 2131165226;
    public static final int abc_edit_text_inset_bottom_material = 2131165227;
    public static final int abc_edit_text_inset_horizontal_material = 2131165228;
    public static final int abc_edit_text_inset_top_material = 2131165229;
    public static final int abc_floating_window_z = 2131165230;
    public static final int abc_list_item_padding_horizontal_material = 2131165231;
    public static final int abc_panel_menu_list_width = 2131165232;
    public static final int abc_progress_bar_height_material = 2131165233;
    public static final int abc_search_view_preferred_height = 2131165234;
    public static final int abc_search_view_preferred_width = 2131165235;
    public static final int abc_seekbar_track_background_height_material = 2131165236;
    public static final int abc_seekbar_track_progress_height_material = 2131165237;
    public static final int abc_select_dialog_padding_start_material = 2131165238;
    public static final int abc_switch_padding = 2131165239;
    /**
     * Each field is an int constant expression, so the compiler copies its value into the bytecode
     * of any class that refers to it. Changing a value here has no effect on those callers until
     * they are compiled again.
     */
    public static final int abc_text_size_body_1_material = 2131165240;
    public static final int abc_text_size_body_2_material = 2131165241;
    public static final int abc_text_size_button_material = 2131165242;
    public static final int abc_text_size_caption_material = 2131165243;
    public static final int abc_text_size_display_1_material = 2131165244;
    public static final int abc_text_size_display_2_material = 2131165245;
    public static final int abc_text_size_display_3_material = 2131165246;
    public static final int abc_text_size_display_4_material = 2131165247;
    public static final int abc_text_size_headline_material = 2131165248;
    public static final int abc_text_size_large_material = 2131165249;
    public static final int abc_text_size_medium_material = 2131165250;
    public static final int abc_text_size_menu_header_material = 2131165251;
    public static final int abc_text_size_menu_material = 2131165252;
    public static final int abc_text_size_small_material = 2131165253;
    public static final int abc_text_size_subhead_material = 2131165254;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165255;
    public static final int abc_text_size_title_material = 2131165256;
    public static final int abc_text_size_title_material_toolbar = 2131165257;
    /**
     * An id works only with a Resources object whose table contains it. Passing an id the table
     * lacks makes lookups such as getDimension throw Resources.NotFoundException rather than
     * return zero.
     */
    public static final int activity_horizontal_margin = 2131165258;
    /**
     * The numbers in names like app_dp_11_3 or app_dp_12 are part of the name only. The constant
     * does not encode that size, and reading it as a pixel or dp count would give a figure in the
     * billions.
     */
    public static final int app_dp_11_3 = 2131165259;
    public static final int app_dp_12 = 2131165260;
    public static final int app_dp_16 = 2131165261;
    public static final int app_dp_53_7 = 2131165262;
    public static final int app_padding_2 = 2131165263;
    public static final int app_padding_24 = 2131165264;
    /**
     * String order explains the run below. app_padding_2, app_padding_24, app_padding_36,
     * app_padding_4, app_padding_40 and app_padding_6 compare digit by digit, so 24 sorts before
     * 4, and the values climb from 2131165263 to 2131165268 in that order.
     */
    public static final int app_padding_36 = 2131165265;
    public static final int app_padding_4 = 2131165266;
    public static final int app_padding_40 = 2131165267;
    public static final int app_padding_6 = 2131165268;
    public static final int big_img_height = 2131165269;
    public static final int big_img_title_height = 2131165270;
    public static final int bottom_tab_background_shadow_width_offset = 2131165271;
    public static final int bubble_ad_height = 2131165272;
    public static final int bubble_cat_height = 2131165273;
    public static final int bubble_default_height = 2131165274;
    public static final int bubble_video_height = 2131165275;
    public static final int bubble_vote_height = 2131165276;
    public static final int captioning_preview_height = 2131165277;
    public static final int captions_text_size = 2131165278;
    public static final int cardview_compat_inset_shadow = 2131165279;
    public static final int cardview_default_elevation = 2131165280;
    public static final int cardview_default_radius = 2131165281;
    public static final int carousel_gradient_height = 2131165282;
    /**
     * Entries with the com_ prefix follow the same numbering as the rest. The first of them sits
     * at position 99, so its value is 2131165184 + 99 = 2131165283.
     */
    public static final int com_facebook_auth_dialog_corner_radius = 2131165283;
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131165284;
    public static final int com_facebook_button_corner_radius = 2131165285;
    public static final int com_facebook_likeboxcountview_border_radius = 2131165286;
    public static final int com_facebook_likeboxcountview_border_width = 2131165287;
    public static final int com_facebook_likeboxcountview_caret_height = 2131165288;
    public static final int com_facebook_likeboxcountview_caret_width = 2131165289;
    public static final int com_facebook_likeboxcountview_text_padding = 2131165290;
    public static final int com_facebook_likeboxcountview_text_size = 2131165291;
    public static final int com_facebook_likeview_edge_padding = 2131165292;
    public static final int com_facebook_likeview_internal_padding = 2131165293;
    public static final int com_facebook_likeview_text_size = 2131165294;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131165295;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131165296;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131165297;
    public static final int com_facebook_share_button_compound_drawable_padding = 2131165298;
    public static final int com_facebook_share_button_padding_bottom = 2131165299;
    public static final int com_facebook_share_button_padding_left = 2131165300;
    public static final int com_facebook_share_button_padding_right = 2131165301;
    public static final int com_facebook_share_button_padding_top = 2131165302;
    public static final int com_facebook_share_button_text_size = 2131165303;
    public static final int com_facebook_tooltip_horizontal_padding = 2131165304;
    /**
     * For values declared in dp or sp, getDimension returns a figure already scaled for the
     * display density of the current configuration. The same id can therefore yield different
     * pixel counts on different screens.
     */
    public static final int default_circle_indicator_radius = 2131165305;
    public static final int default_circle_indicator_stroke_width = 2131165306;
    public static final int default_line_indicator_gap_width = 2131165307;
    public static final int default_line_indicator_line_width = 2131165308;
    public static final int default_line_indicator_stroke_width = 2131165309;
    public static final int default_title_indicator_clip_padding = 2131165310;
    public static final int default_title_indicator_footer_indicator_height = 2131165311;
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131165312;
    public static final int default_title_indicator_footer_line_height = 2131165313;
    public static final int default_title_indicator_footer_padding = 2131165314;
    public static final int default_title_indicator_text_size = 2131165315;
    public static final int default_title_indicator_title_padding = 2131165316;
    public static final int default_title_indicator_top_padding = 2131165317;
    /**
     * The lookup method a caller picks decides how the stored dimension becomes pixels.
     * getDimension returns a float, getDimensionPixelOffset truncates it, and
     * getDimensionPixelSize rounds it and keeps any nonzero size at one pixel or more.
     */
    public static final int design_appbar_elevation = 2131165318;
    public static final int design_bottom_navigation_active_item_max_width = 2131165319;
    public static final int design_bottom_navigation_active_text_size = 2131165320;
    public static final int design_bottom_navigation_elevation = 2131165321;
    public static final int design_bottom_navigation_height = 2131165322;
    public static final int design_bottom_navigation_item_max_width = 2131165323;
    public static final int design_bottom_navigation_item_min_width = 2131165324;
    public static final int design_bottom_navigation_margin = 2131165325;
    public static final int design_bottom_navigation_shadow_height = 2131165326;
    public static final int design_bottom_navigation_text_size = 2131165327;
    public static final int design_bottom_sheet_modal_elevation = 2131165328;
    public static final int design_bottom_sheet_peek_height_min = 2131165329;
    public static final int design_fab_border_width = 2131165330;
    public static final int design_fab_elevation = 2131165331;
    public static final int design_fab_image_size = 2131165332;
    public static final int design_fab_size_mini = 2131165333;
    public static final int design_fab_size_normal = 2131165334;
    public static final int design_fab_translation_z_pressed = 2131165335;
    public static final int design_navigation_elevation = 2131165336;
    public static final int design_navigation_icon_padding = 2131165337;
    public static final int design_navigation_icon_size = 2131165338;
    public static final int design_navigation_max_width = 2131165339;
    public static final int design_navigation_padding_bottom = 2131165340;
    public static final int design_navigation_separator_vertical_padding = 2131165341;
    public static final int design_snackbar_action_inline_max_width = 2131165342;
    public static final int design_snackbar_background_corner_radius = 2131165343;
    public static final int design_snackbar_elevation = 2131165344;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165345;
    public static final int design_snackbar_max_width = 2131165346;
    public static final int design_snackbar_min_width = 2131165347;
    public static final int design_snackbar_padding_horizontal = 2131165348;
    public static final int design_snackbar_padding_vertical = 2131165349;
    public static final int design_snackbar_padding_vertical_2lines = 2131165350;
    public static final int design_snackbar_text_size = 2131165351;
    public static final int design_tab_max_width = 2131165352;
    public static final int design_tab_scrollable_min_width = 2131165353;
    public static final int design_tab_text_size = 2131165354;
    public static final int design_tab_text_size_2line = 2131165355;
    /**
     * disabled_alpha_material_dark differs from abc_disabled_alpha_material_dark only in its
     * prefix. The two are still separate entries with separate ids, 2131165356 against 2131165222,
     * so code must pick one by name and neither stands in for the other.
     */
    public static final int disabled_alpha_material_dark = 2131165356;
    public static final int disabled_alpha_material_light = 2131165357;
    public static final int drawer_width = 2131165358;
    public static final int drawer_width_new = 2131165359;
    public static final int google_admob_medium_rectangle_height = 2131165360;
    public static final int highlight_alpha_material_colored = 2131165361;
    public static final int highlight_alpha_material_dark = 2131165362;
    public static final int highlight_alpha_material_light = 2131165363;
    public static final int hint_alpha_material_dark = 2131165364;
    public static final int hint_alpha_material_light = 2131165365;
    public static final int hint_pressed_alpha_material_dark = 2131165366;
    public static final int hint_pressed_alpha_material_light = 2131165367;
    /**
     * Pairs such as img_small_height and img_small_width are independent ids that sit one apart in
     * value. Nothing here ties them together, and each resolves to its own resource entry.
     */
    public static final int img_small_height = 2131165368;
    public static final int img_small_width = 2131165369;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165370;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165371;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165372;
    /**
     * Names keep their case as written, lineSpacingExtra_4 included. Java field names are case
     * sensitive, so a reference must match this spelling exactly or the caller fails to compile.
     */
    public static final int lineSpacingExtra_4 = 2131165373;
    public static final int lineSpacingExtra_6 = 2131165374;
    public static final int new_comment_emotion_bar_edit_margin_top = 2131165375;
    public static final int new_comment_emotion_bar_edit_marginleft = 2131165376;
    public static final int new_comment_emotion_bar_edit_text_size = 2131165377;
    public static final int new_comment_emotion_bar_height = 2131165378;
    public static final int new_comment_emotion_bar_tvCount_padding = 2131165379;
    public static final int new_comment_emotion_bar_tvCount_text_size = 2131165380;
    public static final int new_comment_emotion_icon_size = 2131165381;
    public static final int new_commentcount_redimage_size = 2131165382;
    public static final int new_content_text_large_20_size = 2131165383;
    public static final int new_content_text_littlesmall_size = 2131165384;
    public static final int new_content_text_medium_size = 2131165385;
    public static final int new_content_text_small_size = 2131165386;
    public static final int new_emotion_icon_padding = 2131165387;
    public static final int new_emotion_icon_padding_bottom = 2131165388;
    public static final int new_emotion_image_size = 2131165389;
    public static final int new_emotion_margin = 2131165390;
    public static final int new_emotion_result_icon_padding_top = 2131165391;
    public static final int new_emotion_result_icon_size = 2131165392;
    public static final int new_emotion_result_pie_margin = 2131165393;
    public static final int new_emotion_result_text_size = 2131165394;
    public static final int new_emotion_text_size = 2131165395;
    public static final int new_imgcontent_text_medium_size = 2131165396;
    public static final int new_imgcontent_text_small_size = 2131165397;
    public static final int new_memeber_shot_image_size = 2131165398;
    /**
     * Every field is public and final, so any class may read it but none can assign to it, and the
     * values stay fixed for the life of the process.
     */
    public static final int notification_action_icon_size = 2131165399;
    public static final int notification_action_text_size = 2131165400;
    public static final int notification_big_circle_margin = 2131165401;
    public static final int notification_content_margin_start = 2131165402;
    public static final int notification_large_icon_height = 2131165403;
    public static final int notification_large_icon_width = 2131165404;
    public static final int notification_main_column_padding_top = 2131165405;
    public static final int notification_media_narrow_margin = 2131165406;
    public static final int notification_right_icon_size = 2131165407;
    public static final int notification_right_side_padding_top = 2131165408;
    public static final int notification_small_icon_background_padding = 2131165409;
    public static final int notification_small_icon_size_as_large = 2131165410;
    public static final int notification_subtext_size = 2131165411;
    public static final int notification_top_pad = 2131165412;
    public static final int notification_top_pad_large_text = 2131165413;
    /**
     * Because they are compile-time constants, these fields may also appear as case labels in a
     * switch statement, for example to choose behaviour by the id a caller passed in.
     */
    public static final int overview_category_rView_elevation = 2131165414;
    public static final int overviewnew_content_container_padding_left = 2131165415;
    public static final int overviewnew_content_container_padding_right = 2131165416;
    public static final int player_control_button_small_min_height_tv = 2131165417;
    public static final int player_control_button_small_min_width_tv = 2131165418;
    public static final int player_control_text_size_small_tv = 2131165419;
    public static final int player_control_text_size_tv = 2131165420;
    public static final int player_live_indicator_size = 2131165421;
    public static final int player_options_button_margin_left_tv = 2131165422;
    public static final int player_options_button_margin_right_tv = 2131165423;
    public static final int player_options_button_padding_tv = 2131165424;
    public static final int player_options_title_margin_bottom_tv = 2131165425;
    public static final int player_options_title_margin_left_tv = 2131165426;
    public static final int player_options_title_margin_top_tv = 2131165427;
    public static final int player_options_title_text_size_tv = 2131165428;
    public static final int player_options_width_tv = 2131165429;
    public static final int player_overscan_margin_bottom_tv = 2131165430;
    public static final int player_overscan_margin_left_tv = 2131165431;
    public static final int player_overscan_margin_right_tv = 2131165432;
    public static final int player_overscan_margin_top_tv = 2131165433;
    public static final int player_seekbar_stroke_width = 2131165434;
    /**
     * Every value stays inside the positive int range. The largest, at the end of the list, is
     * 2131165460, which is below Integer.MAX_VALUE of 2147483647, so the ids compare and sort as
     * ordinary signed ints without overflow.
     */
    public static final int point_background_medium = 2131165435;
    public static final int point_background_small = 2131165436;
    public static final int setting_controll_item_icon_size = 2131165437;
    public static final int setting_controll_item_icon_text_size = 2131165438;
    public static final int settings_text_size = 2131165439;
    /**
     * The range from 2131165184 through 2131165460 holds 277 values, and the class has 277 fields,
     * one per value. A number outside that range matches no field here.
     */
    public static final int text_lineSpacingExtra_16 = 2131165440;
    public static final int text_lineSpacingExtra_8 = 2131165441;
    public static final int text_padding_10 = 2131165442;
    public static final int text_padding_12 = 2131165443;
    public static final int text_padding_16 = 2131165444;
    public static final int text_padding_8 = 2131165445;
    public static final int video_akami_player_extra_height = 2131165446;
    public static final int video_fb_player_extra_height = 2131165447;
    public static final int video_img_height = 2131165448;
    public static final int video_img_margin = 2131165449;
    public static final int video_img_margin_dp = 2131165450;
    public static final int video_img_margin_top = 2131165451;
    public static final int videos_img_margin = 2131165452;
    public static final int videos_item_card_margin = 2131165453;
    /**
     * The vote_ entries near the end follow the same rule as the rest:
     * vote_horizontal_option_item_height is at position 270, which gives 2131165454.
     */
    public static final int vote_horizontal_option_item_height = 2131165454;
    public static final int vote_horizontal_option_item_width = 2131165455;
    public static final int vote_option_item_height = 2131165456;
    public static final int vote_option_item_progressbar_size = 2131165457;
    public static final int vote_status_padding = 2131165458;
    public static final int vote_status_width = 2131165459;
    /**
     * Last field, at position 276, so 2131165184 + 276 = 2131165460, the top of the sequence.
     */
    public static final int vote_title_height = 2131165460;

    /**
     * Empty public constructor. An instance carries no data, since every field above is static and
     * is read through the class name.
     */
    public R$dimen()
    {
    }
}
