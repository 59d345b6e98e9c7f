/*
 * Holds int constants that identify Android resources, grouped by resource type into four nested
 * classes: view ids, arrays, booleans and colors. Callers reach them as R2.id.x, R2.array.x,
 * R2.bool.x or R2.color.x; there is no state, no method and nothing computed at run time. Each
 * field carries a support annotation (@IdRes, @ArrayRes, @BoolRes or @ColorRes), so lint can warn
 * when a constant of one type is passed where another type is expected. Within each nested class
 * the values rise by exactly one per field in declaration order, so no two fields of a class share
 * a value, and the id values lie above every value in the other three classes.
 */
package cc.calraria.ct.activity;

import android.support.annotation.IdRes;

/**
 * R2 is final and declares nothing but its nested classes, so it serves only as a namespace. Each
 * nested class is static, so reading a constant never needs an R2 instance. Every field is a
 * static final int with a literal initializer, which makes it a compile-time constant. The Java
 * compiler copies that value into each class that reads it, and reading it does not trigger
 * initialization of the holder class. A changed value therefore reaches callers only after those
 * callers are compiled again.
 */
public final class R2 {

    /**
     * Resource id constants
     *
     */
    public static final class id {
        @IdRes
        public static final int PhotoDraweeView = 2131361792;
        @IdRes
        public static final int aLayout = 2131361793;
        /**
         * The sixteen accountEdit_ fields take 2131361794 to 2131361809. The gap between two of
         * them depends only on how many fields sit between them. accountEdit_manRadioButton
         * (2131361801) and accountEdit_womanRadioButton (2131361807) are six apart because five
         * fields are declared between them. Code that picks one of them should compare against the
         * named constants rather than an offset.
         */
        @IdRes
        public static final int accountEdit_accountImageView = 2131361794;
        @IdRes
        public static final int accountEdit_addressEditText = 2131361795;
        @IdRes
        public static final int accountEdit_addressTextInputLayout = 2131361796;
        @IdRes
        public static final int accountEdit_birthTextView = 2131361797;
        @IdRes
        public static final int accountEdit_cancelButton = 2131361798;
        @IdRes
        public static final int accountEdit_emailEditText = 2131361799;
        @IdRes
        public static final int accountEdit_emailTextInputLayout = 2131361800;
        @IdRes
        public static final int accountEdit_manRadioButton = 2131361801;
        @IdRes
        public static final int accountEdit_modifyButton = 2131361802;
        @IdRes
        public static final int accountEdit_nameEditText = 2131361803;
        @IdRes
        public static final int accountEdit_nameTextInputLayout = 2131361804;
        @IdRes
        public static final int accountEdit_phoneEditText = 2131361805;
        @IdRes
        public static final int accountEdit_phoneTextInputLayout = 2131361806;
        @IdRes
        public static final int accountEdit_womanRadioButton = 2131361807;
        @IdRes
        public static final int accountEdit_zipCodeEditText = 2131361808;
        @IdRes
        public static final int accountEdit_zipCodeTextInputLayout = 2131361809;
        /**
         * accountLayout (2131361810) is declared before the account_ fields, which then take
         * 2131361811 to 2131361816. Every value in this class is unique, so a switch over a
         * clicked view's id can list accountLayout and all six account_ fields as separate cases
         * without a duplicate-label compile error.
         */
        @IdRes
        public static final int accountLayout = 2131361810;
        @IdRes
        public static final int account_accountImageView = 2131361811;
        @IdRes
        public static final int account_accountNameTextView = 2131361812;
        @IdRes
        public static final int account_logoutButton = 2131361813;
        @IdRes
        public static final int account_modifyAccountTextView = 2131361814;
        @IdRes
        public static final int account_modifyPasswordTextView = 2131361815;
        @IdRes
        public static final int account_rootLayout = 2131361816;
        /**
         * The unprefixed fields from action0 to action_text take 2131361817 to 2131361836. Their
         * value depends only on where they sit in the declaration order: action0 gets 2131361817
         * because account_rootLayout, declared just before it, holds 2131361816.
         */
        @IdRes
        public static final int action0 = 2131361817;
        @IdRes
        public static final int action_bar = 2131361818;
        @IdRes
        public static final int action_bar_activity_content = 2131361819;
        @IdRes
        public static final int action_bar_container = 2131361820;
        @IdRes
        public static final int action_bar_root = 2131361821;
        @IdRes
        public static final int action_bar_spinner = 2131361822;
        @IdRes
        public static final int action_bar_subtitle = 2131361823;
        @IdRes
        public static final int action_bar_title = 2131361824;
        @IdRes
        public static final int action_container = 2131361825;
        @IdRes
        public static final int action_context_bar = 2131361826;
        @IdRes
        public static final int action_divider = 2131361827;
        @IdRes
        public static final int action_image = 2131361828;
        @IdRes
        public static final int action_menu_divider = 2131361829;
        @IdRes
        public static final int action_menu_presenter = 2131361830;
        @IdRes
        public static final int action_mode_bar = 2131361831;
        @IdRes
        public static final int action_mode_bar_stub = 2131361832;
        @IdRes
        public static final int action_mode_close_button = 2131361833;
        @IdRes
        public static final int action_music = 2131361834;
        @IdRes
        public static final int action_schedules = 2131361835;
        @IdRes
        public static final int action_text = 2131361836;
        @IdRes
        public static final int actions = 2131361837;
        @IdRes
        public static final int activity_chooser_view_content = 2131361838;
        /**
         * The four activity_ fields hold 2131361839 to 2131361842. Like every id here, each is a
         * plain int once compiled. A caller that stores one, for example in a saved state bundle,
         * holds a number that is only meaningful against this same set of values.
         */
        @IdRes
        public static final int activity_favorite_news_list = 2131361839;
        @IdRes
        public static final int activity_history_read_news_list = 2131361840;
        @IdRes
        public static final int activity_videos = 2131361841;
        @IdRes
        public static final int activity_voting_detail = 2131361842;
        @IdRes
        public static final int adViewItem_LinearLayout = 2131361843;
        @IdRes
        public static final int adapter_item_youtube_fb_ProgressBar = 2131361844;
        @IdRes
        public static final int add = 2131361845;
        @IdRes
        public static final int adjust_height = 2131361846;
        @IdRes
        public static final int adjust_width = 2131361847;
        @IdRes
        public static final int afterRelease = 2131361848;
        @IdRes
        public static final int akamaiFragment_RelativeLayout = 2131361849;
        @IdRes
        public static final int akamaiFragment_WebView = 2131361850;
        @IdRes
        public static final int alertTitle = 2131361851;
        @IdRes
        public static final int all = 2131361852;
        @IdRes
        public static final int always = 2131361853;
        /**
         * appAdActivity_AdWebView (2131361854) and the appOperating fields after it (2131361855 to
         * 2131361858) are consecutive. Reordering or inserting fields would shift every later
         * value, which is harmless for code that reads the named constants but not for any number
         * that was stored or compared directly.
         */
        @IdRes
        public static final int appAdActivity_AdWebView = 2131361854;
        @IdRes
        public static final int appOperatinFragment_ImageView = 2131361855;
        @IdRes
        public static final int appOperatingPagerActivity_PageIndicator = 2131361856;
        @IdRes
        public static final int appOperatingPagerActivity_SuccessButton = 2131361857;
        @IdRes
        public static final int appOperatingPagerActivity_ViewPager = 2131361858;
        @IdRes
        public static final int audioTracksGroup = 2131361859;
        @IdRes
        public static final int audioTracksTitle = 2131361860;
        @IdRes
        public static final int audio_tracks = 2131361861;
        @IdRes
        public static final int auto = 2131361862;
        @IdRes
        public static final int autoScrollViewPager = 2131361863;
        @IdRes
        public static final int automatic = 2131361864;
        /**
         * The two baseControllerActivity_ ids, 2131361865 and 2131361866, are adjacent. Code that
         * tells them apart must use equality on the named constants; no other relation between
         * them is fixed.
         */
        @IdRes
        public static final int baseControllerActivity_BottomNavigationView = 2131361865;
        @IdRes
        public static final int baseControllerActivity_ChangeHandlerFrameLayout = 2131361866;
        @IdRes
        public static final int basic = 2131361867;
        @IdRes
        public static final int beginning = 2131361868;
        @IdRes
        public static final int bevel = 2131361869;
        /**
         * Three groups with the bigImg prefix follow in order. bigImgModel_ takes 2131361870 to
         * 2131361874, bigImgTagItem_ takes 2131361875 to 2131361879, and bigImgViewHolder_ takes
         * 2131361880 to 2131361883. Each group's values begin where the previous one ends. No
         * group reserves spare numbers, so adding a field to the first group would move both later
         * groups up by one.
         */
        @IdRes
        public static final int bigImgModel_DividerView = 2131361870;
        @IdRes
        public static final int bigImgModel_ImgSimpleDraweeView = 2131361871;
        @IdRes
        public static final int bigImgModel_PlayerIconImageView = 2131361872;
        @IdRes
        public static final int bigImgModel_TitleBarImageView = 2131361873;
        @IdRes
        public static final int bigImgModel_TitleTextView = 2131361874;
        @IdRes
        public static final int bigImgTagItem_ImgFrameLayout = 2131361875;
        @IdRes
        public static final int bigImgTagItem_ImgSimpleDraweeView = 2131361876;
        @IdRes
        public static final int bigImgTagItem_PlayerIconImageView = 2131361877;
        @IdRes
        public static final int bigImgTagItem_TagTextView = 2131361878;
        @IdRes
        public static final int bigImgTagItem_TitleTextView = 2131361879;
        @IdRes
        public static final int bigImgViewHolder_DividerView = 2131361880;
        @IdRes
        public static final int bigImgViewHolder_ImgSimpleDraweeView = 2131361881;
        @IdRes
        public static final int bigImgViewHolder_PlayerIconImageView = 2131361882;
        @IdRes
        public static final int bigImgViewHolder_TitleTextView = 2131361883;
        @IdRes
        public static final int bold = 2131361884;
        @IdRes
        public static final int bold_italic = 2131361885;
        @IdRes
        public static final int bottom = 2131361886;
        /**
         * The three bottomCommentBar ids (2131361887 to 2131361889) come before the bottomView_
         * group (2131361890 to 2131361893). A field named only bottom sits at 2131361886, just
         * ahead of them.
         */
        @IdRes
        public static final int bottomCommentBarLinearLayout = 2131361887;
        @IdRes
        public static final int bottomCommentBarShareImageView = 2131361888;
        @IdRes
        public static final int bottomCommentBarTextView = 2131361889;
        @IdRes
        public static final int bottomView_RedCircleView = 2131361890;
        @IdRes
        public static final int bottomView_SelectedSimpleDraweeView = 2131361891;
        @IdRes
        public static final int bottomView_SimpleDraweeView = 2131361892;
        @IdRes
        public static final int bottomView_TextView = 2131361893;
        @IdRes
        public static final int bottom_navigation = 2131361894;
        @IdRes
        public static final int box_count = 2131361895;
        @IdRes
        public static final int brightCoveIframeFragment_RelativeLayout = 2131361896;
        @IdRes
        public static final int brightCoveIframeFragment_WebView = 2131361897;
        @IdRes
        public static final int brightcoveControllerLayout_BrightcoveControlBar = 2131361898;
        @IdRes
        public static final int brightcove_control_bar = 2131361899;
        @IdRes
        public static final int buffer = 2131361900;
        @IdRes
        public static final int butt = 2131361901;
        @IdRes
        public static final int button = 2131361902;
        @IdRes
        public static final int buttonPanel = 2131361903;
        @IdRes
        public static final int cancel_action = 2131361904;
        @IdRes
        public static final int cancel_button = 2131361905;
        @IdRes
        public static final int caption_block = 2131361906;
        @IdRes
        public static final int caption_prefs_frag = 2131361907;
        @IdRes
        public static final int captions = 2131361908;
        @IdRes
        public static final int captionsGroup = 2131361909;
        @IdRes
        public static final int captionsTitle = 2131361910;
        /**
         * The carousel-named fields run from carouselCoverSimpleDraweeView at 2131361911 to
         * carouselTitleTextView at 2131361917. carouselItemModel_AutoScrollViewPager (2131361913)
         * and carouselNews_AutoScrollViewPager (2131361916) end in the same word but are distinct
         * constants with distinct values, so a lookup with one never finds a view tagged with the
         * other.
         */
        @IdRes
        public static final int carouselCoverSimpleDraweeView = 2131361911;
        @IdRes
        public static final int carouselIndicatorTextView = 2131361912;
        @IdRes
        public static final int carouselItemModel_AutoScrollViewPager = 2131361913;
        @IdRes
        public static final int carouselItem_MainRelativeLayout = 2131361914;
        @IdRes
        public static final int carouselNewPagerItem_RootRelativeLayout = 2131361915;
        @IdRes
        public static final int carouselNews_AutoScrollViewPager = 2131361916;
        @IdRes
        public static final int carouselTitleTextView = 2131361917;
        /**
         * The four catNavigationItem_ ids take 2131361918 to 2131361921. They are followed by
         * category_id and category_name at 2131361922 and 2131361923.
         */
        @IdRes
        public static final int catNavigationItem_CatNameTextView = 2131361918;
        @IdRes
        public static final int catNavigationItem_CatSwitchCompat = 2131361919;
        @IdRes
        public static final int catNavigationItem_CatTagView = 2131361920;
        @IdRes
        public static final int catNavigationItem_MasterConstraintLayout = 2131361921;
        @IdRes
        public static final int category_id = 2131361922;
        @IdRes
        public static final int category_name = 2131361923;
        @IdRes
        public static final int center = 2131361924;
        @IdRes
        public static final int centerCrop = 2131361925;
        @IdRes
        public static final int centerInside = 2131361926;
        @IdRes
        public static final int center_horizontal = 2131361927;
        @IdRes
        public static final int center_vertical = 2131361928;
        @IdRes
        public static final int cetKeyword = 2131361929;
        @IdRes
        public static final int chains = 2131361930;
        @IdRes
        public static final int charCounter = 2131361931;
        @IdRes
        public static final int checkbox = 2131361932;
        /**
         * The three melmerioActivity_ fields (2131361933 to 2131361935) sit between checkbox
         * (2131361932) and chronometer (2131361936). Their values come from that position in the
         * file, not from any ordering of the names.
         */
        @IdRes
        public static final int melmerioActivity_AppBarLayout = 2131361933;
        @IdRes
        public static final int melmerioActivity_RecyclerView = 2131361934;
        @IdRes
        public static final int melmerioActivity_SwipeRefreshLayout = 2131361935;
        @IdRes
        public static final int chronometer = 2131361936;
        @IdRes
        public static final int clip_horizontal = 2131361937;
        @IdRes
        public static final int clip_vertical = 2131361938;
        @IdRes
        public static final int collapseActionView = 2131361939;
        @IdRes
        public static final int color_preview = 2131361940;
        @IdRes
        public static final int color_swatch = 2131361941;
        /**
         * The eight com_facebook_ ids occupy 2131361942 to 2131361949. They differ from the rest
         * only in prefix; this class treats every id the same, so nothing marks them as a separate
         * group beyond the name.
         */
        @IdRes
        public static final int com_facebook_body_frame = 2131361942;
        @IdRes
        public static final int com_facebook_button_xout = 2131361943;
        @IdRes
        public static final int com_facebook_device_auth_instructions = 2131361944;
        @IdRes
        public static final int com_facebook_fragment_container = 2131361945;
        @IdRes
        public static final int com_facebook_login_activity_progress_bar = 2131361946;
        @IdRes
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361947;
        @IdRes
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131361948;
        @IdRes
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131361949;
        /**
         * The comment-named ids span 2131361950 (commentBottomView_commentCountTextView) to
         * 2131361969 (commentsItem_SubCommentCountTextView). commentItem_ and commentsItem_ differ
         * by one letter yet form separate sets of values: commentItem_customerName is 2131361956
         * and commentsItem_CustomerNameTextView is 2131361967. Picking the wrong prefix compiles
         * without error and simply finds no matching view.
         */
        @IdRes
        public static final int commentBottomView_commentCountTextView = 2131361950;
        @IdRes
        public static final int commentBottomView_commentEditText = 2131361951;
        @IdRes
        public static final int commentEmptyTextView = 2131361952;
        @IdRes
        public static final int commentItem_commentContent = 2131361953;
        @IdRes
        public static final int commentItem_commentTimeTextView = 2131361954;
        @IdRes
        public static final int commentItem_customerImageView = 2131361955;
        @IdRes
        public static final int commentItem_customerName = 2131361956;
        @IdRes
        public static final int commentItem_subCommentCount = 2131361957;
        @IdRes
        public static final int commentTitleTextView = 2131361958;
        @IdRes
        public static final int commentnItemModel_CommentCountConstraintLayout = 2131361959;
        @IdRes
        public static final int commentnItemModel_CommentCountTextView = 2131361960;
        @IdRes
        public static final int commentsItemModel_EmptyTextView = 2131361961;
        @IdRes
        public static final int commentsItemModel_RecyclerView = 2131361962;
        @IdRes
        public static final int commentsItemModel_TextView = 2131361963;
        @IdRes
        public static final int commentsItem_CommentContentTextView = 2131361964;
        @IdRes
        public static final int commentsItem_CommentTimeTextView = 2131361965;
        @IdRes
        public static final int commentsItem_CustomerImageView = 2131361966;
        @IdRes
        public static final int commentsItem_CustomerNameTextView = 2131361967;
        @IdRes
        public static final int commentsItem_SimpleDraweeView = 2131361968;
        @IdRes
        public static final int commentsItem_SubCommentCountTextView = 2131361969;
        @IdRes
        public static final int confirmation_code = 2131361970;
        @IdRes
        public static final int container = 2131361971;
        /**
         * The content-prefixed ids run from 2131361972 to 2131361999. Several come in pairs whose
         * names end in ViewStub and in a matching layout or title, such as contentEmotionViewStub
         * (2131361979) and contentEmotionTableLayout (2131361978). Each member of a pair still has
         * its own value, and neither value can be derived from the other.
         */
        @IdRes
        public static final int contentBrightCoveFragment_BrightcoveExoPlayerVideoView = 2131361972;
        @IdRes
        public static final int contentBrightCoveFragment_LoadingRelativeLayout = 2131361973;
        @IdRes
        public static final int contentBrightcove_FrameLayout = 2131361974;
        @IdRes
        public static final int contentCommentLinearLayout = 2131361975;
        @IdRes
        public static final int contentCommentViewStub = 2131361976;
        @IdRes
        public static final int contentEmotionSectionTitleTextView = 2131361977;
        @IdRes
        public static final int contentEmotionTableLayout = 2131361978;
        @IdRes
        public static final int contentEmotionViewStub = 2131361979;
        @IdRes
        public static final int contentEmptyTextView = 2131361980;
        @IdRes
        public static final int contentFlowLayout = 2131361981;
        @IdRes
        public static final int contentFragmentBottomCommentBarLinearLayout = 2131361982;
        @IdRes
        public static final int contentFragmentNestedScrollView = 2131361983;
        @IdRes
        public static final int contentFragmentRelativeLayout = 2131361984;
        @IdRes
        public static final int contentKeywordsSectionTitleTextView = 2131361985;
        @IdRes
        public static final int contentKeywordsViewStub = 2131361986;
        @IdRes
        public static final int contentLinearLayout = 2131361987;
        @IdRes
        public static final int contentNewsRelsLinearLayout = 2131361988;
        @IdRes
        public static final int contentNewsRelsTitleTextView = 2131361989;
        @IdRes
        public static final int contentNewsRelsViewStub = 2131361990;
        @IdRes
        public static final int contentPanel = 2131361991;
        @IdRes
        public static final int contentReadMoreItem_TagTextView = 2131361992;
        @IdRes
        public static final int contentReadMoreItem_TitleTextView = 2131361993;
        @IdRes
        public static final int contentReadMoreSectionTitleTextView = 2131361994;
        @IdRes
        public static final int contentReadMoreViewStub = 2131361995;
        @IdRes
        public static final int contentRecyclerView = 2131361996;
        @IdRes
        public static final int contentVoteRefSectionTitleTextView = 2131361997;
        @IdRes
        public static final int contentVoteRefViewStub = 2131361998;
        @IdRes
        public static final int content_fragment_loadingViewStub = 2131361999;
        @IdRes
        public static final int controller_container = 2131362000;
        @IdRes
        public static final int coordinator = 2131362001;
        @IdRes
        public static final int coordinatorLayout = 2131362002;
        /**
         * covAdActivity_ takes 2131362003 to 2131362005, and the two coverItem ids that follow
         * take 2131362006 and 2131362007. Declaration order alone decides which comes first.
         */
        @IdRes
        public static final int covAdActivity_CancelLinearLayout = 2131362003;
        @IdRes
        public static final int covAdActivity_CountDownTextView = 2131362004;
        @IdRes
        public static final int covAdActivity_SimpleDraweeView = 2131362005;
        @IdRes
        public static final int coverItemHolder_SimpleDraweeView = 2131362006;
        @IdRes
        public static final int coverItemView_SimpleDraweeView = 2131362007;
        @IdRes
        public static final int crash_reporting_present = 2131362008;
        @IdRes
        public static final int current_time = 2131362009;
        @IdRes
        public static final int custom = 2131362010;
        @IdRes
        public static final int customPanel = 2131362011;
        /**
         * The three custom_dialog_ fields hold 2131362012 to 2131362014, and the two
         * custom_et_password fields after them hold 2131362015 and 2131362016.
         */
        @IdRes
        public static final int custom_dialog_llCancelLayout = 2131362012;
        @IdRes
        public static final int custom_dialog_llOKLayout = 2131362013;
        @IdRes
        public static final int custom_dialog_tvCountDown = 2131362014;
        @IdRes
        public static final int custom_et_password = 2131362015;
        @IdRes
        public static final int custom_et_password_input = 2131362016;
        @IdRes
        public static final int dark = 2131362017;
        @IdRes
        public static final int decelerate = 2131362018;
        @IdRes
        public static final int decor_content_parent = 2131362019;
        @IdRes
        public static final int default_activity_button = 2131362020;
        @IdRes
        public static final int design_bottom_sheet = 2131362021;
        @IdRes
        public static final int design_menu_item_action_area = 2131362022;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2131362023;
        @IdRes
        public static final int design_menu_item_text = 2131362024;
        @IdRes
        public static final int design_navigation_view = 2131362025;
        @IdRes
        public static final int detailNewJpegItemAdapter_SimpleDraweeView = 2131362026;
        @IdRes
        public static final int determinate = 2131362027;
        @IdRes
        public static final int dfpItemHolder_LinearLayout = 2131362028;
        @IdRes
        public static final int dfpnItemHolder_LinearLayout = 2131362029;
        @IdRes
        public static final int disable = 2131362030;
        @IdRes
        public static final int disableHome = 2131362031;
        @IdRes
        public static final int display_always = 2131362032;
        @IdRes
        public static final int down = 2131362033;
        @IdRes
        public static final int edit_query = 2131362034;
        /**
         * emotionLayout_emotionTextView1 to emotionLayout_emotionTextView6 are consecutive,
         * 2131362035 to 2131362040. So emotionTextView(n) happens to equal 2131362035 + n − 1; for
         * n = 4 that gives 2131362038. Nothing in the language enforces this adjacency; it holds
         * only while no field is inserted among them. Naming each constant is the form that
         * survives reordering.
         */
        @IdRes
        public static final int emotionLayout_emotionTextView1 = 2131362035;
        @IdRes
        public static final int emotionLayout_emotionTextView2 = 2131362036;
        @IdRes
        public static final int emotionLayout_emotionTextView3 = 2131362037;
        @IdRes
        public static final int emotionLayout_emotionTextView4 = 2131362038;
        @IdRes
        public static final int emotionLayout_emotionTextView5 = 2131362039;
        @IdRes
        public static final int emotionLayout_emotionTextView6 = 2131362040;
        /**
         * emotion_mainLayout (2131362041) comes immediately before emotion_select1 to
         * emotion_select6 (2131362042 to 2131362047). An index-to-id calculation for the select
         * fields would therefore start at 2131362042, not at the main layout's value.
         */
        @IdRes
        public static final int emotion_mainLayout = 2131362041;
        @IdRes
        public static final int emotion_select1 = 2131362042;
        @IdRes
        public static final int emotion_select2 = 2131362043;
        @IdRes
        public static final int emotion_select3 = 2131362044;
        @IdRes
        public static final int emotion_select4 = 2131362045;
        @IdRes
        public static final int emotion_select5 = 2131362046;
        @IdRes
        public static final int emotion_select6 = 2131362047;
        /**
         * emotionsItemHolder_EmotionTextView1 to 6 take 2131362048 to 2131362053. That range
         * directly follows emotion_select6 at 2131362047, so the emotion-related ids form one
         * unbroken run from 2131362035 up to emotionsItemHolder_TitleTextView at 2131362055.
         */
        @IdRes
        public static final int emotionsItemHolder_EmotionTextView1 = 2131362048;
        @IdRes
        public static final int emotionsItemHolder_EmotionTextView2 = 2131362049;
        @IdRes
        public static final int emotionsItemHolder_EmotionTextView3 = 2131362050;
        @IdRes
        public static final int emotionsItemHolder_EmotionTextView4 = 2131362051;
        @IdRes
        public static final int emotionsItemHolder_EmotionTextView5 = 2131362052;
        @IdRes
        public static final int emotionsItemHolder_EmotionTextView6 = 2131362053;
        @IdRes
        public static final int emotionsItemHolder_LinearLayout = 2131362054;
        @IdRes
        public static final int emotionsItemHolder_TitleTextView = 2131362055;
        /**
         * The five employeeActivity_ ids hold 2131362056 to 2131362060. employeeMenuItem_Refresh
         * follows at 2131362061. A menu item id and a view id share this one class and number
         * space, so a handler that switches on either kind cannot confuse the two.
         */
        @IdRes
        public static final int employeeActivity_AppBarLayout = 2131362056;
        @IdRes
        public static final int employeeActivity_MaskRelativeLayout = 2131362057;
        @IdRes
        public static final int employeeActivity_NumberProgressBar = 2131362058;
        @IdRes
        public static final int employeeActivity_Toolbar = 2131362059;
        @IdRes
        public static final int employeeActivity_WebView = 2131362060;
        @IdRes
        public static final int employeeMenuItem_Refresh = 2131362061;
        @IdRes
        public static final int emptyItem_TextView = 2131362062;
        @IdRes
        public static final int empty_MainRelativeLayout = 2131362063;
        @IdRes
        public static final int empty_MessageTextView = 2131362064;
        @IdRes
        public static final int end = 2131362065;
        @IdRes
        public static final int end_padder = 2131362066;
        @IdRes
        public static final int end_time = 2131362067;
        @IdRes
        public static final int enterAlways = 2131362068;
        @IdRes
        public static final int enterAlwaysCollapsed = 2131362069;
        /**
         * The three epoxy_ ids sit at 2131362070 to 2131362072. Like the rest, they are only int
         * keys; this class defines no behaviour for them.
         */
        @IdRes
        public static final int epoxy_recycler_view_child_initial_size_id = 2131362070;
        @IdRes
        public static final int epoxy_saved_view_style = 2131362071;
        @IdRes
        public static final int epoxy_touch_helper_selection_status = 2131362072;
        @IdRes
        public static final int exitUntilCollapsed = 2131362073;
        @IdRes
        public static final int expand_activities_button = 2131362074;
        @IdRes
        public static final int expanded_menu = 2131362075;
        @IdRes
        public static final int extendRead_LinearLayout = 2131362076;
        @IdRes
        public static final int extendRead_frameLayout = 2131362077;
        @IdRes
        public static final int fabtn = 2131362078;
        @IdRes
        public static final int fansLayout = 2131362079;
        /**
         * The fast-prefixed fields cover 2131362080 to 2131362088.
         * fastNewsItemModel_InfiniteViewPager (2131362087) and fastNews_InfiniteViewPager
         * (2131362088) are adjacent but distinct.
         */
        @IdRes
        public static final int fastItemModel_ConstraintLayout = 2131362080;
        @IdRes
        public static final int fastItemModel_CreatedTimeTextView = 2131362081;
        @IdRes
        public static final int fastItemModel_TitleTextView = 2131362082;
        @IdRes
        public static final int fastModel_MarqueeLayout = 2131362083;
        @IdRes
        public static final int fastNewPagerItem_ImageView = 2131362084;
        @IdRes
        public static final int fastNewPagerItem_RootConstraintLayout = 2131362085;
        @IdRes
        public static final int fastNewPagerItem_TitleTextView = 2131362086;
        @IdRes
        public static final int fastNewsItemModel_InfiniteViewPager = 2131362087;
        @IdRes
        public static final int fastNews_InfiniteViewPager = 2131362088;
        @IdRes
        public static final int fast_forward = 2131362089;
        /**
         * favoriteNewsList_ holds eight ids from 2131362090 to 2131362097.
         * favoriteNewsList_EvriRexRecyclerView is declared after
         * favoriteNewsList_FloatingActionButton and so takes 2131362094, one above it.
         */
        @IdRes
        public static final int favoriteNewsList_AppBarLayout = 2131362090;
        @IdRes
        public static final int favoriteNewsList_BackImageView = 2131362091;
        @IdRes
        public static final int favoriteNewsList_DeleteAllImageView = 2131362092;
        @IdRes
        public static final int favoriteNewsList_FloatingActionButton = 2131362093;
        @IdRes
        public static final int favoriteNewsList_EvriRexRecyclerView = 2131362094;
        @IdRes
        public static final int favoriteNewsList_SwipeRefreshLayout = 2131362095;
        @IdRes
        public static final int favoriteNewsList_TitleTextView = 2131362096;
        @IdRes
        public static final int favoriteNewsList_TopBarRelativeLayout = 2131362097;
        /**
         * fbCommentActivity_ uses 2131362098 to 2131362103 and fbCommentMActivity_ uses 2131362104
         * to 2131362109. Both include a BackImageView, DecorationView, TopBarRelativeLayout and
         * WebView, each with its own value. For example fbCommentActivity_WebView is 2131362103
         * while fbCommentMActivity_WebView is 2131362109.
         */
        @IdRes
        public static final int fbCommentActivity_BackImageView = 2131362098;
        @IdRes
        public static final int fbCommentActivity_ConstraintLayout = 2131362099;
        @IdRes
        public static final int fbCommentActivity_DecorationView = 2131362100;
        @IdRes
        public static final int fbCommentActivity_TopBarRelativeLayout = 2131362101;
        @IdRes
        public static final int fbCommentActivity_WebRelativeLayout = 2131362102;
        @IdRes
        public static final int fbCommentActivity_WebView = 2131362103;
        @IdRes
        public static final int fbCommentMActivity_BackImageView = 2131362104;
        @IdRes
        public static final int fbCommentMActivity_DecorationView = 2131362105;
        @IdRes
        public static final int fbCommentMActivity_NumberProgressBar = 2131362106;
        @IdRes
        public static final int fbCommentMActivity_SwipeRefreshLayout = 2131362107;
        @IdRes
        public static final int fbCommentMActivity_TopBarRelativeLayout = 2131362108;
        @IdRes
        public static final int fbCommentMActivity_WebView = 2131362109;
        /**
         * The two fbIframeFragment_ ids are 2131362110 and 2131362111. They are followed by fill
         * (2131362112) and the other unprefixed fill and fit names through fitXY at 2131362119.
         */
        @IdRes
        public static final int fbIframeFragment_RelativeLayout = 2131362110;
        @IdRes
        public static final int fbIframeFragment_WebView = 2131362111;
        @IdRes
        public static final int fill = 2131362112;
        @IdRes
        public static final int fill_horizontal = 2131362113;
        @IdRes
        public static final int fill_vertical = 2131362114;
        @IdRes
        public static final int fitBottomStart = 2131362115;
        @IdRes
        public static final int fitCenter = 2131362116;
        @IdRes
        public static final int fitEnd = 2131362117;
        @IdRes
        public static final int fitStart = 2131362118;
        @IdRes
        public static final int fitXY = 2131362119;
        @IdRes
        public static final int fixed = 2131362120;
        @IdRes
        public static final int flStatusView = 2131362121;
        @IdRes
        public static final int focusCrop = 2131362122;
        @IdRes
        public static final int fragment_loadingProgressBar = 2131362123;
        @IdRes
        public static final int fragment_loadingRelativeLayout = 2131362124;
        @IdRes
        public static final int frameLayout = 2131362125;
        @IdRes
        public static final int full_screen = 2131362126;
        /**
         * googleAd_id is 2131362127, and googlePublisherAd_id_01 and _02 follow at 2131362128 and
         * 2131362129. Zero-padded suffixes do not affect the value; each field is simply one above
         * the one declared before it.
         */
        @IdRes
        public static final int googleAd_id = 2131362127;
        @IdRes
        public static final int googlePublisherAd_id_01 = 2131362128;
        @IdRes
        public static final int googlePublisherAd_id_02 = 2131362129;
        /**
         * guideline is 2131362130. guideline_horizontal_1 to _3 take 2131362131 to 2131362133 and
         * guideline_vertical_1 to _5 take 2131362134 to 2131362138. So guideline_vertical_1 equals
         * guideline_horizontal_3 + 1 only because the horizontal group is declared first.
         */
        @IdRes
        public static final int guideline = 2131362130;
        @IdRes
        public static final int guideline_horizontal_1 = 2131362131;
        @IdRes
        public static final int guideline_horizontal_2 = 2131362132;
        @IdRes
        public static final int guideline_horizontal_3 = 2131362133;
        @IdRes
        public static final int guideline_vertical_1 = 2131362134;
        @IdRes
        public static final int guideline_vertical_2 = 2131362135;
        @IdRes
        public static final int guideline_vertical_3 = 2131362136;
        @IdRes
        public static final int guideline_vertical_4 = 2131362137;
        @IdRes
        public static final int guideline_vertical_5 = 2131362138;
        /**
         * The six headerContentLayout_ ids use 2131362139 to 2131362144, and
         * headerItemModel_TextView follows at 2131362145.
         */
        @IdRes
        public static final int headerContentLayout_AuthorsTextView = 2131362139;
        @IdRes
        public static final int headerContentLayout_CreatedSrcTitleTextView = 2131362140;
        @IdRes
        public static final int headerContentLayout_FBImageView = 2131362141;
        @IdRes
        public static final int headerContentLayout_LineImageView = 2131362142;
        @IdRes
        public static final int headerContentLayout_TagTextView = 2131362143;
        @IdRes
        public static final int headerContentLayout_TitleTextView = 2131362144;
        @IdRes
        public static final int headerItemModel_TextView = 2131362145;
        @IdRes
        public static final int helper = 2131362146;
        @IdRes
        public static final int helperWithError = 2131362147;
        /**
         * historyCommentActivity_ spans 2131362148 to 2131362155 and historyReadNewsList_ spans
         * 2131362156 to 2131362163. Both groups have eight fields and several shared suffixes, for
         * instance BackImageView at 2131362149 and 2131362157. Copying code from one screen to the
         * other means switching every prefix, since a leftover constant still compiles.
         */
        @IdRes
        public static final int historyCommentActivity_AppBarLayout = 2131362148;
        @IdRes
        public static final int historyCommentActivity_BackImageView = 2131362149;
        @IdRes
        public static final int historyCommentActivity_EmptyRelativeLayout = 2131362150;
        @IdRes
        public static final int historyCommentActivity_FloatingActionButton = 2131362151;
        @IdRes
        public static final int historyCommentActivity_RecyclerView = 2131362152;
        @IdRes
        public static final int historyCommentActivity_SwipeRefreshLayout = 2131362153;
        @IdRes
        public static final int historyCommentActivity_TitleTextView = 2131362154;
        @IdRes
        public static final int historyCommentActivity_TopBarRelativeLayout = 2131362155;
        @IdRes
        public static final int historyReadNewsList_AppBarLayout = 2131362156;
        @IdRes
        public static final int historyReadNewsList_BackImageView = 2131362157;
        @IdRes
        public static final int historyReadNewsList_DeleteAllImageView = 2131362158;
        @IdRes
        public static final int historyReadNewsList_FloatingActionButton = 2131362159;
        @IdRes
        public static final int historyReadNewsList_EvriRexRecyclerView = 2131362160;
        @IdRes
        public static final int historyReadNewsList_SwipeRefreshLayout = 2131362161;
        @IdRes
        public static final int historyReadNewsList_TitleTextView = 2131362162;
        @IdRes
        public static final int historyReadNewsList_TopBarRelativeLayout = 2131362163;
        @IdRes
        public static final int home = 2131362164;
        @IdRes
        public static final int homeAsUp = 2131362165;
        /**
         * The eight homeMoreContent_ ids (2131362166 to 2131362173) come in layout and text pairs,
         * each pair adjacent. homeMoreController_TopBarRelativeLayout then takes 2131362174.
         */
        @IdRes
        public static final int homeMoreContent_AccountRelativeLayout = 2131362166;
        @IdRes
        public static final int homeMoreContent_AccountTextView = 2131362167;
        @IdRes
        public static final int homeMoreContent_FansRelativeLayout = 2131362168;
        @IdRes
        public static final int homeMoreContent_FansTextView = 2131362169;
        @IdRes
        public static final int homeMoreContent_PushListRelativeLayout = 2131362170;
        @IdRes
        public static final int homeMoreContent_PushListTextView = 2131362171;
        @IdRes
        public static final int homeMoreContent_SettingsRelativeLayout = 2131362172;
        @IdRes
        public static final int homeMoreContent_SettingsTextView = 2131362173;
        @IdRes
        public static final int homeMoreController_TopBarRelativeLayout = 2131362174;
        /**
         * homeMyController_ holds fifteen ids, 2131362175 to 2131362189. Compare the myController_
         * group further down, which has nineteen fields with some overlapping suffixes.
         * homeMyController_MedalImageView is 2131362185 while myController_MedalImageView is
         * 2131362419, so the two prefixes never resolve to the same view.
         */
        @IdRes
        public static final int homeMyController_AchieveDescConstraintLayout = 2131362175;
        @IdRes
        public static final int homeMyController_AchieveRelativeLayout = 2131362176;
        @IdRes
        public static final int homeMyController_ActiveScoreTextView = 2131362177;
        @IdRes
        public static final int homeMyController_AppLogoImageView = 2131362178;
        @IdRes
        public static final int homeMyController_DecorationView = 2131362179;
        @IdRes
        public static final int homeMyController_FavoriteTextView = 2131362180;
        @IdRes
        public static final int homeMyController_HasReadTextView = 2131362181;
        @IdRes
        public static final int homeMyController_HistoryCommentTextView = 2131362182;
        @IdRes
        public static final int homeMyController_ItemLinearLayout = 2131362183;
        @IdRes
        public static final int homeMyController_MedalDescConstraintLayout = 2131362184;
        @IdRes
        public static final int homeMyController_MedalImageView = 2131362185;
        @IdRes
        public static final int homeMyController_MedalPromptDescTextView = 2131362186;
        @IdRes
        public static final int homeMyController_MedalPromptLinearLayout = 2131362187;
        @IdRes
        public static final int homeMyController_MedalPromptTextView = 2131362188;
        @IdRes
        public static final int homeMyController_TopBarRelativeLayout = 2131362189;
        /**
         * homeNewsController_ is the longest run under one prefix so far: seventeen ids from
         * 2131362190 to 2131362206. The count follows from 2131362206 − 2131362190 + 1.
         */
        @IdRes
        public static final int homeNewsController_AppBarLayout = 2131362190;
        @IdRes
        public static final int homeNewsController_AppLogoImageView = 2131362191;
        @IdRes
        public static final int homeNewsController_CategoryNameTextView = 2131362192;
        @IdRes
        public static final int homeNewsController_CirclePageIndicator = 2131362193;
        @IdRes
        public static final int homeNewsController_CoordinatorLayout = 2131362194;
        @IdRes
        public static final int homeNewsController_DecorationView = 2131362195;
        @IdRes
        public static final int homeNewsController_DrawerLayout = 2131362196;
        @IdRes
        public static final int homeNewsController_FloatingActionButton = 2131362197;
        @IdRes
        public static final int homeNewsController_NavigationImageView = 2131362198;
        @IdRes
        public static final int homeNewsController_NavigationRecyclerView = 2131362199;
        @IdRes
        public static final int homeNewsController_NavigationView = 2131362200;
        @IdRes
        public static final int homeNewsController_NewFeaturesFrameLayout = 2131362201;
        @IdRes
        public static final int homeNewsController_NewFeaturesViewPager = 2131362202;
        @IdRes
        public static final int homeNewsController_SearchImageView = 2131362203;
        @IdRes
        public static final int homeNewsController_SuccessTextView = 2131362204;
        @IdRes
        public static final int homeNewsController_TopBarRelativeLayout = 2131362205;
        @IdRes
        public static final int homeNewsController_ViewPager = 2131362206;
        /**
         * homeNewsListActivity_ takes 2131362207 to 2131362210 and homePageFragment_ takes
         * 2131362211 to 2131362213, continuing without a gap from the group above.
         */
        @IdRes
        public static final int homeNewsListActivity_BackImageView = 2131362207;
        @IdRes
        public static final int homeNewsListActivity_CatNameTextView = 2131362208;
        @IdRes
        public static final int homeNewsListActivity_TopBarRelativeLayout = 2131362209;
        @IdRes
        public static final int homeNewsListActivity_ViewPager = 2131362210;
        @IdRes
        public static final int homePageFragment_RecyclerView = 2131362211;
        @IdRes
        public static final int homePageFragment_RelativeLayout = 2131362212;
        @IdRes
        public static final int homePageFragment_SwipeRefreshLayout = 2131362213;
        /**
         * homeVideosController_ (2131362214 to 2131362219), homeVideosMoreController_ (2131362220
         * to 2131362224) and homeVideosMoreListController_ (2131362225 to 2131362228) are three
         * separate sets. The longest prefix does not share values with the shorter ones it begins
         * with.
         */
        @IdRes
        public static final int homeVideosController_AppLogoImageView = 2131362214;
        @IdRes
        public static final int homeVideosController_DecorationView = 2131362215;
        @IdRes
        public static final int homeVideosController_RecyclerView = 2131362216;
        @IdRes
        public static final int homeVideosController_SearchImageView = 2131362217;
        @IdRes
        public static final int homeVideosController_SwipeRefreshLayout = 2131362218;
        @IdRes
        public static final int homeVideosController_TopBarRelativeLayout = 2131362219;
        @IdRes
        public static final int homeVideosMoreController_BackImageView = 2131362220;
        @IdRes
        public static final int homeVideosMoreController_CatNameTextView = 2131362221;
        @IdRes
        public static final int homeVideosMoreController_DecorationView = 2131362222;
        @IdRes
        public static final int homeVideosMoreController_TopBarRelativeLayout = 2131362223;
        @IdRes
        public static final int homeVideosMoreController_ViewPager = 2131362224;
        @IdRes
        public static final int homeVideosMoreListController_FloatingActionButton = 2131362225;
        @IdRes
        public static final int homeVideosMoreListController_LoadingRelativeLayout = 2131362226;
        @IdRes
        public static final int homeVideosMoreListController_RecyclerView = 2131362227;
        @IdRes
        public static final int homeVideosMoreListController_SwipeRefreshLayout = 2131362228;
        /**
         * homeVotesContent_ fills 2131362229 to 2131362231 and homeVotesController_ fills
         * 2131362232 to 2131362237. Both have their own SwipeRefreshLayout or FloatingActionButton
         * entries, with separate values.
         */
        @IdRes
        public static final int homeVotesContent_NoDataImageView = 2131362229;
        @IdRes
        public static final int homeVotesContent_RecyclerView = 2131362230;
        @IdRes
        public static final int homeVotesContent_SwipeRefreshLayout = 2131362231;
        @IdRes
        public static final int homeVotesController_AppBarLayout = 2131362232;
        @IdRes
        public static final int homeVotesController_AppLogoImageView = 2131362233;
        @IdRes
        public static final int homeVotesController_CoordinatorLayout = 2131362234;
        @IdRes
        public static final int homeVotesController_DecorationView = 2131362235;
        @IdRes
        public static final int homeVotesController_FloatingActionButton = 2131362236;
        @IdRes
        public static final int homeVotesController_TopBarRelativeLayout = 2131362237;
        @IdRes
        public static final int hour = 2131362238;
        @IdRes
        public static final int htagsItemHolder_TagFlowLayout = 2131362239;
        @IdRes
        public static final int icon = 2131362240;
        @IdRes
        public static final int icon_group = 2131362241;
        @IdRes
        public static final int icon_only = 2131362242;
        @IdRes
        public static final int ifRoom = 2131362243;
        /**
         * The seven igViewHolder_ ids run from 2131362244 to 2131362250.
         */
        @IdRes
        public static final int igViewHolder_CommentCountTextView = 2131362244;
        @IdRes
        public static final int igViewHolder_CreatedTimeTextView = 2131362245;
        @IdRes
        public static final int igViewHolder_ImagesSimpleDraweeView = 2131362246;
        @IdRes
        public static final int igViewHolder_LikesTextView = 2131362247;
        @IdRes
        public static final int igViewHolder_ProfileSimpleDraweeView = 2131362248;
        @IdRes
        public static final int igViewHolder_TextTextView = 2131362249;
        @IdRes
        public static final int igViewHolder_UserNameTextView = 2131362250;
        /**
         * image is 2131362251, imageView is 2131362252, and imageView2 through imageView8 are
         * 2131362253 to 2131362259. Here imageView(n) for n ≥ 2 equals 2131362252 + n − 1; for
         * imageView5 that gives 2131362256. The view fields further down show that this pattern
         * does not hold for every numbered name.
         */
        @IdRes
        public static final int image = 2131362251;
        @IdRes
        public static final int imageView = 2131362252;
        @IdRes
        public static final int imageView2 = 2131362253;
        @IdRes
        public static final int imageView3 = 2131362254;
        @IdRes
        public static final int imageView4 = 2131362255;
        @IdRes
        public static final int imageView5 = 2131362256;
        @IdRes
        public static final int imageView6 = 2131362257;
        @IdRes
        public static final int imageView7 = 2131362258;
        @IdRes
        public static final int imageView8 = 2131362259;
        @IdRes
        public static final int imgBack = 2131362260;
        @IdRes
        public static final int imgBackIcon = 2131362261;
        @IdRes
        public static final int imgDefault = 2131362262;
        @IdRes
        public static final int imgEmotion = 2131362263;
        @IdRes
        public static final int imgJpeg = 2131362264;
        @IdRes
        public static final int imgLogoIcon = 2131362265;
        @IdRes
        public static final int imgNavigationIcon = 2131362266;
        @IdRes
        public static final int imgPlus = 2131362267;
        @IdRes
        public static final int imgRelativeLayout = 2131362268;
        @IdRes
        public static final int imgSearchIcon = 2131362269;
        @IdRes
        public static final int imgSearchResult = 2131362270;
        @IdRes
        public static final int imgVideoIcon = 2131362271;
        @IdRes
        public static final int indcator = 2131362272;
        @IdRes
        public static final int indeterminate = 2131362273;
        @IdRes
        public static final int info = 2131362274;
        /**
         * evriRexFragment_FrameLayout (2131362275) and the two evriRexVideoFragment_ ids
         * (2131362276, 2131362277) sit between info (2131362274) and inline (2131362278). Their
         * values come from this placement.
         */
        @IdRes
        public static final int evriRexFragment_FrameLayout = 2131362275;
        @IdRes
        public static final int evriRexVideoFragment_EmotionImageView = 2131362276;
        @IdRes
        public static final int evriRexVideoFragment_RecyclerView = 2131362277;
        @IdRes
        public static final int inline = 2131362278;
        @IdRes
        public static final int interaction_btn = 2131362279;
        @IdRes
        public static final int invisible = 2131362280;
        /**
         * itMainActivity_ holds thirteen ids, 2131362281 to 2131362293. The field italic directly
         * follows at 2131362294, so the last itMainActivity_ value plus one is italic, not another
         * member of that group.
         */
        @IdRes
        public static final int itMainActivity_AppBarLayout = 2131362281;
        @IdRes
        public static final int itMainActivity_AppLogoImageView = 2131362282;
        @IdRes
        public static final int itMainActivity_BottomContainLinearLayout = 2131362283;
        @IdRes
        public static final int itMainActivity_CategoryNameTextView = 2131362284;
        @IdRes
        public static final int itMainActivity_DecorationView = 2131362285;
        @IdRes
        public static final int itMainActivity_DrawerLayout = 2131362286;
        @IdRes
        public static final int itMainActivity_FloatingActionButton = 2131362287;
        @IdRes
        public static final int itMainActivity_FrameLayout = 2131362288;
        @IdRes
        public static final int itMainActivity_HomePageTextView = 2131362289;
        @IdRes
        public static final int itMainActivity_NavigationImageView = 2131362290;
        @IdRes
        public static final int itMainActivity_NavigationRecyclerView = 2131362291;
        @IdRes
        public static final int itMainActivity_NavigationView = 2131362292;
        @IdRes
        public static final int itMainActivity_TopBarRelativeLayout = 2131362293;
        @IdRes
        public static final int italic = 2131362294;
        @IdRes
        public static final int itemView = 2131362295;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131362296;
        /**
         * The keyword-named fields span keywordEditItem_keywordTextView at 2131362297 to
         * keywordsItemHolder_TitleTextView at 2131362314. Three of the TextView ids end in
         * keywordTextView: keywordEditItem_keywordTextView (2131362297),
         * keywordHistoryItem_keywordTextView (2131362312) and tvItemKeyword (2131362806). Only the
         * prefix tells them apart.
         */
        @IdRes
        public static final int keywordEditItem_keywordTextView = 2131362297;
        @IdRes
        public static final int keywordEditItem_mainLayout = 2131362298;
        @IdRes
        public static final int keywordEditItem_removeImageView = 2131362299;
        @IdRes
        public static final int keywordEdit_backImageView = 2131362300;
        @IdRes
        public static final int keywordEdit_doneTextView = 2131362301;
        @IdRes
        public static final int keywordEdit_recyclerView = 2131362302;
        @IdRes
        public static final int keywordFragment_AppBarLayout = 2131362303;
        @IdRes
        public static final int keywordFragment_BackImageView = 2131362304;
        @IdRes
        public static final int keywordFragment_EmptyRelativeLayout = 2131362305;
        @IdRes
        public static final int keywordFragment_FloatingActionButton = 2131362306;
        @IdRes
        public static final int keywordFragment_OccupyImageView = 2131362307;
        @IdRes
        public static final int keywordFragment_RecyclerView = 2131362308;
        @IdRes
        public static final int keywordFragment_SwipeRefreshLayout = 2131362309;
        @IdRes
        public static final int keywordFragment_TitleTextView = 2131362310;
        @IdRes
        public static final int keywordFragment_TopBarRelativeLayout = 2131362311;
        @IdRes
        public static final int keywordHistoryItem_keywordTextView = 2131362312;
        @IdRes
        public static final int keywordsItemHolder_FlowLayout = 2131362313;
        @IdRes
        public static final int keywordsItemHolder_TitleTextView = 2131362314;
        @IdRes
        public static final int large = 2131362315;
        @IdRes
        public static final int largeLabel = 2131362316;
        @IdRes
        public static final int launchTopTitleTextView = 2131362317;
        @IdRes
        public static final int launch_list_news_imgEmpty = 2131362318;
        @IdRes
        public static final int left = 2131362319;
        @IdRes
        public static final int light = 2131362320;
        /**
         * line1 is 2131362321 and line3 is 2131362322. No field named line2 exists, so line3 is
         * line1 + 1, not line1 + 2. This is a concrete case where the digit in a name says nothing
         * about the value.
         */
        @IdRes
        public static final int line1 = 2131362321;
        @IdRes
        public static final int line3 = 2131362322;
        /**
         * linearLayout, linearLayout1 and linearLayout2 take 2131362323, 2131362324 and
         * 2131362325. The unnumbered field takes the lowest value because it is declared first.
         */
        @IdRes
        public static final int linearLayout = 2131362323;
        @IdRes
        public static final int linearLayout1 = 2131362324;
        @IdRes
        public static final int linearLayout2 = 2131362325;
        @IdRes
        public static final int list = 2131362326;
        @IdRes
        public static final int listMode = 2131362327;
        @IdRes
        public static final int list_item = 2131362328;
        @IdRes
        public static final int live = 2131362329;
        @IdRes
        public static final int llCommentContainer = 2131362330;
        @IdRes
        public static final int llOptionContainer = 2131362331;
        @IdRes
        public static final int llOwnerNameLayout = 2131362332;
        @IdRes
        public static final int llPoint_selector = 2131362333;
        @IdRes
        public static final int llSendCommentContainerLayout = 2131362334;
        @IdRes
        public static final int llstatend = 2131362335;
        @IdRes
        public static final int loading = 2131362336;
        @IdRes
        public static final int loadingDialog_mainLayout = 2131362337;
        @IdRes
        public static final int loadingDialog_textView = 2131362338;
        @IdRes
        public static final int loadingRelativeLayout = 2131362339;
        @IdRes
        public static final int locale = 2131362340;
        /**
         * The nine login_ ids take 2131362341 to 2131362349. login_emailEditText and
         * login_emailTextInputLayout are separate constants, 2131362341 and 2131362342. A lookup
         * with one returns only the view that carries that exact id.
         */
        @IdRes
        public static final int login_emailEditText = 2131362341;
        @IdRes
        public static final int login_emailTextInputLayout = 2131362342;
        @IdRes
        public static final int login_facebookButton = 2131362343;
        @IdRes
        public static final int login_forgetPasswordTextView = 2131362344;
        @IdRes
        public static final int login_googlePlusButton = 2131362345;
        @IdRes
        public static final int login_loginButton = 2131362346;
        @IdRes
        public static final int login_passwordEditText = 2131362347;
        @IdRes
        public static final int login_passwordTextInputLayout = 2131362348;
        @IdRes
        public static final int login_registerButton = 2131362349;
        @IdRes
        public static final int ltr = 2131362350;
        @IdRes
        public static final int mainActivity_RelativeLayout = 2131362351;
        /**
         * mainCommentBottomBarCommentCountTextView (2131362352) precedes the six mainComment_ ids
         * (2131362353 to 2131362358). Note the commentTimeTextView and customerName spellings here
         * match commentItem_ and subComment_ but with different values: mainComment_customerName
         * is 2131362356, commentItem_customerName is 2131361956 and subComment_customerName is
         * 2131362730.
         */
        @IdRes
        public static final int mainCommentBottomBarCommentCountTextView = 2131362352;
        @IdRes
        public static final int mainComment_commentContent = 2131362353;
        @IdRes
        public static final int mainComment_commentTimeTextView = 2131362354;
        @IdRes
        public static final int mainComment_customerImageView = 2131362355;
        @IdRes
        public static final int mainComment_customerName = 2131362356;
        @IdRes
        public static final int mainComment_lineView = 2131362357;
        @IdRes
        public static final int mainComment_subCommentCount = 2131362358;
        /**
         * The mainController ids come in two spellings: three without an underscore (2131362359 to
         * 2131362361) and four with one (2131362362 to 2131362365). Both spellings are distinct
         * identifiers, and Java resolves each name exactly as written.
         */
        @IdRes
        public static final int mainControllerCatRecyclerView = 2131362359;
        @IdRes
        public static final int mainControllerDrawerLayout = 2131362360;
        @IdRes
        public static final int mainControllerNavigationView = 2131362361;
        @IdRes
        public static final int mainController_CirclePageIndicator = 2131362362;
        @IdRes
        public static final int mainController_NewFeaturesFrameLayout = 2131362363;
        @IdRes
        public static final int mainController_SuccessTextView = 2131362364;
        @IdRes
        public static final int mainController_ViewPager = 2131362365;
        @IdRes
        public static final int mainLayout = 2131362366;
        @IdRes
        public static final int mainNewsFragment_TabLayout = 2131362367;
        @IdRes
        public static final int mainNewsFragment_ViewPager = 2131362368;
        @IdRes
        public static final int marquee = 2131362369;
        @IdRes
        public static final int masked = 2131362370;
        @IdRes
        public static final int match_parent = 2131362371;
        @IdRes
        public static final int match_view = 2131362372;
        /**
         * medalImageView01 to medalImageView05 occupy 2131362373 to 2131362377. For these the
         * suffix minus one equals the offset from medalImageView01; medalImageView04 is 2131362373
         * + 3 = 2131362376.
         */
        @IdRes
        public static final int medalImageView01 = 2131362373;
        @IdRes
        public static final int medalImageView02 = 2131362374;
        @IdRes
        public static final int medalImageView03 = 2131362375;
        @IdRes
        public static final int medalImageView04 = 2131362376;
        @IdRes
        public static final int medalImageView05 = 2131362377;
        @IdRes
        public static final int media_actions = 2131362378;
        @IdRes
        public static final int messenger_send_button = 2131362379;
        @IdRes
        public static final int middle = 2131362380;
        @IdRes
        public static final int mini = 2131362381;
        @IdRes
        public static final int minute = 2131362382;
        @IdRes
        public static final int miter = 2131362383;
        /**
         * The eight modifyPassword_ ids take 2131362384 to 2131362391. The three password fields
         * each come with a TextInputLayout id one above or below them, but which one is above
         * depends only on declaration order. For example modifyPassword_newPasswordEditText is
         * 2131362388 and its layout is 2131362389.
         */
        @IdRes
        public static final int modifyPassword_cancelButton = 2131362384;
        @IdRes
        public static final int modifyPassword_confirmPasswordEditText = 2131362385;
        @IdRes
        public static final int modifyPassword_confirmPasswordTextInputLayout = 2131362386;
        @IdRes
        public static final int modifyPassword_modifyButton = 2131362387;
        @IdRes
        public static final int modifyPassword_newPasswordEditText = 2131362388;
        @IdRes
        public static final int modifyPassword_newPasswordTextInputLayout = 2131362389;
        @IdRes
        public static final int modifyPassword_oldPasswordEditText = 2131362390;
        @IdRes
        public static final int modifyPassword_oldPasswordTextInputLayout = 2131362391;
        /**
         * mostVoteOption ids run from 2131362392 to 2131362398. The multi and multiply fields that
         * follow (2131362399, 2131362400) are unrelated despite sitting next to them.
         */
        @IdRes
        public static final int mostVoteOptionCountTextView = 2131362392;
        @IdRes
        public static final int mostVoteOptionDesTextView = 2131362393;
        @IdRes
        public static final int mostVoteOptionMasterConstraintLayout = 2131362394;
        @IdRes
        public static final int mostVoteOptionMasterLinearLayout = 2131362395;
        @IdRes
        public static final int mostVoteOptionPercentageProgressBar = 2131362396;
        @IdRes
        public static final int mostVoteOptionPercentageTextView = 2131362397;
        @IdRes
        public static final int mostVoteOptionTitleTextView = 2131362398;
        @IdRes
        public static final int multi = 2131362399;
        @IdRes
        public static final int multiply = 2131362400;
        /**
         * my2ndOldActivity_ (2131362401, 2131362402) and my3dMedalAdatperItem_MedalImageView
         * (2131362403) come right before the myController_ group. A prefix that starts with a
         * digit after "my" does not give these fields any special range.
         */
        @IdRes
        public static final int my2ndOldActivity_BackImageView = 2131362401;
        @IdRes
        public static final int my2ndOldActivity_ObtainMedalImageView = 2131362402;
        @IdRes
        public static final int my3dMedalAdatperItem_MedalImageView = 2131362403;
        /**
         * myController_ holds nineteen ids, 2131362404 to 2131362422, the largest group under one
         * prefix in this class. Several of them come in threes, such as
         * myController_FavoriteBlurView, myController_FavoriteRelativeLayout and
         * myController_FavoriteSimpleDraweeView at 2131362407 to 2131362409.
         */
        @IdRes
        public static final int myController_AchieveDescConstraintLayout = 2131362404;
        @IdRes
        public static final int myController_AchieveRelativeLayout = 2131362405;
        @IdRes
        public static final int myController_ActiveScoreTextView = 2131362406;
        @IdRes
        public static final int myController_FavoriteBlurView = 2131362407;
        @IdRes
        public static final int myController_FavoriteRelativeLayout = 2131362408;
        @IdRes
        public static final int myController_FavoriteSimpleDraweeView = 2131362409;
        @IdRes
        public static final int myController_HasReadBlurView = 2131362410;
        @IdRes
        public static final int myController_HasReadRelativeLayout = 2131362411;
        @IdRes
        public static final int myController_HasReadSimpleDraweeView = 2131362412;
        @IdRes
        public static final int myController_HistoryCommentBlurView = 2131362413;
        @IdRes
        public static final int myController_HistoryCommentRelativeLayout = 2131362414;
        @IdRes
        public static final int myController_HistoryCommentSimpleDraweeView = 2131362415;
        @IdRes
        public static final int myController_ItemLinearLayout = 2131362416;
        @IdRes
        public static final int myController_MainLinearLayout = 2131362417;
        @IdRes
        public static final int myController_MedalDescConstraintLayout = 2131362418;
        @IdRes
        public static final int myController_MedalImageView = 2131362419;
        @IdRes
        public static final int myController_MedalPromptDescTextView = 2131362420;
        @IdRes
        public static final int myController_MedalPromptLinearLayout = 2131362421;
        @IdRes
        public static final int myController_MedalPromptTextView = 2131362422;
        @IdRes
        public static final int myOldActivity_RecyclerView = 2131362423;
        @IdRes
        public static final int my_keywordlist_imgEmpty = 2131362424;
        /**
         * navCoupon_ (2131362425), the three navGeneralItem_ ids (2131362426 to 2131362428) and
         * navGeneralSection_CatRecyclerView (2131362429) run together. navGeneralItem_CatTagView
         * (2131362428) and catNavigationItem_CatTagView (2131361920) share a suffix but not a
         * value.
         */
        @IdRes
        public static final int navCoupon_CatRecyclerView = 2131362425;
        @IdRes
        public static final int navGeneralItem_CatNameTextView = 2131362426;
        @IdRes
        public static final int navGeneralItem_CatSimpleDraweeView = 2131362427;
        @IdRes
        public static final int navGeneralItem_CatTagView = 2131362428;
        @IdRes
        public static final int navGeneralSection_CatRecyclerView = 2131362429;
        @IdRes
        public static final int navigation_header_container = 2131362430;
        @IdRes
        public static final int never = 2131362431;
        @IdRes
        public static final int never_display = 2131362432;
        /**
         * The new-prefixed ids from newFragmentCoverImageView (2131362433) to newRecyclerView
         * (2131362443) precede the news-prefixed ones. The single letter s separates groups such
         * as newNewsFragment_ (2131362438 to 2131362442) from newsFragment... (2131362445 onward).
         */
        @IdRes
        public static final int newFragmentCoverImageView = 2131362433;
        @IdRes
        public static final int newFragmentCoverSimpleDraweeView = 2131362434;
        @IdRes
        public static final int newListFragment_RecyclerView = 2131362435;
        @IdRes
        public static final int newListFragment_RelativeLayout = 2131362436;
        @IdRes
        public static final int newListFragment_SwipeRefreshLayout = 2131362437;
        @IdRes
        public static final int newNewsFragment_EmotionImageView = 2131362438;
        @IdRes
        public static final int newNewsFragment_RecyclerView = 2131362439;
        @IdRes
        public static final int newNewsFragment_RelativeLayout = 2131362440;
        @IdRes
        public static final int newNewsFragment_SwipeRefreshLayout = 2131362441;
        @IdRes
        public static final int newNewsFragment_WebViewFrameLayout = 2131362442;
        @IdRes
        public static final int newRecyclerView = 2131362443;
        @IdRes
        public static final int newsController_SwipeRefreshLayout = 2131362444;
        @IdRes
        public static final int newsFragmentAppBarLayout = 2131362445;
        @IdRes
        public static final int newsFragmentBottomCommentBarLinearLayout = 2131362446;
        @IdRes
        public static final int newsFragmentContentsViewStub = 2131362447;
        @IdRes
        public static final int newsListActivity_FrameLayout = 2131362448;
        /**
         * newsListFragment_ takes seven ids, 2131362449 to 2131362455. newsPagerActivity_ follows
         * with eight, 2131362456 to 2131362463. newsPager_viewPager (2131362464) is a separate
         * field from newsPagerActivity_ViewPager (2131362463), differing in both prefix and
         * capitalization.
         */
        @IdRes
        public static final int newsListFragment_BackImageView = 2131362449;
        @IdRes
        public static final int newsListFragment_CatNameTextView = 2131362450;
        @IdRes
        public static final int newsListFragment_EmptryImageView = 2131362451;
        @IdRes
        public static final int newsListFragment_FloatingActionButton = 2131362452;
        @IdRes
        public static final int newsListFragment_RecyclerView = 2131362453;
        @IdRes
        public static final int newsListFragment_SwipeRefreshLayout = 2131362454;
        @IdRes
        public static final int newsListFragment_TopBarRelativeLayout = 2131362455;
        @IdRes
        public static final int newsPagerActivity_AdWebView = 2131362456;
        @IdRes
        public static final int newsPagerActivity_BackImageView = 2131362457;
        @IdRes
        public static final int newsPagerActivity_CategoryNameTextView = 2131362458;
        @IdRes
        public static final int newsPagerActivity_CoordinatorLayout = 2131362459;
        @IdRes
        public static final int newsPagerActivity_SharedImageView = 2131362460;
        @IdRes
        public static final int newsPagerActivity_Toolbar = 2131362461;
        @IdRes
        public static final int newsPagerActivity_View = 2131362462;
        @IdRes
        public static final int newsPagerActivity_ViewPager = 2131362463;
        @IdRes
        public static final int newsPager_viewPager = 2131362464;
        /**
         * The five newsSharedItemHolder_ ids use 2131362465 to 2131362469. They are followed by
         * the five news_ fields named after data items, news_created through news_type at
         * 2131362470 to 2131362474. Those are ids like any other here.
         */
        @IdRes
        public static final int newsSharedItemHolder_CommentImageView = 2131362465;
        @IdRes
        public static final int newsSharedItemHolder_CopyImageView = 2131362466;
        @IdRes
        public static final int newsSharedItemHolder_FBImageView = 2131362467;
        @IdRes
        public static final int newsSharedItemHolder_LineImageView = 2131362468;
        @IdRes
        public static final int newsSharedItemHolder_LinearLayout = 2131362469;
        @IdRes
        public static final int news_created = 2131362470;
        @IdRes
        public static final int news_id = 2131362471;
        @IdRes
        public static final int news_img_url = 2131362472;
        @IdRes
        public static final int news_title = 2131362473;
        @IdRes
        public static final int news_type = 2131362474;
        /**
         * nonImgTagItem_ (2131362475 to 2131362477) and nonItemModel_ (2131362478 to 2131362481)
         * each have their own CreatedTimeTextView and TagTextView. For example
         * nonImgTagItem_TagTextView is 2131362476 and nonItemModel_TagTextView is 2131362479.
         */
        @IdRes
        public static final int nonImgTagItem_CreatedTimeTextView = 2131362475;
        @IdRes
        public static final int nonImgTagItem_TagTextView = 2131362476;
        @IdRes
        public static final int nonImgTagItem_TitleJustifyTextView = 2131362477;
        @IdRes
        public static final int nonItemModel_CreatedTimeTextView = 2131362478;
        @IdRes
        public static final int nonItemModel_TagTextView = 2131362479;
        @IdRes
        public static final int nonItemModel_TitleTextView = 2131362480;
        @IdRes
        public static final int nonItemModel_VideoImageView = 2131362481;
        @IdRes
        public static final int none = 2131362482;
        @IdRes
        public static final int normal = 2131362483;
        @IdRes
        public static final int notification_background = 2131362484;
        @IdRes
        public static final int notification_main_column = 2131362485;
        @IdRes
        public static final int notification_main_column_container = 2131362486;
        /**
         * The five oldMyActivity_ ids hold 2131362487 to 2131362491. oldMyActivity_MedalImageView
         * (2131362489) is a third medal image id, distinct from homeMyController_MedalImageView
         * and myController_MedalImageView.
         */
        @IdRes
        public static final int oldMyActivity_ActiveScoreTextView = 2131362487;
        @IdRes
        public static final int oldMyActivity_BackImageView = 2131362488;
        @IdRes
        public static final int oldMyActivity_MedalImageView = 2131362489;
        @IdRes
        public static final int oldMyActivity_MedalTextView = 2131362490;
        @IdRes
        public static final int oldMyActivity_OldTagCloudView = 2131362491;
        @IdRes
        public static final int one_line_spacer = 2131362492;
        @IdRes
        public static final int open_graph = 2131362493;
        /**
         * operatingManualItem_ and operatingManual_ together take 2131362494 to 2131362497. They
         * mirror the appOperating ids at 2131361855 to 2131361858 in suffix but not in value.
         */
        @IdRes
        public static final int operatingManualItem_imageView = 2131362494;
        @IdRes
        public static final int operatingManual_pageIndicator = 2131362495;
        @IdRes
        public static final int operatingManual_successButton = 2131362496;
        @IdRes
        public static final int operatingManual_viewPager = 2131362497;
        @IdRes
        public static final int oval = 2131362498;
        @IdRes
        public static final int overviewNewsLowVersionViewPager = 2131362499;
        @IdRes
        public static final int overviewSearchController_RecyclerView = 2131362500;
        @IdRes
        public static final int overview_btn = 2131362501;
        @IdRes
        public static final int packed = 2131362502;
        @IdRes
        public static final int page = 2131362503;
        @IdRes
        public static final int parallax = 2131362504;
        @IdRes
        public static final int parent = 2131362505;
        @IdRes
        public static final int parentPanel = 2131362506;
        /**
         * pieChart_emotionTextView1 to 6 are 2131362507 to 2131362512, and pieChart_percentView is
         * 2131362513. This is the third six-field emotion sequence; each has its own base:
         * 2131362035, 2131362048 and here 2131362507.
         */
        @IdRes
        public static final int pieChart_emotionTextView1 = 2131362507;
        @IdRes
        public static final int pieChart_emotionTextView2 = 2131362508;
        @IdRes
        public static final int pieChart_emotionTextView3 = 2131362509;
        @IdRes
        public static final int pieChart_emotionTextView4 = 2131362510;
        @IdRes
        public static final int pieChart_emotionTextView5 = 2131362511;
        @IdRes
        public static final int pieChart_emotionTextView6 = 2131362512;
        @IdRes
        public static final int pieChart_percentView = 2131362513;
        @IdRes
        public static final int pin = 2131362514;
        @IdRes
        public static final int play = 2131362515;
        @IdRes
        public static final int playerItemGroup = 2131362516;
        @IdRes
        public static final int playerItemTitle = 2131362517;
        @IdRes
        public static final int playerOptions = 2131362518;
        @IdRes
        public static final int player_options = 2131362519;
        @IdRes
        public static final int policy_webView = 2131362520;
        @IdRes
        public static final int position = 2131362521;
        @IdRes
        public static final int preview = 2131362522;
        @IdRes
        public static final int preview_text = 2131362523;
        @IdRes
        public static final int preview_viewport = 2131362524;
        @IdRes
        public static final int progress = 2131362525;
        @IdRes
        public static final int progressBar = 2131362526;
        @IdRes
        public static final int progressDiaolg2RelativeLayout = 2131362527;
        @IdRes
        public static final int progress_bar = 2131362528;
        @IdRes
        public static final int progress_circular = 2131362529;
        @IdRes
        public static final int progress_horizontal = 2131362530;
        @IdRes
        public static final int properties_fragment = 2131362531;
        @IdRes
        public static final int publisherItem_LinearLayout = 2131362532;
        /**
         * pushListActivity_ uses eight ids, 2131362533 to 2131362540.
         */
        @IdRes
        public static final int pushListActivity_AppBarLayout = 2131362533;
        @IdRes
        public static final int pushListActivity_BackImageView = 2131362534;
        @IdRes
        public static final int pushListActivity_EmptyRelativeLayout = 2131362535;
        @IdRes
        public static final int pushListActivity_FloatingActionButton = 2131362536;
        @IdRes
        public static final int pushListActivity_RecyclerView = 2131362537;
        @IdRes
        public static final int pushListActivity_SwipeRefreshLayout = 2131362538;
        @IdRes
        public static final int pushListActivity_TitleTextView = 2131362539;
        @IdRes
        public static final int pushListActivity_TopBarRelativeLayout = 2131362540;
        /**
         * pushListItem_ holds thirteen ids, 2131362541 to 2131362553. pushListItem_TitleTextView
         * (2131362546) and pushListItem_titleTextView (2131362553) differ only in the case of one
         * letter. Java identifiers are case-sensitive, so both compile and name different views. A
         * typo in that letter silently selects the other id.
         */
        @IdRes
        public static final int pushListItem_CreatedTimeTextView = 2131362541;
        @IdRes
        public static final int pushListItem_ImgSimpleDraweeView = 2131362542;
        @IdRes
        public static final int pushListItem_PlayerIconImageView = 2131362543;
        @IdRes
        public static final int pushListItem_RelativeLayout = 2131362544;
        @IdRes
        public static final int pushListItem_TagTextView = 2131362545;
        @IdRes
        public static final int pushListItem_TitleTextView = 2131362546;
        @IdRes
        public static final int pushListItem_imageLayout = 2131362547;
        @IdRes
        public static final int pushListItem_mainLayout = 2131362548;
        @IdRes
        public static final int pushListItem_newsImageView = 2131362549;
        @IdRes
        public static final int pushListItem_playImageView = 2131362550;
        @IdRes
        public static final int pushListItem_sourceTextView = 2131362551;
        @IdRes
        public static final int pushListItem_timeTextView = 2131362552;
        @IdRes
        public static final int pushListItem_titleTextView = 2131362553;
        @IdRes
        public static final int pushListLayout = 2131362554;
        @IdRes
        public static final int query = 2131362555;
        /**
         * rLayoutMaster (2131362556) and radio (2131362557) sit before the read-more ids.
         * readMoreItemModel_ takes 2131362558 to 2131362560, and readMoreItem_LinearLayout and
         * readMoresItemHolder_RecyclerView follow at 2131362561 and 2131362562.
         */
        @IdRes
        public static final int rLayoutMaster = 2131362556;
        @IdRes
        public static final int radio = 2131362557;
        @IdRes
        public static final int readMoreItemModel_CreatedTimeTextView = 2131362558;
        @IdRes
        public static final int readMoreItemModel_ImgSimpleDraweeView = 2131362559;
        @IdRes
        public static final int readMoreItemModel_TitleTextView = 2131362560;
        @IdRes
        public static final int readMoreItem_LinearLayout = 2131362561;
        @IdRes
        public static final int readMoresItemHolder_RecyclerView = 2131362562;
        @IdRes
        public static final int rectangle = 2131362563;
        /**
         * register_ holds twelve ids, 2131362564 to 2131362575, from register_cancelButton to
         * register_termsCheckBox. The count is 2131362575 − 2131362564 + 1.
         */
        @IdRes
        public static final int register_cancelButton = 2131362564;
        @IdRes
        public static final int register_confirmPasswordEditText = 2131362565;
        @IdRes
        public static final int register_confirmPasswordTextInputLayout = 2131362566;
        @IdRes
        public static final int register_emailEditText = 2131362567;
        @IdRes
        public static final int register_emailTextInputLayout = 2131362568;
        @IdRes
        public static final int register_nameEditText = 2131362569;
        @IdRes
        public static final int register_nameTextInputLayout = 2131362570;
        @IdRes
        public static final int register_passwordEditText = 2131362571;
        @IdRes
        public static final int register_passwordTextInputLayout = 2131362572;
        @IdRes
        public static final int register_policyTextView = 2131362573;
        @IdRes
        public static final int register_registerButton = 2131362574;
        @IdRes
        public static final int register_termsCheckBox = 2131362575;
        @IdRes
        public static final int rewind = 2131362576;
        @IdRes
        public static final int right = 2131362577;
        @IdRes
        public static final int right_icon = 2131362578;
        @IdRes
        public static final int right_side = 2131362579;
        /**
         * The rl-prefixed fields from rl (2131362580) to rlTopBarView (2131362591) form one run of
         * twelve. rlTopBar, rlTopBarLayout and rlTopBarView are three separate constants
         * (2131362589 to 2131362591).
         */
        @IdRes
        public static final int rl = 2131362580;
        @IdRes
        public static final int rlKeyword = 2131362581;
        @IdRes
        public static final int rlKeyworkTitle = 2131362582;
        @IdRes
        public static final int rlLogoLayout = 2131362583;
        @IdRes
        public static final int rlMainLayoutToast = 2131362584;
        @IdRes
        public static final int rlNavigationLayout = 2131362585;
        @IdRes
        public static final int rlNoData = 2131362586;
        @IdRes
        public static final int rlNonSearchResult = 2131362587;
        @IdRes
        public static final int rlToobar = 2131362588;
        @IdRes
        public static final int rlTopBar = 2131362589;
        @IdRes
        public static final int rlTopBarLayout = 2131362590;
        @IdRes
        public static final int rlTopBarView = 2131362591;
        @IdRes
        public static final int round = 2131362592;
        @IdRes
        public static final int rtl = 2131362593;
        @IdRes
        public static final int screen = 2131362594;
        @IdRes
        public static final int scroll = 2131362595;
        @IdRes
        public static final int scrollIndicatorDown = 2131362596;
        @IdRes
        public static final int scrollIndicatorUp = 2131362597;
        @IdRes
        public static final int scrollView = 2131362598;
        @IdRes
        public static final int scrollable = 2131362599;
        /**
         * searchController_ has five ids (2131362600 to 2131362604). searchResultActivity_ has
         * eight (2131362605 to 2131362612). searchResultController_ has seven (2131362613 to
         * 2131362619). searchWordsActivity_ has six (2131362620 to 2131362625). Matching suffixes
         * across these prefixes, such as ClearEditText, always carry different values.
         */
        @IdRes
        public static final int searchController_BackImageView = 2131362600;
        @IdRes
        public static final int searchController_ClearEditText = 2131362601;
        @IdRes
        public static final int searchController_DecorationView = 2131362602;
        @IdRes
        public static final int searchController_RecyclerView = 2131362603;
        @IdRes
        public static final int searchController_TopBarRelativeLayout = 2131362604;
        @IdRes
        public static final int searchResultActivity_BackImageView = 2131362605;
        @IdRes
        public static final int searchResultActivity_ClearEditText = 2131362606;
        @IdRes
        public static final int searchResultActivity_DecorationView = 2131362607;
        @IdRes
        public static final int searchResultActivity_FloatingActionButton = 2131362608;
        @IdRes
        public static final int searchResultActivity_FrameLayout = 2131362609;
        @IdRes
        public static final int searchResultActivity_RecyclerView = 2131362610;
        @IdRes
        public static final int searchResultActivity_RelativeLayout = 2131362611;
        @IdRes
        public static final int searchResultActivity_TopBarRelativeLayout = 2131362612;
        @IdRes
        public static final int searchResultController_BackImageView = 2131362613;
        @IdRes
        public static final int searchResultController_ClearEditText = 2131362614;
        @IdRes
        public static final int searchResultController_DecorationView = 2131362615;
        @IdRes
        public static final int searchResultController_FloatingActionButton = 2131362616;
        @IdRes
        public static final int searchResultController_FrameLayout = 2131362617;
        @IdRes
        public static final int searchResultController_RecyclerView = 2131362618;
        @IdRes
        public static final int searchResultController_TopBarRelativeLayout = 2131362619;
        @IdRes
        public static final int searchWordsActivity_BackImageView = 2131362620;
        @IdRes
        public static final int searchWordsActivity_ClearEditText = 2131362621;
        @IdRes
        public static final int searchWordsActivity_DecorationView = 2131362622;
        @IdRes
        public static final int searchWordsActivity_RecyclerView = 2131362623;
        @IdRes
        public static final int searchWordsActivity_RelativeLayout = 2131362624;
        @IdRes
        public static final int searchWordsActivity_TopBarRelativeLayout = 2131362625;
        /**
         * The ten search_ ids with an underscore, search_badge to search_voice_btn, take
         * 2131362626 to 2131362635. They are distinct from the camelCase search groups just above,
         * even where the words overlap.
         */
        @IdRes
        public static final int search_badge = 2131362626;
        @IdRes
        public static final int search_bar = 2131362627;
        @IdRes
        public static final int search_button = 2131362628;
        @IdRes
        public static final int search_close_btn = 2131362629;
        @IdRes
        public static final int search_edit_frame = 2131362630;
        @IdRes
        public static final int search_go_btn = 2131362631;
        @IdRes
        public static final int search_mag_icon = 2131362632;
        @IdRes
        public static final int search_plate = 2131362633;
        @IdRes
        public static final int search_src_text = 2131362634;
        @IdRes
        public static final int search_voice_btn = 2131362635;
        @IdRes
        public static final int seek_bar = 2131362636;
        @IdRes
        public static final int select_dialog_listview = 2131362637;
        /**
         * sendCommentLinearLayout (2131362638), the four sendComment_ ids (2131362639 to
         * 2131362642) and sendOwnerName_commentEditText (2131362643) are adjacent.
         * sendComment_commentEditText and sendOwnerName_commentEditText share a suffix but have
         * distinct values, 2131362640 and 2131362643.
         */
        @IdRes
        public static final int sendCommentLinearLayout = 2131362638;
        @IdRes
        public static final int sendComment_commentClearImg = 2131362639;
        @IdRes
        public static final int sendComment_commentEditText = 2131362640;
        @IdRes
        public static final int sendComment_mainLayout = 2131362641;
        @IdRes
        public static final int sendComment_sendButton = 2131362642;
        @IdRes
        public static final int sendOwnerName_commentEditText = 2131362643;
        @IdRes
        public static final int setionsGifItem_SimpleDraweeView = 2131362644;
        @IdRes
        public static final int setionsItemHolder_RecyclerView = 2131362645;
        @IdRes
        public static final int setting_btn = 2131362646;
        /**
         * settingsActivity_ holds sixteen ids, 2131362647 to 2131362662. settingsLayout then takes
         * 2131362663.
         */
        @IdRes
        public static final int settingsActivity_BackImageView = 2131362647;
        @IdRes
        public static final int settingsActivity_ChangeTextLinearLayout = 2131362648;
        @IdRes
        public static final int settingsActivity_ClearCacheLinearLayout = 2131362649;
        @IdRes
        public static final int settingsActivity_ClearCacheTitleTextView = 2131362650;
        @IdRes
        public static final int settingsActivity_ClearCacheValueTextView = 2131362651;
        @IdRes
        public static final int settingsActivity_ClearReadRecordTextView = 2131362652;
        @IdRes
        public static final int settingsActivity_ClearSearchRecordTextView = 2131362653;
        @IdRes
        public static final int settingsActivity_EmployeeTextView = 2131362654;
        @IdRes
        public static final int settingsActivity_GoCommentTextView = 2131362655;
        @IdRes
        public static final int settingsActivity_GuideTextView = 2131362656;
        @IdRes
        public static final int settingsActivity_IsDebugTextView = 2131362657;
        @IdRes
        public static final int settingsActivity_LinearLayout = 2131362658;
        @IdRes
        public static final int settingsActivity_TextSizeTextView = 2131362659;
        @IdRes
        public static final int settingsActivity_TitleTextView = 2131362660;
        @IdRes
        public static final int settingsActivity_TopBarRelativeLayout = 2131362661;
        @IdRes
        public static final int settingsActivity_VersionNameTextView = 2131362662;
        @IdRes
        public static final int settingsLayout = 2131362663;
        /**
         * The four settingsTextSize_ radio ids are declared as large, medium, moreLarge, small and
         * so hold 2131362664 to 2131362667. Ordering them by value puts small last. Code that
         * needs a size order has to map each constant explicitly instead of comparing the ids.
         */
        @IdRes
        public static final int settingsTextSize_largeRadioButton = 2131362664;
        @IdRes
        public static final int settingsTextSize_mediumRadioButton = 2131362665;
        @IdRes
        public static final int settingsTextSize_moreLargeRadioButton = 2131362666;
        @IdRes
        public static final int settingsTextSize_smallRadioButton = 2131362667;
        @IdRes
        public static final int shadow_alpha = 2131362668;
        @IdRes
        public static final int shadow_gradual = 2131362669;
        @IdRes
        public static final int shortcut = 2131362670;
        @IdRes
        public static final int showCustom = 2131362671;
        @IdRes
        public static final int showHome = 2131362672;
        @IdRes
        public static final int showTitle = 2131362673;
        @IdRes
        public static final int single = 2131362674;
        @IdRes
        public static final int small = 2131362675;
        /**
         * The small-prefixed item ids run from smallAlbumItemModel_ImgSimpleDraweeView at
         * 2131362676 to smallTubeItemModel_TitleTextView at 2131362711. Seven subgroups each
         * repeat suffixes such as ImgSimpleDraweeView and TitleTextView, each time with a new
         * value.
         */
        @IdRes
        public static final int smallAlbumItemModel_ImgSimpleDraweeView = 2131362676;
        @IdRes
        public static final int smallAlbumItemModel_RelativeLayout = 2131362677;
        @IdRes
        public static final int smallAlbumItemModel_TitleTextView = 2131362678;
        @IdRes
        public static final int smallImgDividerItem_CreatedTimeTextView = 2131362679;
        @IdRes
        public static final int smallImgDividerItem_ImgSimpleDraweeView = 2131362680;
        @IdRes
        public static final int smallImgDividerItem_PlayerIconImageView = 2131362681;
        @IdRes
        public static final int smallImgDividerItem_RelativeLayout = 2131362682;
        @IdRes
        public static final int smallImgDividerItem_TitleTextView = 2131362683;
        /**
         * smallImgSwipeItem_ is the largest small subgroup, nine ids from 2131362684 to
         * 2131362692. smallImgSwipeItem_ContentLinearLayout and
         * smallImgSwipeItem_ContentRelativeLayout differ only in layout type, and their values are
         * 2131362684 and 2131362685.
         */
        @IdRes
        public static final int smallImgSwipeItem_ContentLinearLayout = 2131362684;
        @IdRes
        public static final int smallImgSwipeItem_ContentRelativeLayout = 2131362685;
        @IdRes
        public static final int smallImgSwipeItem_CreatedTimeTextView = 2131362686;
        @IdRes
        public static final int smallImgSwipeItem_DeleteTextView = 2131362687;
        @IdRes
        public static final int smallImgSwipeItem_ImgRelativeLayout = 2131362688;
        @IdRes
        public static final int smallImgSwipeItem_ImgSimpleDraweeView = 2131362689;
        @IdRes
        public static final int smallImgSwipeItem_MainRelativeLayout = 2131362690;
        @IdRes
        public static final int smallImgSwipeItem_PlayerIconImageView = 2131362691;
        @IdRes
        public static final int smallImgSwipeItem_TitleTextView = 2131362692;
        @IdRes
        public static final int smallImgTagItem_CreatedTimeTextView = 2131362693;
        @IdRes
        public static final int smallImgTagItem_ImgSimpleDraweeView = 2131362694;
        @IdRes
        public static final int smallImgTagItem_PlayerIconImageView = 2131362695;
        @IdRes
        public static final int smallImgTagItem_RelativeLayout = 2131362696;
        @IdRes
        public static final int smallImgTagItem_TagTextView = 2131362697;
        @IdRes
        public static final int smallImgTagItem_TitleTextView = 2131362698;
        @IdRes
        public static final int smallImgViewHolder_CreatedTimeTextView = 2131362699;
        @IdRes
        public static final int smallImgViewHolder_ImgSimpleDraweeView = 2131362700;
        @IdRes
        public static final int smallImgViewHolder_TitleTextView = 2131362701;
        @IdRes
        public static final int smallItemModel_CreatedTimeTextView = 2131362702;
        @IdRes
        public static final int smallItemModel_ImgSimpleDraweeView = 2131362703;
        @IdRes
        public static final int smallItemModel_PlayerIconImageView = 2131362704;
        @IdRes
        public static final int smallItemModel_TagTextView = 2131362705;
        @IdRes
        public static final int smallItemModel_TitleTextView = 2131362706;
        @IdRes
        public static final int smallItemModel_VideoImageView = 2131362707;
        @IdRes
        public static final int smallLabel = 2131362708;
        @IdRes
        public static final int smallTubeItemModel_ImgSimpleDraweeView = 2131362709;
        @IdRes
        public static final int smallTubeItemModel_RelativeLayout = 2131362710;
        @IdRes
        public static final int smallTubeItemModel_TitleTextView = 2131362711;
        @IdRes
        public static final int snackbar_action = 2131362712;
        @IdRes
        public static final int snackbar_text = 2131362713;
        @IdRes
        public static final int snap = 2131362714;
        @IdRes
        public static final int spacer = 2131362715;
        @IdRes
        public static final int split_action_bar = 2131362716;
        @IdRes
        public static final int spread = 2131362717;
        @IdRes
        public static final int spread_inside = 2131362718;
        @IdRes
        public static final int square = 2131362719;
        @IdRes
        public static final int src_atop = 2131362720;
        @IdRes
        public static final int src_in = 2131362721;
        @IdRes
        public static final int src_over = 2131362722;
        @IdRes
        public static final int standard = 2131362723;
        @IdRes
        public static final int start = 2131362724;
        @IdRes
        public static final int status_bar_latest_event_content = 2131362725;
        /**
         * subCommentActivity_recyclerView (2131362726) and the four subComment_ ids (2131362727 to
         * 2131362730) close the comment-related families. The lower-case r in recyclerView is part
         * of the identifier as written.
         */
        @IdRes
        public static final int subCommentActivity_recyclerView = 2131362726;
        @IdRes
        public static final int subComment_commentContent = 2131362727;
        @IdRes
        public static final int subComment_commentTimeTextView = 2131362728;
        @IdRes
        public static final int subComment_customerImageView = 2131362729;
        @IdRes
        public static final int subComment_customerName = 2131362730;
        @IdRes
        public static final int submenuarrow = 2131362731;
        @IdRes
        public static final int submit_area = 2131362732;
        @IdRes
        public static final int summary = 2131362733;
        @IdRes
        public static final int tabMode = 2131362734;
        @IdRes
        public static final int tabView_MaskImageView = 2131362735;
        @IdRes
        public static final int tabView_TextView = 2131362736;
        /**
         * The eight tab_ ids, tab_favorites through tab_votes, take 2131362737 to 2131362744.
         * tabView_MaskImageView (2131362735) and tabView_TextView (2131362736) come just before
         * them. A switch on a selected tab id can list all eight as cases, since the values are
         * distinct constants.
         */
        @IdRes
        public static final int tab_favorites = 2131362737;
        @IdRes
        public static final int tab_friends = 2131362738;
        @IdRes
        public static final int tab_more = 2131362739;
        @IdRes
        public static final int tab_my = 2131362740;
        @IdRes
        public static final int tab_nearby = 2131362741;
        @IdRes
        public static final int tab_news = 2131362742;
        @IdRes
        public static final int tab_videos = 2131362743;
        @IdRes
        public static final int tab_votes = 2131362744;
        /**
         * The four tenSecActivity_ ids hold 2131362745 to 2131362748.
         */
        @IdRes
        public static final int tenSecActivity_DecorationView = 2131362745;
        @IdRes
        public static final int tenSecActivity_NewsAbsoluteLayout = 2131362746;
        @IdRes
        public static final int tenSecActivity_NextTextView = 2131362747;
        @IdRes
        public static final int tenSecActivity_TopBarTitleTextView = 2131362748;
        @IdRes
        public static final int text = 2131362749;
        @IdRes
        public static final int text2 = 2131362750;
        @IdRes
        public static final int textSpacerNoButtons = 2131362751;
        @IdRes
        public static final int textSpacerNoTitle = 2131362752;
        /**
         * textView, textView2 to textView6 are 2131362753 to 2131362758. As with imageView, the
         * numbered forms here happen to equal 2131362753 + n − 1. text, text2, textSpacerNoButtons
         * and textSpacerNoTitle before them take 2131362749 to 2131362752.
         */
        @IdRes
        public static final int textView = 2131362753;
        @IdRes
        public static final int textView2 = 2131362754;
        @IdRes
        public static final int textView3 = 2131362755;
        @IdRes
        public static final int textView4 = 2131362756;
        @IdRes
        public static final int textView5 = 2131362757;
        @IdRes
        public static final int textView6 = 2131362758;
        @IdRes
        public static final int text_input_password_toggle = 2131362759;
        @IdRes
        public static final int textinput_counter = 2131362760;
        @IdRes
        public static final int textinput_error = 2131362761;
        @IdRes
        public static final int time = 2131362762;
        @IdRes
        public static final int time_separator = 2131362763;
        @IdRes
        public static final int title = 2131362764;
        @IdRes
        public static final int titleDividerNoCustom = 2131362765;
        /**
         * titleItemHolder_ has six ids (2131362766 to 2131362771) and titlenItemHolder_ has five
         * (2131362773 to 2131362777), with title_template at 2131362772 between them. The extra n
         * makes these two different identifiers throughout.
         */
        @IdRes
        public static final int titleItemHolder_AuthorsTextView = 2131362766;
        @IdRes
        public static final int titleItemHolder_CreatedSrcTitleTextView = 2131362767;
        @IdRes
        public static final int titleItemHolder_FBImageView = 2131362768;
        @IdRes
        public static final int titleItemHolder_LineImageView = 2131362769;
        @IdRes
        public static final int titleItemHolder_TagTextView = 2131362770;
        @IdRes
        public static final int titleItemHolder_TitleTextView = 2131362771;
        @IdRes
        public static final int title_template = 2131362772;
        @IdRes
        public static final int titlenItemHolder_AuthorsTextView = 2131362773;
        @IdRes
        public static final int titlenItemHolder_CreatedSrcTitleTextView = 2131362774;
        @IdRes
        public static final int titlenItemHolder_TagLinearLayout = 2131362775;
        @IdRes
        public static final int titlenItemHolder_TagTextView = 2131362776;
        @IdRes
        public static final int titlenItemHolder_TitleTextView = 2131362777;
        @IdRes
        public static final int toolbar = 2131362778;
        @IdRes
        public static final int top = 2131362779;
        /**
         * The four topBarView_ ids use 2131362780 to 2131362783.
         */
        @IdRes
        public static final int topBarView_BackImageView = 2131362780;
        @IdRes
        public static final int topBarView_FavoriteImageView = 2131362781;
        @IdRes
        public static final int topBarView_LogoImageView = 2131362782;
        @IdRes
        public static final int topBarView_MainRelativeLayout = 2131362783;
        @IdRes
        public static final int topButton = 2131362784;
        @IdRes
        public static final int topPanel = 2131362785;
        @IdRes
        public static final int touch = 2131362786;
        @IdRes
        public static final int touch_outside = 2131362787;
        @IdRes
        public static final int transition_current_scene = 2131362788;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131362789;
        @IdRes
        public static final int triangle = 2131362790;
        /**
         * ttv, ttv2 and ttv3 are 2131362791 to 2131362793, and tv1 to tv9 follow at 2131362794 to
         * 2131362802. For the tv fields, tv9 = tv1 + 8 = 2131362802.
         */
        @IdRes
        public static final int ttv = 2131362791;
        @IdRes
        public static final int ttv2 = 2131362792;
        @IdRes
        public static final int ttv3 = 2131362793;
        @IdRes
        public static final int tv1 = 2131362794;
        @IdRes
        public static final int tv2 = 2131362795;
        @IdRes
        public static final int tv3 = 2131362796;
        @IdRes
        public static final int tv4 = 2131362797;
        @IdRes
        public static final int tv5 = 2131362798;
        @IdRes
        public static final int tv6 = 2131362799;
        @IdRes
        public static final int tv7 = 2131362800;
        @IdRes
        public static final int tv8 = 2131362801;
        @IdRes
        public static final int tv9 = 2131362802;
        /**
         * The remaining tv-prefixed fields, tvCreated to tvToastMsg, take 2131362803 to 2131362815
         * in declaration order.
         */
        @IdRes
        public static final int tvCreated = 2131362803;
        @IdRes
        public static final int tvIntro = 2131362804;
        @IdRes
        public static final int tvIsSubscribeTag = 2131362805;
        @IdRes
        public static final int tvItemKeyword = 2131362806;
        @IdRes
        public static final int tvJpegDes = 2131362807;
        @IdRes
        public static final int tvKeywordTitle = 2131362808;
        @IdRes
        public static final int tvNewsCategoryName = 2131362809;
        @IdRes
        public static final int tvNext = 2131362810;
        @IdRes
        public static final int tvSearchResult = 2131362811;
        @IdRes
        public static final int tvSection = 2131362812;
        @IdRes
        public static final int tvSectionAlign = 2131362813;
        @IdRes
        public static final int tvTitle = 2131362814;
        @IdRes
        public static final int tvToastMsg = 2131362815;
        @IdRes
        public static final int two_line_spacer = 2131362816;
        @IdRes
        public static final int underline = 2131362817;
        @IdRes
        public static final int uniform = 2131362818;
        @IdRes
        public static final int unknown = 2131362819;
        @IdRes
        public static final int untilRelease = 2131362820;
        @IdRes
        public static final int up = 2131362821;
        @IdRes
        public static final int useLogo = 2131362822;
        @IdRes
        public static final int vDecoration = 2131362823;
        @IdRes
        public static final int videoIntroItemHolder_IntroTextView = 2131362824;
        @IdRes
        public static final int video_cat_viwepger = 2131362825;
        @IdRes
        public static final int video_category_rv = 2131362826;
        @IdRes
        public static final int video_content_vo = 2131362827;
        @IdRes
        public static final int video_newsVOs = 2131362828;
        @IdRes
        public static final int video_position = 2131362829;
        /**
         * videosControllerItem_ (2131362830 to 2131362832) and videosSectionItemModel_ (2131362838
         * to 2131362840) repeat the same three suffixes with different values. For example the
         * CatRecyclerView ids are 2131362832 and 2131362840.
         */
        @IdRes
        public static final int videosControllerItem_CatHeadNameTextView = 2131362830;
        @IdRes
        public static final int videosControllerItem_CatHeadRelativeLayout = 2131362831;
        @IdRes
        public static final int videosControllerItem_CatRecyclerView = 2131362832;
        @IdRes
        public static final int videosControllerOriginalItem_CardView = 2131362833;
        @IdRes
        public static final int videosControllerOriginalItem_SimpleDraweeView = 2131362834;
        @IdRes
        public static final int videosControllerOriginalItem_TitleTextView = 2131362835;
        @IdRes
        public static final int videosController_SwipeRefreshLayout = 2131362836;
        @IdRes
        public static final int videosPagerActivity_TopBarDividerView = 2131362837;
        @IdRes
        public static final int videosSectionItemModel_CatHeadNameTextView = 2131362838;
        @IdRes
        public static final int videosSectionItemModel_CatHeadRelativeLayout = 2131362839;
        @IdRes
        public static final int videosSectionItemModel_CatRecyclerView = 2131362840;
        @IdRes
        public static final int videosViewPager = 2131362841;
        @IdRes
        public static final int videosYoutubeFrameLayout = 2131362842;
        /**
         * view is 2131362843, but the next fields are view10, view11 and view12 (2131362844 to
         * 2131362846), then view2 to view9 (2131362847 to 2131362854). So view2 is view + 4, and
         * view9 is 2131362847 + 7 = 2131362854. Any arithmetic from a numbered name to its value
         * gives the wrong view here; use the named constant.
         */
        @IdRes
        public static final int view = 2131362843;
        @IdRes
        public static final int view10 = 2131362844;
        @IdRes
        public static final int view11 = 2131362845;
        @IdRes
        public static final int view12 = 2131362846;
        @IdRes
        public static final int view2 = 2131362847;
        @IdRes
        public static final int view3 = 2131362848;
        @IdRes
        public static final int view4 = 2131362849;
        @IdRes
        public static final int view5 = 2131362850;
        @IdRes
        public static final int view6 = 2131362851;
        @IdRes
        public static final int view7 = 2131362852;
        @IdRes
        public static final int view8 = 2131362853;
        @IdRes
        public static final int view9 = 2131362854;
        /**
         * view_ProgressBarCircularIndeterminate through view_pager take 2131362855 to 2131362858.
         * The underscore after view keeps these as separate names from view and its numbered
         * forms.
         */
        @IdRes
        public static final int view_ProgressBarCircularIndeterminate = 2131362855;
        @IdRes
        public static final int view_model_state_saving_id = 2131362856;
        @IdRes
        public static final int view_offset_helper = 2131362857;
        @IdRes
        public static final int view_pager = 2131362858;
        @IdRes
        public static final int visible = 2131362859;
        /**
         * The vote-prefixed ids without Pk run from voteAppBarLayout at 2131362860 to
         * voteOptionRecyclerView at 2131362878, then resume at voteRefsItemHolder_StatusTextView
         * (2131362901). The four votePk groups declared between them take 2131362879 to
         * 2131362900.
         */
        @IdRes
        public static final int voteAppBarLayout = 2131362860;
        @IdRes
        public static final int voteBigImageSimpleDraweeView = 2131362861;
        @IdRes
        public static final int voteBottomBtnGroupRelativeLayout = 2131362862;
        @IdRes
        public static final int voteBottomCommentBarRelativeLayout = 2131362863;
        @IdRes
        public static final int voteConfirmTextView = 2131362864;
        @IdRes
        public static final int voteContentLayout_FBImageView = 2131362865;
        @IdRes
        public static final int voteContentLayout_LineImageView = 2131362866;
        @IdRes
        public static final int voteContentNestedScrollView = 2131362867;
        @IdRes
        public static final int voteCoordinatorLayout = 2131362868;
        @IdRes
        public static final int voteCoverImageView = 2131362869;
        @IdRes
        public static final int voteDesRelativeLayout = 2131362870;
        @IdRes
        public static final int voteNormalOptionNameTextView = 2131362871;
        @IdRes
        public static final int voteNormalRadioButton = 2131362872;
        @IdRes
        public static final int voteNormalRelativeLayout = 2131362873;
        @IdRes
        public static final int voteNormalResultOptionCountTextView = 2131362874;
        @IdRes
        public static final int voteNormalResultOptionNameTextView = 2131362875;
        @IdRes
        public static final int voteNormalResultOptionPercentageTextView = 2131362876;
        @IdRes
        public static final int voteNormalResultOptionProgressBar = 2131362877;
        @IdRes
        public static final int voteOptionRecyclerView = 2131362878;
        /**
         * votePkHorizontalItem_ takes 2131362879 to 2131362882 and votePkHorizontalResultItem_
         * takes 2131362883 to 2131362889. Horizontal and vertical item groups list the same
         * suffixes in the same order, so matching fields sit eleven apart. For example
         * votePkHorizontalItem_imageView is 2131362879 and votePkVerticalItem_imageView is
         * 2131362890.
         */
        @IdRes
        public static final int votePkHorizontalItem_imageView = 2131362879;
        @IdRes
        public static final int votePkHorizontalItem_mainLayout = 2131362880;
        @IdRes
        public static final int votePkHorizontalItem_optionNameTextView = 2131362881;
        @IdRes
        public static final int votePkHorizontalItem_optionRadioButton = 2131362882;
        @IdRes
        public static final int votePkHorizontalResultItem_imageView = 2131362883;
        @IdRes
        public static final int votePkHorizontalResultItem_mainLayout = 2131362884;
        @IdRes
        public static final int votePkHorizontalResultItem_optionItemResultLayout = 2131362885;
        @IdRes
        public static final int votePkHorizontalResultItem_optionNameTextView = 2131362886;
        @IdRes
        public static final int votePkHorizontalResultItem_progressBar = 2131362887;
        @IdRes
        public static final int votePkHorizontalResultItem_votingCountTextView = 2131362888;
        @IdRes
        public static final int votePkHorizontalResultItem_votingPercentageTextView = 2131362889;
        @IdRes
        public static final int votePkVerticalItem_imageView = 2131362890;
        @IdRes
        public static final int votePkVerticalItem_mainLayout = 2131362891;
        @IdRes
        public static final int votePkVerticalItem_optionNameTextView = 2131362892;
        @IdRes
        public static final int votePkVerticalItem_optionRadioButton = 2131362893;
        /**
         * The field below is spelled with a doubled underscore, and it is declared first in its
         * group. So it takes 2131362894, while its Horizontal counterpart at 2131362885 is
         * declared third in its own group. Callers must write the name exactly as declared.
         */
        @IdRes
        public static final int votePkVerticalResultItem__optionItemResultLayout = 2131362894;
        @IdRes
        public static final int votePkVerticalResultItem_imageView = 2131362895;
        @IdRes
        public static final int votePkVerticalResultItem_mainLayout = 2131362896;
        @IdRes
        public static final int votePkVerticalResultItem_optionNameTextView = 2131362897;
        @IdRes
        public static final int votePkVerticalResultItem_progressBar = 2131362898;
        @IdRes
        public static final int votePkVerticalResultItem_votingCountTextView = 2131362899;
        @IdRes
        public static final int votePkVerticalResultItem_votingPercentageTextView = 2131362900;
        @IdRes
        public static final int voteRefsItemHolder_StatusTextView = 2131362901;
        @IdRes
        public static final int voteSectionRecyclerView = 2131362902;
        @IdRes
        public static final int voteSmallImageImageView = 2131362903;
        @IdRes
        public static final int voteSmallImageSimpleDraweeView = 2131362904;
        @IdRes
        public static final int voteStartEndTimeDesTextView = 2131362905;
        @IdRes
        public static final int voteStartEndTimeTextView = 2131362906;
        @IdRes
        public static final int voteTagTextView = 2131362907;
        @IdRes
        public static final int voteTitleTextView = 2131362908;
        @IdRes
        public static final int voteTotalCountTextView = 2131362909;
        @IdRes
        public static final int voteWatchResultTextView = 2131362910;
        /**
         * The votesController fields take 2131362911 to 2131362915 in a mix of spellings:
         * votesControllerNoDataImageView, votesControllerStart_TitleRelativeLayout and
         * votesController_ with an underscore.
         */
        @IdRes
        public static final int votesControllerNoDataImageView = 2131362911;
        @IdRes
        public static final int votesControllerStart_TitleRelativeLayout = 2131362912;
        @IdRes
        public static final int votesController_RecyclerView = 2131362913;
        @IdRes
        public static final int votesController_SwipeRefreshLayout = 2131362914;
        @IdRes
        public static final int votesController_loadingRelativeLayout = 2131362915;
        /**
         * The seven votes_ ids, votes_end_ to votes_start_, hold 2131362916 to 2131362922.
         * votes_end_voteWatchResultTextView and votes_start_voteWatchResultTextView differ only in
         * the state word, at 2131362917 and 2131362922.
         */
        @IdRes
        public static final int votes_end_voteDurationTextView = 2131362916;
        @IdRes
        public static final int votes_end_voteWatchResultTextView = 2131362917;
        @IdRes
        public static final int votes_prepare_voteDurationTextView = 2131362918;
        @IdRes
        public static final int votes_prepare_voteStatusTextView = 2131362919;
        @IdRes
        public static final int votes_start_voteDurationTextView = 2131362920;
        @IdRes
        public static final int votes_start_voteStatusTextView = 2131362921;
        @IdRes
        public static final int votes_start_voteWatchResultTextView = 2131362922;
        /**
         * votingDetailActivity_ has three ids, 2131362923 to 2131362925. The
         * activity_voting_detail field at 2131361842 is a separate constant.
         */
        @IdRes
        public static final int votingDetailActivity_AdWebView = 2131362923;
        @IdRes
        public static final int votingDetailActivity_Toolbar = 2131362924;
        @IdRes
        public static final int votingDetailActivity_View = 2131362925;
        /**
         * The vpon-prefixed ids span vponItemModel_ConstraintLayout at 2131362926 to
         * vponVoteSmallAdItem_VoteDurationTextView at 2131362945. They form four groups, each with
         * a TitleTextView, whose values are 2131362930, 2131362934, 2131362939 and 2131362944.
         */
        @IdRes
        public static final int vponItemModel_ConstraintLayout = 2131362926;
        @IdRes
        public static final int vponItemModel_CoverSimpleDraweeView = 2131362927;
        @IdRes
        public static final int vponItemModel_CreatedTimeTextView = 2131362928;
        @IdRes
        public static final int vponItemModel_DividerView = 2131362929;
        @IdRes
        public static final int vponItemModel_TitleTextView = 2131362930;
        @IdRes
        public static final int vponReadMoreAdItem_DivisionView = 2131362931;
        @IdRes
        public static final int vponReadMoreAdItem_RelativeLayout = 2131362932;
        @IdRes
        public static final int vponReadMoreAdItem_TagTextView = 2131362933;
        @IdRes
        public static final int vponReadMoreAdItem_TitleTextView = 2131362934;
        @IdRes
        public static final int vponSmallAdItem_CoverSimpleDraweeView = 2131362935;
        @IdRes
        public static final int vponSmallAdItem_DividerView = 2131362936;
        @IdRes
        public static final int vponSmallAdItem_RelativeLayout = 2131362937;
        @IdRes
        public static final int vponSmallAdItem_TagTextView = 2131362938;
        @IdRes
        public static final int vponSmallAdItem_TitleTextView = 2131362939;
        @IdRes
        public static final int vponVoteSmallAdItem_ConstraintLayout = 2131362940;
        @IdRes
        public static final int vponVoteSmallAdItem_CoverSimpleDraweeView = 2131362941;
        @IdRes
        public static final int vponVoteSmallAdItem_RelativeLayout = 2131362942;
        @IdRes
        public static final int vponVoteSmallAdItem_TagTextView = 2131362943;
        @IdRes
        public static final int vponVoteSmallAdItem_TitleTextView = 2131362944;
        @IdRes
        public static final int vponVoteSmallAdItem_VoteDurationTextView = 2131362945;
        @IdRes
        public static final int vr_mode = 2131362946;
        @IdRes
        public static final int wave = 2131362947;
        @IdRes
        public static final int wbView = 2131362948;
        /**
         * The six webFragment_ ids hold 2131362949 to 2131362954. webFragment_WebRelativeLayout
         * and webFragment_WebRelativeLayout2 are adjacent, 2131362952 and 2131362953.
         */
        @IdRes
        public static final int webFragment_FrameLayout = 2131362949;
        @IdRes
        public static final int webFragment_RelativeLayout = 2131362950;
        @IdRes
        public static final int webFragment_SwipeRefreshLayout = 2131362951;
        @IdRes
        public static final int webFragment_WebRelativeLayout = 2131362952;
        @IdRes
        public static final int webFragment_WebRelativeLayout2 = 2131362953;
        @IdRes
        public static final int webFragment_WebView = 2131362954;
        @IdRes
        public static final int wide = 2131362955;
        @IdRes
        public static final int withText = 2131362956;
        @IdRes
        public static final int wrap = 2131362957;
        @IdRes
        public static final int wrap_content = 2131362958;
        @IdRes
        public static final int youtubeFrameLayout = 2131362959;
        @IdRes
        public static final int zoomDraweeviewActivity_ImgDescTextView = 2131362960;
        /**
         * Last and highest id, 2131362961. A new id declared after it would take 2131362962 under
         * this one-per-field pattern, without shifting any existing value.
         */
        @IdRes
        public static final int zoomDraweeviewActivity_MultiTouchViewPager = 2131362961;
    }

    public static final class array {
        /**
         * The captioning_ arrays come in six adjacent title and value pairs. Each _titles field
         * sits at an even offset and its _values field at the next odd one: color at 0x0 and 0x1
         * through typeface at 0xa and 0xb. Code that pairs a title list with its value list must
         * use the two named constants, since the class itself does not tie them together.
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
        /**
         * launch_color_arr (0x7f03000c) is the first array after the captioning pairs. It has no
         * connection to the launch_ color fields in the color class beyond the name.
         */
        @android.support.annotation.ArrayRes
        public static final int launch_color_arr = 0x7f03000c;
        /**
         * vpons_hpage and vpons_votes, at 0x7f03000d and 0x7f03000e, close the class.
         */
        @android.support.annotation.ArrayRes
        public static final int vpons_hpage = 0x7f03000d;
        @android.support.annotation.ArrayRes
        public static final int vpons_votes = 0x7f03000e;
    }
    /**
     * Boolean resource ids run from 0x7f050000 to 0x7f050009, ten fields. An int here is an id,
     * not a flag: it has to be resolved through Resources.getBoolean to read the true or false
     * value it names. Treating the int itself as a condition, for example testing it for nonzero,
     * tests nothing about the setting.
     */
    public static final class bool {
        /**
         * The five abc_ booleans take offsets 0x0 to 0x4, and the five default_ indicator booleans
         * take 0x5 to 0x9.
         */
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
        /**
         * default_circle_indicator_centered (0x7f050005) and default_circle_indicator_snap
         * (0x7f050006) are adjacent. The line, title and underline indicator booleans fill 0x7 to
         * 0x9.
         */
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
    public static final class color {
        /**
         * The 25 abc_ colors fill 0x7f060000 to 0x7f060018. The last, 0x7f0600f3, equals
         * 2131099891 in decimal, below the first view id 2131361792, so a color id can never equal
         * a view id in this class set.
         */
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
        /**
         * angry is 0x7f06001b, while text_angry further down is 0x7f0600dd. Every plain emotion
         * color and its text_ counterpart are far apart, so no fixed offset turns one into the
         * other. For happy it is 0x7f060098 against 0x7f0600e1.
         */
        @android.support.annotation.ColorRes
        public static final int angry = 0x7f06001b;
        @android.support.annotation.ColorRes
        public static final int app_line = 0x7f06001c;
        @android.support.annotation.ColorRes
        public static final int app_line_dark = 0x7f06001d;
        /**
         * The app_ colors occupy 0x7f06001c to 0x7f060024. app_textlight_dark and
         * app_textlight_dark_2 are consecutive at 0x23 and 0x24.
         */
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
        /**
         * black is 0x7f060029, the black_alpha_ fields follow at 0x2a to 0x2e, and
         * black_semi_trans is 0x2f. The number in each black_alpha_ name is not the offset:
         * black_alpha_90 sits at 0x2d.
         */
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
        /**
         * The twelve bmc_ colors take 0x7f060030 to 0x7f06003b. Six of them begin bmc_seekbar_
         * (0x34 to 0x39) and run together.
         */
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
        /**
         * colorAccent, colorPrimary and colorPrimaryDark are 0x7f06004d to 0x7f06004f. Like every
         * field here, each is an id to resolve, not a color value.
         */
        @android.support.annotation.ColorRes
        public static final int colorAccent = 0x7f06004d;
        @android.support.annotation.ColorRes
        public static final int colorPrimary = 0x7f06004e;
        @android.support.annotation.ColorRes
        public static final int colorPrimaryDark = 0x7f06004f;
        /**
         * The twenty com_facebook_ colors occupy 0x7f060050 to 0x7f060063, a count that follows
         * from 0x63 − 0x50 + 1.
         */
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
        /**
         * The eleven common_google_signin_btn_ colors span 0x7f060064 to 0x7f06006e. The dark and
         * light sets each have five fields, and _tint closes the group.
         */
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
        /**
         * The nine default_ indicator colors take 0x7f06006f to 0x7f060077. They share a prefix
         * with the default_ booleans, but color and bool ids come from different ranges, 0x7f06
         * and 0x7f05 here, so the two never collide.
         */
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
        /**
         * The thirteen design_ colors hold 0x7f060078 to 0x7f060084.
         */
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
        /**
         * exaggeration and excited are consecutive at 0x7f06008a and 0x7f06008b. Adjacency in the
         * color class says nothing about the colors themselves, only about declaration order.
         */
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
         * The launch_ colors run from 0x7f06009d to 0x7f0600af, 19 fields. Their numeric suffixes
         * skip 0002 and 0014, so launch_0003 is 0x9e, one above launch_0001, and launch_0015 is
         * 0xa9, one above launch_0013. The suffix cannot be turned into an offset.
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
        /**
         * The twelve material_ colors fill 0x7f0600b3 to 0x7f0600be. The digits in names like
         * material_grey_800 do not relate to the values.
         */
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
        /**
         * switchcompat_activated (0x7f0600da), tab_background (0x7f0600db) and
         * tab_text_color_seleted (0x7f0600dc) are declared in that order. Callers must use each
         * name exactly as spelled.
         */
        @android.support.annotation.ColorRes
        public static final int switchcompat_activated = 0x7f0600da;
        @android.support.annotation.ColorRes
        public static final int tab_background = 0x7f0600db;
        @android.support.annotation.ColorRes
        public static final int tab_text_color_seleted = 0x7f0600dc;
        /**
         * text_angry through text_sad take 0x7f0600dd to 0x7f0600e2, with text_color_selected
         * (0x7f0600de) declared between text_angry and text_exaggeration. The five text_ emotion
         * colors are therefore not one contiguous run.
         */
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
        /**
         * The ten vpi__ colors, each with a double underscore, take 0x7f0600e4 to 0x7f0600ed.
         */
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
        /**
         * white through yellow close the color class at 0x7f0600ee to 0x7f0600f3. white_alpha_10
         * (0xf0) and white_alpha_80 (0xf1) are adjacent regardless of their name digits, and
         * yellow at 0xf3 is the highest value of any color field.
         */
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
        @android.support.annotation.ColorRes
        public static final int yellow = 0x7f0600f3;
    }
}
