/*
 * Holds dimension resource identifiers as named int constants, one public static final field per
 * resource, each tagged @DimenRes. The class has no methods and no instance state. Code elsewhere
 * reads the fields directly and passes them to APIs that expect a reference to a dimension
 * resource. The 277 values run without a gap from 2131165184 to 2131165460, one step per field, in
 * the same order as the field names sorted by character code, so a field's value alone gives its
 * rank.
 */
package cc.calraria.melmerio.activity;

import android.support.annotation.DimenRes;

/**
 * Declared final, with no methods and no instance fields. The implicit constructor yields an
 * object that carries nothing, so every use goes through the class name, as in
 * R2$dimen.drawer_width.
 */
public final class R2$dimen {
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 2131165184;
    /**
     * Each field is static final and set from a literal, so it is a compile-time constant. Callers
     * copy the number into their own class files, so a changed value reaches them only when they
     * are recompiled. The field can also serve as a switch case label, where the distinct values
     * rule out duplicate-label errors.
     */
    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 2131165185;
    @DimenRes
    public static final int abc_action_bar_default_height_material = 2131165186;
    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 2131165187;
    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 2131165188;
    @DimenRes
    public static final int abc_action_bar_elevation_material = 2131165189;
    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165190;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 2131165191;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 2131165192;
    @DimenRes
    public static final int abc_action_bar_progress_bar_size = 2131165193;
    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 2131165194;
    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
    @DimenRes
    public static final int abc_action_button_min_height_material = 2131165198;
    @DimenRes
    public static final int abc_action_button_min_width_material = 2131165199;
    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 2131165200;
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 2131165201;
    @DimenRes
    public static final int abc_button_inset_horizontal_material = 2131165202;
    @DimenRes
    public static final int abc_button_inset_vertical_material = 2131165203;
    @DimenRes
    public static final int abc_button_padding_horizontal_material = 2131165204;
    @DimenRes
    public static final int abc_button_padding_vertical_material = 2131165205;
    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 2131165206;
    /**
     * Ordering is by character, not by word: abc_config_prefDialogWidth (2131165207) comes before
     * abc_control_corner_material (2131165208) because, after the shared abc_con, the letter f
     * precedes t.
     */
    @DimenRes
    public static final int abc_config_prefDialogWidth = 2131165207;
    @DimenRes
    public static final int abc_control_corner_material = 2131165208;
    @DimenRes
    public static final int abc_control_inset_material = 2131165209;
    @DimenRes
    public static final int abc_control_padding_material = 2131165210;
    @DimenRes
    public static final int abc_dialog_fixed_height_major = 2131165211;
    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 2131165212;
    @DimenRes
    public static final int abc_dialog_fixed_width_major = 2131165213;
    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 2131165214;
    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165215;
    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 2131165216;
    @DimenRes
    public static final int abc_dialog_min_width_major = 2131165217;
    @DimenRes
    public static final int abc_dialog_min_width_minor = 2131165218;
    @DimenRes
    public static final int abc_dialog_padding_material = 2131165219;
    @DimenRes
    public static final int abc_dialog_padding_top_material = 2131165220;
    @DimenRes
    public static final int abc_dialog_title_divider_material = 2131165221;
    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 2131165222;
    @DimenRes
    public static final int abc_disabled_alpha_material_light = 2131165223;
    @DimenRes
    public static final int abc_dropdownitem_icon_width = 2131165224;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 2131165225;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 2131165226;
    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 2131165227;
    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 2131165228;
    @DimenRes
    public static final int abc_edit_text_inset_top_material = 2131165229;
    @DimenRes
    public static final int abc_floating_window_z = 2131165230;
    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 2131165231;
    @DimenRes
    public static final int abc_panel_menu_list_width = 2131165232;
    @DimenRes
    public static final int abc_progress_bar_height_material = 2131165233;
    @DimenRes
    public static final int abc_search_view_preferred_height = 2131165234;
    @DimenRes
    public static final int abc_search_view_preferred_width = 2131165235;
    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 2131165236;
    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 2131165237;
    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 2131165238;
    @DimenRes
    public static final int abc_switch_padding = 2131165239;
    /**
     * abc_text_size_body_1_material is 2131165240, 56 above the first value, so it is the 57th
     * field. The 18 abc_text_size_ fields fill 2131165240 to 2131165257 without a gap. A name that
     * is a prefix of another sorts first, so abc_text_size_title_material (2131165256) precedes
     * abc_text_size_title_material_toolbar (2131165257), and menu_header sorts ahead of
     * menu_material because h precedes m.
     */
    @DimenRes
    public static final int abc_text_size_body_1_material = 2131165240;
    @DimenRes
    public static final int abc_text_size_body_2_material = 2131165241;
    @DimenRes
    public static final int abc_text_size_button_material = 2131165242;
    @DimenRes
    public static final int abc_text_size_caption_material = 2131165243;
    @DimenRes
    public static final int abc_text_size_display_1_material = 2131165244;
    @DimenRes
    public static final int abc_text_size_display_2_material = 2131165245;
    @DimenRes
    public static final int abc_text_size_display_3_material = 2131165246;
    @DimenRes
    public static final int abc_text_size_display_4_material = 2131165247;
    @DimenRes
    public static final int abc_text_size_headline_material = 2131165248;
    @DimenRes
    public static final int abc_text_size_large_material = 2131165249;
    @DimenRes
    public static final int abc_text_size_medium_material = 2131165250;
    @DimenRes
    public static final int abc_text_size_menu_header_material = 2131165251;
    @DimenRes
    public static final int abc_text_size_menu_material = 2131165252;
    @DimenRes
    public static final int abc_text_size_small_material = 2131165253;
    @DimenRes
    public static final int abc_text_size_subhead_material = 2131165254;
    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 2131165255;
    @DimenRes
    public static final int abc_text_size_title_material = 2131165256;
    @DimenRes
    public static final int abc_text_size_title_material_toolbar = 2131165257;
    /**
     * activity_horizontal_margin is the first field after the abc_ prefix. Its value 2131165258
     * minus the first value 2131165184 is 74, which is exactly the number of abc_ fields above it.
     */
    @DimenRes
    public static final int activity_horizontal_margin = 2131165258;
    /**
     * Numeric suffixes are compared as text, not as numbers. app_padding_2, _24, _36, _4, _40 and
     * _6 hold 2131165263 through 2131165268 in that order, so app_padding_4 sits above
     * app_padding_24. The same holds for app_dp_11_3, _12, _16 and _53_7 at 2131165259 through
     * 2131165262. A field's value therefore says nothing about the number in its name.
     */
    @DimenRes
    public static final int app_dp_11_3 = 2131165259;
    @DimenRes
    public static final int app_dp_12 = 2131165260;
    @DimenRes
    public static final int app_dp_16 = 2131165261;
    @DimenRes
    public static final int app_dp_53_7 = 2131165262;
    @DimenRes
    public static final int app_padding_2 = 2131165263;
    @DimenRes
    public static final int app_padding_24 = 2131165264;
    @DimenRes
    public static final int app_padding_36 = 2131165265;
    @DimenRes
    public static final int app_padding_4 = 2131165266;
    @DimenRes
    public static final int app_padding_40 = 2131165267;
    @DimenRes
    public static final int app_padding_6 = 2131165268;
    @DimenRes
    public static final int big_img_height = 2131165269;
    @DimenRes
    public static final int big_img_title_height = 2131165270;
    @DimenRes
    public static final int bottom_tab_background_shadow_width_offset = 2131165271;
    @DimenRes
    public static final int bubble_ad_height = 2131165272;
    @DimenRes
    public static final int bubble_cat_height = 2131165273;
    @DimenRes
    public static final int bubble_default_height = 2131165274;
    @DimenRes
    public static final int bubble_video_height = 2131165275;
    @DimenRes
    public static final int bubble_vote_height = 2131165276;
    @DimenRes
    public static final int captioning_preview_height = 2131165277;
    @DimenRes
    public static final int captions_text_size = 2131165278;
    @DimenRes
    public static final int cardview_compat_inset_shadow = 2131165279;
    @DimenRes
    public static final int cardview_default_elevation = 2131165280;
    @DimenRes
    public static final int cardview_default_radius = 2131165281;
    @DimenRes
    public static final int carousel_gradient_height = 2131165282;
    /**
     * The 22 fields sharing the prefix that starts here run from 2131165283 to 2131165304. Their
     * share_button_padding_ members go bottom (2131165299), left (2131165300), right (2131165301),
     * top (2131165302) by letter order, not by the order of sides around a box.
     */
    @DimenRes
    public static final int com_facebook_auth_dialog_corner_radius = 2131165283;
    @DimenRes
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131165284;
    @DimenRes
    public static final int com_facebook_button_corner_radius = 2131165285;
    @DimenRes
    public static final int com_facebook_likeboxcountview_border_radius = 2131165286;
    @DimenRes
    public static final int com_facebook_likeboxcountview_border_width = 2131165287;
    @DimenRes
    public static final int com_facebook_likeboxcountview_caret_height = 2131165288;
    @DimenRes
    public static final int com_facebook_likeboxcountview_caret_width = 2131165289;
    @DimenRes
    public static final int com_facebook_likeboxcountview_text_padding = 2131165290;
    @DimenRes
    public static final int com_facebook_likeboxcountview_text_size = 2131165291;
    @DimenRes
    public static final int com_facebook_likeview_edge_padding = 2131165292;
    @DimenRes
    public static final int com_facebook_likeview_internal_padding = 2131165293;
    @DimenRes
    public static final int com_facebook_likeview_text_size = 2131165294;
    @DimenRes
    public static final int com_facebook_profilepictureview_preset_size_large = 2131165295;
    @DimenRes
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131165296;
    @DimenRes
    public static final int com_facebook_profilepictureview_preset_size_small = 2131165297;
    @DimenRes
    public static final int com_facebook_share_button_compound_drawable_padding = 2131165298;
    @DimenRes
    public static final int com_facebook_share_button_padding_bottom = 2131165299;
    @DimenRes
    public static final int com_facebook_share_button_padding_left = 2131165300;
    @DimenRes
    public static final int com_facebook_share_button_padding_right = 2131165301;
    @DimenRes
    public static final int com_facebook_share_button_padding_top = 2131165302;
    @DimenRes
    public static final int com_facebook_share_button_text_size = 2131165303;
    @DimenRes
    public static final int com_facebook_tooltip_horizontal_padding = 2131165304;
    /**
     * The 13 default_ fields hold 2131165305 to 2131165317, grouped by the word after default_:
     * circle (2 fields), line (3), then title (8). Their names share stems with some R2$integer
     * fields, such as default_circle_indicator_orientation, but values in the two classes never
     * coincide because the integer range starts at 2131427328.
     */
    @DimenRes
    public static final int default_circle_indicator_radius = 2131165305;
    @DimenRes
    public static final int default_circle_indicator_stroke_width = 2131165306;
    @DimenRes
    public static final int default_line_indicator_gap_width = 2131165307;
    @DimenRes
    public static final int default_line_indicator_line_width = 2131165308;
    @DimenRes
    public static final int default_line_indicator_stroke_width = 2131165309;
    @DimenRes
    public static final int default_title_indicator_clip_padding = 2131165310;
    @DimenRes
    public static final int default_title_indicator_footer_indicator_height = 2131165311;
    @DimenRes
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131165312;
    @DimenRes
    public static final int default_title_indicator_footer_line_height = 2131165313;
    @DimenRes
    public static final int default_title_indicator_footer_padding = 2131165314;
    @DimenRes
    public static final int default_title_indicator_text_size = 2131165315;
    @DimenRes
    public static final int default_title_indicator_title_padding = 2131165316;
    @DimenRes
    public static final int default_title_indicator_top_padding = 2131165317;
    /**
     * The design_ group is the largest after abc_, with 38 fields from 2131165318 to 2131165355.
     * Under the prefix-first rule, design_snackbar_padding_vertical (2131165349) precedes
     * design_snackbar_padding_vertical_2lines (2131165350), and design_tab_text_size (2131165354)
     * precedes design_tab_text_size_2line (2131165355).
     */
    @DimenRes
    public static final int design_appbar_elevation = 2131165318;
    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width = 2131165319;
    @DimenRes
    public static final int design_bottom_navigation_active_text_size = 2131165320;
    @DimenRes
    public static final int design_bottom_navigation_elevation = 2131165321;
    @DimenRes
    public static final int design_bottom_navigation_height = 2131165322;
    @DimenRes
    public static final int design_bottom_navigation_item_max_width = 2131165323;
    @DimenRes
    public static final int design_bottom_navigation_item_min_width = 2131165324;
    @DimenRes
    public static final int design_bottom_navigation_margin = 2131165325;
    @DimenRes
    public static final int design_bottom_navigation_shadow_height = 2131165326;
    @DimenRes
    public static final int design_bottom_navigation_text_size = 2131165327;
    @DimenRes
    public static final int design_bottom_sheet_modal_elevation = 2131165328;
    @DimenRes
    public static final int design_bottom_sheet_peek_height_min = 2131165329;
    @DimenRes
    public static final int design_fab_border_width = 2131165330;
    @DimenRes
    public static final int design_fab_elevation = 2131165331;
    @DimenRes
    public static final int design_fab_image_size = 2131165332;
    @DimenRes
    public static final int design_fab_size_mini = 2131165333;
    @DimenRes
    public static final int design_fab_size_normal = 2131165334;
    @DimenRes
    public static final int design_fab_translation_z_pressed = 2131165335;
    @DimenRes
    public static final int design_navigation_elevation = 2131165336;
    @DimenRes
    public static final int design_navigation_icon_padding = 2131165337;
    @DimenRes
    public static final int design_navigation_icon_size = 2131165338;
    @DimenRes
    public static final int design_navigation_max_width = 2131165339;
    @DimenRes
    public static final int design_navigation_padding_bottom = 2131165340;
    @DimenRes
    public static final int design_navigation_separator_vertical_padding = 2131165341;
    @DimenRes
    public static final int design_snackbar_action_inline_max_width = 2131165342;
    @DimenRes
    public static final int design_snackbar_background_corner_radius = 2131165343;
    @DimenRes
    public static final int design_snackbar_elevation = 2131165344;
    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal = 2131165345;
    @DimenRes
    public static final int design_snackbar_max_width = 2131165346;
    @DimenRes
    public static final int design_snackbar_min_width = 2131165347;
    @DimenRes
    public static final int design_snackbar_padding_horizontal = 2131165348;
    @DimenRes
    public static final int design_snackbar_padding_vertical = 2131165349;
    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines = 2131165350;
    @DimenRes
    public static final int design_snackbar_text_size = 2131165351;
    @DimenRes
    public static final int design_tab_max_width = 2131165352;
    @DimenRes
    public static final int design_tab_scrollable_min_width = 2131165353;
    @DimenRes
    public static final int design_tab_text_size = 2131165354;
    @DimenRes
    public static final int design_tab_text_size_2line = 2131165355;
    @DimenRes
    public static final int disabled_alpha_material_dark = 2131165356;
    @DimenRes
    public static final int disabled_alpha_material_light = 2131165357;
    @DimenRes
    public static final int drawer_width = 2131165358;
    @DimenRes
    public static final int drawer_width_new = 2131165359;
    @DimenRes
    public static final int google_admob_medium_rectangle_height = 2131165360;
    @DimenRes
    public static final int highlight_alpha_material_colored = 2131165361;
    @DimenRes
    public static final int highlight_alpha_material_dark = 2131165362;
    @DimenRes
    public static final int highlight_alpha_material_light = 2131165363;
    @DimenRes
    public static final int hint_alpha_material_dark = 2131165364;
    @DimenRes
    public static final int hint_alpha_material_light = 2131165365;
    @DimenRes
    public static final int hint_pressed_alpha_material_dark = 2131165366;
    @DimenRes
    public static final int hint_pressed_alpha_material_light = 2131165367;
    /**
     * img_small_height (2131165368) precedes img_small_width (2131165369) only because h sorts
     * before w. The two differ by one and share a resource type, so a swapped pair in a caller
     * goes unnoticed by the annotation check.
     */
    @DimenRes
    public static final int img_small_height = 2131165368;
    @DimenRes
    public static final int img_small_width = 2131165369;
    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165370;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165371;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 2131165372;
    /**
     * lineSpacingExtra_4 keeps its capital letter. Its place after
     * item_touch_helper_swipe_escape_velocity (2131165372) is settled by l versus i, and
     * lineSpacingExtra_4 (2131165373) before lineSpacingExtra_6 (2131165374) follows the digit.
     * These are distinct from text_lineSpacingExtra_8 and _16 further down, which have their own
     * values.
     */
    @DimenRes
    public static final int lineSpacingExtra_4 = 2131165373;
    @DimenRes
    public static final int lineSpacingExtra_6 = 2131165374;
    /**
     * The 24 new_ fields run from 2131165375 to 2131165398. An underscore sorts before any
     * lowercase letter, so new_comment_emotion_bar_edit_margin_top (2131165375) comes before
     * new_comment_emotion_bar_edit_marginleft (2131165376), although both names begin alike.
     */
    @DimenRes
    public static final int new_comment_emotion_bar_edit_margin_top = 2131165375;
    @DimenRes
    public static final int new_comment_emotion_bar_edit_marginleft = 2131165376;
    @DimenRes
    public static final int new_comment_emotion_bar_edit_text_size = 2131165377;
    @DimenRes
    public static final int new_comment_emotion_bar_height = 2131165378;
    @DimenRes
    public static final int new_comment_emotion_bar_tvCount_padding = 2131165379;
    @DimenRes
    public static final int new_comment_emotion_bar_tvCount_text_size = 2131165380;
    @DimenRes
    public static final int new_comment_emotion_icon_size = 2131165381;
    @DimenRes
    public static final int new_commentcount_redimage_size = 2131165382;
    @DimenRes
    public static final int new_content_text_large_20_size = 2131165383;
    @DimenRes
    public static final int new_content_text_littlesmall_size = 2131165384;
    @DimenRes
    public static final int new_content_text_medium_size = 2131165385;
    @DimenRes
    public static final int new_content_text_small_size = 2131165386;
    @DimenRes
    public static final int new_emotion_icon_padding = 2131165387;
    @DimenRes
    public static final int new_emotion_icon_padding_bottom = 2131165388;
    @DimenRes
    public static final int new_emotion_image_size = 2131165389;
    @DimenRes
    public static final int new_emotion_margin = 2131165390;
    @DimenRes
    public static final int new_emotion_result_icon_padding_top = 2131165391;
    @DimenRes
    public static final int new_emotion_result_icon_size = 2131165392;
    @DimenRes
    public static final int new_emotion_result_pie_margin = 2131165393;
    @DimenRes
    public static final int new_emotion_result_text_size = 2131165394;
    @DimenRes
    public static final int new_emotion_text_size = 2131165395;
    @DimenRes
    public static final int new_imgcontent_text_medium_size = 2131165396;
    @DimenRes
    public static final int new_imgcontent_text_small_size = 2131165397;
    @DimenRes
    public static final int new_memeber_shot_image_size = 2131165398;
    /**
     * The 15 notification_ fields fill 2131165399 to 2131165413. Under the prefix-first rule,
     * notification_top_pad (2131165412) precedes notification_top_pad_large_text (2131165413).
     */
    @DimenRes
    public static final int notification_action_icon_size = 2131165399;
    @DimenRes
    public static final int notification_action_text_size = 2131165400;
    @DimenRes
    public static final int notification_big_circle_margin = 2131165401;
    @DimenRes
    public static final int notification_content_margin_start = 2131165402;
    @DimenRes
    public static final int notification_large_icon_height = 2131165403;
    @DimenRes
    public static final int notification_large_icon_width = 2131165404;
    @DimenRes
    public static final int notification_main_column_padding_top = 2131165405;
    @DimenRes
    public static final int notification_media_narrow_margin = 2131165406;
    @DimenRes
    public static final int notification_right_icon_size = 2131165407;
    @DimenRes
    public static final int notification_right_side_padding_top = 2131165408;
    @DimenRes
    public static final int notification_small_icon_background_padding = 2131165409;
    @DimenRes
    public static final int notification_small_icon_size_as_large = 2131165410;
    @DimenRes
    public static final int notification_subtext_size = 2131165411;
    @DimenRes
    public static final int notification_top_pad = 2131165412;
    @DimenRes
    public static final int notification_top_pad_large_text = 2131165413;
    /**
     * overview_category_rView_elevation (2131165414) lands before the two overviewnew_ fields
     * (2131165415 and 2131165416) because the underscore after overview sorts below the letter n.
     */
    @DimenRes
    public static final int overview_category_rView_elevation = 2131165414;
    @DimenRes
    public static final int overviewnew_content_container_padding_left = 2131165415;
    @DimenRes
    public static final int overviewnew_content_container_padding_right = 2131165416;
    /**
     * The 18 player_ fields occupy 2131165417 to 2131165434, grouped as control (4), live (1),
     * options (8), overscan (4) and seekbar (1). The four overscan margins run bottom, left,
     * right, top by letter order.
     */
    @DimenRes
    public static final int player_control_button_small_min_height_tv = 2131165417;
    @DimenRes
    public static final int player_control_button_small_min_width_tv = 2131165418;
    @DimenRes
    public static final int player_control_text_size_small_tv = 2131165419;
    @DimenRes
    public static final int player_control_text_size_tv = 2131165420;
    @DimenRes
    public static final int player_live_indicator_size = 2131165421;
    @DimenRes
    public static final int player_options_button_margin_left_tv = 2131165422;
    @DimenRes
    public static final int player_options_button_margin_right_tv = 2131165423;
    @DimenRes
    public static final int player_options_button_padding_tv = 2131165424;
    @DimenRes
    public static final int player_options_title_margin_bottom_tv = 2131165425;
    @DimenRes
    public static final int player_options_title_margin_left_tv = 2131165426;
    @DimenRes
    public static final int player_options_title_margin_top_tv = 2131165427;
    @DimenRes
    public static final int player_options_title_text_size_tv = 2131165428;
    @DimenRes
    public static final int player_options_width_tv = 2131165429;
    @DimenRes
    public static final int player_overscan_margin_bottom_tv = 2131165430;
    @DimenRes
    public static final int player_overscan_margin_left_tv = 2131165431;
    @DimenRes
    public static final int player_overscan_margin_right_tv = 2131165432;
    @DimenRes
    public static final int player_overscan_margin_top_tv = 2131165433;
    @DimenRes
    public static final int player_seekbar_stroke_width = 2131165434;
    @DimenRes
    public static final int point_background_medium = 2131165435;
    @DimenRes
    public static final int point_background_small = 2131165436;
    /**
     * setting_controll_item_icon_size (2131165437) and setting_controll_item_icon_text_size
     * (2131165438) precede settings_text_size (2131165439) because, after the shared setting, an
     * underscore sorts below s.
     */
    @DimenRes
    public static final int setting_controll_item_icon_size = 2131165437;
    @DimenRes
    public static final int setting_controll_item_icon_text_size = 2131165438;
    @DimenRes
    public static final int settings_text_size = 2131165439;
    /**
     * The text_ fields follow the same text ordering of numbers. text_lineSpacingExtra_16
     * (2131165440) comes before _8 (2131165441), and text_padding_10, _12, _16 and _8 take
     * 2131165442 through 2131165445, so text_padding_8 holds the highest value of the four.
     */
    @DimenRes
    public static final int text_lineSpacingExtra_16 = 2131165440;
    @DimenRes
    public static final int text_lineSpacingExtra_8 = 2131165441;
    @DimenRes
    public static final int text_padding_10 = 2131165442;
    @DimenRes
    public static final int text_padding_12 = 2131165443;
    @DimenRes
    public static final int text_padding_16 = 2131165444;
    @DimenRes
    public static final int text_padding_8 = 2131165445;
    /**
     * The six video_ fields (2131165446 to 2131165451) come before videos_img_margin (2131165452)
     * and videos_item_card_margin (2131165453), since after video an underscore sorts below s.
     * video_img_margin (2131165449) and videos_img_margin are separate resources three apart, so a
     * one-letter slip in a caller selects a different one.
     */
    @DimenRes
    public static final int video_akami_player_extra_height = 2131165446;
    @DimenRes
    public static final int video_fb_player_extra_height = 2131165447;
    @DimenRes
    public static final int video_img_height = 2131165448;
    @DimenRes
    public static final int video_img_margin = 2131165449;
    @DimenRes
    public static final int video_img_margin_dp = 2131165450;
    @DimenRes
    public static final int video_img_margin_top = 2131165451;
    @DimenRes
    public static final int videos_img_margin = 2131165452;
    @DimenRes
    public static final int videos_item_card_margin = 2131165453;
    /**
     * The seven vote_ fields (2131165454 to 2131165460) close the class. By letter order,
     * vote_horizontal_option_item_height precedes its _width partner, and vote_option_item_height
     * precedes vote_option_item_progressbar_size.
     */
    @DimenRes
    public static final int vote_horizontal_option_item_height = 2131165454;
    @DimenRes
    public static final int vote_horizontal_option_item_width = 2131165455;
    @DimenRes
    public static final int vote_option_item_height = 2131165456;
    @DimenRes
    public static final int vote_option_item_progressbar_size = 2131165457;
    @DimenRes
    public static final int vote_status_padding = 2131165458;
    @DimenRes
    public static final int vote_status_width = 2131165459;
    /**
     * vote_title_height sorts last and so holds the top of the range. Any int above 2131165460 or
     * below 2131165184 equals no constant declared here.
     */
    @DimenRes
    public static final int vote_title_height = 2131165460;
}
