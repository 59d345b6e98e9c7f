/*
 * Gives 1170 names fixed int values, one public static final field per name, with no methods, no
 * mutable state and no required call order. The values rise by one per field, from 2131361792 on
 * the first to 2131362961 on the last, so no two fields share a value. Field order mostly follows
 * the character codes of the names: digits first, then uppercase, then underscore, then lowercase.
 * Where a name breaks that sort, its value still follows its position in the list. Each field is a
 * compile-time constant, so the Java compiler copies its number into every class that reads it,
 * and a changed value reaches those classes only when they are recompiled.
 */
package cc.calraria.melmerio.activity;

/**
 * Final, so it cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, although nothing needs an instance because every field is static. The dollar
 * sign is an ordinary identifier character, so callers spell the type R$id; for example, R$id.tv1
 * is the constant 2131362794. Reading one of these constant fields is resolved at compile time, so
 * it does not trigger initialization of this class.
 */
public final class R$id {
    /**
     * Start of the run: the field k positions further down holds 2131361792 + k. So aLayout, one
     * position down, holds 2131361793, and the last field, 1169 positions down, holds 2131362961.
     * This name sorts first because 'P' (80) is below every lowercase letter.
     */
    public static final int PhotoDraweeView = 2131361792;
    /**
     * aLayout precedes the accountEdit_ names because its second character, 'L' (76), is below 'c'
     * (99); letter case, not the letter alone, decides the order.
     */
    public static final int aLayout = 2131361793;
    /**
     * Sixteen accountEdit_ fields follow, 2131361794 through 2131361809. They come before
     * accountLayout because 'E' (69) is below 'L' (76) where the two names part.
     */
    public static final int accountEdit_accountImageView = 2131361794;
    public static final int accountEdit_addressEditText = 2131361795;
    public static final int accountEdit_addressTextInputLayout = 2131361796;
    public static final int accountEdit_birthTextView = 2131361797;
    public static final int accountEdit_cancelButton = 2131361798;
    public static final int accountEdit_emailEditText = 2131361799;
    public static final int accountEdit_emailTextInputLayout = 2131361800;
    /**
     * The two fields ending in RadioButton hold 2131361801 and 2131362807 minus 1006, that is
     * 2131361807, so they differ by 6. A switch can use both as separate case labels; if two
     * fields held one value, such a switch would not compile.
     */
    public static final int accountEdit_manRadioButton = 2131361801;
    public static final int accountEdit_modifyButton = 2131361802;
    public static final int accountEdit_nameEditText = 2131361803;
    public static final int accountEdit_nameTextInputLayout = 2131361804;
    public static final int accountEdit_phoneEditText = 2131361805;
    public static final int accountEdit_phoneTextInputLayout = 2131361806;
    public static final int accountEdit_womanRadioButton = 2131361807;
    public static final int accountEdit_zipCodeEditText = 2131361808;
    public static final int accountEdit_zipCodeTextInputLayout = 2131361809;
    /**
     * accountLayout (2131361810) comes before the seven account_ fields because 'L' (76) is below
     * '_' (95); that run ends at 2131361816.
     */
    public static final int accountLayout = 2131361810;
    public static final int account_accountImageView = 2131361811;
    public static final int account_accountNameTextView = 2131361812;
    public static final int account_logoutButton = 2131361813;
    public static final int account_modifyAccountTextView = 2131361814;
    public static final int account_modifyPasswordTextView = 2131361815;
    public static final int account_rootLayout = 2131361816;
    /**
     * action0 takes 2131361817, ahead of action_bar, because the digit '0' (48) is below '_' (95).
     * The action_ run then continues up to action_text at 2131361836.
     */
    public static final int action0 = 2131361817;
    public static final int action_bar = 2131361818;
    public static final int action_bar_activity_content = 2131361819;
    public static final int action_bar_container = 2131361820;
    public static final int action_bar_root = 2131361821;
    public static final int action_bar_spinner = 2131361822;
    public static final int action_bar_subtitle = 2131361823;
    public static final int action_bar_title = 2131361824;
    public static final int action_container = 2131361825;
    public static final int action_context_bar = 2131361826;
    public static final int action_divider = 2131361827;
    public static final int action_image = 2131361828;
    public static final int action_menu_divider = 2131361829;
    public static final int action_menu_presenter = 2131361830;
    public static final int action_mode_bar = 2131361831;
    public static final int action_mode_bar_stub = 2131361832;
    public static final int action_mode_close_button = 2131361833;
    public static final int action_music = 2131361834;
    public static final int action_schedules = 2131361835;
    public static final int action_text = 2131361836;
    /**
     * actions (2131361837) follows every action_ name because 's' (115) is above '_' (95).
     */
    public static final int actions = 2131361837;
    /**
     * Five fields with one shared prefix take 2131361838 through 2131361842.
     */
    public static final int activity_chooser_view_content = 2131361838;
    public static final int activity_favorite_news_list = 2131361839;
    public static final int activity_history_read_news_list = 2131361840;
    public static final int activity_videos = 2131361841;
    public static final int activity_voting_detail = 2131361842;
    /**
     * adViewItem_LinearLayout (2131361843) precedes adapter_item... because 'V' (86) is below 'a'
     * (97). The seven fields after it climb to 2131361850.
     */
    public static final int adViewItem_LinearLayout = 2131361843;
    public static final int adapter_item_youtube_fb_ProgressBar = 2131361844;
    public static final int add = 2131361845;
    public static final int adjust_height = 2131361846;
    public static final int adjust_width = 2131361847;
    public static final int afterRelease = 2131361848;
    public static final int akamaiFragment_RelativeLayout = 2131361849;
    public static final int akamaiFragment_WebView = 2131361850;
    /**
     * alertTitle holds 2131361851; all and always follow at 2131361852 and 2131361853, with the
     * shorter name first because a name that is a prefix of another sorts before it.
     */
    public static final int alertTitle = 2131361851;
    public static final int all = 2131361852;
    public static final int always = 2131361853;
    /**
     * appAdActivity_AdWebView (2131361854) leads five app-prefixed fields.
     * appOperatinFragment_ImageView (2131361855) falls before the three appOperatingPagerActivity_
     * fields (2131361856 to 2131361858) because 'F' (70) is below 'g' (103) where the names part.
     */
    public static final int appAdActivity_AdWebView = 2131361854;
    public static final int appOperatinFragment_ImageView = 2131361855;
    public static final int appOperatingPagerActivity_PageIndicator = 2131361856;
    public static final int appOperatingPagerActivity_SuccessButton = 2131361857;
    public static final int appOperatingPagerActivity_ViewPager = 2131361858;
    /**
     * audioTracksGroup (2131361859), audioTracksTitle (2131361860) and audio_tracks (2131361861)
     * are three separate constants. Using a camel-case spelling where the underscore one was meant
     * still compiles, but yields a different number.
     */
    public static final int audioTracksGroup = 2131361859;
    public static final int audioTracksTitle = 2131361860;
    public static final int audio_tracks = 2131361861;
    /**
     * auto, autoScrollViewPager and automatic take 2131361862 to 2131361864; 'S' (83) is below 'm'
     * (109), so the camel-case name sits between the other two.
     */
    public static final int auto = 2131361862;
    public static final int autoScrollViewPager = 2131361863;
    public static final int automatic = 2131361864;
    /**
     * Two fields, 2131361865 and 2131361866; basic, beginning and bevel follow at 2131361867 to
     * 2131361869.
     */
    public static final int baseControllerActivity_BottomNavigationView = 2131361865;
    public static final int baseControllerActivity_ChangeHandlerFrameLayout = 2131361866;
    public static final int basic = 2131361867;
    public static final int beginning = 2131361868;
    public static final int bevel = 2131361869;
    /**
     * Fourteen fields in three runs: five bigImgModel_ values (2131361870 to 2131361874), five
     * bigImgTagItem_ values (2131361875 to 2131361879) and four bigImgViewHolder_ values
     * (2131361880 to 2131361883), ordered by 'M' (77) < 'T' (84) < 'V' (86).
     */
    public static final int bigImgModel_DividerView = 2131361870;
    public static final int bigImgModel_ImgSimpleDraweeView = 2131361871;
    public static final int bigImgModel_PlayerIconImageView = 2131361872;
    public static final int bigImgModel_TitleBarImageView = 2131361873;
    public static final int bigImgModel_TitleTextView = 2131361874;
    public static final int bigImgTagItem_ImgFrameLayout = 2131361875;
    public static final int bigImgTagItem_ImgSimpleDraweeView = 2131361876;
    public static final int bigImgTagItem_PlayerIconImageView = 2131361877;
    public static final int bigImgTagItem_TagTextView = 2131361878;
    public static final int bigImgTagItem_TitleTextView = 2131361879;
    public static final int bigImgViewHolder_DividerView = 2131361880;
    public static final int bigImgViewHolder_ImgSimpleDraweeView = 2131361881;
    public static final int bigImgViewHolder_PlayerIconImageView = 2131361882;
    public static final int bigImgViewHolder_TitleTextView = 2131361883;
    /**
     * bold (2131361884) precedes bold_italic (2131361885) because a prefix sorts before its
     * extensions.
     */
    public static final int bold = 2131361884;
    public static final int bold_italic = 2131361885;
    /**
     * bottom (2131361886) heads nine fields. The camel-case bottomCommentBar and bottomView_ names
     * take 2131361887 to 2131361893, and bottom_navigation ends the run at 2131361894 because '_'
     * (95) is above 'C' (67) and 'V' (86).
     */
    public static final int bottom = 2131361886;
    public static final int bottomCommentBarLinearLayout = 2131361887;
    public static final int bottomCommentBarShareImageView = 2131361888;
    public static final int bottomCommentBarTextView = 2131361889;
    public static final int bottomView_RedCircleView = 2131361890;
    public static final int bottomView_SelectedSimpleDraweeView = 2131361891;
    public static final int bottomView_SimpleDraweeView = 2131361892;
    public static final int bottomView_TextView = 2131361893;
    public static final int bottom_navigation = 2131361894;
    /**
     * box_count holds 2131361895, one past bottom_navigation, since "bot" sorts before "box".
     */
    public static final int box_count = 2131361895;
    /**
     * The two fields with a capital C in their stem (2131361896, 2131361897) come before the two
     * with a lowercase stem (2131361898, 2131361899) because 'C' (67) is below 'c' (99). The stems
     * differ only in that letter's case, so the four values are not interchangeable.
     */
    public static final int brightCoveIframeFragment_RelativeLayout = 2131361896;
    public static final int brightCoveIframeFragment_WebView = 2131361897;
    public static final int brightcoveControllerLayout_BrightcoveControlBar = 2131361898;
    public static final int brightcove_control_bar = 2131361899;
    /**
     * buffer, butt, button and buttonPanel take 2131361900 to 2131361903; button precedes
     * buttonPanel as its prefix.
     */
    public static final int buffer = 2131361900;
    public static final int butt = 2131361901;
    public static final int button = 2131361902;
    public static final int buttonPanel = 2131361903;
    /**
     * cancel_action and cancel_button hold 2131361904 and 2131361905.
     */
    public static final int cancel_action = 2131361904;
    public static final int cancel_button = 2131361905;
    /**
     * caption_block and caption_prefs_frag (2131361906, 2131361907) precede captions (2131361908)
     * because '_' (95) is below 's' (115). captionsGroup and captionsTitle follow at 2131361909
     * and 2131361910.
     */
    public static final int caption_block = 2131361906;
    public static final int caption_prefs_frag = 2131361907;
    public static final int captions = 2131361908;
    public static final int captionsGroup = 2131361909;
    public static final int captionsTitle = 2131361910;
    /**
     * Seven carousel-prefixed fields run from 2131361911 to 2131361917. Within them, uppercase
     * second words sort before the lowercase 'c' and 'i' that begin carouselCover and
     * carouselIndicator... only by character code, so carouselCoverSimpleDraweeView comes first at
     * 2131361911.
     */
    public static final int carouselCoverSimpleDraweeView = 2131361911;
    public static final int carouselIndicatorTextView = 2131361912;
    public static final int carouselItemModel_AutoScrollViewPager = 2131361913;
    public static final int carouselItem_MainRelativeLayout = 2131361914;
    public static final int carouselNewPagerItem_RootRelativeLayout = 2131361915;
    public static final int carouselNews_AutoScrollViewPager = 2131361916;
    public static final int carouselTitleTextView = 2131361917;
    /**
     * Four catNavigationItem_ fields (2131361918 to 2131361921) precede category_id and
     * category_name (2131361922, 2131361923) because 'N' (78) is below 'e' (101).
     */
    public static final int catNavigationItem_CatNameTextView = 2131361918;
    public static final int catNavigationItem_CatSwitchCompat = 2131361919;
    public static final int catNavigationItem_CatTagView = 2131361920;
    public static final int catNavigationItem_MasterConstraintLayout = 2131361921;
    public static final int category_id = 2131361922;
    public static final int category_name = 2131361923;
    /**
     * Five center-prefixed fields take 2131361924 to 2131361928, with center itself first as the
     * shortest.
     */
    public static final int center = 2131361924;
    public static final int centerCrop = 2131361925;
    public static final int centerInside = 2131361926;
    public static final int center_horizontal = 2131361927;
    public static final int center_vertical = 2131361928;
    /**
     * cetKeyword, chains, charCounter and checkbox take 2131361929 to 2131361932.
     */
    public static final int cetKeyword = 2131361929;
    public static final int chains = 2131361930;
    public static final int charCounter = 2131361931;
    public static final int checkbox = 2131361932;
    /**
     * These three fields (2131361933 to 2131361935) sit between checkbox and chronometer, out of
     * name order, yet still take the next values in line. Value order follows declaration
     * position, so chronometer below holds 2131361936.
     */
    public static final int melmerioActivity_AppBarLayout = 2131361933;
    public static final int melmerioActivity_RecyclerView = 2131361934;
    public static final int melmerioActivity_SwipeRefreshLayout = 2131361935;
    public static final int chronometer = 2131361936;
    /**
     * clip_horizontal and clip_vertical hold 2131361937 and 2131361938. collapseActionView,
     * color_preview and color_swatch follow at 2131361939 to 2131361941.
     */
    public static final int clip_horizontal = 2131361937;
    public static final int clip_vertical = 2131361938;
    public static final int collapseActionView = 2131361939;
    public static final int color_preview = 2131361940;
    public static final int color_swatch = 2131361941;
    /**
     * Eight fields sharing one prefix run from 2131361942 through 2131361949.
     */
    public static final int com_facebook_body_frame = 2131361942;
    public static final int com_facebook_button_xout = 2131361943;
    public static final int com_facebook_device_auth_instructions = 2131361944;
    public static final int com_facebook_fragment_container = 2131361945;
    public static final int com_facebook_login_activity_progress_bar = 2131361946;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361947;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131361948;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131361949;
    /**
     * Twenty comment-stemmed fields run from 2131361950 to 2131361969. Inside them,
     * commentsItemModel_ (2131361961 to 2131361963) precedes commentsItem_ (2131361964 to
     * 2131361969) because 'M' (77) is below '_' (95).
     */
    public static final int commentBottomView_commentCountTextView = 2131361950;
    public static final int commentBottomView_commentEditText = 2131361951;
    public static final int commentEmptyTextView = 2131361952;
    public static final int commentItem_commentContent = 2131361953;
    public static final int commentItem_commentTimeTextView = 2131361954;
    public static final int commentItem_customerImageView = 2131361955;
    public static final int commentItem_customerName = 2131361956;
    public static final int commentItem_subCommentCount = 2131361957;
    public static final int commentTitleTextView = 2131361958;
    /**
     * commentnItemModel_ (2131361959, 2131361960) sorts after commentTitleTextView because 'n'
     * (110) is above 'T' (84), and before the commentsItem names because 'n' is below 's' (115).
     */
    public static final int commentnItemModel_CommentCountConstraintLayout = 2131361959;
    public static final int commentnItemModel_CommentCountTextView = 2131361960;
    public static final int commentsItemModel_EmptyTextView = 2131361961;
    public static final int commentsItemModel_RecyclerView = 2131361962;
    public static final int commentsItemModel_TextView = 2131361963;
    public static final int commentsItem_CommentContentTextView = 2131361964;
    public static final int commentsItem_CommentTimeTextView = 2131361965;
    public static final int commentsItem_CustomerImageView = 2131361966;
    public static final int commentsItem_CustomerNameTextView = 2131361967;
    public static final int commentsItem_SimpleDraweeView = 2131361968;
    public static final int commentsItem_SubCommentCountTextView = 2131361969;
    /**
     * confirmation_code and container hold 2131361970 and 2131361971.
     */
    public static final int confirmation_code = 2131361970;
    public static final int container = 2131361971;
    /**
     * Twenty-eight content-stemmed fields span 2131361972 to 2131361999. The two just below this
     * one use a capital C in their stem and so precede contentBrightcove_FrameLayout (2131361974),
     * for the same case rule.
     */
    public static final int contentBrightCoveFragment_BrightcoveExoPlayerVideoView = 2131361972;
    public static final int contentBrightCoveFragment_LoadingRelativeLayout = 2131361973;
    public static final int contentBrightcove_FrameLayout = 2131361974;
    public static final int contentCommentLinearLayout = 2131361975;
    public static final int contentCommentViewStub = 2131361976;
    public static final int contentEmotionSectionTitleTextView = 2131361977;
    public static final int contentEmotionTableLayout = 2131361978;
    public static final int contentEmotionViewStub = 2131361979;
    public static final int contentEmptyTextView = 2131361980;
    public static final int contentFlowLayout = 2131361981;
    public static final int contentFragmentBottomCommentBarLinearLayout = 2131361982;
    public static final int contentFragmentNestedScrollView = 2131361983;
    public static final int contentFragmentRelativeLayout = 2131361984;
    public static final int contentKeywordsSectionTitleTextView = 2131361985;
    public static final int contentKeywordsViewStub = 2131361986;
    public static final int contentLinearLayout = 2131361987;
    public static final int contentNewsRelsLinearLayout = 2131361988;
    public static final int contentNewsRelsTitleTextView = 2131361989;
    public static final int contentNewsRelsViewStub = 2131361990;
    public static final int contentPanel = 2131361991;
    public static final int contentReadMoreItem_TagTextView = 2131361992;
    public static final int contentReadMoreItem_TitleTextView = 2131361993;
    public static final int contentReadMoreSectionTitleTextView = 2131361994;
    public static final int contentReadMoreViewStub = 2131361995;
    public static final int contentRecyclerView = 2131361996;
    public static final int contentVoteRefSectionTitleTextView = 2131361997;
    public static final int contentVoteRefViewStub = 2131361998;
    /**
     * This field closes the content run at 2131361999. It comes after every camel-case content
     * name because '_' (95) is above all the capital letters that follow "content" there; the next
     * field reaches 2131362000.
     */
    public static final int content_fragment_loadingViewStub = 2131361999;
    public static final int controller_container = 2131362000;
    /**
     * coordinator (2131362001) and coordinatorLayout (2131362002) are distinct, adjacent
     * constants.
     */
    public static final int coordinator = 2131362001;
    public static final int coordinatorLayout = 2131362002;
    /**
     * Three covAdActivity_ fields (2131362003 to 2131362005) precede coverItemHolder_ and
     * coverItemView_ (2131362006, 2131362007) because 'A' (65) is below 'e' (101).
     */
    public static final int covAdActivity_CancelLinearLayout = 2131362003;
    public static final int covAdActivity_CountDownTextView = 2131362004;
    public static final int covAdActivity_SimpleDraweeView = 2131362005;
    public static final int coverItemHolder_SimpleDraweeView = 2131362006;
    public static final int coverItemView_SimpleDraweeView = 2131362007;
    public static final int crash_reporting_present = 2131362008;
    public static final int current_time = 2131362009;
    /**
     * custom (2131362010) and customPanel (2131362011) come before the five custom_ fields
     * (2131362012 to 2131362016) because 'P' (80) is below '_' (95). custom_et_password precedes
     * custom_et_password_input because a prefix sorts first.
     */
    public static final int custom = 2131362010;
    public static final int customPanel = 2131362011;
    public static final int custom_dialog_llCancelLayout = 2131362012;
    public static final int custom_dialog_llOKLayout = 2131362013;
    public static final int custom_dialog_tvCountDown = 2131362014;
    public static final int custom_et_password = 2131362015;
    public static final int custom_et_password_input = 2131362016;
    /**
     * dark, decelerate, decor_content_parent and default_activity_button take 2131362017 to
     * 2131362020.
     */
    public static final int dark = 2131362017;
    public static final int decelerate = 2131362018;
    public static final int decor_content_parent = 2131362019;
    public static final int default_activity_button = 2131362020;
    /**
     * Five design_ fields take 2131362021 to 2131362025.
     */
    public static final int design_bottom_sheet = 2131362021;
    public static final int design_menu_item_action_area = 2131362022;
    public static final int design_menu_item_action_area_stub = 2131362023;
    public static final int design_menu_item_text = 2131362024;
    public static final int design_navigation_view = 2131362025;
    public static final int detailNewJpegItemAdapter_SimpleDraweeView = 2131362026;
    /**
     * determinate holds 2131362027; the two fields after it hold 2131362028 and 2131362029.
     */
    public static final int determinate = 2131362027;
    public static final int dfpItemHolder_LinearLayout = 2131362028;
    public static final int dfpnItemHolder_LinearLayout = 2131362029;
    /**
     * disable (2131362030) and disableHome (2131362031) come before display_always (2131362032)
     * because 'a' (97) is below 'p' (112) where the names part.
     */
    public static final int disable = 2131362030;
    public static final int disableHome = 2131362031;
    public static final int display_always = 2131362032;
    public static final int down = 2131362033;
    public static final int edit_query = 2131362034;
    /**
     * Six fields numbered 1 to 6: emotionLayout_emotionTextViewN holds 2131362034 + N, so N = 4
     * gives 2131362038.
     */
    public static final int emotionLayout_emotionTextView1 = 2131362035;
    public static final int emotionLayout_emotionTextView2 = 2131362036;
    public static final int emotionLayout_emotionTextView3 = 2131362037;
    public static final int emotionLayout_emotionTextView4 = 2131362038;
    public static final int emotionLayout_emotionTextView5 = 2131362039;
    public static final int emotionLayout_emotionTextView6 = 2131362040;
    /**
     * emotion_mainLayout (2131362041) sorts after the emotionLayout_ run because '_' (95) is above
     * 'L' (76), and before emotion_select because 'm' (109) is below 's' (115).
     */
    public static final int emotion_mainLayout = 2131362041;
    /**
     * emotion_selectN holds 2131362041 + N for N from 1 to 6, so emotion_select6 is 2131362047.
     */
    public static final int emotion_select1 = 2131362042;
    public static final int emotion_select2 = 2131362043;
    public static final int emotion_select3 = 2131362044;
    public static final int emotion_select4 = 2131362045;
    public static final int emotion_select5 = 2131362046;
    public static final int emotion_select6 = 2131362047;
    /**
     * emotionsItemHolder_EmotionTextViewN holds 2131362047 + N. The LinearLayout and TitleTextView
     * fields that end this stem take 2131362054 and 2131362055, following 'E' (69) < 'L' (76) <
     * 'T' (84).
     */
    public static final int emotionsItemHolder_EmotionTextView1 = 2131362048;
    public static final int emotionsItemHolder_EmotionTextView2 = 2131362049;
    public static final int emotionsItemHolder_EmotionTextView3 = 2131362050;
    public static final int emotionsItemHolder_EmotionTextView4 = 2131362051;
    public static final int emotionsItemHolder_EmotionTextView5 = 2131362052;
    public static final int emotionsItemHolder_EmotionTextView6 = 2131362053;
    public static final int emotionsItemHolder_LinearLayout = 2131362054;
    public static final int emotionsItemHolder_TitleTextView = 2131362055;
    /**
     * Five employeeActivity_ fields (2131362056 to 2131362060) precede employeeMenuItem_Refresh
     * (2131362061) because 'A' (65) is below 'M' (77).
     */
    public static final int employeeActivity_AppBarLayout = 2131362056;
    public static final int employeeActivity_MaskRelativeLayout = 2131362057;
    public static final int employeeActivity_NumberProgressBar = 2131362058;
    public static final int employeeActivity_Toolbar = 2131362059;
    public static final int employeeActivity_WebView = 2131362060;
    public static final int employeeMenuItem_Refresh = 2131362061;
    /**
     * emptyItem_TextView (2131362062) precedes the two empty_ fields (2131362063, 2131362064)
     * because 'I' (73) is below '_' (95).
     */
    public static final int emptyItem_TextView = 2131362062;
    public static final int empty_MainRelativeLayout = 2131362063;
    public static final int empty_MessageTextView = 2131362064;
    /**
     * end, end_padder and end_time take 2131362065 to 2131362067. enterAlways and
     * enterAlwaysCollapsed follow at 2131362068 and 2131362069.
     */
    public static final int end = 2131362065;
    public static final int end_padder = 2131362066;
    public static final int end_time = 2131362067;
    public static final int enterAlways = 2131362068;
    public static final int enterAlwaysCollapsed = 2131362069;
    /**
     * Three fields with one shared prefix take 2131362070 to 2131362072.
     */
    public static final int epoxy_recycler_view_child_initial_size_id = 2131362070;
    public static final int epoxy_saved_view_style = 2131362071;
    public static final int epoxy_touch_helper_selection_status = 2131362072;
    public static final int exitUntilCollapsed = 2131362073;
    public static final int expand_activities_button = 2131362074;
    public static final int expanded_menu = 2131362075;
    /**
     * The two extendRead_ fields hold 2131362076 and 2131362077, the capital-L name first because
     * 'L' (76) is below 'f' (102).
     */
    public static final int extendRead_LinearLayout = 2131362076;
    public static final int extendRead_frameLayout = 2131362077;
    public static final int fabtn = 2131362078;
    public static final int fansLayout = 2131362079;
    /**
     * Ten fast-prefixed fields span 2131362080 to 2131362089. fast_forward comes last, at
     * 2131362089, because '_' (95) is above the 'I', 'M' and 'N' that follow "fast" in the others.
     */
    public static final int fastItemModel_ConstraintLayout = 2131362080;
    public static final int fastItemModel_CreatedTimeTextView = 2131362081;
    public static final int fastItemModel_TitleTextView = 2131362082;
    public static final int fastModel_MarqueeLayout = 2131362083;
    public static final int fastNewPagerItem_ImageView = 2131362084;
    public static final int fastNewPagerItem_RootConstraintLayout = 2131362085;
    public static final int fastNewPagerItem_TitleTextView = 2131362086;
    public static final int fastNewsItemModel_InfiniteViewPager = 2131362087;
    public static final int fastNews_InfiniteViewPager = 2131362088;
    public static final int fast_forward = 2131362089;
    /**
     * Eight favoriteNewsList_ fields take 2131362090 to 2131362097. The one at 2131362094 sits
     * after FloatingActionButton even though 'E' (69) is below 'F' (70); its value follows its
     * position, not its name.
     */
    public static final int favoriteNewsList_AppBarLayout = 2131362090;
    public static final int favoriteNewsList_BackImageView = 2131362091;
    public static final int favoriteNewsList_DeleteAllImageView = 2131362092;
    public static final int favoriteNewsList_FloatingActionButton = 2131362093;
    public static final int favoriteNewsList_EvriRexRecyclerView = 2131362094;
    public static final int favoriteNewsList_SwipeRefreshLayout = 2131362095;
    public static final int favoriteNewsList_TitleTextView = 2131362096;
    public static final int favoriteNewsList_TopBarRelativeLayout = 2131362097;
    /**
     * fbCommentActivity_ holds six values (2131362098 to 2131362103) and fbCommentMActivity_ six
     * more (2131362104 to 2131362109), since 'A' (65) is below 'M' (77).
     */
    public static final int fbCommentActivity_BackImageView = 2131362098;
    public static final int fbCommentActivity_ConstraintLayout = 2131362099;
    public static final int fbCommentActivity_DecorationView = 2131362100;
    public static final int fbCommentActivity_TopBarRelativeLayout = 2131362101;
    public static final int fbCommentActivity_WebRelativeLayout = 2131362102;
    public static final int fbCommentActivity_WebView = 2131362103;
    public static final int fbCommentMActivity_BackImageView = 2131362104;
    public static final int fbCommentMActivity_DecorationView = 2131362105;
    public static final int fbCommentMActivity_NumberProgressBar = 2131362106;
    public static final int fbCommentMActivity_SwipeRefreshLayout = 2131362107;
    public static final int fbCommentMActivity_TopBarRelativeLayout = 2131362108;
    public static final int fbCommentMActivity_WebView = 2131362109;
    /**
     * Two fields hold 2131362110 and 2131362111. The three fill-prefixed fields after them take
     * 2131362112 to 2131362114.
     */
    public static final int fbIframeFragment_RelativeLayout = 2131362110;
    public static final int fbIframeFragment_WebView = 2131362111;
    public static final int fill = 2131362112;
    public static final int fill_horizontal = 2131362113;
    public static final int fill_vertical = 2131362114;
    /**
     * Five fit-prefixed fields take 2131362115 to 2131362119. fitXY is last because 'X' (88) is
     * above 'B', 'C', 'E' and 'S'.
     */
    public static final int fitBottomStart = 2131362115;
    public static final int fitCenter = 2131362116;
    public static final int fitEnd = 2131362117;
    public static final int fitStart = 2131362118;
    public static final int fitXY = 2131362119;
    /**
     * fixed, flStatusView, focusCrop and the two fragment_loading fields take 2131362120 to
     * 2131362124. frameLayout and full_screen follow at 2131362125 and 2131362126.
     */
    public static final int fixed = 2131362120;
    public static final int flStatusView = 2131362121;
    public static final int focusCrop = 2131362122;
    public static final int fragment_loadingProgressBar = 2131362123;
    public static final int fragment_loadingRelativeLayout = 2131362124;
    public static final int frameLayout = 2131362125;
    public static final int full_screen = 2131362126;
    /**
     * Three fields take 2131362127 to 2131362129; the two with suffixes _01 and _02 differ by one.
     */
    public static final int googleAd_id = 2131362127;
    public static final int googlePublisherAd_id_01 = 2131362128;
    public static final int googlePublisherAd_id_02 = 2131362129;
    /**
     * guideline (2131362130) heads this run. guideline_horizontal_N holds 2131362130 + N for N
     * from 1 to 3, and guideline_vertical_N holds 2131362133 + N for N from 1 to 5, ending at
     * 2131362138.
     */
    public static final int guideline = 2131362130;
    public static final int guideline_horizontal_1 = 2131362131;
    public static final int guideline_horizontal_2 = 2131362132;
    public static final int guideline_horizontal_3 = 2131362133;
    public static final int guideline_vertical_1 = 2131362134;
    public static final int guideline_vertical_2 = 2131362135;
    public static final int guideline_vertical_3 = 2131362136;
    public static final int guideline_vertical_4 = 2131362137;
    public static final int guideline_vertical_5 = 2131362138;
    /**
     * Six headerContentLayout_ fields (2131362139 to 2131362144) precede headerItemModel_TextView
     * (2131362145) because 'C' (67) is below 'I' (73).
     */
    public static final int headerContentLayout_AuthorsTextView = 2131362139;
    public static final int headerContentLayout_CreatedSrcTitleTextView = 2131362140;
    public static final int headerContentLayout_FBImageView = 2131362141;
    public static final int headerContentLayout_LineImageView = 2131362142;
    public static final int headerContentLayout_TagTextView = 2131362143;
    public static final int headerContentLayout_TitleTextView = 2131362144;
    public static final int headerItemModel_TextView = 2131362145;
    /**
     * helper and helperWithError hold 2131362146 and 2131362147.
     */
    public static final int helper = 2131362146;
    public static final int helperWithError = 2131362147;
    /**
     * Eight historyCommentActivity_ fields take 2131362148 to 2131362155.
     */
    public static final int historyCommentActivity_AppBarLayout = 2131362148;
    public static final int historyCommentActivity_BackImageView = 2131362149;
    public static final int historyCommentActivity_EmptyRelativeLayout = 2131362150;
    public static final int historyCommentActivity_FloatingActionButton = 2131362151;
    public static final int historyCommentActivity_RecyclerView = 2131362152;
    public static final int historyCommentActivity_SwipeRefreshLayout = 2131362153;
    public static final int historyCommentActivity_TitleTextView = 2131362154;
    public static final int historyCommentActivity_TopBarRelativeLayout = 2131362155;
    /**
     * Eight historyReadNewsList_ fields take 2131362156 to 2131362163. As in the favoriteNewsList_
     * run, the field at 2131362160 follows FloatingActionButton by position rather than by name.
     */
    public static final int historyReadNewsList_AppBarLayout = 2131362156;
    public static final int historyReadNewsList_BackImageView = 2131362157;
    public static final int historyReadNewsList_DeleteAllImageView = 2131362158;
    public static final int historyReadNewsList_FloatingActionButton = 2131362159;
    public static final int historyReadNewsList_EvriRexRecyclerView = 2131362160;
    public static final int historyReadNewsList_SwipeRefreshLayout = 2131362161;
    public static final int historyReadNewsList_TitleTextView = 2131362162;
    public static final int historyReadNewsList_TopBarRelativeLayout = 2131362163;
    /**
     * home and homeAsUp hold 2131362164 and 2131362165.
     */
    public static final int home = 2131362164;
    public static final int homeAsUp = 2131362165;
    /**
     * Eight homeMoreContent_ fields (2131362166 to 2131362173) precede
     * homeMoreController_TopBarRelativeLayout (2131362174) because "Conte" sorts before "Contr",
     * with 'e' (101) below 'r' (114).
     */
    public static final int homeMoreContent_AccountRelativeLayout = 2131362166;
    public static final int homeMoreContent_AccountTextView = 2131362167;
    public static final int homeMoreContent_FansRelativeLayout = 2131362168;
    public static final int homeMoreContent_FansTextView = 2131362169;
    public static final int homeMoreContent_PushListRelativeLayout = 2131362170;
    public static final int homeMoreContent_PushListTextView = 2131362171;
    public static final int homeMoreContent_SettingsRelativeLayout = 2131362172;
    public static final int homeMoreContent_SettingsTextView = 2131362173;
    public static final int homeMoreController_TopBarRelativeLayout = 2131362174;
    /**
     * Fifteen homeMyController_ fields span 2131362175 to 2131362189.
     */
    public static final int homeMyController_AchieveDescConstraintLayout = 2131362175;
    public static final int homeMyController_AchieveRelativeLayout = 2131362176;
    public static final int homeMyController_ActiveScoreTextView = 2131362177;
    public static final int homeMyController_AppLogoImageView = 2131362178;
    public static final int homeMyController_DecorationView = 2131362179;
    public static final int homeMyController_FavoriteTextView = 2131362180;
    public static final int homeMyController_HasReadTextView = 2131362181;
    public static final int homeMyController_HistoryCommentTextView = 2131362182;
    public static final int homeMyController_ItemLinearLayout = 2131362183;
    public static final int homeMyController_MedalDescConstraintLayout = 2131362184;
    public static final int homeMyController_MedalImageView = 2131362185;
    public static final int homeMyController_MedalPromptDescTextView = 2131362186;
    public static final int homeMyController_MedalPromptLinearLayout = 2131362187;
    public static final int homeMyController_MedalPromptTextView = 2131362188;
    public static final int homeMyController_TopBarRelativeLayout = 2131362189;
    /**
     * Seventeen homeNewsController_ fields span 2131362190 to 2131362206.
     */
    public static final int homeNewsController_AppBarLayout = 2131362190;
    public static final int homeNewsController_AppLogoImageView = 2131362191;
    public static final int homeNewsController_CategoryNameTextView = 2131362192;
    public static final int homeNewsController_CirclePageIndicator = 2131362193;
    public static final int homeNewsController_CoordinatorLayout = 2131362194;
    public static final int homeNewsController_DecorationView = 2131362195;
    public static final int homeNewsController_DrawerLayout = 2131362196;
    public static final int homeNewsController_FloatingActionButton = 2131362197;
    public static final int homeNewsController_NavigationImageView = 2131362198;
    public static final int homeNewsController_NavigationRecyclerView = 2131362199;
    public static final int homeNewsController_NavigationView = 2131362200;
    public static final int homeNewsController_NewFeaturesFrameLayout = 2131362201;
    public static final int homeNewsController_NewFeaturesViewPager = 2131362202;
    public static final int homeNewsController_SearchImageView = 2131362203;
    public static final int homeNewsController_SuccessTextView = 2131362204;
    public static final int homeNewsController_TopBarRelativeLayout = 2131362205;
    public static final int homeNewsController_ViewPager = 2131362206;
    /**
     * Four homeNewsListActivity_ fields take 2131362207 to 2131362210. Three homePageFragment_
     * fields follow at 2131362211 to 2131362213.
     */
    public static final int homeNewsListActivity_BackImageView = 2131362207;
    public static final int homeNewsListActivity_CatNameTextView = 2131362208;
    public static final int homeNewsListActivity_TopBarRelativeLayout = 2131362209;
    public static final int homeNewsListActivity_ViewPager = 2131362210;
    public static final int homePageFragment_RecyclerView = 2131362211;
    public static final int homePageFragment_RelativeLayout = 2131362212;
    public static final int homePageFragment_SwipeRefreshLayout = 2131362213;
    /**
     * Three stems share the homeVideos prefix: six Controller_ fields (2131362214 to 2131362219),
     * five MoreController_ fields (2131362220 to 2131362224) and four MoreListController_ fields
     * (2131362225 to 2131362228), with 'C' (67) below 'L' (76) after "More".
     */
    public static final int homeVideosController_AppLogoImageView = 2131362214;
    public static final int homeVideosController_DecorationView = 2131362215;
    public static final int homeVideosController_RecyclerView = 2131362216;
    public static final int homeVideosController_SearchImageView = 2131362217;
    public static final int homeVideosController_SwipeRefreshLayout = 2131362218;
    public static final int homeVideosController_TopBarRelativeLayout = 2131362219;
    public static final int homeVideosMoreController_BackImageView = 2131362220;
    public static final int homeVideosMoreController_CatNameTextView = 2131362221;
    public static final int homeVideosMoreController_DecorationView = 2131362222;
    public static final int homeVideosMoreController_TopBarRelativeLayout = 2131362223;
    public static final int homeVideosMoreController_ViewPager = 2131362224;
    public static final int homeVideosMoreListController_FloatingActionButton = 2131362225;
    public static final int homeVideosMoreListController_LoadingRelativeLayout = 2131362226;
    public static final int homeVideosMoreListController_RecyclerView = 2131362227;
    public static final int homeVideosMoreListController_SwipeRefreshLayout = 2131362228;
    /**
     * Three homeVotesContent_ fields (2131362229 to 2131362231) precede six homeVotesController_
     * fields (2131362232 to 2131362237).
     */
    public static final int homeVotesContent_NoDataImageView = 2131362229;
    public static final int homeVotesContent_RecyclerView = 2131362230;
    public static final int homeVotesContent_SwipeRefreshLayout = 2131362231;
    public static final int homeVotesController_AppBarLayout = 2131362232;
    public static final int homeVotesController_AppLogoImageView = 2131362233;
    public static final int homeVotesController_CoordinatorLayout = 2131362234;
    public static final int homeVotesController_DecorationView = 2131362235;
    public static final int homeVotesController_FloatingActionButton = 2131362236;
    public static final int homeVotesController_TopBarRelativeLayout = 2131362237;
    /**
     * hour and htagsItemHolder_TagFlowLayout hold 2131362238 and 2131362239.
     */
    public static final int hour = 2131362238;
    public static final int htagsItemHolder_TagFlowLayout = 2131362239;
    /**
     * icon, icon_group, icon_only and ifRoom take 2131362240 to 2131362243.
     */
    public static final int icon = 2131362240;
    public static final int icon_group = 2131362241;
    public static final int icon_only = 2131362242;
    public static final int ifRoom = 2131362243;
    /**
     * Seven igViewHolder_ fields take 2131362244 to 2131362250.
     */
    public static final int igViewHolder_CommentCountTextView = 2131362244;
    public static final int igViewHolder_CreatedTimeTextView = 2131362245;
    public static final int igViewHolder_ImagesSimpleDraweeView = 2131362246;
    public static final int igViewHolder_LikesTextView = 2131362247;
    public static final int igViewHolder_ProfileSimpleDraweeView = 2131362248;
    public static final int igViewHolder_TextTextView = 2131362249;
    public static final int igViewHolder_UserNameTextView = 2131362250;
    /**
     * image (2131362251) is the base for the numbered run: imageView holds 2131362252, and
     * imageViewN holds 2131362251 + N for N from 2 to 8, so imageView8 is 2131362259.
     */
    public static final int image = 2131362251;
    public static final int imageView = 2131362252;
    public static final int imageView2 = 2131362253;
    public static final int imageView3 = 2131362254;
    public static final int imageView4 = 2131362255;
    public static final int imageView5 = 2131362256;
    public static final int imageView6 = 2131362257;
    public static final int imageView7 = 2131362258;
    public static final int imageView8 = 2131362259;
    /**
     * Twelve img-prefixed fields take 2131362260 to 2131362271; imgBack precedes imgBackIcon as
     * its prefix.
     */
    public static final int imgBack = 2131362260;
    public static final int imgBackIcon = 2131362261;
    public static final int imgDefault = 2131362262;
    public static final int imgEmotion = 2131362263;
    public static final int imgJpeg = 2131362264;
    public static final int imgLogoIcon = 2131362265;
    public static final int imgNavigationIcon = 2131362266;
    public static final int imgPlus = 2131362267;
    public static final int imgRelativeLayout = 2131362268;
    public static final int imgSearchIcon = 2131362269;
    public static final int imgSearchResult = 2131362270;
    public static final int imgVideoIcon = 2131362271;
    /**
     * indcator, indeterminate and info take 2131362272 to 2131362274; "indc" sorts before "inde"
     * because 'c' (99) is below 'e' (101).
     */
    public static final int indcator = 2131362272;
    public static final int indeterminate = 2131362273;
    public static final int info = 2131362274;
    /**
     * Three fields (2131362275 to 2131362277) sit between info and inline although their names
     * start with 'e'. Their values follow position, so inline below takes 2131362278.
     */
    public static final int evriRexFragment_FrameLayout = 2131362275;
    public static final int evriRexVideoFragment_EmotionImageView = 2131362276;
    public static final int evriRexVideoFragment_RecyclerView = 2131362277;
    public static final int inline = 2131362278;
    public static final int interaction_btn = 2131362279;
    public static final int invisible = 2131362280;
    /**
     * Thirteen itMainActivity_ fields span 2131362281 to 2131362293. They precede italic
     * (2131362294) because 'M' (77) is below 'a' (97).
     */
    public static final int itMainActivity_AppBarLayout = 2131362281;
    public static final int itMainActivity_AppLogoImageView = 2131362282;
    public static final int itMainActivity_BottomContainLinearLayout = 2131362283;
    public static final int itMainActivity_CategoryNameTextView = 2131362284;
    public static final int itMainActivity_DecorationView = 2131362285;
    public static final int itMainActivity_DrawerLayout = 2131362286;
    public static final int itMainActivity_FloatingActionButton = 2131362287;
    public static final int itMainActivity_FrameLayout = 2131362288;
    public static final int itMainActivity_HomePageTextView = 2131362289;
    public static final int itMainActivity_NavigationImageView = 2131362290;
    public static final int itMainActivity_NavigationRecyclerView = 2131362291;
    public static final int itMainActivity_NavigationView = 2131362292;
    public static final int itMainActivity_TopBarRelativeLayout = 2131362293;
    public static final int italic = 2131362294;
    /**
     * itemView (2131362295) precedes item_touch_helper_previous_elevation (2131362296) because 'V'
     * (86) is below '_' (95).
     */
    public static final int itemView = 2131362295;
    public static final int item_touch_helper_previous_elevation = 2131362296;
    /**
     * Three keywordEditItem_ fields (2131362297 to 2131362299) precede three keywordEdit_ fields
     * (2131362300 to 2131362302) because 'I' (73) is below '_' (95).
     */
    public static final int keywordEditItem_keywordTextView = 2131362297;
    public static final int keywordEditItem_mainLayout = 2131362298;
    public static final int keywordEditItem_removeImageView = 2131362299;
    public static final int keywordEdit_backImageView = 2131362300;
    public static final int keywordEdit_doneTextView = 2131362301;
    public static final int keywordEdit_recyclerView = 2131362302;
    /**
     * Nine keywordFragment_ fields take 2131362303 to 2131362311, then keywordHistoryItem_ at
     * 2131362312 and the two keywordsItemHolder_ fields at 2131362313 and 2131362314.
     */
    public static final int keywordFragment_AppBarLayout = 2131362303;
    public static final int keywordFragment_BackImageView = 2131362304;
    public static final int keywordFragment_EmptyRelativeLayout = 2131362305;
    public static final int keywordFragment_FloatingActionButton = 2131362306;
    public static final int keywordFragment_OccupyImageView = 2131362307;
    public static final int keywordFragment_RecyclerView = 2131362308;
    public static final int keywordFragment_SwipeRefreshLayout = 2131362309;
    public static final int keywordFragment_TitleTextView = 2131362310;
    public static final int keywordFragment_TopBarRelativeLayout = 2131362311;
    public static final int keywordHistoryItem_keywordTextView = 2131362312;
    public static final int keywordsItemHolder_FlowLayout = 2131362313;
    public static final int keywordsItemHolder_TitleTextView = 2131362314;
    /**
     * large and largeLabel hold 2131362315 and 2131362316. launchTopTitleTextView (2131362317)
     * precedes launch_list_news_imgEmpty (2131362318) because 'T' (84) is below '_' (95).
     */
    public static final int large = 2131362315;
    public static final int largeLabel = 2131362316;
    public static final int launchTopTitleTextView = 2131362317;
    public static final int launch_list_news_imgEmpty = 2131362318;
    public static final int left = 2131362319;
    public static final int light = 2131362320;
    /**
     * line3 is only one above line1 (2131362322 against 2131362321), so suffix digits here are not
     * offsets from a base.
     */
    public static final int line1 = 2131362321;
    public static final int line3 = 2131362322;
    /**
     * Here the suffix does line up: linearLayout is 2131362323, and linearLayoutN is 2131362323 +
     * N for N = 1 and 2.
     */
    public static final int linearLayout = 2131362323;
    public static final int linearLayout1 = 2131362324;
    public static final int linearLayout2 = 2131362325;
    /**
     * list, listMode and list_item take 2131362326 to 2131362328, ordered 'M' (77) < '_' (95);
     * live follows at 2131362329.
     */
    public static final int list = 2131362326;
    public static final int listMode = 2131362327;
    public static final int list_item = 2131362328;
    public static final int live = 2131362329;
    /**
     * Six fields starting with ll take 2131362330 to 2131362335.
     */
    public static final int llCommentContainer = 2131362330;
    public static final int llOptionContainer = 2131362331;
    public static final int llOwnerNameLayout = 2131362332;
    public static final int llPoint_selector = 2131362333;
    public static final int llSendCommentContainerLayout = 2131362334;
    public static final int llstatend = 2131362335;
    /**
     * loading (2131362336), the two loadingDialog_ fields (2131362337, 2131362338) and
     * loadingRelativeLayout (2131362339) follow 'D' (68) < 'R' (82); locale follows at 2131362340.
     */
    public static final int loading = 2131362336;
    public static final int loadingDialog_mainLayout = 2131362337;
    public static final int loadingDialog_textView = 2131362338;
    public static final int loadingRelativeLayout = 2131362339;
    public static final int locale = 2131362340;
    /**
     * Nine login_ fields take 2131362341 to 2131362349; ltr follows at 2131362350.
     */
    public static final int login_emailEditText = 2131362341;
    public static final int login_emailTextInputLayout = 2131362342;
    public static final int login_facebookButton = 2131362343;
    public static final int login_forgetPasswordTextView = 2131362344;
    public static final int login_googlePlusButton = 2131362345;
    public static final int login_loginButton = 2131362346;
    public static final int login_passwordEditText = 2131362347;
    public static final int login_passwordTextInputLayout = 2131362348;
    public static final int login_registerButton = 2131362349;
    public static final int ltr = 2131362350;
    /**
     * Eighteen main-prefixed fields span 2131362351 to 2131362368.
     */
    public static final int mainActivity_RelativeLayout = 2131362351;
    public static final int mainCommentBottomBarCommentCountTextView = 2131362352;
    public static final int mainComment_commentContent = 2131362353;
    public static final int mainComment_commentTimeTextView = 2131362354;
    public static final int mainComment_customerImageView = 2131362355;
    public static final int mainComment_customerName = 2131362356;
    public static final int mainComment_lineView = 2131362357;
    public static final int mainComment_subCommentCount = 2131362358;
    /**
     * The three names that continue straight after mainController (2131362359 to 2131362361)
     * precede the four mainController_ fields (2131362362 to 2131362365) because 'C', 'D' and 'N'
     * are all below '_' (95).
     */
    public static final int mainControllerCatRecyclerView = 2131362359;
    public static final int mainControllerDrawerLayout = 2131362360;
    public static final int mainControllerNavigationView = 2131362361;
    public static final int mainController_CirclePageIndicator = 2131362362;
    public static final int mainController_NewFeaturesFrameLayout = 2131362363;
    public static final int mainController_SuccessTextView = 2131362364;
    public static final int mainController_ViewPager = 2131362365;
    public static final int mainLayout = 2131362366;
    public static final int mainNewsFragment_TabLayout = 2131362367;
    public static final int mainNewsFragment_ViewPager = 2131362368;
    /**
     * marquee, masked, match_parent and match_view take 2131362369 to 2131362372.
     */
    public static final int marquee = 2131362369;
    public static final int masked = 2131362370;
    public static final int match_parent = 2131362371;
    public static final int match_view = 2131362372;
    /**
     * medalImageView0N holds 2131362372 + N for N from 1 to 5, so medalImageView05 is 2131362377.
     */
    public static final int medalImageView01 = 2131362373;
    public static final int medalImageView02 = 2131362374;
    public static final int medalImageView03 = 2131362375;
    public static final int medalImageView04 = 2131362376;
    public static final int medalImageView05 = 2131362377;
    /**
     * Six fields take 2131362378 to 2131362383, from media_actions to miter.
     */
    public static final int media_actions = 2131362378;
    public static final int messenger_send_button = 2131362379;
    public static final int middle = 2131362380;
    public static final int mini = 2131362381;
    public static final int minute = 2131362382;
    public static final int miter = 2131362383;
    /**
     * Eight modifyPassword_ fields take 2131362384 to 2131362391.
     */
    public static final int modifyPassword_cancelButton = 2131362384;
    public static final int modifyPassword_confirmPasswordEditText = 2131362385;
    public static final int modifyPassword_confirmPasswordTextInputLayout = 2131362386;
    public static final int modifyPassword_modifyButton = 2131362387;
    public static final int modifyPassword_newPasswordEditText = 2131362388;
    public static final int modifyPassword_newPasswordTextInputLayout = 2131362389;
    public static final int modifyPassword_oldPasswordEditText = 2131362390;
    public static final int modifyPassword_oldPasswordTextInputLayout = 2131362391;
    /**
     * Seven mostVoteOption-prefixed fields take 2131362392 to 2131362398. multi and multiply
     * follow at 2131362399 and 2131362400.
     */
    public static final int mostVoteOptionCountTextView = 2131362392;
    public static final int mostVoteOptionDesTextView = 2131362393;
    public static final int mostVoteOptionMasterConstraintLayout = 2131362394;
    public static final int mostVoteOptionMasterLinearLayout = 2131362395;
    public static final int mostVoteOptionPercentageProgressBar = 2131362396;
    public static final int mostVoteOptionPercentageTextView = 2131362397;
    public static final int mostVoteOptionTitleTextView = 2131362398;
    public static final int multi = 2131362399;
    public static final int multiply = 2131362400;
    /**
     * Names with a digit after "my" (2131362401 to 2131362403) come before myController_ because
     * digits (48 to 57) are below capital letters. myController_ then holds nineteen values,
     * 2131362404 to 2131362422.
     */
    public static final int my2ndOldActivity_BackImageView = 2131362401;
    public static final int my2ndOldActivity_ObtainMedalImageView = 2131362402;
    public static final int my3dMedalAdatperItem_MedalImageView = 2131362403;
    public static final int myController_AchieveDescConstraintLayout = 2131362404;
    public static final int myController_AchieveRelativeLayout = 2131362405;
    public static final int myController_ActiveScoreTextView = 2131362406;
    public static final int myController_FavoriteBlurView = 2131362407;
    public static final int myController_FavoriteRelativeLayout = 2131362408;
    public static final int myController_FavoriteSimpleDraweeView = 2131362409;
    public static final int myController_HasReadBlurView = 2131362410;
    public static final int myController_HasReadRelativeLayout = 2131362411;
    public static final int myController_HasReadSimpleDraweeView = 2131362412;
    public static final int myController_HistoryCommentBlurView = 2131362413;
    public static final int myController_HistoryCommentRelativeLayout = 2131362414;
    public static final int myController_HistoryCommentSimpleDraweeView = 2131362415;
    public static final int myController_ItemLinearLayout = 2131362416;
    public static final int myController_MainLinearLayout = 2131362417;
    public static final int myController_MedalDescConstraintLayout = 2131362418;
    public static final int myController_MedalImageView = 2131362419;
    public static final int myController_MedalPromptDescTextView = 2131362420;
    public static final int myController_MedalPromptLinearLayout = 2131362421;
    public static final int myController_MedalPromptTextView = 2131362422;
    /**
     * myOldActivity_RecyclerView (2131362423) precedes my_keywordlist_imgEmpty (2131362424)
     * because 'O' (79) is below '_' (95).
     */
    public static final int myOldActivity_RecyclerView = 2131362423;
    public static final int my_keywordlist_imgEmpty = 2131362424;
    /**
     * Six nav-prefixed fields take 2131362425 to 2131362430; never and never_display follow at
     * 2131362431 and 2131362432.
     */
    public static final int navCoupon_CatRecyclerView = 2131362425;
    public static final int navGeneralItem_CatNameTextView = 2131362426;
    public static final int navGeneralItem_CatSimpleDraweeView = 2131362427;
    public static final int navGeneralItem_CatTagView = 2131362428;
    public static final int navGeneralSection_CatRecyclerView = 2131362429;
    public static final int navigation_header_container = 2131362430;
    public static final int never = 2131362431;
    public static final int never_display = 2131362432;
    /**
     * Eleven new-prefixed fields without the s take 2131362433 to 2131362443. They sort before the
     * news names because 'F', 'L', 'N' and 'R' are below 's' (115).
     */
    public static final int newFragmentCoverImageView = 2131362433;
    public static final int newFragmentCoverSimpleDraweeView = 2131362434;
    public static final int newListFragment_RecyclerView = 2131362435;
    public static final int newListFragment_RelativeLayout = 2131362436;
    public static final int newListFragment_SwipeRefreshLayout = 2131362437;
    public static final int newNewsFragment_EmotionImageView = 2131362438;
    public static final int newNewsFragment_RecyclerView = 2131362439;
    public static final int newNewsFragment_RelativeLayout = 2131362440;
    public static final int newNewsFragment_SwipeRefreshLayout = 2131362441;
    public static final int newNewsFragment_WebViewFrameLayout = 2131362442;
    public static final int newRecyclerView = 2131362443;
    /**
     * Thirty-one news-prefixed fields span 2131362444 to 2131362474.
     */
    public static final int newsController_SwipeRefreshLayout = 2131362444;
    public static final int newsFragmentAppBarLayout = 2131362445;
    public static final int newsFragmentBottomCommentBarLinearLayout = 2131362446;
    public static final int newsFragmentContentsViewStub = 2131362447;
    public static final int newsListActivity_FrameLayout = 2131362448;
    public static final int newsListFragment_BackImageView = 2131362449;
    public static final int newsListFragment_CatNameTextView = 2131362450;
    public static final int newsListFragment_EmptryImageView = 2131362451;
    public static final int newsListFragment_FloatingActionButton = 2131362452;
    public static final int newsListFragment_RecyclerView = 2131362453;
    public static final int newsListFragment_SwipeRefreshLayout = 2131362454;
    public static final int newsListFragment_TopBarRelativeLayout = 2131362455;
    /**
     * Eight newsPagerActivity_ fields (2131362456 to 2131362463) precede newsPager_viewPager
     * (2131362464) because 'A' (65) is below '_' (95).
     */
    public static final int newsPagerActivity_AdWebView = 2131362456;
    public static final int newsPagerActivity_BackImageView = 2131362457;
    public static final int newsPagerActivity_CategoryNameTextView = 2131362458;
    public static final int newsPagerActivity_CoordinatorLayout = 2131362459;
    public static final int newsPagerActivity_SharedImageView = 2131362460;
    public static final int newsPagerActivity_Toolbar = 2131362461;
    public static final int newsPagerActivity_View = 2131362462;
    public static final int newsPagerActivity_ViewPager = 2131362463;
    public static final int newsPager_viewPager = 2131362464;
    public static final int newsSharedItemHolder_CommentImageView = 2131362465;
    public static final int newsSharedItemHolder_CopyImageView = 2131362466;
    public static final int newsSharedItemHolder_FBImageView = 2131362467;
    public static final int newsSharedItemHolder_LineImageView = 2131362468;
    public static final int newsSharedItemHolder_LinearLayout = 2131362469;
    /**
     * The five news_ fields (2131362470 to 2131362474) close the news stem because '_' (95) is
     * above the capital letters that follow "news" in the others.
     */
    public static final int news_created = 2131362470;
    public static final int news_id = 2131362471;
    public static final int news_img_url = 2131362472;
    public static final int news_title = 2131362473;
    public static final int news_type = 2131362474;
    /**
     * Three nonImgTagItem_ fields (2131362475 to 2131362477) and four nonItemModel_ fields
     * (2131362478 to 2131362481) precede none (2131362482) because 'I' (73) is below 'e' (101).
     */
    public static final int nonImgTagItem_CreatedTimeTextView = 2131362475;
    public static final int nonImgTagItem_TagTextView = 2131362476;
    public static final int nonImgTagItem_TitleJustifyTextView = 2131362477;
    public static final int nonItemModel_CreatedTimeTextView = 2131362478;
    public static final int nonItemModel_TagTextView = 2131362479;
    public static final int nonItemModel_TitleTextView = 2131362480;
    public static final int nonItemModel_VideoImageView = 2131362481;
    public static final int none = 2131362482;
    public static final int normal = 2131362483;
    /**
     * Three notification_ fields take 2131362484 to 2131362486.
     */
    public static final int notification_background = 2131362484;
    public static final int notification_main_column = 2131362485;
    public static final int notification_main_column_container = 2131362486;
    /**
     * Five oldMyActivity_ fields take 2131362487 to 2131362491.
     */
    public static final int oldMyActivity_ActiveScoreTextView = 2131362487;
    public static final int oldMyActivity_BackImageView = 2131362488;
    public static final int oldMyActivity_MedalImageView = 2131362489;
    public static final int oldMyActivity_MedalTextView = 2131362490;
    public static final int oldMyActivity_OldTagCloudView = 2131362491;
    public static final int one_line_spacer = 2131362492;
    public static final int open_graph = 2131362493;
    /**
     * operatingManualItem_imageView (2131362494) precedes the three operatingManual_ fields
     * (2131362495 to 2131362497) because 'I' (73) is below '_' (95).
     */
    public static final int operatingManualItem_imageView = 2131362494;
    public static final int operatingManual_pageIndicator = 2131362495;
    public static final int operatingManual_successButton = 2131362496;
    public static final int operatingManual_viewPager = 2131362497;
    public static final int oval = 2131362498;
    /**
     * Three overview-prefixed fields take 2131362499 to 2131362501, crossing 2131362500.
     */
    public static final int overviewNewsLowVersionViewPager = 2131362499;
    public static final int overviewSearchController_RecyclerView = 2131362500;
    public static final int overview_btn = 2131362501;
    /**
     * packed, page, parallax, parent and parentPanel take 2131362502 to 2131362506.
     */
    public static final int packed = 2131362502;
    public static final int page = 2131362503;
    public static final int parallax = 2131362504;
    public static final int parent = 2131362505;
    public static final int parentPanel = 2131362506;
    /**
     * pieChart_emotionTextViewN holds 2131362506 + N for N from 1 to 6; pieChart_percentView
     * follows at 2131362513.
     */
    public static final int pieChart_emotionTextView1 = 2131362507;
    public static final int pieChart_emotionTextView2 = 2131362508;
    public static final int pieChart_emotionTextView3 = 2131362509;
    public static final int pieChart_emotionTextView4 = 2131362510;
    public static final int pieChart_emotionTextView5 = 2131362511;
    public static final int pieChart_emotionTextView6 = 2131362512;
    public static final int pieChart_percentView = 2131362513;
    /**
     * pin, play and the two playerItem fields take 2131362514 to 2131362517.
     */
    public static final int pin = 2131362514;
    public static final int play = 2131362515;
    public static final int playerItemGroup = 2131362516;
    public static final int playerItemTitle = 2131362517;
    /**
     * playerOptions (2131362518) and player_options (2131362519) are separate constants one apart.
     * The compiler accepts either spelling, so a mix-up shows only as the wrong number.
     */
    public static final int playerOptions = 2131362518;
    public static final int player_options = 2131362519;
    public static final int policy_webView = 2131362520;
    public static final int position = 2131362521;
    /**
     * preview, preview_text and preview_viewport take 2131362522 to 2131362524.
     */
    public static final int preview = 2131362522;
    public static final int preview_text = 2131362523;
    public static final int preview_viewport = 2131362524;
    /**
     * Six progress-prefixed fields take 2131362525 to 2131362530. progressBar (2131362526) and
     * progress_bar (2131362528) differ by two and are not interchangeable.
     */
    public static final int progress = 2131362525;
    public static final int progressBar = 2131362526;
    public static final int progressDiaolg2RelativeLayout = 2131362527;
    public static final int progress_bar = 2131362528;
    public static final int progress_circular = 2131362529;
    public static final int progress_horizontal = 2131362530;
    public static final int properties_fragment = 2131362531;
    public static final int publisherItem_LinearLayout = 2131362532;
    /**
     * Eight pushListActivity_ fields take 2131362533 to 2131362540.
     */
    public static final int pushListActivity_AppBarLayout = 2131362533;
    public static final int pushListActivity_BackImageView = 2131362534;
    public static final int pushListActivity_EmptyRelativeLayout = 2131362535;
    public static final int pushListActivity_FloatingActionButton = 2131362536;
    public static final int pushListActivity_RecyclerView = 2131362537;
    public static final int pushListActivity_SwipeRefreshLayout = 2131362538;
    public static final int pushListActivity_TitleTextView = 2131362539;
    public static final int pushListActivity_TopBarRelativeLayout = 2131362540;
    /**
     * Thirteen pushListItem_ fields take 2131362541 to 2131362553, and the six whose suffix starts
     * with a capital letter come first. So pushListItem_TitleTextView is 2131362546, while
     * pushListItem_titleTextView, which differs only in the case of one letter, is 2131362553.
     */
    public static final int pushListItem_CreatedTimeTextView = 2131362541;
    public static final int pushListItem_ImgSimpleDraweeView = 2131362542;
    public static final int pushListItem_PlayerIconImageView = 2131362543;
    public static final int pushListItem_RelativeLayout = 2131362544;
    public static final int pushListItem_TagTextView = 2131362545;
    public static final int pushListItem_TitleTextView = 2131362546;
    public static final int pushListItem_imageLayout = 2131362547;
    public static final int pushListItem_mainLayout = 2131362548;
    public static final int pushListItem_newsImageView = 2131362549;
    public static final int pushListItem_playImageView = 2131362550;
    public static final int pushListItem_sourceTextView = 2131362551;
    public static final int pushListItem_timeTextView = 2131362552;
    public static final int pushListItem_titleTextView = 2131362553;
    /**
     * pushListLayout (2131362554) comes after the pushListItem_ run because 'L' (76) is above 'I'
     * (73).
     */
    public static final int pushListLayout = 2131362554;
    /**
     * query, rLayoutMaster and radio take 2131362555 to 2131362557; rLayoutMaster precedes radio
     * because 'L' (76) is below 'a' (97).
     */
    public static final int query = 2131362555;
    public static final int rLayoutMaster = 2131362556;
    public static final int radio = 2131362557;
    /**
     * Five readMore-prefixed fields take 2131362558 to 2131362562; rectangle follows at
     * 2131362563.
     */
    public static final int readMoreItemModel_CreatedTimeTextView = 2131362558;
    public static final int readMoreItemModel_ImgSimpleDraweeView = 2131362559;
    public static final int readMoreItemModel_TitleTextView = 2131362560;
    public static final int readMoreItem_LinearLayout = 2131362561;
    public static final int readMoresItemHolder_RecyclerView = 2131362562;
    public static final int rectangle = 2131362563;
    /**
     * Twelve register_ fields take 2131362564 to 2131362575.
     */
    public static final int register_cancelButton = 2131362564;
    public static final int register_confirmPasswordEditText = 2131362565;
    public static final int register_confirmPasswordTextInputLayout = 2131362566;
    public static final int register_emailEditText = 2131362567;
    public static final int register_emailTextInputLayout = 2131362568;
    public static final int register_nameEditText = 2131362569;
    public static final int register_nameTextInputLayout = 2131362570;
    public static final int register_passwordEditText = 2131362571;
    public static final int register_passwordTextInputLayout = 2131362572;
    public static final int register_policyTextView = 2131362573;
    public static final int register_registerButton = 2131362574;
    public static final int register_termsCheckBox = 2131362575;
    /**
     * rewind (2131362576) and the three right-prefixed fields (2131362577 to 2131362579) follow.
     */
    public static final int rewind = 2131362576;
    public static final int right = 2131362577;
    public static final int right_icon = 2131362578;
    public static final int right_side = 2131362579;
    /**
     * Twelve names beginning with rl take 2131362580 to 2131362591, the two-letter rl first as the
     * shortest.
     */
    public static final int rl = 2131362580;
    public static final int rlKeyword = 2131362581;
    public static final int rlKeyworkTitle = 2131362582;
    public static final int rlLogoLayout = 2131362583;
    public static final int rlMainLayoutToast = 2131362584;
    public static final int rlNavigationLayout = 2131362585;
    public static final int rlNoData = 2131362586;
    public static final int rlNonSearchResult = 2131362587;
    public static final int rlToobar = 2131362588;
    public static final int rlTopBar = 2131362589;
    public static final int rlTopBarLayout = 2131362590;
    public static final int rlTopBarView = 2131362591;
    /**
     * round and rtl hold 2131362592 and 2131362593.
     */
    public static final int round = 2131362592;
    public static final int rtl = 2131362593;
    /**
     * Six fields take 2131362594 to 2131362599; scrollView (2131362598) comes before scrollable
     * (2131362599) because 'V' (86) is below 'a' (97).
     */
    public static final int screen = 2131362594;
    public static final int scroll = 2131362595;
    public static final int scrollIndicatorDown = 2131362596;
    public static final int scrollIndicatorUp = 2131362597;
    public static final int scrollView = 2131362598;
    public static final int scrollable = 2131362599;
    /**
     * Thirty-six search-prefixed fields span 2131362600 to 2131362635. They start with five
     * searchController_ fields (2131362600 to 2131362604).
     */
    public static final int searchController_BackImageView = 2131362600;
    public static final int searchController_ClearEditText = 2131362601;
    public static final int searchController_DecorationView = 2131362602;
    public static final int searchController_RecyclerView = 2131362603;
    public static final int searchController_TopBarRelativeLayout = 2131362604;
    /**
     * Eight searchResultActivity_ fields (2131362605 to 2131362612) precede seven
     * searchResultController_ fields (2131362613 to 2131362619) because 'A' (65) is below 'C'
     * (67).
     */
    public static final int searchResultActivity_BackImageView = 2131362605;
    public static final int searchResultActivity_ClearEditText = 2131362606;
    public static final int searchResultActivity_DecorationView = 2131362607;
    public static final int searchResultActivity_FloatingActionButton = 2131362608;
    public static final int searchResultActivity_FrameLayout = 2131362609;
    public static final int searchResultActivity_RecyclerView = 2131362610;
    public static final int searchResultActivity_RelativeLayout = 2131362611;
    public static final int searchResultActivity_TopBarRelativeLayout = 2131362612;
    public static final int searchResultController_BackImageView = 2131362613;
    public static final int searchResultController_ClearEditText = 2131362614;
    public static final int searchResultController_DecorationView = 2131362615;
    public static final int searchResultController_FloatingActionButton = 2131362616;
    public static final int searchResultController_FrameLayout = 2131362617;
    public static final int searchResultController_RecyclerView = 2131362618;
    public static final int searchResultController_TopBarRelativeLayout = 2131362619;
    /**
     * Six searchWordsActivity_ fields take 2131362620 to 2131362625.
     */
    public static final int searchWordsActivity_BackImageView = 2131362620;
    public static final int searchWordsActivity_ClearEditText = 2131362621;
    public static final int searchWordsActivity_DecorationView = 2131362622;
    public static final int searchWordsActivity_RecyclerView = 2131362623;
    public static final int searchWordsActivity_RelativeLayout = 2131362624;
    public static final int searchWordsActivity_TopBarRelativeLayout = 2131362625;
    /**
     * Ten search_ fields (2131362626 to 2131362635) close the search stem because '_' (95) is
     * above the capital letters in the camel-case names.
     */
    public static final int search_badge = 2131362626;
    public static final int search_bar = 2131362627;
    public static final int search_button = 2131362628;
    public static final int search_close_btn = 2131362629;
    public static final int search_edit_frame = 2131362630;
    public static final int search_go_btn = 2131362631;
    public static final int search_mag_icon = 2131362632;
    public static final int search_plate = 2131362633;
    public static final int search_src_text = 2131362634;
    public static final int search_voice_btn = 2131362635;
    /**
     * seek_bar and select_dialog_listview hold 2131362636 and 2131362637.
     */
    public static final int seek_bar = 2131362636;
    public static final int select_dialog_listview = 2131362637;
    /**
     * sendCommentLinearLayout (2131362638) precedes the four sendComment_ fields (2131362639 to
     * 2131362642) because 'L' (76) is below '_' (95); sendOwnerName_commentEditText follows at
     * 2131362643.
     */
    public static final int sendCommentLinearLayout = 2131362638;
    public static final int sendComment_commentClearImg = 2131362639;
    public static final int sendComment_commentEditText = 2131362640;
    public static final int sendComment_mainLayout = 2131362641;
    public static final int sendComment_sendButton = 2131362642;
    public static final int sendOwnerName_commentEditText = 2131362643;
    /**
     * Two setions-prefixed fields take 2131362644 and 2131362645, then setting_btn takes
     * 2131362646.
     */
    public static final int setionsGifItem_SimpleDraweeView = 2131362644;
    public static final int setionsItemHolder_RecyclerView = 2131362645;
    public static final int setting_btn = 2131362646;
    /**
     * Sixteen settingsActivity_ fields take 2131362647 to 2131362662, then settingsLayout takes
     * 2131362663, following 'A' (65) < 'L' (76) < 'T' (84).
     */
    public static final int settingsActivity_BackImageView = 2131362647;
    public static final int settingsActivity_ChangeTextLinearLayout = 2131362648;
    public static final int settingsActivity_ClearCacheLinearLayout = 2131362649;
    public static final int settingsActivity_ClearCacheTitleTextView = 2131362650;
    public static final int settingsActivity_ClearCacheValueTextView = 2131362651;
    public static final int settingsActivity_ClearReadRecordTextView = 2131362652;
    public static final int settingsActivity_ClearSearchRecordTextView = 2131362653;
    public static final int settingsActivity_EmployeeTextView = 2131362654;
    public static final int settingsActivity_GoCommentTextView = 2131362655;
    public static final int settingsActivity_GuideTextView = 2131362656;
    public static final int settingsActivity_IsDebugTextView = 2131362657;
    public static final int settingsActivity_LinearLayout = 2131362658;
    public static final int settingsActivity_TextSizeTextView = 2131362659;
    public static final int settingsActivity_TitleTextView = 2131362660;
    public static final int settingsActivity_TopBarRelativeLayout = 2131362661;
    public static final int settingsActivity_VersionNameTextView = 2131362662;
    public static final int settingsLayout = 2131362663;
    /**
     * The four settingsTextSize_ fields (2131362664 to 2131362667) are ordered by name. So
     * moreLargeRadioButton (2131362666) lies between medium and small, rather than right after
     * large.
     */
    public static final int settingsTextSize_largeRadioButton = 2131362664;
    public static final int settingsTextSize_mediumRadioButton = 2131362665;
    public static final int settingsTextSize_moreLargeRadioButton = 2131362666;
    public static final int settingsTextSize_smallRadioButton = 2131362667;
    /**
     * The two shadow_ fields, shortcut and the three show-prefixed fields take 2131362668 to
     * 2131362673.
     */
    public static final int shadow_alpha = 2131362668;
    public static final int shadow_gradual = 2131362669;
    public static final int shortcut = 2131362670;
    public static final int showCustom = 2131362671;
    public static final int showHome = 2131362672;
    public static final int showTitle = 2131362673;
    /**
     * single and small hold 2131362674 and 2131362675.
     */
    public static final int single = 2131362674;
    public static final int small = 2131362675;
    /**
     * Thirty-six small-prefixed fields span 2131362676 to 2131362711. They begin with three
     * smallAlbumItemModel_ fields and five smallImgDividerItem_ fields (2131362679 to 2131362683).
     */
    public static final int smallAlbumItemModel_ImgSimpleDraweeView = 2131362676;
    public static final int smallAlbumItemModel_RelativeLayout = 2131362677;
    public static final int smallAlbumItemModel_TitleTextView = 2131362678;
    public static final int smallImgDividerItem_CreatedTimeTextView = 2131362679;
    public static final int smallImgDividerItem_ImgSimpleDraweeView = 2131362680;
    public static final int smallImgDividerItem_PlayerIconImageView = 2131362681;
    public static final int smallImgDividerItem_RelativeLayout = 2131362682;
    public static final int smallImgDividerItem_TitleTextView = 2131362683;
    /**
     * Nine smallImgSwipeItem_ fields take 2131362684 to 2131362692.
     */
    public static final int smallImgSwipeItem_ContentLinearLayout = 2131362684;
    public static final int smallImgSwipeItem_ContentRelativeLayout = 2131362685;
    public static final int smallImgSwipeItem_CreatedTimeTextView = 2131362686;
    public static final int smallImgSwipeItem_DeleteTextView = 2131362687;
    public static final int smallImgSwipeItem_ImgRelativeLayout = 2131362688;
    public static final int smallImgSwipeItem_ImgSimpleDraweeView = 2131362689;
    public static final int smallImgSwipeItem_MainRelativeLayout = 2131362690;
    public static final int smallImgSwipeItem_PlayerIconImageView = 2131362691;
    public static final int smallImgSwipeItem_TitleTextView = 2131362692;
    /**
     * Six smallImgTagItem_ fields take 2131362693 to 2131362698. Three smallImgViewHolder_ fields
     * follow at 2131362699 to 2131362701.
     */
    public static final int smallImgTagItem_CreatedTimeTextView = 2131362693;
    public static final int smallImgTagItem_ImgSimpleDraweeView = 2131362694;
    public static final int smallImgTagItem_PlayerIconImageView = 2131362695;
    public static final int smallImgTagItem_RelativeLayout = 2131362696;
    public static final int smallImgTagItem_TagTextView = 2131362697;
    public static final int smallImgTagItem_TitleTextView = 2131362698;
    public static final int smallImgViewHolder_CreatedTimeTextView = 2131362699;
    public static final int smallImgViewHolder_ImgSimpleDraweeView = 2131362700;
    public static final int smallImgViewHolder_TitleTextView = 2131362701;
    /**
     * Six smallItemModel_ fields (2131362702 to 2131362707) precede smallLabel (2131362708)
     * because 'I' (73) is below 'L' (76). Three smallTubeItemModel_ fields end the run at
     * 2131362711.
     */
    public static final int smallItemModel_CreatedTimeTextView = 2131362702;
    public static final int smallItemModel_ImgSimpleDraweeView = 2131362703;
    public static final int smallItemModel_PlayerIconImageView = 2131362704;
    public static final int smallItemModel_TagTextView = 2131362705;
    public static final int smallItemModel_TitleTextView = 2131362706;
    public static final int smallItemModel_VideoImageView = 2131362707;
    public static final int smallLabel = 2131362708;
    public static final int smallTubeItemModel_ImgSimpleDraweeView = 2131362709;
    public static final int smallTubeItemModel_RelativeLayout = 2131362710;
    public static final int smallTubeItemModel_TitleTextView = 2131362711;
    /**
     * Fourteen fields from snackbar_action to status_bar_latest_event_content take 2131362712 to
     * 2131362725.
     */
    public static final int snackbar_action = 2131362712;
    public static final int snackbar_text = 2131362713;
    public static final int snap = 2131362714;
    public static final int spacer = 2131362715;
    public static final int split_action_bar = 2131362716;
    public static final int spread = 2131362717;
    public static final int spread_inside = 2131362718;
    public static final int square = 2131362719;
    /**
     * The three src_ fields take 2131362720 to 2131362722.
     */
    public static final int src_atop = 2131362720;
    public static final int src_in = 2131362721;
    public static final int src_over = 2131362722;
    public static final int standard = 2131362723;
    public static final int start = 2131362724;
    public static final int status_bar_latest_event_content = 2131362725;
    /**
     * subCommentActivity_recyclerView (2131362726) precedes the four subComment_ fields
     * (2131362727 to 2131362730) because 'A' (65) is below '_' (95).
     */
    public static final int subCommentActivity_recyclerView = 2131362726;
    public static final int subComment_commentContent = 2131362727;
    public static final int subComment_commentTimeTextView = 2131362728;
    public static final int subComment_customerImageView = 2131362729;
    public static final int subComment_customerName = 2131362730;
    /**
     * submenuarrow, submit_area and summary take 2131362731 to 2131362733.
     */
    public static final int submenuarrow = 2131362731;
    public static final int submit_area = 2131362732;
    public static final int summary = 2131362733;
    /**
     * tabMode (2131362734) and the two tabView_ fields (2131362735, 2131362736) precede the eight
     * tab_ fields (2131362737 to 2131362744), following 'M' (77) < 'V' (86) < '_' (95).
     */
    public static final int tabMode = 2131362734;
    public static final int tabView_MaskImageView = 2131362735;
    public static final int tabView_TextView = 2131362736;
    public static final int tab_favorites = 2131362737;
    public static final int tab_friends = 2131362738;
    public static final int tab_more = 2131362739;
    public static final int tab_my = 2131362740;
    public static final int tab_nearby = 2131362741;
    public static final int tab_news = 2131362742;
    public static final int tab_videos = 2131362743;
    public static final int tab_votes = 2131362744;
    /**
     * Four tenSecActivity_ fields take 2131362745 to 2131362748.
     */
    public static final int tenSecActivity_DecorationView = 2131362745;
    public static final int tenSecActivity_NewsAbsoluteLayout = 2131362746;
    public static final int tenSecActivity_NextTextView = 2131362747;
    public static final int tenSecActivity_TopBarTitleTextView = 2131362748;
    /**
     * text (2131362749) and text2 (2131362750) come first. textView holds 2131362753, and
     * textViewN holds 2131362752 + N for N from 2 to 6.
     */
    public static final int text = 2131362749;
    public static final int text2 = 2131362750;
    public static final int textSpacerNoButtons = 2131362751;
    public static final int textSpacerNoTitle = 2131362752;
    public static final int textView = 2131362753;
    public static final int textView2 = 2131362754;
    public static final int textView3 = 2131362755;
    public static final int textView4 = 2131362756;
    public static final int textView5 = 2131362757;
    public static final int textView6 = 2131362758;
    /**
     * text_input_password_toggle (2131362759) falls after every textView name but before
     * textinput_counter (2131362760), because '_' (95) lies between 'V' (86) and 'i' (105).
     */
    public static final int text_input_password_toggle = 2131362759;
    public static final int textinput_counter = 2131362760;
    public static final int textinput_error = 2131362761;
    /**
     * time and time_separator hold 2131362762 and 2131362763.
     */
    public static final int time = 2131362762;
    public static final int time_separator = 2131362763;
    /**
     * title (2131362764) and titleDividerNoCustom (2131362765) come first. Six titleItemHolder_
     * fields (2131362766 to 2131362771), title_template (2131362772) and five titlenItemHolder_
     * fields (2131362773 to 2131362777) follow, by the rule 'D' < 'I' < '_' < 'n'.
     */
    public static final int title = 2131362764;
    public static final int titleDividerNoCustom = 2131362765;
    public static final int titleItemHolder_AuthorsTextView = 2131362766;
    public static final int titleItemHolder_CreatedSrcTitleTextView = 2131362767;
    public static final int titleItemHolder_FBImageView = 2131362768;
    public static final int titleItemHolder_LineImageView = 2131362769;
    public static final int titleItemHolder_TagTextView = 2131362770;
    public static final int titleItemHolder_TitleTextView = 2131362771;
    public static final int title_template = 2131362772;
    public static final int titlenItemHolder_AuthorsTextView = 2131362773;
    public static final int titlenItemHolder_CreatedSrcTitleTextView = 2131362774;
    public static final int titlenItemHolder_TagLinearLayout = 2131362775;
    public static final int titlenItemHolder_TagTextView = 2131362776;
    public static final int titlenItemHolder_TitleTextView = 2131362777;
    /**
     * toolbar and top hold 2131362778 and 2131362779.
     */
    public static final int toolbar = 2131362778;
    public static final int top = 2131362779;
    /**
     * Four topBarView_ fields (2131362780 to 2131362783) precede topButton (2131362784) because
     * 'a' (97) is below 'u' (117); topPanel follows at 2131362785.
     */
    public static final int topBarView_BackImageView = 2131362780;
    public static final int topBarView_FavoriteImageView = 2131362781;
    public static final int topBarView_LogoImageView = 2131362782;
    public static final int topBarView_MainRelativeLayout = 2131362783;
    public static final int topButton = 2131362784;
    public static final int topPanel = 2131362785;
    /**
     * touch, touch_outside, the two transition_ fields and triangle take 2131362786 to 2131362790.
     */
    public static final int touch = 2131362786;
    public static final int touch_outside = 2131362787;
    public static final int transition_current_scene = 2131362788;
    public static final int transition_scene_layoutid_cache = 2131362789;
    public static final int triangle = 2131362790;
    /**
     * ttv holds 2131362791, and ttv2 and ttv3 hold ttv + 1 and ttv + 2, so here the suffix is one
     * more than the offset.
     */
    public static final int ttv = 2131362791;
    public static final int ttv2 = 2131362792;
    public static final int ttv3 = 2131362793;
    /**
     * tvN holds 2131362793 + N for N from 1 to 9, so tv9 is 2131362802.
     */
    public static final int tv1 = 2131362794;
    public static final int tv2 = 2131362795;
    public static final int tv3 = 2131362796;
    public static final int tv4 = 2131362797;
    public static final int tv5 = 2131362798;
    public static final int tv6 = 2131362799;
    public static final int tv7 = 2131362800;
    public static final int tv8 = 2131362801;
    public static final int tv9 = 2131362802;
    /**
     * Thirteen fields from tvCreated to tvToastMsg take 2131362803 to 2131362815. They come after
     * tv9 because digits (48 to 57) are below capital letters.
     */
    public static final int tvCreated = 2131362803;
    public static final int tvIntro = 2131362804;
    public static final int tvIsSubscribeTag = 2131362805;
    public static final int tvItemKeyword = 2131362806;
    public static final int tvJpegDes = 2131362807;
    public static final int tvKeywordTitle = 2131362808;
    public static final int tvNewsCategoryName = 2131362809;
    public static final int tvNext = 2131362810;
    public static final int tvSearchResult = 2131362811;
    public static final int tvSection = 2131362812;
    public static final int tvSectionAlign = 2131362813;
    public static final int tvTitle = 2131362814;
    public static final int tvToastMsg = 2131362815;
    /**
     * two_line_spacer (2131362816) follows the tv names because 'w' (119) is above 'v' (118).
     * underline through useLogo take 2131362817 to 2131362822.
     */
    public static final int two_line_spacer = 2131362816;
    public static final int underline = 2131362817;
    public static final int uniform = 2131362818;
    public static final int unknown = 2131362819;
    public static final int untilRelease = 2131362820;
    public static final int up = 2131362821;
    public static final int useLogo = 2131362822;
    /**
     * vDecoration (2131362823) leads the v names because 'D' (68) is below every lowercase letter.
     */
    public static final int vDecoration = 2131362823;
    /**
     * Nineteen video-prefixed fields span 2131362824 to 2131362842, ordered videoI < video_ <
     * videos because 'I' (73) < '_' (95) < 's' (115).
     */
    public static final int videoIntroItemHolder_IntroTextView = 2131362824;
    public static final int video_cat_viwepger = 2131362825;
    public static final int video_category_rv = 2131362826;
    public static final int video_content_vo = 2131362827;
    public static final int video_newsVOs = 2131362828;
    public static final int video_position = 2131362829;
    /**
     * Three videosControllerItem_ fields (2131362830 to 2131362832) and three
     * videosControllerOriginalItem_ fields (2131362833 to 2131362835) precede
     * videosController_SwipeRefreshLayout (2131362836).
     */
    public static final int videosControllerItem_CatHeadNameTextView = 2131362830;
    public static final int videosControllerItem_CatHeadRelativeLayout = 2131362831;
    public static final int videosControllerItem_CatRecyclerView = 2131362832;
    public static final int videosControllerOriginalItem_CardView = 2131362833;
    public static final int videosControllerOriginalItem_SimpleDraweeView = 2131362834;
    public static final int videosControllerOriginalItem_TitleTextView = 2131362835;
    public static final int videosController_SwipeRefreshLayout = 2131362836;
    public static final int videosPagerActivity_TopBarDividerView = 2131362837;
    /**
     * Three videosSectionItemModel_ fields take 2131362838 to 2131362840.
     */
    public static final int videosSectionItemModel_CatHeadNameTextView = 2131362838;
    public static final int videosSectionItemModel_CatHeadRelativeLayout = 2131362839;
    public static final int videosSectionItemModel_CatRecyclerView = 2131362840;
    public static final int videosViewPager = 2131362841;
    public static final int videosYoutubeFrameLayout = 2131362842;
    /**
     * view holds 2131362843. The numbered names follow string order, not numeric order, so view10
     * to view12 take 2131362844 to 2131362846, ahead of view2 at 2131362847, because '1' (49) is
     * below '2' (50).
     */
    public static final int view = 2131362843;
    public static final int view10 = 2131362844;
    public static final int view11 = 2131362845;
    public static final int view12 = 2131362846;
    /**
     * viewN holds 2131362845 + N for N from 2 to 9, giving view9 = 2131362854; for N from 10 to 12
     * the formula is 2131362834 + N instead.
     */
    public static final int view2 = 2131362847;
    public static final int view3 = 2131362848;
    public static final int view4 = 2131362849;
    public static final int view5 = 2131362850;
    public static final int view6 = 2131362851;
    public static final int view7 = 2131362852;
    public static final int view8 = 2131362853;
    public static final int view9 = 2131362854;
    /**
     * Four view_ fields take 2131362855 to 2131362858; visible follows at 2131362859.
     */
    public static final int view_ProgressBarCircularIndeterminate = 2131362855;
    public static final int view_model_state_saving_id = 2131362856;
    public static final int view_offset_helper = 2131362857;
    public static final int view_pager = 2131362858;
    public static final int visible = 2131362859;
    /**
     * Fifty-one vote-prefixed fields span 2131362860 to 2131362910.
     */
    public static final int voteAppBarLayout = 2131362860;
    public static final int voteBigImageSimpleDraweeView = 2131362861;
    public static final int voteBottomBtnGroupRelativeLayout = 2131362862;
    public static final int voteBottomCommentBarRelativeLayout = 2131362863;
    public static final int voteConfirmTextView = 2131362864;
    public static final int voteContentLayout_FBImageView = 2131362865;
    public static final int voteContentLayout_LineImageView = 2131362866;
    public static final int voteContentNestedScrollView = 2131362867;
    public static final int voteCoordinatorLayout = 2131362868;
    public static final int voteCoverImageView = 2131362869;
    public static final int voteDesRelativeLayout = 2131362870;
    /**
     * The seven voteNormal fields take 2131362871 to 2131362877. RadioButton precedes
     * RelativeLayout ('a' below 'e'), which precedes the four ResultOption fields ('l' below 's').
     */
    public static final int voteNormalOptionNameTextView = 2131362871;
    public static final int voteNormalRadioButton = 2131362872;
    public static final int voteNormalRelativeLayout = 2131362873;
    public static final int voteNormalResultOptionCountTextView = 2131362874;
    public static final int voteNormalResultOptionNameTextView = 2131362875;
    public static final int voteNormalResultOptionPercentageTextView = 2131362876;
    public static final int voteNormalResultOptionProgressBar = 2131362877;
    public static final int voteOptionRecyclerView = 2131362878;
    /**
     * Four votePk runs follow one another: HorizontalItem_ (2131362879 to 2131362882),
     * HorizontalResultItem_ (2131362883 to 2131362889), VerticalItem_ (2131362890 to 2131362893)
     * and VerticalResultItem_ (2131362894 to 2131362900).
     */
    public static final int votePkHorizontalItem_imageView = 2131362879;
    public static final int votePkHorizontalItem_mainLayout = 2131362880;
    public static final int votePkHorizontalItem_optionNameTextView = 2131362881;
    public static final int votePkHorizontalItem_optionRadioButton = 2131362882;
    public static final int votePkHorizontalResultItem_imageView = 2131362883;
    public static final int votePkHorizontalResultItem_mainLayout = 2131362884;
    public static final int votePkHorizontalResultItem_optionItemResultLayout = 2131362885;
    public static final int votePkHorizontalResultItem_optionNameTextView = 2131362886;
    public static final int votePkHorizontalResultItem_progressBar = 2131362887;
    public static final int votePkHorizontalResultItem_votingCountTextView = 2131362888;
    public static final int votePkHorizontalResultItem_votingPercentageTextView = 2131362889;
    public static final int votePkVerticalItem_imageView = 2131362890;
    public static final int votePkVerticalItem_mainLayout = 2131362891;
    public static final int votePkVerticalItem_optionNameTextView = 2131362892;
    public static final int votePkVerticalItem_optionRadioButton = 2131362893;
    /**
     * This field, with a second underscore, heads the seven votePkVerticalResultItem values at
     * 2131362894, because its next character '_' (95) is below 'i' (105). The matching Horizontal
     * field, with a single underscore, sits mid-run at 2131362885.
     */
    public static final int votePkVerticalResultItem__optionItemResultLayout = 2131362894;
    public static final int votePkVerticalResultItem_imageView = 2131362895;
    public static final int votePkVerticalResultItem_mainLayout = 2131362896;
    public static final int votePkVerticalResultItem_optionNameTextView = 2131362897;
    public static final int votePkVerticalResultItem_progressBar = 2131362898;
    public static final int votePkVerticalResultItem_votingCountTextView = 2131362899;
    public static final int votePkVerticalResultItem_votingPercentageTextView = 2131362900;
    /**
     * voteRefsItemHolder_StatusTextView through voteWatchResultTextView take 2131362901 to
     * 2131362910.
     */
    public static final int voteRefsItemHolder_StatusTextView = 2131362901;
    public static final int voteSectionRecyclerView = 2131362902;
    public static final int voteSmallImageImageView = 2131362903;
    public static final int voteSmallImageSimpleDraweeView = 2131362904;
    public static final int voteStartEndTimeDesTextView = 2131362905;
    public static final int voteStartEndTimeTextView = 2131362906;
    public static final int voteTagTextView = 2131362907;
    public static final int voteTitleTextView = 2131362908;
    public static final int voteTotalCountTextView = 2131362909;
    public static final int voteWatchResultTextView = 2131362910;
    /**
     * Five votesController fields take 2131362911 to 2131362915. Within the votesController_
     * three, RecyclerView and SwipeRefreshLayout precede loadingRelativeLayout because capitals
     * sort below lowercase.
     */
    public static final int votesControllerNoDataImageView = 2131362911;
    public static final int votesControllerStart_TitleRelativeLayout = 2131362912;
    public static final int votesController_RecyclerView = 2131362913;
    public static final int votesController_SwipeRefreshLayout = 2131362914;
    public static final int votesController_loadingRelativeLayout = 2131362915;
    /**
     * Seven votes_ fields take 2131362916 to 2131362922: two end, two prepare, then three start,
     * by name order.
     */
    public static final int votes_end_voteDurationTextView = 2131362916;
    public static final int votes_end_voteWatchResultTextView = 2131362917;
    public static final int votes_prepare_voteDurationTextView = 2131362918;
    public static final int votes_prepare_voteStatusTextView = 2131362919;
    public static final int votes_start_voteDurationTextView = 2131362920;
    public static final int votes_start_voteStatusTextView = 2131362921;
    public static final int votes_start_voteWatchResultTextView = 2131362922;
    /**
     * Three votingDetailActivity_ fields take 2131362923 to 2131362925, after the votes names
     * because 'i' (105) is above 'e' (101).
     */
    public static final int votingDetailActivity_AdWebView = 2131362923;
    public static final int votingDetailActivity_Toolbar = 2131362924;
    public static final int votingDetailActivity_View = 2131362925;
    /**
     * Twenty fields sharing one prefix take 2131362926 to 2131362945, in four runs of five, four,
     * five and six.
     */
    public static final int vponItemModel_ConstraintLayout = 2131362926;
    public static final int vponItemModel_CoverSimpleDraweeView = 2131362927;
    public static final int vponItemModel_CreatedTimeTextView = 2131362928;
    public static final int vponItemModel_DividerView = 2131362929;
    public static final int vponItemModel_TitleTextView = 2131362930;
    public static final int vponReadMoreAdItem_DivisionView = 2131362931;
    public static final int vponReadMoreAdItem_RelativeLayout = 2131362932;
    public static final int vponReadMoreAdItem_TagTextView = 2131362933;
    public static final int vponReadMoreAdItem_TitleTextView = 2131362934;
    public static final int vponSmallAdItem_CoverSimpleDraweeView = 2131362935;
    public static final int vponSmallAdItem_DividerView = 2131362936;
    public static final int vponSmallAdItem_RelativeLayout = 2131362937;
    public static final int vponSmallAdItem_TagTextView = 2131362938;
    public static final int vponSmallAdItem_TitleTextView = 2131362939;
    public static final int vponVoteSmallAdItem_ConstraintLayout = 2131362940;
    public static final int vponVoteSmallAdItem_CoverSimpleDraweeView = 2131362941;
    public static final int vponVoteSmallAdItem_RelativeLayout = 2131362942;
    public static final int vponVoteSmallAdItem_TagTextView = 2131362943;
    public static final int vponVoteSmallAdItem_TitleTextView = 2131362944;
    public static final int vponVoteSmallAdItem_VoteDurationTextView = 2131362945;
    /**
     * vr_mode, wave and wbView take 2131362946 to 2131362948.
     */
    public static final int vr_mode = 2131362946;
    public static final int wave = 2131362947;
    public static final int wbView = 2131362948;
    /**
     * Six webFragment_ fields take 2131362949 to 2131362954. WebRelativeLayout (2131362952) and
     * WebRelativeLayout2 (2131362953) are one apart.
     */
    public static final int webFragment_FrameLayout = 2131362949;
    public static final int webFragment_RelativeLayout = 2131362950;
    public static final int webFragment_SwipeRefreshLayout = 2131362951;
    public static final int webFragment_WebRelativeLayout = 2131362952;
    public static final int webFragment_WebRelativeLayout2 = 2131362953;
    public static final int webFragment_WebView = 2131362954;
    /**
     * wide, withText, wrap and wrap_content take 2131362955 to 2131362958; youtubeFrameLayout
     * follows at 2131362959.
     */
    public static final int wide = 2131362955;
    public static final int withText = 2131362956;
    public static final int wrap = 2131362957;
    public static final int wrap_content = 2131362958;
    public static final int youtubeFrameLayout = 2131362959;
    /**
     * The last two fields take 2131362960 and 2131362961. 2131362961 is 16120686 below
     * Integer.MAX_VALUE (2147483647), so the next value in line, 2131362962, still fits in an int.
     */
    public static final int zoomDraweeviewActivity_ImgDescTextView = 2131362960;
    public static final int zoomDraweeviewActivity_MultiTouchViewPager = 2131362961;
}
