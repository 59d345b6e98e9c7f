/*
 * Maps each layout name to a fixed int by declaring one public static final constant per name,
 * with no methods, shared state or required call order. The values climb by exactly one per
 * declaration, from 2131492864 on the first field to 2131493181 on the last, so the 318 constants
 * fill one unbroken run. Each initializer is a constant expression, so Java copies the number into
 * every class that reads it when that class is compiled, and a change made here only reaches those
 * readers after they are recompiled as well. None of these numbers falls inside the ranges used by
 * the menu, mipmap or raw holders beside it, so no value here matches a value there.
 */
package cc.calraria.melmerio.activity;

/**
 * Being final, the class cannot be subclassed, and every member is a literal-initialized static,
 * so reading any field runs no other code and the order in which fields are read never matters.
 */
public final class R$layout {
    /**
     * The abc_ group runs from here through abc_select_dialog_material at 2131492890, 27
     * consecutive values. A field's distance from this first value equals the number of fields
     * declared before it: abc_screen_simple holds 2131492885, which is 21 above 2131492864, and it
     * sits 21 places down.
     */
    public static final int abc_action_bar_title_item = 2131492864;
    public static final int abc_action_bar_up_container = 2131492865;
    public static final int abc_action_bar_view_list_nav_layout = 2131492866;
    public static final int abc_action_menu_item_layout = 2131492867;
    public static final int abc_action_menu_layout = 2131492868;
    public static final int abc_action_mode_bar = 2131492869;
    public static final int abc_action_mode_close_item_material = 2131492870;
    public static final int abc_activity_chooser_view = 2131492871;
    public static final int abc_activity_chooser_view_list_item = 2131492872;
    public static final int abc_alert_dialog_button_bar_material = 2131492873;
    public static final int abc_alert_dialog_material = 2131492874;
    public static final int abc_alert_dialog_title_material = 2131492875;
    public static final int abc_dialog_title_material = 2131492876;
    public static final int abc_expanded_menu_layout = 2131492877;
    public static final int abc_list_menu_item_checkbox = 2131492878;
    public static final int abc_list_menu_item_icon = 2131492879;
    public static final int abc_list_menu_item_layout = 2131492880;
    public static final int abc_list_menu_item_radio = 2131492881;
    public static final int abc_popup_menu_header_item_layout = 2131492882;
    public static final int abc_popup_menu_item_layout = 2131492883;
    /**
     * The three abc_screen_ names and abc_screen_content_include hold four adjacent values,
     * 2131492884 to 2131492887, so names sharing a prefix also share a contiguous slice of the
     * range.
     */
    public static final int abc_screen_content_include = 2131492884;
    public static final int abc_screen_simple = 2131492885;
    public static final int abc_screen_simple_overlay_action_mode = 2131492886;
    public static final int abc_screen_toolbar = 2131492887;
    public static final int abc_search_dropdown_item_icons_2line = 2131492888;
    public static final int abc_search_view = 2131492889;
    public static final int abc_select_dialog_material = 2131492890;
    /**
     * The activity_ group spans 47 fields, 2131492891 through 2131492937. As a worked check,
     * activity_main below holds 2131492912, which is 48 above the first layout value, and exactly
     * 48 fields are declared ahead of it.
     */
    public static final int activity_account = 2131492891;
    public static final int activity_account_edit = 2131492892;
    public static final int activity_app_ad = 2131492893;
    public static final int activity_app_operating_pager = 2131492894;
    public static final int activity_base_controller = 2131492895;
    /**
     * The values 2131492895, 2131492896 and 2131492897 on this line and its neighbours show that
     * numbers follow declaration order and not the spelling of the names, since this name is
     * placed between activity_base_controller and activity_cov_ad.
     */
    public static final int activity_melmerio_ig = 2131492896;
    public static final int activity_cov_ad = 2131492897;
    public static final int activity_emotion = 2131492898;
    public static final int activity_employee = 2131492899;
    public static final int activity_extend_read = 2131492900;
    /**
     * activity_extend_read and activity_extend_read_n are separate constants with adjacent values
     * 2131492900 and 2131492901; nothing links one to the other, so a reader holding one number
     * cannot reach the other through this class.
     */
    public static final int activity_extend_read_n = 2131492901;
    public static final int activity_favorite_news_list = 2131492902;
    public static final int activity_fb_comment = 2131492903;
    public static final int activity_fb_comment_m = 2131492904;
    public static final int activity_history_comment = 2131492905;
    public static final int activity_history_read_news_list = 2131492906;
    public static final int activity_home_news_list = 2131492907;
    public static final int activity_itmain = 2131492908;
    public static final int activity_keyword_edit = 2131492909;
    public static final int activity_launch_list = 2131492910;
    public static final int activity_login = 2131492911;
    /**
     * Because every field here is a compile-time constant, a value such as 2131492912 can be used
     * directly as a case label in a switch, and no two labels taken from this class would clash,
     * as every value in the run is distinct.
     */
    public static final int activity_main = 2131492912;
    public static final int activity_main_controller = 2131492913;
    public static final int activity_modify_password = 2131492914;
    public static final int activity_new_detail = 2131492915;
    public static final int activity_news_list = 2131492916;
    public static final int activity_news_pager = 2131492917;
    public static final int activity_news_pager_n = 2131492918;
    public static final int activity_old_my = 2131492919;
    public static final int activity_old_my_2nd = 2131492920;
    public static final int activity_operating_manual = 2131492921;
    public static final int activity_pie_chart = 2131492922;
    public static final int activity_policy = 2131492923;
    public static final int activity_push = 2131492924;
    public static final int activity_push_list = 2131492925;
    public static final int activity_push_n = 2131492926;
    public static final int activity_register = 2131492927;
    public static final int activity_search_result = 2131492928;
    public static final int activity_search_words = 2131492929;
    public static final int activity_send_comment = 2131492930;
    public static final int activity_settings_new = 2131492931;
    public static final int activity_sub_commect = 2131492932;
    public static final int activity_ten_sec = 2131492933;
    public static final int activity_videos_pager = 2131492934;
    public static final int activity_voting_detail = 2131492935;
    public static final int activity_zoom_draweeview = 2131492936;
    public static final int activity_zoom_image = 2131492937;
    /**
     * The adapter_ group is the largest block, 53 fields from 2131492938 to 2131492990, declared
     * without gaps straight after the activity_ group ends at 2131492937.
     */
    public static final int adapter_comments_item = 2131492938;
    public static final int adapter_header_fast_news = 2131492939;
    public static final int adapter_item_adview = 2131492940;
    public static final int adapter_item_carousel = 2131492941;
    public static final int adapter_item_carousel_t = 2131492942;
    public static final int adapter_item_cat_navigation = 2131492943;
    public static final int adapter_item_melmerio_ig = 2131492944;
    public static final int adapter_item_detail_new_empty = 2131492945;
    /**
     * The detail_new_ entries from adapter_item_detail_new_empty to
     * adapter_item_detail_new_youtube_fb take eight adjacent values, 2131492945 through
     * 2131492952.
     */
    public static final int adapter_item_detail_new_gif = 2131492946;
    public static final int adapter_item_detail_new_gif_new = 2131492947;
    public static final int adapter_item_detail_new_jpeg = 2131492948;
    public static final int adapter_item_detail_new_mpeg = 2131492949;
    public static final int adapter_item_detail_new_section = 2131492950;
    public static final int adapter_item_detail_new_section_align = 2131492951;
    public static final int adapter_item_detail_new_youtube_fb = 2131492952;
    public static final int adapter_item_keyword_edit = 2131492953;
    public static final int adapter_item_keyword_history = 2131492954;
    public static final int adapter_item_my_3d_medal = 2131492955;
    public static final int adapter_item_mysearch_big_img = 2131492956;
    public static final int adapter_item_mysearch_none_img = 2131492957;
    public static final int adapter_item_nav_coupon = 2131492958;
    public static final int adapter_item_nav_general = 2131492959;
    public static final int adapter_item_news_controller_bigimage = 2131492960;
    public static final int adapter_item_news_list_big_img = 2131492961;
    public static final int adapter_item_news_list_non_img = 2131492962;
    public static final int adapter_item_news_list_small_img = 2131492963;
    public static final int adapter_item_nonimg_tag = 2131492964;
    public static final int adapter_item_place_holder = 2131492965;
    public static final int adapter_item_publisher_ad = 2131492966;
    public static final int adapter_item_push_list = 2131492967;
    public static final int adapter_item_push_list_new = 2131492968;
    public static final int adapter_item_smallimg_divider2 = 2131492969;
    public static final int adapter_item_smallimg_swipe = 2131492970;
    public static final int adapter_item_smallimg_tag = 2131492971;
    /**
     * The three adapter_item_subcomment_ names hold 2131492972, 2131492973 and 2131492974 in the
     * order written.
     */
    public static final int adapter_item_subcomment_main_comment = 2131492972;
    public static final int adapter_item_subcomment_progress_item = 2131492973;
    public static final int adapter_item_subcomment_sub_comment = 2131492974;
    public static final int adapter_item_videos_controller = 2131492975;
    public static final int adapter_item_videos_controller_original = 2131492976;
    /**
     * Each vote layout here is followed at the next value by its _result variant, for example
     * 2131492977 and 2131492978, giving three such pairs up to 2131492982.
     */
    public static final int adapter_item_vote_normal = 2131492977;
    public static final int adapter_item_vote_normal_result = 2131492978;
    public static final int adapter_item_vote_pk_horizontal = 2131492979;
    public static final int adapter_item_vote_pk_horizontal_result = 2131492980;
    public static final int adapter_item_vote_pk_vertical = 2131492981;
    public static final int adapter_item_vote_pk_vertical_result = 2131492982;
    /**
     * The votes_controller_ entries, 2131492983 to 2131492986, are listed with end before prepare
     * and start, and the values follow that written order.
     */
    public static final int adapter_item_votes_controller_end = 2131492983;
    public static final int adapter_item_votes_controller_end_new = 2131492984;
    public static final int adapter_item_votes_controller_prepare = 2131492985;
    public static final int adapter_item_votes_controller_start = 2131492986;
    /**
     * The four adapter_item_vpon_ names close the adapter_ block at 2131492990; names are used
     * exactly as spelled, including adapter_item_vpon_vote_samll_ad.
     */
    public static final int adapter_item_vpon_new_small_ad = 2131492987;
    public static final int adapter_item_vpon_read_more_ad = 2131492988;
    public static final int adapter_item_vpon_read_more_new_ad = 2131492989;
    public static final int adapter_item_vpon_vote_samll_ad = 2131492990;
    /**
     * From here to color_picker_item, five names that share no prefix hold 2131492991 through
     * 2131492995 between the adapter_ and com_facebook_ blocks.
     */
    public static final int app_bar_main = 2131492991;
    public static final int caption_prefs_activity = 2131492992;
    public static final int captioning_preview = 2131492993;
    public static final int carousel_pageradpter_row = 2131492994;
    public static final int color_picker_item = 2131492995;
    /**
     * The com_facebook_ group holds four values, 2131492996 to 2131492999.
     */
    public static final int com_facebook_activity_layout = 2131492996;
    public static final int com_facebook_device_auth_dialog_fragment = 2131492997;
    public static final int com_facebook_login_fragment = 2131492998;
    public static final int com_facebook_tooltip_bubble = 2131492999;
    /**
     * content_home_more and content_home_votes take 2131493000 and 2131493001, and the controller_
     * group then continues without a gap for 22 fields up to controller_votes at 2131493023.
     */
    public static final int content_home_more = 2131493000;
    public static final int content_home_votes = 2131493001;
    public static final int controller_home_more = 2131493002;
    public static final int controller_home_my = 2131493003;
    public static final int controller_home_news = 2131493004;
    public static final int controller_home_videos = 2131493005;
    /**
     * controller_home_videos_more and controller_home_videos_more_list are distinct constants,
     * 2131493006 and 2131493007, despite one name extending the other.
     */
    public static final int controller_home_videos_more = 2131493006;
    public static final int controller_home_videos_more_list = 2131493007;
    public static final int controller_home_votes = 2131493008;
    public static final int controller_launchlistnews = 2131493009;
    public static final int controller_my_add = 2131493010;
    public static final int controller_my_keywordlist = 2131493011;
    public static final int controller_my_new3 = 2131493012;
    public static final int controller_news = 2131493013;
    public static final int controller_news_search_result = 2131493014;
    public static final int controller_overview_news = 2131493015;
    public static final int controller_overview_search = 2131493016;
    public static final int controller_search = 2131493017;
    public static final int controller_search_result = 2131493018;
    public static final int controller_setting = 2131493019;
    public static final int controller_videos = 2131493020;
    public static final int controller_videos_cat = 2131493021;
    public static final int controller_videos_cat_list = 2131493022;
    public static final int controller_votes = 2131493023;
    /**
     * default_media_controller stands alone at 2131493024 between the controller_ and design_
     * blocks.
     */
    public static final int default_media_controller = 2131493024;
    /**
     * The design_ group spans 14 fields, 2131493025 to 2131493038.
     */
    public static final int design_bottom_navigation_item = 2131493025;
    public static final int design_bottom_sheet_dialog = 2131493026;
    public static final int design_layout_snackbar = 2131493027;
    public static final int design_layout_snackbar_include = 2131493028;
    public static final int design_layout_tab_icon = 2131493029;
    public static final int design_layout_tab_text = 2131493030;
    public static final int design_menu_item_action_area = 2131493031;
    public static final int design_navigation_item = 2131493032;
    public static final int design_navigation_item_header = 2131493033;
    public static final int design_navigation_item_separator = 2131493034;
    public static final int design_navigation_item_subheader = 2131493035;
    public static final int design_navigation_menu = 2131493036;
    public static final int design_navigation_menu_item = 2131493037;
    public static final int design_text_input_password_icon = 2131493038;
    /**
     * The fragment_ group holds 21 values, 2131493039 through 2131493059.
     */
    public static final int fragment_akamai = 2131493039;
    public static final int fragment_app_operating = 2131493040;
    public static final int fragment_brightcove_iframe = 2131493041;
    public static final int fragment_content = 2131493042;
    public static final int fragment_content_brightcove = 2131493043;
    public static final int fragment_fb_iframe = 2131493044;
    public static final int fragment_home_page = 2131493045;
    /**
     * fragment_evrirex_video and fragment_evrirex_video_new follow fragment_home_page at
     * 2131493046 and 2131493047, again showing that the numbering tracks written order and not
     * alphabetical order.
     */
    public static final int fragment_evrirex_video = 2131493046;
    public static final int fragment_evrirex_video_new = 2131493047;
    public static final int fragment_keyword = 2131493048;
    public static final int fragment_main_news = 2131493049;
    public static final int fragment_new_list = 2131493050;
    public static final int fragment_new_new = 2131493051;
    public static final int fragment_news = 2131493052;
    public static final int fragment_news_list = 2131493053;
    public static final int fragment_news_new = 2131493054;
    public static final int fragment_profilenew_forgetpassword = 2131493055;
    public static final int fragment_settings = 2131493056;
    public static final int fragment_video = 2131493057;
    public static final int fragment_vote = 2131493058;
    public static final int fragment_web = 2131493059;
    /**
     * grid_picker_dialog at 2131493060 separates the fragment_ block from the layout_ block.
     */
    public static final int grid_picker_dialog = 2131493060;
    /**
     * The layout_ group spans 34 fields, 2131493061 through 2131493094.
     */
    public static final int layout_brightcove_controller = 2131493061;
    public static final int layout_comment_item = 2131493062;
    public static final int layout_comment_new_item = 2131493063;
    public static final int layout_conent_vote_ref_item = 2131493064;
    public static final int layout_content_comment = 2131493065;
    public static final int layout_content_emotion = 2131493066;
    public static final int layout_content_header = 2131493067;
    public static final int layout_content_keywords = 2131493068;
    public static final int layout_content_news_rels = 2131493069;
    public static final int layout_content_readmore = 2131493070;
    public static final int layout_content_vote_ref = 2131493071;
    public static final int layout_empty = 2131493072;
    public static final int layout_go_goole_play_store_dialog = 2131493073;
    public static final int layout_launch_bubble = 2131493074;
    public static final int layout_loading_dialog = 2131493075;
    public static final int layout_loading_item = 2131493076;
    public static final int layout_loading_layout = 2131493077;
    public static final int layout_main_comment_bottom_bar = 2131493078;
    public static final int layout_new_recyclerview = 2131493079;
    public static final int layout_overviewnew_content = 2131493080;
    /**
     * layout_progress_dialog and layout_progress_dialog2 are two independent values, 2131493081
     * and 2131493082.
     */
    public static final int layout_progress_dialog = 2131493081;
    public static final int layout_progress_dialog2 = 2131493082;
    public static final int layout_serach_result = 2131493083;
    public static final int layout_toast = 2131493084;
    public static final int layout_top_bar_view = 2131493085;
    public static final int layout_video_detail_content = 2131493086;
    public static final int layout_video_detail_new_content = 2131493087;
    public static final int layout_vote_bottom_comment_bar = 2131493088;
    public static final int layout_vote_content = 2131493089;
    public static final int layout_vote_content_bottom_btn = 2131493090;
    public static final int layout_vote_content_start_end_time = 2131493091;
    /**
     * The two most_option names and layout_votes_small_image close the layout_ block at
     * 2131493094.
     */
    public static final int layout_votes_most_option = 2131493092;
    public static final int layout_votes_most_option_new = 2131493093;
    public static final int layout_votes_small_image = 2131493094;
    /**
     * The messenger_ group holds six values, 2131493095 to 2131493100, three blue and then three
     * white, each in large, round, small order.
     */
    public static final int messenger_button_send_blue_large = 2131493095;
    public static final int messenger_button_send_blue_round = 2131493096;
    public static final int messenger_button_send_blue_small = 2131493097;
    public static final int messenger_button_send_white_large = 2131493098;
    public static final int messenger_button_send_white_round = 2131493099;
    public static final int messenger_button_send_white_small = 2131493100;
    /**
     * The model_ group also spans 34 fields, 2131493101 through 2131493134, so it matches the
     * layout_ group in size.
     */
    public static final int model_adapter_sections_item = 2131493101;
    public static final int model_big_img = 2131493102;
    public static final int model_carousel_item = 2131493103;
    public static final int model_comment_item = 2131493104;
    public static final int model_comment_n_item = 2131493105;
    public static final int model_comments_item = 2131493106;
    public static final int model_cover_item = 2131493107;
    /**
     * model_cover_item and model_cover_item_holder take adjacent values 2131493107 and 2131493108
     * but are otherwise unrelated constants.
     */
    public static final int model_cover_item_holder = 2131493108;
    public static final int model_dfp_n_item = 2131493109;
    public static final int model_dpf_holder = 2131493110;
    public static final int model_emotions_item_holder = 2131493111;
    public static final int model_empty_item = 2131493112;
    public static final int model_fast = 2131493113;
    public static final int model_fast_item = 2131493114;
    public static final int model_fast_news_v_item = 2131493115;
    public static final int model_header_item = 2131493116;
    public static final int model_htags_item_holder = 2131493117;
    public static final int model_keywords_item_holder = 2131493118;
    public static final int model_nav_coupon = 2131493119;
    public static final int model_nav_general_section = 2131493120;
    public static final int model_news_shared_item = 2131493121;
    public static final int model_non_img = 2131493122;
    public static final int model_read_more_item = 2131493123;
    public static final int model_read_mores_item = 2131493124;
    public static final int model_sections_item_holder = 2131493125;
    public static final int model_small_img = 2131493126;
    public static final int model_small_img_album = 2131493127;
    public static final int model_small_img_tube = 2131493128;
    public static final int model_title_item_holder = 2131493129;
    public static final int model_title_n_item = 2131493130;
    public static final int model_video_intro_item_holder = 2131493131;
    public static final int model_videos_section_item = 2131493132;
    public static final int model_vote_refs_item_holder = 2131493133;
    public static final int model_vpon_item = 2131493134;
    /**
     * The notification_ group runs for 15 fields, 2131493135 to 2131493149.
     */
    public static final int notification_action = 2131493135;
    public static final int notification_action_tombstone = 2131493136;
    public static final int notification_media_action = 2131493137;
    public static final int notification_media_cancel_action = 2131493138;
    public static final int notification_template_big_media = 2131493139;
    public static final int notification_template_big_media_custom = 2131493140;
    public static final int notification_template_big_media_narrow = 2131493141;
    public static final int notification_template_big_media_narrow_custom = 2131493142;
    public static final int notification_template_custom_big = 2131493143;
    public static final int notification_template_icon_group = 2131493144;
    public static final int notification_template_lines_media = 2131493145;
    public static final int notification_template_media = 2131493146;
    public static final int notification_template_media_custom = 2131493147;
    public static final int notification_template_part_chronometer = 2131493148;
    public static final int notification_template_part_time = 2131493149;
    /**
     * From here to tv_player_options_item, 17 names of mixed prefixes hold 2131493150 through
     * 2131493166.
     */
    public static final int operating_manual_item = 2131493150;
    public static final int overviewnew_content_keywords_item = 2131493151;
    public static final int overviewnew_content_readmore_item = 2131493152;
    public static final int overviewnew_content_votref_item = 2131493153;
    public static final int pager_adapter_fast_new_v = 2131493154;
    public static final int pager_adapter_header_item_fast_new = 2131493155;
    public static final int player_option_item = 2131493156;
    public static final int preference_color = 2131493157;
    public static final int preset_picker_item = 2131493158;
    /**
     * The three select_dialog_ names hold 2131493159, 2131493160 and 2131493161.
     */
    public static final int select_dialog_item_material = 2131493159;
    public static final int select_dialog_multichoice_material = 2131493160;
    public static final int select_dialog_singlechoice_material = 2131493161;
    public static final int settings_text_size = 2131493162;
    public static final int support_simple_spinner_dropdown_item = 2131493163;
    public static final int tv_media_controller = 2131493164;
    public static final int tv_player_options = 2131493165;
    public static final int tv_player_options_item = 2131493166;
    /**
     * The view_ group is the last block, 15 fields from 2131493167 to 2131493181.
     */
    public static final int view_bottom_item = 2131493167;
    public static final int view_circle_loading = 2131493168;
    public static final int view_content_empty = 2131493169;
    public static final int view_content_empty_padding = 2131493170;
    public static final int view_content_flowlayout = 2131493171;
    public static final int view_content_linearlayout = 2131493172;
    public static final int view_content_recyclerview_padding = 2131493173;
    public static final int view_content_tablelayout = 2131493174;
    public static final int view_cover_item = 2131493175;
    public static final int view_holder_empty_view = 2131493176;
    public static final int view_it_main_bottom = 2131493177;
    public static final int view_photodraweeview = 2131493178;
    /**
     * view_progress_bar and view_progressbar differ only by an underscore yet hold separate
     * values, 2131493179 and 2131493180, so a reader must pick the exact spelling.
     */
    public static final int view_progress_bar = 2131493179;
    public static final int view_progressbar = 2131493180;
    /**
     * The run ends here at 2131493181; the first menu value, 2131558400, is 65219 higher, so the
     * layout numbers and the menu numbers never meet.
     */
    public static final int view_tab = 2131493181;
}
