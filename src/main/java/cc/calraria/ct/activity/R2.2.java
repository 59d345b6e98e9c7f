package cc.calraria.ct.activity;

@SuppressWarnings("unused")
public final class R2 {
    public static final class array {
        /**
         * Within each type the entries are numbered in sorted name order with no gaps.
         * captioning_color_selector_titles is entry 0 and vpons_votes is entry 0x0e = 14, so there
         * are 15 arrays. Callers should not rely on a particular number or on two IDs being
         * adjacent. The values must match the IDs in the resource table packaged with the app, or
         * a lookup returns a different resource or throws Resources.NotFoundException.
         */
        @android.support.annotation.ArrayRes
        public static final int captioning_color_selector_titles = 0x7f030000;
        @android.support.annotation.ArrayRes
        public static final int captioning_color_selector_values = 0x7f030001;
        @android.support.annotation.ArrayRes
        public static final int captioning_edge_type_selector_titles = 0x7f030002;
        @android.support.annotation.ArrayRes
        public static final int captioning_edge_type_selector_values = 0x7f030003;
        @android.support.annotation.ArrayRes
        public static final int captioning_font_size_selector_titles = 0x7f030004;
        @android.support.annotation.ArrayRes
        public static final int captioning_font_size_selector_values = 0x7f030005;
        @android.support.annotation.ArrayRes
        public static final int captioning_opacity_selector_titles = 0x7f030006;
        @android.support.annotation.ArrayRes
        public static final int captioning_opacity_selector_values = 0x7f030007;
        @android.support.annotation.ArrayRes
        public static final int captioning_preset_selector_titles = 0x7f030008;
        @android.support.annotation.ArrayRes
        public static final int captioning_preset_selector_values = 0x7f030009;
        @android.support.annotation.ArrayRes
        public static final int captioning_typeface_selector_titles = 0x7f03000a;
        @android.support.annotation.ArrayRes
        public static final int captioning_typeface_selector_values = 0x7f03000b;
        @android.support.annotation.ArrayRes
        public static final int launch_color_arr = 0x7f03000c;
        @android.support.annotation.ArrayRes
        public static final int vpons_hpage = 0x7f03000d;
        @android.support.annotation.ArrayRes
        public static final int vpons_votes = 0x7f03000e;
    }
    /**
     * Bool IDs use type byte 0x05, with ten entries from 0x00 to 0x09. An ID is not itself a
     * boolean and has to be read through Resources.getBoolean. That call resolves against the
     * current configuration, so the same ID can yield different values on different screens or
     * orientations.
     */
    public static final class bool {
        @android.support.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
        @android.support.annotation.BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050001;
        @android.support.annotation.BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
        @android.support.annotation.BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050003;
        @android.support.annotation.BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050004;
        @android.support.annotation.BoolRes
        public static final int default_circle_indicator_centered = 0x7f050005;
        @android.support.annotation.BoolRes
        public static final int default_circle_indicator_snap = 0x7f050006;
        @android.support.annotation.BoolRes
        public static final int default_line_indicator_centered = 0x7f050007;
        @android.support.annotation.BoolRes
        public static final int default_title_indicator_selected_bold = 0x7f050008;
        @android.support.annotation.BoolRes
        public static final int default_underline_indicator_fades = 0x7f050009;
    }
    /**
     * Colour IDs use type byte 0x06, with entries running from 0x0000 to 0x00f3. An ID is not an
     * ARGB colour. Passing one straight to setBackgroundColor or setTextColor(int) paints the bits
     * of the ID itself. For example, white at 0x7f0600ee would draw with alpha 0x7f, about 50%
     * opacity, and RGB 0x0600ee, a blue. Resolve the ID first with ContextCompat.getColor or
     * Resources.getColor. If an entry is defined as a colour state list,
     * Resources.getColorStateList is the call that returns the full list.
     */
    public static final class color {
        @android.support.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;
        @android.support.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;
        @android.support.annotation.ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f060002;
        @android.support.annotation.ColorRes
        public static final int abc_btn_colored_text_material = 0x7f060003;
        @android.support.annotation.ColorRes
        public static final int abc_color_highlight_material = 0x7f060004;
        @android.support.annotation.ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f060005;
        @android.support.annotation.ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f060006;
        @android.support.annotation.ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f060007;
        @android.support.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060008;
        @android.support.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f060009;
        @android.support.annotation.ColorRes
        public static final int abc_primary_text_material_dark = 0x7f06000a;
        @android.support.annotation.ColorRes
        public static final int abc_primary_text_material_light = 0x7f06000b;
        @android.support.annotation.ColorRes
        public static final int abc_search_url_text = 0x7f06000c;
        @android.support.annotation.ColorRes
        public static final int abc_search_url_text_normal = 0x7f06000d;
        @android.support.annotation.ColorRes
        public static final int abc_search_url_text_pressed = 0x7f06000e;
        @android.support.annotation.ColorRes
        public static final int abc_search_url_text_selected = 0x7f06000f;
        @android.support.annotation.ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f060010;
        @android.support.annotation.ColorRes
        public static final int abc_secondary_text_material_light = 0x7f060011;
        @android.support.annotation.ColorRes
        public static final int abc_tint_btn_checkable = 0x7f060012;
        @android.support.annotation.ColorRes
        public static final int abc_tint_default = 0x7f060013;
        @android.support.annotation.ColorRes
        public static final int abc_tint_edittext = 0x7f060014;
        @android.support.annotation.ColorRes
        public static final int abc_tint_seek_thumb = 0x7f060015;
        @android.support.annotation.ColorRes
        public static final int abc_tint_spinner = 0x7f060016;
        @android.support.annotation.ColorRes
        public static final int abc_tint_switch_thumb = 0x7f060017;
        @android.support.annotation.ColorRes
        public static final int abc_tint_switch_track = 0x7f060018;
        @android.support.annotation.ColorRes
        public static final int accent_material_dark = 0x7f060019;
        @android.support.annotation.ColorRes
        public static final int accent_material_light = 0x7f06001a;
        @android.support.annotation.ColorRes
        public static final int angry = 0x7f06001b;
        @android.support.annotation.ColorRes
        public static final int app_line = 0x7f06001c;
        @android.support.annotation.ColorRes
        public static final int app_line_dark = 0x7f06001d;
        @android.support.annotation.ColorRes
        public static final int app_main = 0x7f06001e;
        @android.support.annotation.ColorRes
        public static final int app_main_overlay = 0x7f06001f;
        @android.support.annotation.ColorRes
        public static final int app_text = 0x7f060020;
        @android.support.annotation.ColorRes
        public static final int app_text_black = 0x7f060021;
        @android.support.annotation.ColorRes
        public static final int app_textlight = 0x7f060022;
        @android.support.annotation.ColorRes
        public static final int app_textlight_dark = 0x7f060023;
        @android.support.annotation.ColorRes
        public static final int app_textlight_dark_2 = 0x7f060024;
        @android.support.annotation.ColorRes
        public static final int background_floating_material_dark = 0x7f060025;
        @android.support.annotation.ColorRes
        public static final int background_floating_material_light = 0x7f060026;
        @android.support.annotation.ColorRes
        public static final int background_material_dark = 0x7f060027;
        @android.support.annotation.ColorRes
        public static final int background_material_light = 0x7f060028;
        @android.support.annotation.ColorRes
        public static final int black = 0x7f060029;
        @android.support.annotation.ColorRes
        public static final int black_alpha_10 = 0x7f06002a;
        @android.support.annotation.ColorRes
        public static final int black_alpha_50 = 0x7f06002b;
        @android.support.annotation.ColorRes
        public static final int black_alpha_60 = 0x7f06002c;
        @android.support.annotation.ColorRes
        public static final int black_alpha_90 = 0x7f06002d;
        @android.support.annotation.ColorRes
        public static final int black_alpha_95 = 0x7f06002e;
        @android.support.annotation.ColorRes
        public static final int black_semi_trans = 0x7f06002f;
        @android.support.annotation.ColorRes
        public static final int bmc_background = 0x7f060030;
        @android.support.annotation.ColorRes
        public static final int bmc_button = 0x7f060031;
        @android.support.annotation.ColorRes
        public static final int bmc_live = 0x7f060032;
        @android.support.annotation.ColorRes
        public static final int bmc_not_live = 0x7f060033;
        @android.support.annotation.ColorRes
        public static final int bmc_seekbar_buffered = 0x7f060034;
        @android.support.annotation.ColorRes
        public static final int bmc_seekbar_marker = 0x7f060035;
        @android.support.annotation.ColorRes
        public static final int bmc_seekbar_marker_tv = 0x7f060036;
        @android.support.annotation.ColorRes
        public static final int bmc_seekbar_played = 0x7f060037;
        @android.support.annotation.ColorRes
        public static final int bmc_seekbar_thumb_center = 0x7f060038;
        @android.support.annotation.ColorRes
        public static final int bmc_seekbar_thumb_outside = 0x7f060039;
        @android.support.annotation.ColorRes
        public static final int bmc_seekbar_track = 0x7f06003a;
        @android.support.annotation.ColorRes
        public static final int bmc_time_text = 0x7f06003b;
        @android.support.annotation.ColorRes
        public static final int bored = 0x7f06003c;
        @android.support.annotation.ColorRes
        public static final int bottom_list_bg = 0x7f06003d;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f06003e;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f06003f;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060040;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060041;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_material_dark = 0x7f060042;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_material_light = 0x7f060043;
        @android.support.annotation.ColorRes
        public static final int bubble_bg_alpha_80 = 0x7f060044;
        @android.support.annotation.ColorRes
        public static final int bubble_special_stroke_color = 0x7f060045;
        @android.support.annotation.ColorRes
        public static final int button_material_dark = 0x7f060046;
        @android.support.annotation.ColorRes
        public static final int button_material_light = 0x7f060047;
        @android.support.annotation.ColorRes
        public static final int card_line = 0x7f060048;
        @android.support.annotation.ColorRes
        public static final int cardview_dark_background = 0x7f060049;
        @android.support.annotation.ColorRes
        public static final int cardview_light_background = 0x7f06004a;
        @android.support.annotation.ColorRes
        public static final int cardview_shadow_end_color = 0x7f06004b;
        @android.support.annotation.ColorRes
        public static final int cardview_shadow_start_color = 0x7f06004c;
        @android.support.annotation.ColorRes
        public static final int colorAccent = 0x7f06004d;
        @android.support.annotation.ColorRes
        public static final int colorPrimary = 0x7f06004e;
        @android.support.annotation.ColorRes
        public static final int colorPrimaryDark = 0x7f06004f;
        @android.support.annotation.ColorRes
        public static final int com_facebook_blue = 0x7f060050;
        @android.support.annotation.ColorRes
        public static final int com_facebook_button_background_color = 0x7f060051;
        @android.support.annotation.ColorRes
        public static final int com_facebook_button_background_color_disabled = 0x7f060052;
        @android.support.annotation.ColorRes
        public static final int com_facebook_button_background_color_focused = 0x7f060053;
        @android.support.annotation.ColorRes
        public static final int com_facebook_button_background_color_focused_disabled = 0x7f060054;
        @android.support.annotation.ColorRes
        public static final int com_facebook_button_background_color_pressed = 0x7f060055;
        @android.support.annotation.ColorRes
        public static final int com_facebook_button_background_color_selected = 0x7f060056;
        @android.support.annotation.ColorRes
        public static final int com_facebook_button_border_color_focused = 0x7f060057;
        @android.support.annotation.ColorRes
        public static final int com_facebook_button_login_silver_background_color = 0x7f060058;
        @android.support.annotation.ColorRes
        public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f060059;
        @android.support.annotation.ColorRes
        public static final int com_facebook_button_send_background_color = 0x7f06005a;
        @android.support.annotation.ColorRes
        public static final int com_facebook_button_send_background_color_pressed = 0x7f06005b;
        @android.support.annotation.ColorRes
        public static final int com_facebook_button_text_color = 0x7f06005c;
        @android.support.annotation.ColorRes
        public static final int com_facebook_device_auth_text = 0x7f06005d;
        @android.support.annotation.ColorRes
        public static final int com_facebook_likeboxcountview_border_color = 0x7f06005e;
        @android.support.annotation.ColorRes
        public static final int com_facebook_likeboxcountview_text_color = 0x7f06005f;
        @android.support.annotation.ColorRes
        public static final int com_facebook_likeview_text_color = 0x7f060060;
        @android.support.annotation.ColorRes
        public static final int com_facebook_messenger_blue = 0x7f060061;
        @android.support.annotation.ColorRes
        public static final int com_facebook_send_button_text_color = 0x7f060062;
        @android.support.annotation.ColorRes
        public static final int com_facebook_share_button_text_color = 0x7f060063;
        @android.support.annotation.ColorRes
        public static final int common_google_signin_btn_text_dark = 0x7f060064;
        @android.support.annotation.ColorRes
        public static final int common_google_signin_btn_text_dark_default = 0x7f060065;
        @android.support.annotation.ColorRes
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f060066;
        @android.support.annotation.ColorRes
        public static final int common_google_signin_btn_text_dark_focused = 0x7f060067;
        @android.support.annotation.ColorRes
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f060068;
        @android.support.annotation.ColorRes
        public static final int common_google_signin_btn_text_light = 0x7f060069;
        @android.support.annotation.ColorRes
        public static final int common_google_signin_btn_text_light_default = 0x7f06006a;
        @android.support.annotation.ColorRes
        public static final int common_google_signin_btn_text_light_disabled = 0x7f06006b;
        @android.support.annotation.ColorRes
        public static final int common_google_signin_btn_text_light_focused = 0x7f06006c;
        @android.support.annotation.ColorRes
        public static final int common_google_signin_btn_text_light_pressed = 0x7f06006d;
        @android.support.annotation.ColorRes
        public static final int common_google_signin_btn_tint = 0x7f06006e;
        @android.support.annotation.ColorRes
        public static final int default_circle_indicator_fill_color = 0x7f06006f;
        @android.support.annotation.ColorRes
        public static final int default_circle_indicator_page_color = 0x7f060070;
        @android.support.annotation.ColorRes
        public static final int default_circle_indicator_stroke_color = 0x7f060071;
        @android.support.annotation.ColorRes
        public static final int default_line_indicator_selected_color = 0x7f060072;
        @android.support.annotation.ColorRes
        public static final int default_line_indicator_unselected_color = 0x7f060073;
        @android.support.annotation.ColorRes
        public static final int default_title_indicator_footer_color = 0x7f060074;
        @android.support.annotation.ColorRes
        public static final int default_title_indicator_selected_color = 0x7f060075;
        @android.support.annotation.ColorRes
        public static final int default_title_indicator_text_color = 0x7f060076;
        @android.support.annotation.ColorRes
        public static final int default_underline_indicator_selected_color = 0x7f060077;
        @android.support.annotation.ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f060078;
        @android.support.annotation.ColorRes
        public static final int design_error = 0x7f060079;
        @android.support.annotation.ColorRes
        public static final int design_fab_shadow_end_color = 0x7f06007a;
        @android.support.annotation.ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f06007b;
        @android.support.annotation.ColorRes
        public static final int design_fab_shadow_start_color = 0x7f06007c;
        @android.support.annotation.ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f06007d;
        @android.support.annotation.ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f06007e;
        @android.support.annotation.ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f06007f;
        @android.support.annotation.ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f060080;
        @android.support.annotation.ColorRes
        public static final int design_snackbar_background_color = 0x7f060081;
        @android.support.annotation.ColorRes
        public static final int design_textinput_error_color_dark = 0x7f060082;
        @android.support.annotation.ColorRes
        public static final int design_textinput_error_color_light = 0x7f060083;
        @android.support.annotation.ColorRes
        public static final int design_tint_password_toggle = 0x7f060084;
        @android.support.annotation.ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f060085;
        @android.support.annotation.ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f060086;
        @android.support.annotation.ColorRes
        public static final int dim_foreground_material_dark = 0x7f060087;
        @android.support.annotation.ColorRes
        public static final int dim_foreground_material_light = 0x7f060088;
        @android.support.annotation.ColorRes
        public static final int emotion_background_normal = 0x7f060089;
        @android.support.annotation.ColorRes
        public static final int exaggeration = 0x7f06008a;
        @android.support.annotation.ColorRes
        public static final int excited = 0x7f06008b;
        @android.support.annotation.ColorRes
        public static final int fast_news_text = 0x7f06008c;
        @android.support.annotation.ColorRes
        public static final int foreground_material_dark = 0x7f06008d;
        @android.support.annotation.ColorRes
        public static final int foreground_material_light = 0x7f06008e;
        @android.support.annotation.ColorRes
        public static final int fuchsia = 0x7f06008f;
        @android.support.annotation.ColorRes
        public static final int gray = 0x7f060090;
        @android.support.annotation.ColorRes
        public static final int gray300 = 0x7f060091;
        @android.support.annotation.ColorRes
        public static final int gray_alpha_50 = 0x7f060092;
        @android.support.annotation.ColorRes
        public static final int gray_alpha_90 = 0x7f060093;
        @android.support.annotation.ColorRes
        public static final int gray_background = 0x7f060094;
        @android.support.annotation.ColorRes
        public static final int gray_card_background = 0x7f060095;
        @android.support.annotation.ColorRes
        public static final int gray_text = 0x7f060096;
        @android.support.annotation.ColorRes
        public static final int green_almost_opaque = 0x7f060097;
        @android.support.annotation.ColorRes
        public static final int happy = 0x7f060098;
        @android.support.annotation.ColorRes
        public static final int highlighted_text_material_dark = 0x7f060099;
        @android.support.annotation.ColorRes
        public static final int highlighted_text_material_light = 0x7f06009a;
        @android.support.annotation.ColorRes
        public static final int homepage_fast_bg = 0x7f06009b;
        @android.support.annotation.ColorRes
        public static final int homepage_header = 0x7f06009c;
        /**
         * The launch_ colours get consecutive IDs even though the names skip 0002 and 0014.
         * launch_0001 is 0x7f06009d and launch_0003 is 0x7f06009e. So the digits in a name cannot
         * be turned into an ID by arithmetic; each one has to be read from its own field.
         */
        @android.support.annotation.ColorRes
        public static final int launch_0001 = 0x7f06009d;
        @android.support.annotation.ColorRes
        public static final int launch_0003 = 0x7f06009e;
        @android.support.annotation.ColorRes
        public static final int launch_0004 = 0x7f06009f;
        @android.support.annotation.ColorRes
        public static final int launch_0005 = 0x7f0600a0;
        @android.support.annotation.ColorRes
        public static final int launch_0006 = 0x7f0600a1;
        @android.support.annotation.ColorRes
        public static final int launch_0007 = 0x7f0600a2;
        @android.support.annotation.ColorRes
        public static final int launch_0008 = 0x7f0600a3;
        @android.support.annotation.ColorRes
        public static final int launch_0009 = 0x7f0600a4;
        @android.support.annotation.ColorRes
        public static final int launch_0010 = 0x7f0600a5;
        @android.support.annotation.ColorRes
        public static final int launch_0011 = 0x7f0600a6;
        @android.support.annotation.ColorRes
        public static final int launch_0012 = 0x7f0600a7;
        @android.support.annotation.ColorRes
        public static final int launch_0013 = 0x7f0600a8;
        @android.support.annotation.ColorRes
        public static final int launch_0015 = 0x7f0600a9;
        @android.support.annotation.ColorRes
        public static final int launch_0016 = 0x7f0600aa;
        @android.support.annotation.ColorRes
        public static final int launch_0017 = 0x7f0600ab;
        @android.support.annotation.ColorRes
        public static final int launch_0018 = 0x7f0600ac;
        @android.support.annotation.ColorRes
        public static final int launch_0019 = 0x7f0600ad;
        @android.support.annotation.ColorRes
        public static final int launch_0020 = 0x7f0600ae;
        @android.support.annotation.ColorRes
        public static final int launch_0021 = 0x7f0600af;
        @android.support.annotation.ColorRes
        public static final int lighter_gray = 0x7f0600b0;
        @android.support.annotation.ColorRes
        public static final int lightgray = 0x7f0600b1;
        @android.support.annotation.ColorRes
        public static final int lightred = 0x7f0600b2;
        @android.support.annotation.ColorRes
        public static final int material_blue_grey_800 = 0x7f0600b3;
        @android.support.annotation.ColorRes
        public static final int material_blue_grey_900 = 0x7f0600b4;
        @android.support.annotation.ColorRes
        public static final int material_blue_grey_950 = 0x7f0600b5;
        @android.support.annotation.ColorRes
        public static final int material_deep_teal_200 = 0x7f0600b6;
        @android.support.annotation.ColorRes
        public static final int material_deep_teal_500 = 0x7f0600b7;
        @android.support.annotation.ColorRes
        public static final int material_grey_100 = 0x7f0600b8;
        @android.support.annotation.ColorRes
        public static final int material_grey_300 = 0x7f0600b9;
        @android.support.annotation.ColorRes
        public static final int material_grey_50 = 0x7f0600ba;
        @android.support.annotation.ColorRes
        public static final int material_grey_600 = 0x7f0600bb;
        @android.support.annotation.ColorRes
        public static final int material_grey_800 = 0x7f0600bc;
        @android.support.annotation.ColorRes
        public static final int material_grey_850 = 0x7f0600bd;
        @android.support.annotation.ColorRes
        public static final int material_grey_900 = 0x7f0600be;
        @android.support.annotation.ColorRes
        public static final int medal_prompt = 0x7f0600bf;
        @android.support.annotation.ColorRes
        public static final int new_webview_bg = 0x7f0600c0;
        @android.support.annotation.ColorRes
        public static final int notification_action_color_filter = 0x7f0600c1;
        @android.support.annotation.ColorRes
        public static final int notification_icon_bg_color = 0x7f0600c2;
        @android.support.annotation.ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0600c3;
        @android.support.annotation.ColorRes
        public static final int primary_dark_material_dark = 0x7f0600c4;
        @android.support.annotation.ColorRes
        public static final int primary_dark_material_light = 0x7f0600c5;
        @android.support.annotation.ColorRes
        public static final int primary_material_dark = 0x7f0600c6;
        @android.support.annotation.ColorRes
        public static final int primary_material_light = 0x7f0600c7;
        @android.support.annotation.ColorRes
        public static final int primary_text_default_material_dark = 0x7f0600c8;
        @android.support.annotation.ColorRes
        public static final int primary_text_default_material_light = 0x7f0600c9;
        @android.support.annotation.ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0600ca;
        @android.support.annotation.ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0600cb;
        @android.support.annotation.ColorRes
        public static final int ripple_material_dark = 0x7f0600cc;
        @android.support.annotation.ColorRes
        public static final int ripple_material_light = 0x7f0600cd;
        @android.support.annotation.ColorRes
        public static final int sad = 0x7f0600ce;
        @android.support.annotation.ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0600cf;
        @android.support.annotation.ColorRes
        public static final int secondary_text_default_material_light = 0x7f0600d0;
        @android.support.annotation.ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0600d1;
        @android.support.annotation.ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0600d2;
        @android.support.annotation.ColorRes
        public static final int smoke = 0x7f0600d3;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0600d4;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0600d5;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_dark = 0x7f0600d6;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_light = 0x7f0600d7;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0600d8;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0600d9;
        @android.support.annotation.ColorRes
        public static final int switchcompat_activated = 0x7f0600da;
        @android.support.annotation.ColorRes
        public static final int tab_background = 0x7f0600db;
        @android.support.annotation.ColorRes
        public static final int tab_text_color_seleted = 0x7f0600dc;
        @android.support.annotation.ColorRes
        public static final int text_angry = 0x7f0600dd;
        @android.support.annotation.ColorRes
        public static final int text_color_selected = 0x7f0600de;
        @android.support.annotation.ColorRes
        public static final int text_exaggeration = 0x7f0600df;
        @android.support.annotation.ColorRes
        public static final int text_excited = 0x7f0600e0;
        @android.support.annotation.ColorRes
        public static final int text_happy = 0x7f0600e1;
        @android.support.annotation.ColorRes
        public static final int text_sad = 0x7f0600e2;
        @android.support.annotation.ColorRes
        public static final int transparent = 0x7f0600e3;
        @android.support.annotation.ColorRes
        public static final int vpi__background_holo_dark = 0x7f0600e4;
        @android.support.annotation.ColorRes
        public static final int vpi__background_holo_light = 0x7f0600e5;
        @android.support.annotation.ColorRes
        public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f0600e6;
        @android.support.annotation.ColorRes
        public static final int vpi__bright_foreground_disabled_holo_light = 0x7f0600e7;
        @android.support.annotation.ColorRes
        public static final int vpi__bright_foreground_holo_dark = 0x7f0600e8;
        @android.support.annotation.ColorRes
        public static final int vpi__bright_foreground_holo_light = 0x7f0600e9;
        @android.support.annotation.ColorRes
        public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f0600ea;
        @android.support.annotation.ColorRes
        public static final int vpi__bright_foreground_inverse_holo_light = 0x7f0600eb;
        @android.support.annotation.ColorRes
        public static final int vpi__dark_theme = 0x7f0600ec;
        @android.support.annotation.ColorRes
        public static final int vpi__light_theme = 0x7f0600ed;
        @android.support.annotation.ColorRes
        public static final int white = 0x7f0600ee;
        @android.support.annotation.ColorRes
        public static final int white_almost_opaque = 0x7f0600ef;
        @android.support.annotation.ColorRes
        public static final int white_alpha_10 = 0x7f0600f0;
        @android.support.annotation.ColorRes
        public static final int white_alpha_80 = 0x7f0600f1;
        @android.support.annotation.ColorRes
        public static final int white_semi_trans = 0x7f0600f2;
        /**
         * yellow is the last colour, at entry 0x00f3 = 243, so this class holds 244 colour IDs. No
         * listed colour uses an entry above 0x00f3 under type 0x06.
         */
        @android.support.annotation.ColorRes
        public static final int yellow = 0x7f0600f3;
    }
}
