/*
 * Holds one int constant per drawable resource name, each marked @DrawableRes so Android lint can
 * check that ints passed where a drawable is expected come from a drawable reference. Nothing here
 * runs at call time: every member is a static final int set from a literal, so each is a
 * compile-time constant that javac copies into any class that reads it. Values rise by one from
 * each field to the next, from 2131230726 for the first to 2131231044 for the last, giving 319
 * distinct IDs.
 */
package cc.calraria.melmerio.activity;

import android.support.annotation.DrawableRes;

/**
 * Final and free of methods or instance state, so callers only read its static constants. Because
 * each constant is a constant expression, it can serve as a switch case label or an annotation
 * argument, which a static field set at run time could not.
 */
public final class R2$drawable {
   /**
    * Each value is inlined into the classes that use it, so a class compiled against this file
    * keeps the old number if a value here later changes. Every dependent class must then be
    * recompiled with this one, or it will pass a different int than its source names. The abc_
    * block runs from here through abc_vector_test, 83 constants holding 2131230726 to 2131230808.
    */
   @DrawableRes
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
   @DrawableRes
   public static final int abc_action_bar_item_background_material = 2131230727;
   @DrawableRes
   public static final int abc_btn_borderless_material = 2131230728;
   @DrawableRes
   public static final int abc_btn_check_material = 2131230729;
   /**
    * The _000 and _015 suffixes only tell two separate constants apart; a Java name puts no limit
    * on its value. abc_btn_check_to_on_mtrl_015 holds 2131230731, exactly one above its _000
    * partner.
    */
   @DrawableRes
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
   @DrawableRes
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
   @DrawableRes
   public static final int abc_btn_colored_material = 2131230732;
   @DrawableRes
   public static final int abc_btn_default_mtrl_shape = 2131230733;
   @DrawableRes
   public static final int abc_btn_radio_material = 2131230734;
   @DrawableRes
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
   @DrawableRes
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
   @DrawableRes
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
   @DrawableRes
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
   @DrawableRes
   public static final int abc_cab_background_internal_bg = 2131230739;
   @DrawableRes
   public static final int abc_cab_background_top_material = 2131230740;
   @DrawableRes
   public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
   @DrawableRes
   public static final int abc_control_background_material = 2131230742;
   @DrawableRes
   public static final int abc_dialog_material_background = 2131230743;
   @DrawableRes
   public static final int abc_edit_text_material = 2131230744;
   /**
    * A field's value equals 2131230726 plus its zero-based place in declaration order.
    * abc_ic_ab_back_material is the twentieth field, index 19, so 2131230726 + 19 = 2131230745,
    * the literal below.
    */
   @DrawableRes
   public static final int abc_ic_ab_back_material = 2131230745;
   @DrawableRes
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
   @DrawableRes
   public static final int abc_ic_clear_material = 2131230747;
   @DrawableRes
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
   @DrawableRes
   public static final int abc_ic_go_search_api_material = 2131230749;
   @DrawableRes
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
   @DrawableRes
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
   @DrawableRes
   public static final int abc_ic_menu_overflow_material = 2131230752;
   @DrawableRes
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
   @DrawableRes
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
   @DrawableRes
   public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
   @DrawableRes
   public static final int abc_ic_search_api_material = 2131230756;
   @DrawableRes
   public static final int abc_ic_star_black_16dp = 2131230757;
   @DrawableRes
   public static final int abc_ic_star_black_36dp = 2131230758;
   @DrawableRes
   public static final int abc_ic_star_black_48dp = 2131230759;
   @DrawableRes
   public static final int abc_ic_star_half_black_16dp = 2131230760;
   @DrawableRes
   public static final int abc_ic_star_half_black_36dp = 2131230761;
   @DrawableRes
   public static final int abc_ic_star_half_black_48dp = 2131230762;
   @DrawableRes
   public static final int abc_ic_voice_search_api_material = 2131230763;
   /**
    * Dark and light pairs in this block sit next to each other with the light one second.
    * item_background holds 2131230764 and 2131230765, and list_selector_holo holds 2131230775 and
    * 2131230776. The caller picks between them; nothing here ties the two together.
    */
   @DrawableRes
   public static final int abc_item_background_holo_dark = 2131230764;
   @DrawableRes
   public static final int abc_item_background_holo_light = 2131230765;
   @DrawableRes
   public static final int abc_list_divider_mtrl_alpha = 2131230766;
   @DrawableRes
   public static final int abc_list_focused_holo = 2131230767;
   @DrawableRes
   public static final int abc_list_longpressed_holo = 2131230768;
   @DrawableRes
   public static final int abc_list_pressed_holo_dark = 2131230769;
   @DrawableRes
   public static final int abc_list_pressed_holo_light = 2131230770;
   @DrawableRes
   public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
   @DrawableRes
   public static final int abc_list_selector_background_transition_holo_light = 2131230772;
   @DrawableRes
   public static final int abc_list_selector_disabled_holo_dark = 2131230773;
   @DrawableRes
   public static final int abc_list_selector_disabled_holo_light = 2131230774;
   @DrawableRes
   public static final int abc_list_selector_holo_dark = 2131230775;
   @DrawableRes
   public static final int abc_list_selector_holo_light = 2131230776;
   @DrawableRes
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
   @DrawableRes
   public static final int abc_popup_background_mtrl_mult = 2131230778;
   @DrawableRes
   public static final int abc_ratingbar_indicator_material = 2131230779;
   @DrawableRes
   public static final int abc_ratingbar_material = 2131230780;
   @DrawableRes
   public static final int abc_ratingbar_small_material = 2131230781;
   @DrawableRes
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
   /**
    * The _000 and _005 suffixes are plain parts of two distinct names, holding 2131230783 and
    * 2131230784. No code derives one from the other.
    */
   @DrawableRes
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
   @DrawableRes
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
   @DrawableRes
   public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
   @DrawableRes
   public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
   @DrawableRes
   public static final int abc_seekbar_thumb_material = 2131230787;
   @DrawableRes
   public static final int abc_seekbar_tick_mark_material = 2131230788;
   @DrawableRes
   public static final int abc_seekbar_track_material = 2131230789;
   @DrawableRes
   public static final int abc_spinner_mtrl_am_alpha = 2131230790;
   @DrawableRes
   public static final int abc_spinner_textfield_background_material = 2131230791;
   @DrawableRes
   public static final int abc_switch_thumb_material = 2131230792;
   @DrawableRes
   public static final int abc_switch_track_mtrl_alpha = 2131230793;
   @DrawableRes
   public static final int abc_tab_indicator_material = 2131230794;
   @DrawableRes
   public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
   @DrawableRes
   public static final int abc_text_cursor_material = 2131230796;
   /**
    * The six text_select_handle constants run left, middle, right, each dark then light, so for
    * each handle light = dark + 1. Left is 2131230797 and 2131230798, middle 2131230799 and
    * 2131230800, and right 2131230801 and 2131230802.
    */
   @DrawableRes
   public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
   @DrawableRes
   public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
   @DrawableRes
   public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
   @DrawableRes
   public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
   @DrawableRes
   public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
   @DrawableRes
   public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
   @DrawableRes
   public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
   @DrawableRes
   public static final int abc_textfield_default_mtrl_alpha = 2131230804;
   @DrawableRes
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
   @DrawableRes
   public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
   @DrawableRes
   public static final int abc_textfield_search_material = 2131230807;
   @DrawableRes
   public static final int abc_vector_test = 2131230808;
   /**
    * The abc_ block ends at 2131230808 and this field goes on with 2131230809, with no gap. The
    * numbering leaves no room between name groups, so a field added mid-sequence needs a literal
    * chosen by hand that does not clash with any existing one.
    */
   @DrawableRes
   public static final int alert_dialog_background = 2131230809;
   @DrawableRes
   public static final int app_back = 2131230810;
   @DrawableRes
   public static final int app_comment = 2131230811;
   @DrawableRes
   public static final int app_comment_bg = 2131230812;
   @DrawableRes
   public static final int app_copy = 2131230813;
   @DrawableRes
   public static final int app_share = 2131230814;
   @DrawableRes
   public static final int app_splash = 2131230815;
   /**
    * avd_hide_password and avd_show_password are a pair holding 2131230816 and 2131230817, with
    * hide first.
    */
   @DrawableRes
   public static final int avd_hide_password = 2131230816;
   @DrawableRes
   public static final int avd_show_password = 2131230817;
   @DrawableRes
   public static final int background_comment_send = 2131230818;
   @DrawableRes
   public static final int blue_rectangle_background = 2131230819;
   @DrawableRes
   public static final int blue_rectangle_background_selector = 2131230820;
   @DrawableRes
   public static final int blue_rectangle_click_background = 2131230821;
   /**
    * btn_video_play, btn_video_play_big and btn_video_play_small hold 2131230822 through
    * 2131230824. They are separate IDs, so a caller that switches between sizes must name each
    * one.
    */
   @DrawableRes
   public static final int btn_video_play = 2131230822;
   @DrawableRes
   public static final int btn_video_play_big = 2131230823;
   @DrawableRes
   public static final int btn_video_play_small = 2131230824;
   @DrawableRes
   public static final int caption_background = 2131230825;
   @DrawableRes
   public static final int carousel_indicator_bg = 2131230826;
   @DrawableRes
   public static final int color_divider_light = 2131230827;
   @DrawableRes
   public static final int color_label_light = 2131230828;
   /**
    * The com_facebook_ group spans 2131230829 to 2131230854, 26 constants. The tooltip entries
    * come in black then blue sets of four (background, bottomnub, topnub, xout), so each blue
    * entry is its black one plus four. For example, the black background is 2131230847 and the
    * blue background is 2131230851.
    */
   @DrawableRes
   public static final int com_facebook_auth_dialog_background = 2131230829;
   @DrawableRes
   public static final int com_facebook_auth_dialog_cancel_background = 2131230830;
   @DrawableRes
   public static final int com_facebook_auth_dialog_header_background = 2131230831;
   @DrawableRes
   public static final int com_facebook_button_background = 2131230832;
   @DrawableRes
   public static final int com_facebook_button_icon = 2131230833;
   @DrawableRes
   public static final int com_facebook_button_icon_blue = 2131230834;
   @DrawableRes
   public static final int com_facebook_button_icon_white = 2131230835;
   @DrawableRes
   public static final int com_facebook_button_like_background = 2131230836;
   @DrawableRes
   public static final int com_facebook_button_like_icon_selected = 2131230837;
   @DrawableRes
   public static final int com_facebook_button_login_silver_background = 2131230838;
   @DrawableRes
   public static final int com_facebook_button_send_background = 2131230839;
   @DrawableRes
   public static final int com_facebook_button_send_icon_blue = 2131230840;
   @DrawableRes
   public static final int com_facebook_button_send_icon_white = 2131230841;
   @DrawableRes
   public static final int com_facebook_close = 2131230842;
   @DrawableRes
   public static final int com_facebook_favicon_white = 2131230843;
   @DrawableRes
   public static final int com_facebook_profile_picture_blank_portrait = 2131230844;
   @DrawableRes
   public static final int com_facebook_profile_picture_blank_square = 2131230845;
   @DrawableRes
   public static final int com_facebook_send_button_icon = 2131230846;
   @DrawableRes
   public static final int com_facebook_tooltip_black_background = 2131230847;
   @DrawableRes
   public static final int com_facebook_tooltip_black_bottomnub = 2131230848;
   @DrawableRes
   public static final int com_facebook_tooltip_black_topnub = 2131230849;
   @DrawableRes
   public static final int com_facebook_tooltip_black_xout = 2131230850;
   @DrawableRes
   public static final int com_facebook_tooltip_blue_background = 2131230851;
   @DrawableRes
   public static final int com_facebook_tooltip_blue_bottomnub = 2131230852;
   @DrawableRes
   public static final int com_facebook_tooltip_blue_topnub = 2131230853;
   @DrawableRes
   public static final int com_facebook_tooltip_blue_xout = 2131230854;
   @DrawableRes
   public static final int common_full_open_on_phone = 2131230855;
   /**
    * The common_google_signin_btn group covers 18 constants, 2131230856 to 2131230873: icon names
    * first, then text names, each split into dark, disabled and light forms.
    * common_full_open_on_phone just before it holds 2131230855 and is not part of this naming run.
    */
   @DrawableRes
   public static final int common_google_signin_btn_icon_dark = 2131230856;
   @DrawableRes
   public static final int common_google_signin_btn_icon_dark_focused = 2131230857;
   @DrawableRes
   public static final int common_google_signin_btn_icon_dark_normal = 2131230858;
   @DrawableRes
   public static final int common_google_signin_btn_icon_dark_normal_background = 2131230859;
   @DrawableRes
   public static final int common_google_signin_btn_icon_disabled = 2131230860;
   @DrawableRes
   public static final int common_google_signin_btn_icon_light = 2131230861;
   @DrawableRes
   public static final int common_google_signin_btn_icon_light_focused = 2131230862;
   @DrawableRes
   public static final int common_google_signin_btn_icon_light_normal = 2131230863;
   @DrawableRes
   public static final int common_google_signin_btn_icon_light_normal_background = 2131230864;
   @DrawableRes
   public static final int common_google_signin_btn_text_dark = 2131230865;
   @DrawableRes
   public static final int common_google_signin_btn_text_dark_focused = 2131230866;
   @DrawableRes
   public static final int common_google_signin_btn_text_dark_normal = 2131230867;
   @DrawableRes
   public static final int common_google_signin_btn_text_dark_normal_background = 2131230868;
   @DrawableRes
   public static final int common_google_signin_btn_text_disabled = 2131230869;
   @DrawableRes
   public static final int common_google_signin_btn_text_light = 2131230870;
   @DrawableRes
   public static final int common_google_signin_btn_text_light_focused = 2131230871;
   @DrawableRes
   public static final int common_google_signin_btn_text_light_normal = 2131230872;
   @DrawableRes
   public static final int common_google_signin_btn_text_light_normal_background = 2131230873;
   /**
    * The five default_scrubber constants hold 2131230874 to 2131230878. The two evrirex_scrubber
    * constants further down carry different names and values, 2131230907 and 2131230908.
    */
   @DrawableRes
   public static final int default_scrubber_primary = 2131230874;
   @DrawableRes
   public static final int default_scrubber_progress_horizontal = 2131230875;
   @DrawableRes
   public static final int default_scrubber_secondary = 2131230876;
   @DrawableRes
   public static final int default_scrubber_thumb = 2131230877;
   @DrawableRes
   public static final int default_scrubber_track = 2131230878;
   @DrawableRes
   public static final int design_bottom_navigation_item_background = 2131230879;
   @DrawableRes
   public static final int design_fab_background = 2131230880;
   @DrawableRes
   public static final int design_ic_visibility = 2131230881;
   @DrawableRes
   public static final int design_ic_visibility_off = 2131230882;
   @DrawableRes
   public static final int design_password_eye = 2131230883;
   @DrawableRes
   public static final int design_snackbar_background = 2131230884;
   @DrawableRes
   public static final int divider_gray = 2131230885;
   @DrawableRes
   public static final int dot_red = 2131230886;
   @DrawableRes
   public static final int fast_new_icon_disable = 2131230887;
   @DrawableRes
   public static final int fast_new_icon_enable = 2131230888;
   @DrawableRes
   public static final int fb = 2131230889;
   @DrawableRes
   public static final int googleg_disabled_color_18 = 2131230890;
   @DrawableRes
   public static final int googleg_standard_color_18 = 2131230891;
   @DrawableRes
   public static final int gray_background = 2131230892;
   @DrawableRes
   public static final int gray_gradient_bg = 2131230893;
   @DrawableRes
   public static final int home_page_big_img_bar = 2131230894;
   @DrawableRes
   public static final int home_page_divider_full_half_height = 2131230895;
   @DrawableRes
   public static final int home_page_fast_divider = 2131230896;
   @DrawableRes
   public static final int home_page_fast_next = 2131230897;
   @DrawableRes
   public static final int home_page_fast_pre = 2131230898;
   @DrawableRes
   public static final int home_page_video = 2131230899;
   /**
    * The ic_ constants with a 24dp suffix run from 2131230900 to 2131230906. By the offset rule,
    * ic_delete_apptext_24dp has index 174, and 2131230726 + 174 = 2131230900.
    */
   @DrawableRes
   public static final int ic_delete_apptext_24dp = 2131230900;
   @DrawableRes
   public static final int ic_delete_black_24dp = 2131230901;
   @DrawableRes
   public static final int ic_favorite_black_24dp = 2131230902;
   @DrawableRes
   public static final int ic_favorite_border_black_24dp = 2131230903;
   @DrawableRes
   public static final int ic_menu_apptext_24dp = 2131230904;
   @DrawableRes
   public static final int ic_refresh_white_24dp = 2131230905;
   @DrawableRes
   public static final int ic_search_apptext_24dp = 2131230906;
   /**
    * Values follow the order of the lines, not the alphabet. evrirex_scrubber_primary comes after
    * ic_search_apptext_24dp, so it takes the next number, 2131230907. Every value is a literal, so
    * moving a line changes no value. Java does not require distinct constant values, so a copied
    * literal would still compile, and two names would then stand for one resource.
    */
   @DrawableRes
   public static final int evrirex_scrubber_primary = 2131230907;
   @DrawableRes
   public static final int evrirex_scrubber_progress_horizontal = 2131230908;
   /**
    * instructions01 to instructions04 hold 2131230909 to 2131230912. In this block the value minus
    * instructions01 equals the number suffix minus one. For instructions03, 2131230911 -
    * 2131230909 = 2 = 3 - 1.
    */
   @DrawableRes
   public static final int instructions01 = 2131230909;
   @DrawableRes
   public static final int instructions02 = 2131230910;
   @DrawableRes
   public static final int instructions03 = 2131230911;
   @DrawableRes
   public static final int instructions04 = 2131230912;
   @DrawableRes
   public static final int interaction_vote_startend_background = 2131230913;
   @DrawableRes
   public static final int interaction_vote_tag_background = 2131230914;
   /**
    * The item_selector_ group holds 13 constants, 2131230915 to 2131230927. The tab_img and
    * tab_text entries close the group as its last two values, 2131230926 and 2131230927.
    */
   @DrawableRes
   public static final int item_selector = 2131230915;
   @DrawableRes
   public static final int item_selector_comment_item_bg = 2131230916;
   @DrawableRes
   public static final int item_selector_comment_n = 2131230917;
   @DrawableRes
   public static final int item_selector_favorite_news = 2131230918;
   @DrawableRes
   public static final int item_selector_homepage = 2131230919;
   @DrawableRes
   public static final int item_selector_launchlist_next = 2131230920;
   @DrawableRes
   public static final int item_selector_main_bottom_comment_bar_tv = 2131230921;
   @DrawableRes
   public static final int item_selector_navigation_cat = 2131230922;
   @DrawableRes
   public static final int item_selector_news = 2131230923;
   @DrawableRes
   public static final int item_selector_news_bigimg = 2131230924;
   @DrawableRes
   public static final int item_selector_settings = 2131230925;
   @DrawableRes
   public static final int item_selector_tab_img = 2131230926;
   @DrawableRes
   public static final int item_selector_tab_text = 2131230927;
   @DrawableRes
   public static final int launch_circle_drawable_medium = 2131230928;
   @DrawableRes
   public static final int line = 2131230929;
   @DrawableRes
   public static final int logo_melmerio_2 = 2131230930;
   @DrawableRes
   public static final int logo_melmerio_3 = 2131230931;
   /**
    * medal_01 to medal_05 hold 2131230932 to 2131230936. medal_prompt_desc_divider02 follows with
    * 2131230937 and is not part of the numbered run, so a loop over medal values must stop at
    * medal_05.
    */
   @DrawableRes
   public static final int medal_01 = 2131230932;
   @DrawableRes
   public static final int medal_02 = 2131230933;
   @DrawableRes
   public static final int medal_03 = 2131230934;
   @DrawableRes
   public static final int medal_04 = 2131230935;
   @DrawableRes
   public static final int medal_05 = 2131230936;
   @DrawableRes
   public static final int medal_prompt_desc_divider02 = 2131230937;
   @DrawableRes
   public static final int menu_default = 2131230938;
   /**
    * The messenger_ group holds nine constants, 2131230939 to 2131230947. Its four bubble entries
    * come first, large blue and white, then small blue and white.
    */
   @DrawableRes
   public static final int messenger_bubble_large_blue = 2131230939;
   @DrawableRes
   public static final int messenger_bubble_large_white = 2131230940;
   @DrawableRes
   public static final int messenger_bubble_small_blue = 2131230941;
   @DrawableRes
   public static final int messenger_bubble_small_white = 2131230942;
   @DrawableRes
   public static final int messenger_button_blue_bg_round = 2131230943;
   @DrawableRes
   public static final int messenger_button_blue_bg_selector = 2131230944;
   @DrawableRes
   public static final int messenger_button_send_round_shadow = 2131230945;
   @DrawableRes
   public static final int messenger_button_white_bg_round = 2131230946;
   @DrawableRes
   public static final int messenger_button_white_bg_selector = 2131230947;
   @DrawableRes
   public static final int my_comment_bg = 2131230948;
   @DrawableRes
   public static final int my_favorite_bg = 2131230949;
   @DrawableRes
   public static final int my_keyword_subscirbe_tag_bg = 2131230950;
   @DrawableRes
   public static final int my_read_new_bg = 2131230951;
   @DrawableRes
   public static final int nav_item_color_state = 2131230952;
   @DrawableRes
   public static final int navigation_empty_icon = 2131230953;
   /**
    * The four news_bigimage_background_title constants hold 2131230954 to 2131230957. The names
    * are used as they stand, so code must spell each one exactly as written here to compile.
    */
   @DrawableRes
   public static final int news_bigimage_background_title = 2131230954;
   @DrawableRes
   public static final int news_bigimage_background_title_horizontal = 2131230955;
   @DrawableRes
   public static final int news_bigimage_background_title_readed = 2131230956;
   @DrawableRes
   public static final int news_bigimage_background_title_vertial = 2131230957;
   @DrawableRes
   public static final int news_list_fa_clock_o = 2131230958;
   @DrawableRes
   public static final int news_list_fa_clock_o_dark = 2131230959;
   @DrawableRes
   public static final int normal_background_selector = 2131230960;
   /**
    * The notification_ names cover eleven constants, 2131230961 to 2131230971.
    * notify_panel_notification_icon_bg follows with 2131230972 under a different prefix, so a
    * search by the notification_ prefix would not find it.
    */
   @DrawableRes
   public static final int notification_action_background = 2131230961;
   @DrawableRes
   public static final int notification_bg = 2131230962;
   @DrawableRes
   public static final int notification_bg_low = 2131230963;
   @DrawableRes
   public static final int notification_bg_low_normal = 2131230964;
   @DrawableRes
   public static final int notification_bg_low_pressed = 2131230965;
   @DrawableRes
   public static final int notification_bg_normal = 2131230966;
   @DrawableRes
   public static final int notification_bg_normal_pressed = 2131230967;
   @DrawableRes
   public static final int notification_icon_background = 2131230968;
   @DrawableRes
   public static final int notification_template_icon_bg = 2131230969;
   @DrawableRes
   public static final int notification_template_icon_low_bg = 2131230970;
   @DrawableRes
   public static final int notification_tile_bg = 2131230971;
   @DrawableRes
   public static final int notify_panel_notification_icon_bg = 2131230972;
   /**
    * obtain_medal_1 to obtain_medal_5 have no leading zero, unlike medal_01 to medal_05, and are a
    * separate set. Here obtain_medal_k = 2131230972 + k: obtain_medal_1 is 2131230973 and
    * obtain_medal_5 is 2131230977.
    */
   @DrawableRes
   public static final int obtain_medal_1 = 2131230973;
   @DrawableRes
   public static final int obtain_medal_2 = 2131230974;
   @DrawableRes
   public static final int obtain_medal_3 = 2131230975;
   @DrawableRes
   public static final int obtain_medal_4 = 2131230976;
   @DrawableRes
   public static final int obtain_medal_5 = 2131230977;
   @DrawableRes
   public static final int pie_chart_background = 2131230978;
   /**
    * The player_ group holds nine constants, 2131230979 to 2131230987. The two radiobutton entries
    * close it, checked first at 2131230986 and unchecked at 2131230987.
    */
   @DrawableRes
   public static final int player_live_indicator = 2131230979;
   @DrawableRes
   public static final int player_on_focused_selector = 2131230980;
   @DrawableRes
   public static final int player_on_focused_shape = 2131230981;
   @DrawableRes
   public static final int player_on_focused_text_selector = 2131230982;
   @DrawableRes
   public static final int player_option_item_bg = 2131230983;
   @DrawableRes
   public static final int player_option_item_button = 2131230984;
   @DrawableRes
   public static final int player_option_item_text = 2131230985;
   @DrawableRes
   public static final int player_option_radiobutton_checked = 2131230986;
   @DrawableRes
   public static final int player_option_radiobutton_unchecked = 2131230987;
   @DrawableRes
   public static final int point_selector_no = 2131230988;
   @DrawableRes
   public static final int progressbar_circle_background = 2131230989;
   @DrawableRes
   public static final int progressbar_circle_progressdrawable = 2131230990;
   @DrawableRes
   public static final int progressbar_horizontal_progressdrawable = 2131230991;
   /**
    * recyclerview_divider and its three variants hold 2131230992 to 2131230995, each a distinct
    * ID.
    */
   @DrawableRes
   public static final int recyclerview_divider = 2131230992;
   @DrawableRes
   public static final int recyclerview_divider_full = 2131230993;
   @DrawableRes
   public static final int recyclerview_divider_full_half_height = 2131230994;
   @DrawableRes
   public static final int recyclerview_divider_space = 2131230995;
   @DrawableRes
   public static final int red_circle = 2131230996;
   @DrawableRes
   public static final int scrubber = 2131230997;
   @DrawableRes
   public static final int shape_bg_ad = 2131230998;
   @DrawableRes
   public static final int shape_bg_bottom_circle = 2131230999;
   /**
    * The count passes 2131231000 here with no special handling, since every value is an ordinary
    * positive int. The largest value, 2131231044, sits 16252603 below Integer.MAX_VALUE, so none
    * of these literals overflows.
    */
   @DrawableRes
   public static final int shape_bg_comment_count = 2131231000;
   @DrawableRes
   public static final int shape_bg_content_news_rels = 2131231001;
   @DrawableRes
   public static final int shape_bg_toast_main = 2131231002;
   @DrawableRes
   public static final int shape_bg_videos_controller_original = 2131231003;
   @DrawableRes
   public static final int shape_bg_vote_btn = 2131231004;
   @DrawableRes
   public static final int shape_carousel_indicator_bg = 2131231005;
   @DrawableRes
   public static final int shape_content_section_title_bg = 2131231006;
   @DrawableRes
   public static final int shape_covadcountdownlayout = 2131231007;
   /**
    * ten_sec_bg_01 to ten_sec_bg_19 hold 2131231008 to 2131231026, so ten_sec_bg_k = 2131231007 +
    * k. For ten_sec_bg_10 that gives 2131231017, matching its literal. Only the order of these
    * lines keeps that link between name and value.
    */
   @DrawableRes
   public static final int ten_sec_bg_01 = 2131231008;
   @DrawableRes
   public static final int ten_sec_bg_02 = 2131231009;
   @DrawableRes
   public static final int ten_sec_bg_03 = 2131231010;
   @DrawableRes
   public static final int ten_sec_bg_04 = 2131231011;
   @DrawableRes
   public static final int ten_sec_bg_05 = 2131231012;
   @DrawableRes
   public static final int ten_sec_bg_06 = 2131231013;
   @DrawableRes
   public static final int ten_sec_bg_07 = 2131231014;
   @DrawableRes
   public static final int ten_sec_bg_08 = 2131231015;
   @DrawableRes
   public static final int ten_sec_bg_09 = 2131231016;
   @DrawableRes
   public static final int ten_sec_bg_10 = 2131231017;
   @DrawableRes
   public static final int ten_sec_bg_11 = 2131231018;
   @DrawableRes
   public static final int ten_sec_bg_12 = 2131231019;
   @DrawableRes
   public static final int ten_sec_bg_13 = 2131231020;
   @DrawableRes
   public static final int ten_sec_bg_14 = 2131231021;
   @DrawableRes
   public static final int ten_sec_bg_15 = 2131231022;
   @DrawableRes
   public static final int ten_sec_bg_16 = 2131231023;
   @DrawableRes
   public static final int ten_sec_bg_17 = 2131231024;
   @DrawableRes
   public static final int ten_sec_bg_18 = 2131231025;
   @DrawableRes
   public static final int ten_sec_bg_19 = 2131231026;
   /**
    * test holds 2131231027 and, like the rest, is an ordinary public constant that any class can
    * read.
    */
   @DrawableRes
   public static final int test = 2131231027;
   @DrawableRes
   public static final int text_selector = 2131231028;
   @DrawableRes
   public static final int transparency = 2131231029;
   @DrawableRes
   public static final int transparency_tileable = 2131231030;
   @DrawableRes
   public static final int vote_btn_background = 2131231031;
   @DrawableRes
   public static final int vote_btn_background_confirm = 2131231032;
   @DrawableRes
   public static final int vote_option_selector = 2131231033;
   /**
    * The seven vpi__ constants, with a double underscore in their names, hold 2131231034 to
    * 2131231040. Each selected and unselected form (focused, plain, pressed) has its own ID.
    */
   @DrawableRes
   public static final int vpi__tab_indicator = 2131231034;
   @DrawableRes
   public static final int vpi__tab_selected_focused_holo = 2131231035;
   @DrawableRes
   public static final int vpi__tab_selected_holo = 2131231036;
   @DrawableRes
   public static final int vpi__tab_selected_pressed_holo = 2131231037;
   @DrawableRes
   public static final int vpi__tab_unselected_focused_holo = 2131231038;
   @DrawableRes
   public static final int vpi__tab_unselected_holo = 2131231039;
   @DrawableRes
   public static final int vpi__tab_unselected_pressed_holo = 2131231040;
   /**
    * The white_ group holds the last four values, 2131231041 to 2131231044. A field added after it
    * gets its value only from the literal written on its own line; nothing here assigns the next
    * number automatically.
    */
   @DrawableRes
   public static final int white_button_background = 2131231041;
   @DrawableRes
   public static final int white_rectangle_background = 2131231042;
   @DrawableRes
   public static final int white_rectangle_background_selector = 2131231043;
   @DrawableRes
   public static final int white_rectangle_click_background = 2131231044;
}
