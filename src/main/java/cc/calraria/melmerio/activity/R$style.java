/*
 * Maps style resource names to the int IDs that Android resource APIs expect, as one flat table of
 * compile-time constants with no methods and no mutable state. Callers pass a field wherever a
 * style or theme ID is taken, for example Context.setTheme, TextView.setTextAppearance or the
 * defStyleRes argument of obtainStyledAttributes. The platform then looks the number up in the
 * app's compiled resource table. Every value lies between 2131820544 and 2131821092, so all of
 * them share the same upper sixteen bits and differ only in the low entry index. The numbers must
 * agree with that compiled table, and nothing in this code checks that they do.
 */
package cc.calraria.melmerio.activity;

/**
 * The class is final and holds only static fields, so code reads values as R$style.Name without
 * making an instance. Each field is a static final int set from a literal, which makes it a
 * compile-time constant. Java copies such constants into every class that reads them, so changing
 * a number here has no effect on already-compiled callers until they are rebuilt. Until then those
 * callers keep the old ID and can resolve to the wrong style.
 */
public final class R$style {
	/**
	 * This value is the lowest in the table and shows the standard Android resource ID layout. In
	 * hex, 2131820544 is 0x7F110000. The top byte, 0x7F, is the package byte. The next byte, 0x11,
	 * is the type byte, and every field here shares it. The low sixteen bits, 0, are the entry
	 * index. Because the top byte is 0x7F, the sign bit is clear and every ID here is a positive
	 * int. None of the values is 0, which Android treats as meaning no resource.
	 */
	public static final int AlertDialog_AppCompat = 2131820544;
	public static final int AlertDialog_AppCompat_Light = 2131820545;
	public static final int Animation_AppCompat_Dialog = 2131820546;
	public static final int Animation_AppCompat_DropDownUp = 2131820547;
	/**
	 * Entries are numbered one after another, so this field's offset from the first value is its
	 * entry index. Here 2131820548 minus 2131820544 gives entry 4, or 0x7F110004. Reading any
	 * other field works the same way.
	 */
	public static final int Animation_Design_BottomSheetDialog = 2131820548;
	public static final int AppBarTheme = 2131820549;
	public static final int AppCompatAlertDialogStyle = 2131820550;
	/**
	 * 2131820551 is entry 7 (0x7F110007). The six AppTheme_ fields below take entries 8 through 13
	 * in the order they are listed. Any code that stores one of these IDs, for example in saved
	 * state, holds only the number and not the name. If the table changes, a stored number can
	 * point to a different style.
	 */
	public static final int AppTheme = 2131820551;
	public static final int AppTheme_AppBarOverlay = 2131820552;
	public static final int AppTheme_Button = 2131820553;
	public static final int AppTheme_DraweeView = 2131820554;
	public static final int AppTheme_Launcher = 2131820555;
	public static final int AppTheme_NoActionBar = 2131820556;
	public static final int AppTheme_PopupOverlay = 2131820557;
	/**
	 * The Base_ fields run from entry 14 up to entry 212, with Base_Widget_Design_TabLayout at
	 * 2131820712. In places, though, their order in this list differs from their numeric order, as
	 * the next lines show. Find a value by its field name, not by its position in the list.
	 */
	public static final int Base_AlertDialog_AppCompat = 2131820558;
	public static final int Base_AlertDialog_AppCompat_Light = 2131820559;
	public static final int Base_Animation_AppCompat_Dialog = 2131820560;
	public static final int Base_Animation_AppCompat_DropDownUp = 2131820561;
	public static final int Base_CardView = 2131820562;
	/**
	 * This field holds 2131820564, but it is listed before Base_DialogWindowTitle_AppCompat, which
	 * holds 2131820563. The field list sorts the underscore (0x5F) after capital letters such as
	 * 'B' (0x42). The numbering instead puts the shorter stem DialogWindowTitle before
	 * DialogWindowTitleBackground. Declaration order therefore does not predict ascending values.
	 */
	public static final int Base_DialogWindowTitleBackground_AppCompat = 2131820564;
	public static final int Base_DialogWindowTitle_AppCompat = 2131820563;
	/**
	 * From here the Base_TextAppearance_ fields take 2131820565 through 2131820611 with no gap.
	 * Their list order and numeric order agree because no neighbouring pair sets an underscore
	 * against a letter at the first point where the names differ.
	 */
	public static final int Base_TextAppearance_AppCompat = 2131820565;
	public static final int Base_TextAppearance_AppCompat_Body1 = 2131820566;
	public static final int Base_TextAppearance_AppCompat_Body2 = 2131820567;
	public static final int Base_TextAppearance_AppCompat_Button = 2131820568;
	public static final int Base_TextAppearance_AppCompat_Caption = 2131820569;
	public static final int Base_TextAppearance_AppCompat_Display1 = 2131820570;
	public static final int Base_TextAppearance_AppCompat_Display2 = 2131820571;
	public static final int Base_TextAppearance_AppCompat_Display3 = 2131820572;
	public static final int Base_TextAppearance_AppCompat_Display4 = 2131820573;
	public static final int Base_TextAppearance_AppCompat_Headline = 2131820574;
	public static final int Base_TextAppearance_AppCompat_Inverse = 2131820575;
	public static final int Base_TextAppearance_AppCompat_Large = 2131820576;
	public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131820577;
	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820578;
	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820579;
	public static final int Base_TextAppearance_AppCompat_Medium = 2131820580;
	public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131820581;
	public static final int Base_TextAppearance_AppCompat_Menu = 2131820582;
	public static final int Base_TextAppearance_AppCompat_SearchResult = 2131820583;
	public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131820584;
	public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131820585;
	public static final int Base_TextAppearance_AppCompat_Small = 2131820586;
	public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131820587;
	public static final int Base_TextAppearance_AppCompat_Subhead = 2131820588;
	public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131820589;
	public static final int Base_TextAppearance_AppCompat_Title = 2131820590;
	public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131820591;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820592;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820593;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820594;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820595;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820596;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820597;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820598;
	public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131820599;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131820600;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131820601;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131820602;
	public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131820603;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131820604;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131820605;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131820606;
	public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131820607;
	public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131820608;
	public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131820609;
	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131820610;
	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131820611;
	/**
	 * The Base_ThemeOverlay_ fields (2131820626 to 2131820632) are listed before the Base_Theme_
	 * fields, yet they have higher numbers. For Base_ThemeOverlay_AppCompat, 2131820626 is
	 * 0x7F110052, entry 82. Base_Theme_AppCompat is entry 68 (0x44). In the field list, 'O' (0x4F)
	 * sorts before '_' (0x5F). In the numbering, Theme sorts before ThemeOverlay.
	 */
	public static final int Base_ThemeOverlay_AppCompat = 2131820626;
	public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131820627;
	public static final int Base_ThemeOverlay_AppCompat_Dark = 2131820628;
	public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131820629;
	public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131820630;
	public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131820631;
	public static final int Base_ThemeOverlay_AppCompat_Light = 2131820632;
	/**
	 * Base_Theme_ takes entries 68 through 81 (2131820612 to 2131820625). This run fills the gap
	 * between Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 2131820611 and
	 * Base_ThemeOverlay_AppCompat at 2131820626. Together the three runs cover entries 1 to 88
	 * with no holes.
	 */
	public static final int Base_Theme_AppCompat = 2131820612;
	public static final int Base_Theme_AppCompat_CompactMenu = 2131820613;
	public static final int Base_Theme_AppCompat_Dialog = 2131820614;
	/**
	 * This field's 2131820618 comes after Dialog_Alert (615), Dialog_FixedSize (616) and
	 * Dialog_MinWidth (617), even though it is listed before them. The cause is the same as
	 * elsewhere: 'W' sorts before '_' in the list, while the numbering puts the shorter Dialog
	 * stem and its suffixes first.
	 */
	public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131820618;
	public static final int Base_Theme_AppCompat_Dialog_Alert = 2131820615;
	public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131820616;
	public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131820617;
	public static final int Base_Theme_AppCompat_Light = 2131820619;
	public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131820620;
	public static final int Base_Theme_AppCompat_Light_Dialog = 2131820621;
	/**
	 * The same split appears under Base_Theme_AppCompat_Light_. DialogWhenLarge is 2131820625,
	 * after Dialog_Alert (622), Dialog_FixedSize (623) and Dialog_MinWidth (624). Dialog itself is
	 * 621 and sits just before them.
	 */
	public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131820625;
	public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131820622;
	public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131820623;
	public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131820624;
	/**
	 * The three Base_V11_ fields are listed with ThemeOverlay first, holding 2131820635. The two
	 * Theme_ fields hold 633 and 634. The order of ThemeOverlay and Theme is the reverse of the
	 * numbering, as with Base_ThemeOverlay_ above.
	 */
	public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2131820635;
	public static final int Base_V11_Theme_AppCompat_Dialog = 2131820633;
	public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131820634;
	public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131820636;
	public static final int Base_V12_Widget_AppCompat_EditText = 2131820637;
	/**
	 * The same reversal holds for Base_V21_ and Base_V7_. Base_V21_ThemeOverlay_AppCompat_Dialog
	 * is 2131820642, above the four Base_V21_Theme_ values 638 to 641.
	 * Base_V7_ThemeOverlay_AppCompat_Dialog is 2131820651, above Base_V7_Theme_ 647 to 650.
	 */
	public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131820642;
	public static final int Base_V21_Theme_AppCompat = 2131820638;
	public static final int Base_V21_Theme_AppCompat_Dialog = 2131820639;
	public static final int Base_V21_Theme_AppCompat_Light = 2131820640;
	public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131820641;
	public static final int Base_V22_Theme_AppCompat = 2131820643;
	public static final int Base_V22_Theme_AppCompat_Light = 2131820644;
	public static final int Base_V23_Theme_AppCompat = 2131820645;
	public static final int Base_V23_Theme_AppCompat_Light = 2131820646;
	public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131820651;
	public static final int Base_V7_Theme_AppCompat = 2131820647;
	public static final int Base_V7_Theme_AppCompat_Dialog = 2131820648;
	public static final int Base_V7_Theme_AppCompat_Light = 2131820649;
	public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131820650;
	public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131820652;
	public static final int Base_V7_Widget_AppCompat_EditText = 2131820653;
	/**
	 * Base_Widget_ begins at 2131820654, one above Base_V7_Widget_AppCompat_EditText at 653.
	 * Everything between Base_V7_Theme_AppCompat (647) and this field is numbered without gaps.
	 */
	public static final int Base_Widget_AppCompat_ActionBar = 2131820654;
	public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131820655;
	public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131820656;
	public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131820657;
	public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131820658;
	public static final int Base_Widget_AppCompat_ActionButton = 2131820659;
	public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131820660;
	public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131820661;
	public static final int Base_Widget_AppCompat_ActionMode = 2131820662;
	public static final int Base_Widget_AppCompat_ActivityChooserView = 2131820663;
	public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131820664;
	public static final int Base_Widget_AppCompat_Button = 2131820665;
	/**
	 * ButtonBar (2131820671) and ButtonBar_AlertDialog (672) are listed before the Button_ fields,
	 * but they come after them in number. The Button_ fields run from Borderless at 666 to Small
	 * at 670. In the list, 'B' of ButtonBar sorts before '_' of Button_. The numbering places
	 * every Button_ suffix first.
	 */
	public static final int Base_Widget_AppCompat_ButtonBar = 2131820671;
	public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131820672;
	public static final int Base_Widget_AppCompat_Button_Borderless = 2131820666;
	public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131820667;
	public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131820668;
	public static final int Base_Widget_AppCompat_Button_Colored = 2131820669;
	public static final int Base_Widget_AppCompat_Button_Small = 2131820670;
	/**
	 * The numbering resumes in list order here. The three CompoundButton_ fields hold 2131820673
	 * to 2131820675, directly after ButtonBar_AlertDialog at 672.
	 */
	public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131820673;
	public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131820674;
	public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131820675;
	public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131820676;
	public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131820677;
	public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131820678;
	public static final int Base_Widget_AppCompat_EditText = 2131820679;
	public static final int Base_Widget_AppCompat_ImageButton = 2131820680;
	public static final int Base_Widget_AppCompat_Light_ActionBar = 2131820681;
	public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131820682;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131820683;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131820684;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131820685;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131820686;
	public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131820687;
	public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131820688;
	public static final int Base_Widget_AppCompat_ListMenuView = 2131820689;
	public static final int Base_Widget_AppCompat_ListPopupWindow = 2131820690;
	public static final int Base_Widget_AppCompat_ListView = 2131820691;
	public static final int Base_Widget_AppCompat_ListView_DropDown = 2131820692;
	public static final int Base_Widget_AppCompat_ListView_Menu = 2131820693;
	public static final int Base_Widget_AppCompat_PopupMenu = 2131820694;
	public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131820695;
	public static final int Base_Widget_AppCompat_PopupWindow = 2131820696;
	/**
	 * ProgressBar (2131820697) and ProgressBar_Horizontal (698) are separate IDs. Passing one
	 * where the other is meant still compiles, because both are plain ints. The platform then
	 * applies whichever entry the number names.
	 */
	public static final int Base_Widget_AppCompat_ProgressBar = 2131820697;
	public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131820698;
	public static final int Base_Widget_AppCompat_RatingBar = 2131820699;
	public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131820700;
	public static final int Base_Widget_AppCompat_RatingBar_Small = 2131820701;
	public static final int Base_Widget_AppCompat_SearchView = 2131820702;
	public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131820703;
	public static final int Base_Widget_AppCompat_SeekBar = 2131820704;
	public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131820705;
	public static final int Base_Widget_AppCompat_Spinner = 2131820706;
	public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131820707;
	public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131820708;
	public static final int Base_Widget_AppCompat_Toolbar = 2131820709;
	public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131820710;
	/**
	 * The two Base_Widget_Design_ fields, 2131820711 and 2131820712, close the Base_ run. The
	 * first field outside that prefix, BorderlessButton, takes the next number, 713.
	 */
	public static final int Base_Widget_Design_AppBarLayout = 2131820711;
	public static final int Base_Widget_Design_TabLayout = 2131820712;
	/**
	 * This group spans 2131820713 to 2131820716. BorderlessButtonDefault is listed second but
	 * holds the highest value, 716, after BorderlessButton_TV (714) and BorderlessButton_TV_Live
	 * (715). This is again the underscore-versus-letter ordering.
	 */
	public static final int BorderlessButton = 2131820713;
	public static final int BorderlessButtonDefault = 2131820716;
	public static final int BorderlessButton_TV = 2131820714;
	public static final int BorderlessButton_TV_Live = 2131820715;
	/**
	 * The same pattern repeats for the three ControlBar fields, 717 to 719, and for the three
	 * SeekBar fields, 726 to 728. The suffix written with an underscore is numbered before the
	 * suffix written with a letter, even though the list shows them the other way round.
	 */
	public static final int BrightcoveControlBar = 2131820717;
	public static final int BrightcoveControlBarDefault = 2131820719;
	public static final int BrightcoveControlBar_TV = 2131820718;
	/**
	 * The six PlayerOptions fields, 2131820720 through 2131820725, follow one another in both list
	 * and number. Each pairs a plain name with a Default name, and no underscore separates them at
	 * the first point where the names differ.
	 */
	public static final int BrightcovePlayerOptions = 2131820720;
	public static final int BrightcovePlayerOptionsButton = 2131820721;
	public static final int BrightcovePlayerOptionsButtonDefault = 2131820722;
	public static final int BrightcovePlayerOptionsDefault = 2131820723;
	public static final int BrightcovePlayerOptionsTitle = 2131820724;
	public static final int BrightcovePlayerOptionsTitleDefault = 2131820725;
	public static final int BrightcoveSeekBar = 2131820726;
	public static final int BrightcoveSeekBarDefault = 2131820728;
	public static final int BrightcoveSeekBar_TV = 2131820727;
	/**
	 * CardView is 2131820729, which is 0x7F1100B9, entry 185. It is a different entry from
	 * Base_CardView at 2131820562 (entry 18), although the names are similar. CardView_Dark and
	 * CardView_Light follow at 730 and 731.
	 */
	public static final int CardView = 2131820729;
	public static final int CardView_Dark = 2131820730;
	public static final int CardView_Light = 2131820731;
	public static final int CircularProgress = 2131820732;
	/**
	 * From CircularProgress (732) through HintText (750), the unprefixed fields are numbered one
	 * by one in the same order they are listed.
	 */
	public static final int Color1SwitchStyle = 2131820733;
	public static final int CustomProgressBarCircle = 2131820734;
	public static final int CustomProgressBarHorizontal = 2131820735;
	public static final int CustomTabLayout = 2131820736;
	public static final int CustomTabTextAppearance = 2131820737;
	public static final int CustomToolBarTheme = 2131820738;
	public static final int DetailContentNewRelsTitleTextViewStyle = 2131820739;
	public static final int DetailContentSectionTitleTextViewStyle = 2131820740;
	public static final int DialogNoAnimation = 2131820741;
	public static final int FloatingActionButtonStyle = 2131820742;
	/**
	 * The seven style fields that share the SimpleDraweeView stem take 2131820743 through
	 * 2131820749. FrescoSimpleDraweeViewParentStyle (747) sorts before FrescoSimpleDraweeViewStyle
	 * (748) because 'P' comes before 'S'.
	 */
	public static final int FrescoBigSimpleDraweeViewStyle = 2131820743;
	public static final int FrescoCarouselSimpleDraweeViewStyle = 2131820744;
	public static final int FrescoIconSimpleDraweeViewStyle = 2131820745;
	public static final int FrescoMenuSimpleDraweeViewStyle = 2131820746;
	public static final int FrescoSimpleDraweeViewParentStyle = 2131820747;
	public static final int FrescoSimpleDraweeViewStyle = 2131820748;
	public static final int FrescoSimpleDraweeViewVoteStyle = 2131820749;
	public static final int HintText = 2131820750;
	/**
	 * These three fields hold 2131820751 to 2131820753. They sit between HintText (750) and
	 * LightEditText (754) both in list position and in number.
	 */
	public static final int EvriRex_BorderlessButton = 2131820751;
	public static final int EvriRex_BrightcoveControlBar = 2131820752;
	public static final int EvriRex_BrightcoveSeekBar = 2131820753;
	public static final int LightEditText = 2131820754;
	/**
	 * Material is 2131820755, which is 0x7F1100D3, entry 211. The Material_ fields continue
	 * without gaps up to Material_Widget_YearPicker_Light at 2131820822.
	 */
	public static final int Material = 2131820755;
	public static final int Material_App = 2131820756;
	public static final int Material_App_BottomSheetDialog = 2131820757;
	public static final int Material_App_Dialog = 2131820758;
	public static final int Material_App_Dialog_DatePicker = 2131820759;
	public static final int Material_App_Dialog_DatePicker_Light = 2131820760;
	public static final int Material_App_Dialog_Light = 2131820761;
	public static final int Material_App_Dialog_Simple = 2131820762;
	public static final int Material_App_Dialog_Simple_Light = 2131820763;
	public static final int Material_App_Dialog_TimePicker = 2131820764;
	public static final int Material_App_Dialog_TimePicker_Light = 2131820765;
	public static final int Material_Drawable = 2131820766;
	public static final int Material_Drawable_CheckBox = 2131820767;
	public static final int Material_Drawable_CircularProgress = 2131820768;
	public static final int Material_Drawable_CircularProgress_Determinate = 2131820769;
	public static final int Material_Drawable_LinearProgress = 2131820770;
	public static final int Material_Drawable_LinearProgress_Buffer = 2131820771;
	public static final int Material_Drawable_LinearProgress_Determinate = 2131820772;
	public static final int Material_Drawable_LinearProgress_Query = 2131820773;
	public static final int Material_Drawable_NavigationDrawer = 2131820774;
	/**
	 * NavigationDrawerIcon (2131820776) and its _Light variant (777) are listed before
	 * NavigationDrawer_Light (775). In the list, 'I' sorts before '_'. The numbering puts
	 * NavigationDrawer (774) and its underscore suffix first.
	 */
	public static final int Material_Drawable_NavigationDrawerIcon = 2131820776;
	public static final int Material_Drawable_NavigationDrawerIcon_Light = 2131820777;
	public static final int Material_Drawable_NavigationDrawer_Light = 2131820775;
	public static final int Material_Drawable_RadioButton = 2131820778;
	public static final int Material_Drawable_Ripple = 2131820779;
	public static final int Material_Drawable_Ripple_Touch = 2131820780;
	public static final int Material_Drawable_Ripple_Touch_Light = 2131820781;
	public static final int Material_Drawable_Ripple_Touch_MatchView = 2131820782;
	public static final int Material_Drawable_Ripple_Touch_MatchView_Light = 2131820783;
	public static final int Material_Drawable_Ripple_Wave = 2131820784;
	public static final int Material_Drawable_Ripple_Wave_Light = 2131820785;
	public static final int Material_TextAppearance = 2131820786;
	public static final int Material_TextAppearance_SimpleDialog = 2131820787;
	public static final int Material_TextAppearance_SimpleDialog_Light = 2131820788;
	public static final int Material_Widget = 2131820789;
	public static final int Material_Widget_DatePicker = 2131820790;
	public static final int Material_Widget_DatePicker_Light = 2131820791;
	public static final int Material_Widget_EditText = 2131820792;
	public static final int Material_Widget_EditText_Light = 2131820793;
	public static final int Material_Widget_FloatingActionButton = 2131820794;
	public static final int Material_Widget_FloatingActionButton_Light = 2131820795;
	public static final int Material_Widget_FloatingActionButton_Mini = 2131820796;
	public static final int Material_Widget_FloatingActionButton_Mini_Light = 2131820797;
	/**
	 * The ProgressView_ fields take 2131820798 through 2131820804. Each of the seven names has its
	 * own entry, so a value picked from a neighbouring line gives a different style and no error.
	 */
	public static final int Material_Widget_ProgressView = 2131820798;
	public static final int Material_Widget_ProgressView_Circular = 2131820799;
	public static final int Material_Widget_ProgressView_Circular_Determinate = 2131820800;
	public static final int Material_Widget_ProgressView_Linear = 2131820801;
	public static final int Material_Widget_ProgressView_Linear_Buffer = 2131820802;
	public static final int Material_Widget_ProgressView_Linear_Determinate = 2131820803;
	public static final int Material_Widget_ProgressView_Linear_Query = 2131820804;
	public static final int Material_Widget_Slider = 2131820805;
	public static final int Material_Widget_Slider_Discrete = 2131820806;
	/**
	 * The five SnackBar fields, 2131820807 to 2131820811, are listed and numbered in the same
	 * order. Mobile comes before Tablet, and each is followed by its MultiLine form.
	 */
	public static final int Material_Widget_SnackBar = 2131820807;
	public static final int Material_Widget_SnackBar_Mobile = 2131820808;
	public static final int Material_Widget_SnackBar_Mobile_MultiLine = 2131820809;
	public static final int Material_Widget_SnackBar_Tablet = 2131820810;
	public static final int Material_Widget_SnackBar_Tablet_MultiLine = 2131820811;
	public static final int Material_Widget_Spinner = 2131820812;
	public static final int Material_Widget_Spinner_Light = 2131820813;
	public static final int Material_Widget_Switch = 2131820814;
	public static final int Material_Widget_TabPageIndicator = 2131820815;
	public static final int Material_Widget_TabPageIndicator_Fixed = 2131820816;
	public static final int Material_Widget_TabPageIndicator_Fixed_Light = 2131820817;
	public static final int Material_Widget_TabPageIndicator_Light = 2131820818;
	public static final int Material_Widget_TimePicker = 2131820819;
	public static final int Material_Widget_TimePicker_Light = 2131820820;
	public static final int Material_Widget_YearPicker = 2131820821;
	public static final int Material_Widget_YearPicker_Light = 2131820822;
	/**
	 * MessengerButton is 2131820823. The MessengerButtonText_ fields come next in the list but
	 * hold 830 to 836. The MessengerButton_ fields are listed after them but hold 824 to 829. Here
	 * 'T' sorts before '_' in the list, while the numbering takes the underscore suffixes first.
	 */
	public static final int MessengerButton = 2131820823;
	public static final int MessengerButtonText = 2131820830;
	public static final int MessengerButtonText_Blue = 2131820831;
	public static final int MessengerButtonText_Blue_Large = 2131820832;
	public static final int MessengerButtonText_Blue_Small = 2131820833;
	public static final int MessengerButtonText_White = 2131820834;
	public static final int MessengerButtonText_White_Large = 2131820835;
	public static final int MessengerButtonText_White_Small = 2131820836;
	public static final int MessengerButton_Blue = 2131820824;
	public static final int MessengerButton_Blue_Large = 2131820825;
	public static final int MessengerButton_Blue_Small = 2131820826;
	public static final int MessengerButton_White = 2131820827;
	public static final int MessengerButton_White_Large = 2131820828;
	public static final int MessengerButton_White_Small = 2131820829;
	/**
	 * NewListCreatedTimeTextViewStyle (837) through NewListTitleTextViewStyle3 (841) follow on in
	 * order. The digit suffixes 2 and 3 sort after the bare name in both orders.
	 */
	public static final int NewListCreatedTimeTextViewStyle = 2131820837;
	public static final int NewListNonImgTitleTextViewStyle = 2131820838;
	public static final int NewListTitleTextViewStyle = 2131820839;
	public static final int NewListTitleTextViewStyle2 = 2131820840;
	public static final int NewListTitleTextViewStyle3 = 2131820841;
	public static final int NumberProgressBar_Beauty_Red = 2131820842;
	/**
	 * The Platform_ fields run from 2131820843 to 2131820856. They are contiguous, and their list
	 * order matches their numeric order.
	 */
	public static final int Platform_AppCompat = 2131820843;
	public static final int Platform_AppCompat_Light = 2131820844;
	public static final int Platform_ThemeOverlay_AppCompat = 2131820845;
	public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131820846;
	public static final int Platform_ThemeOverlay_AppCompat_Light = 2131820847;
	public static final int Platform_V11_AppCompat = 2131820848;
	public static final int Platform_V11_AppCompat_Light = 2131820849;
	public static final int Platform_V14_AppCompat = 2131820850;
	public static final int Platform_V14_AppCompat_Light = 2131820851;
	public static final int Platform_V21_AppCompat = 2131820852;
	public static final int Platform_V21_AppCompat_Light = 2131820853;
	public static final int Platform_V25_AppCompat = 2131820854;
	public static final int Platform_V25_AppCompat_Light = 2131820855;
	public static final int Platform_Widget_AppCompat_Spinner = 2131820856;
	/**
	 * This plain RatingBar entry is 2131820857. It is distinct from
	 * Base_Widget_AppCompat_RatingBar (699) and from Widget_AppCompat_RatingBar (1055). Three
	 * similar names give three different IDs.
	 */
	public static final int RatingBar = 2131820857;
	public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131820858;
	public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131820859;
	public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131820860;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131820861;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131820862;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131820863;
	/**
	 * SearchView_MagIcon holds 2131820869, yet it is listed before the five Search_DropDown
	 * fields, which hold 864 to 868. In the list, 'V' sorts before '_'. In the numbering, the
	 * shorter stem Search and its suffixes come first.
	 */
	public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131820869;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131820864;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131820865;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131820866;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131820867;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131820868;
	/**
	 * The RtlUnderlay_ fields take 2131820870 and 871, right after the last RtlOverlay_ value at
	 * 869. That value is the one on the SearchView_MagIcon line, not the last RtlOverlay_ line in
	 * the list.
	 */
	public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131820870;
	public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131820871;
	public static final int TagTextViewStyle = 2131820872;
	public static final int TagTextViewStyle2 = 2131820873;
	/**
	 * TextAppearance_AppCompat is 2131820874. The TextAppearance_ fields that follow run in list
	 * order, without gaps, up to TextAppearance_Widget_AppCompat_Toolbar_Title at 2131820946.
	 */
	public static final int TextAppearance_AppCompat = 2131820874;
	public static final int TextAppearance_AppCompat_Body1 = 2131820875;
	public static final int TextAppearance_AppCompat_Body2 = 2131820876;
	public static final int TextAppearance_AppCompat_Button = 2131820877;
	public static final int TextAppearance_AppCompat_Caption = 2131820878;
	public static final int TextAppearance_AppCompat_Display1 = 2131820879;
	public static final int TextAppearance_AppCompat_Display2 = 2131820880;
	public static final int TextAppearance_AppCompat_Display3 = 2131820881;
	public static final int TextAppearance_AppCompat_Display4 = 2131820882;
	public static final int TextAppearance_AppCompat_Headline = 2131820883;
	public static final int TextAppearance_AppCompat_Inverse = 2131820884;
	public static final int TextAppearance_AppCompat_Large = 2131820885;
	public static final int TextAppearance_AppCompat_Large_Inverse = 2131820886;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131820887;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131820888;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820889;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820890;
	public static final int TextAppearance_AppCompat_Medium = 2131820891;
	public static final int TextAppearance_AppCompat_Medium_Inverse = 2131820892;
	public static final int TextAppearance_AppCompat_Menu = 2131820893;
	/**
	 * The ten Notification fields take 2131820894 to 2131820903. Each base name and its _Media
	 * form sit on adjacent numbers, for example Info at 895 and Info_Media at 896.
	 */
	public static final int TextAppearance_AppCompat_Notification = 2131820894;
	public static final int TextAppearance_AppCompat_Notification_Info = 2131820895;
	public static final int TextAppearance_AppCompat_Notification_Info_Media = 2131820896;
	public static final int TextAppearance_AppCompat_Notification_Line2 = 2131820897;
	public static final int TextAppearance_AppCompat_Notification_Line2_Media = 2131820898;
	public static final int TextAppearance_AppCompat_Notification_Media = 2131820899;
	public static final int TextAppearance_AppCompat_Notification_Time = 2131820900;
	public static final int TextAppearance_AppCompat_Notification_Time_Media = 2131820901;
	public static final int TextAppearance_AppCompat_Notification_Title = 2131820902;
	public static final int TextAppearance_AppCompat_Notification_Title_Media = 2131820903;
	public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131820904;
	public static final int TextAppearance_AppCompat_SearchResult_Title = 2131820905;
	public static final int TextAppearance_AppCompat_Small = 2131820906;
	public static final int TextAppearance_AppCompat_Small_Inverse = 2131820907;
	public static final int TextAppearance_AppCompat_Subhead = 2131820908;
	public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131820909;
	public static final int TextAppearance_AppCompat_Title = 2131820910;
	public static final int TextAppearance_AppCompat_Title_Inverse = 2131820911;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820912;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820913;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820914;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820915;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820916;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820917;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131820918;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820919;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131820920;
	public static final int TextAppearance_AppCompat_Widget_Button = 2131820921;
	public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131820922;
	public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131820923;
	public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131820924;
	public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131820925;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131820926;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131820927;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131820928;
	public static final int TextAppearance_AppCompat_Widget_Switch = 2131820929;
	public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131820930;
	/**
	 * The TextAppearance_Design_ fields hold 2131820931 through 2131820937. Counter (932) and
	 * Counter_Overflow (933) are separate entries.
	 */
	public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131820931;
	public static final int TextAppearance_Design_Counter = 2131820932;
	public static final int TextAppearance_Design_Counter_Overflow = 2131820933;
	public static final int TextAppearance_Design_Error = 2131820934;
	public static final int TextAppearance_Design_Hint = 2131820935;
	public static final int TextAppearance_Design_Snackbar_Message = 2131820936;
	public static final int TextAppearance_Design_Tab = 2131820937;
	public static final int TextAppearance_StatusBar_EventContent = 2131820938;
	public static final int TextAppearance_StatusBar_EventContent_Info = 2131820939;
	public static final int TextAppearance_StatusBar_EventContent_Line2 = 2131820940;
	public static final int TextAppearance_StatusBar_EventContent_Time = 2131820941;
	public static final int TextAppearance_StatusBar_EventContent_Title = 2131820942;
	public static final int TextAppearance_TabPageIndicator = 2131820943;
	public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131820944;
	public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131820945;
	public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131820946;
	/**
	 * ThemeOverlay_AppCompat is 2131820984, which is 0x7F1101B8, entry 440. It is listed before
	 * Theme_AppCompat, which is entry 403 (0x193). This is the same Overlay-before-underscore
	 * split seen in the Base_ block.
	 */
	public static final int ThemeOverlay_AppCompat = 2131820984;
	public static final int ThemeOverlay_AppCompat_ActionBar = 2131820985;
	public static final int ThemeOverlay_AppCompat_Dark = 2131820986;
	public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131820987;
	public static final int ThemeOverlay_AppCompat_Dialog = 2131820988;
	public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131820989;
	public static final int ThemeOverlay_AppCompat_Light = 2131820990;
	/**
	 * The Theme_ fields fill 2131820947 through 2131820983. The ThemeOverlay_ values 984 to 990
	 * sit just above them, so the whole Theme-prefixed run is contiguous in number but split in
	 * the list.
	 */
	public static final int Theme_AppCompat = 2131820947;
	public static final int Theme_AppCompat_CompactMenu = 2131820948;
	public static final int Theme_AppCompat_DayNight = 2131820949;
	public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131820950;
	public static final int Theme_AppCompat_DayNight_Dialog = 2131820951;
	/**
	 * DayNight_DialogWhenLarge (2131820954) comes after DayNight_Dialog_Alert (952) and
	 * DayNight_Dialog_MinWidth (953) in number, although it is listed before them. The same holds
	 * for Theme_AppCompat_DialogWhenLarge at 959 and Light_DialogWhenLarge at 965.
	 */
	public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131820954;
	public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131820952;
	public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131820953;
	public static final int Theme_AppCompat_DayNight_NoActionBar = 2131820955;
	public static final int Theme_AppCompat_Dialog = 2131820956;
	public static final int Theme_AppCompat_DialogWhenLarge = 2131820959;
	public static final int Theme_AppCompat_Dialog_Alert = 2131820957;
	public static final int Theme_AppCompat_Dialog_MinWidth = 2131820958;
	public static final int Theme_AppCompat_Light = 2131820960;
	public static final int Theme_AppCompat_Light_DarkActionBar = 2131820961;
	public static final int Theme_AppCompat_Light_Dialog = 2131820962;
	public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131820965;
	public static final int Theme_AppCompat_Light_Dialog_Alert = 2131820963;
	public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131820964;
	public static final int Theme_AppCompat_Light_NoActionBar = 2131820966;
	public static final int Theme_AppCompat_NoActionBar = 2131820967;
	public static final int Theme_AppInvite_Preview = 2131820968;
	public static final int Theme_AppInvite_Preview_Base = 2131820969;
	public static final int Theme_AppLaunch = 2131820970;
	public static final int Theme_AppLaunch_Quick = 2131820971;
	public static final int Theme_Design = 2131820972;
	public static final int Theme_Design_BottomSheetDialog = 2131820973;
	public static final int Theme_Design_Light = 2131820974;
	public static final int Theme_Design_Light_BottomSheetDialog = 2131820975;
	public static final int Theme_Design_Light_NoActionBar = 2131820976;
	public static final int Theme_Design_NoActionBar = 2131820977;
	public static final int Theme_IAPTheme = 2131820978;
	public static final int Theme_PageIndicatorDefaults = 2131820979;
	/**
	 * The four Theme_Translucent_NoActionBar fields run from 2131820980 to 2131820983. The bare
	 * name is numbered first, and its three suffixes follow alphabetically.
	 */
	public static final int Theme_Translucent_NoActionBar = 2131820980;
	public static final int Theme_Translucent_NoActionBar_Ad = 2131820981;
	public static final int Theme_Translucent_NoActionBar_HasBackground = 2131820982;
	public static final int Theme_Translucent_NoActionBar_NoTransparent = 2131820983;
	/**
	 * TitleDialogTextStyle is 2131820991. It follows ThemeOverlay_AppCompat_Light at 990, the last
	 * of the Theme-prefixed run, rather than anything listed just above it.
	 */
	public static final int TitleDialogTextStyle = 2131820991;
	public static final int ToolBarIconStyle = 2131820992;
	public static final int ToolBarNavIconStyle = 2131820993;
	/**
	 * Widget alone is 2131820994, which is 0x7F1101C2, entry 450. The Widget_ fields after it run
	 * from 995 to 2131821081.
	 */
	public static final int Widget = 2131820994;
	public static final int Widget_AppCompat_ActionBar = 2131820995;
	public static final int Widget_AppCompat_ActionBar_Solid = 2131820996;
	public static final int Widget_AppCompat_ActionBar_TabBar = 2131820997;
	public static final int Widget_AppCompat_ActionBar_TabText = 2131820998;
	public static final int Widget_AppCompat_ActionBar_TabView = 2131820999;
	public static final int Widget_AppCompat_ActionButton = 2131821000;
	public static final int Widget_AppCompat_ActionButton_CloseMode = 2131821001;
	public static final int Widget_AppCompat_ActionButton_Overflow = 2131821002;
	public static final int Widget_AppCompat_ActionMode = 2131821003;
	public static final int Widget_AppCompat_ActivityChooserView = 2131821004;
	public static final int Widget_AppCompat_AutoCompleteTextView = 2131821005;
	public static final int Widget_AppCompat_Button = 2131821006;
	/**
	 * As in the Base_ block, ButtonBar (2131821012) and ButtonBar_AlertDialog (1013) are listed
	 * before the Button_ fields, which hold 1007 to 1011. They still come after those fields in
	 * number.
	 */
	public static final int Widget_AppCompat_ButtonBar = 2131821012;
	public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131821013;
	public static final int Widget_AppCompat_Button_Borderless = 2131821007;
	public static final int Widget_AppCompat_Button_Borderless_Colored = 2131821008;
	public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131821009;
	public static final int Widget_AppCompat_Button_Colored = 2131821010;
	public static final int Widget_AppCompat_Button_Small = 2131821011;
	public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131821014;
	public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131821015;
	public static final int Widget_AppCompat_CompoundButton_Switch = 2131821016;
	public static final int Widget_AppCompat_DrawerArrowToggle = 2131821017;
	public static final int Widget_AppCompat_DropDownItem_Spinner = 2131821018;
	public static final int Widget_AppCompat_EditText = 2131821019;
	public static final int Widget_AppCompat_ImageButton = 2131821020;
	public static final int Widget_AppCompat_Light_ActionBar = 2131821021;
	public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131821022;
	public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131821023;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131821024;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131821025;
	public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131821026;
	public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131821027;
	public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131821028;
	public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131821029;
	public static final int Widget_AppCompat_Light_ActionButton = 2131821030;
	public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131821031;
	public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131821032;
	public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131821033;
	public static final int Widget_AppCompat_Light_ActivityChooserView = 2131821034;
	public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131821035;
	public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131821036;
	public static final int Widget_AppCompat_Light_ListPopupWindow = 2131821037;
	public static final int Widget_AppCompat_Light_ListView_DropDown = 2131821038;
	public static final int Widget_AppCompat_Light_PopupMenu = 2131821039;
	public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131821040;
	public static final int Widget_AppCompat_Light_SearchView = 2131821041;
	public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131821042;
	public static final int Widget_AppCompat_ListMenuView = 2131821043;
	public static final int Widget_AppCompat_ListPopupWindow = 2131821044;
	public static final int Widget_AppCompat_ListView = 2131821045;
	public static final int Widget_AppCompat_ListView_DropDown = 2131821046;
	public static final int Widget_AppCompat_ListView_Menu = 2131821047;
	/**
	 * NotificationActionContainer (2131821048) and NotificationActionText (1049) fall between
	 * ListView_Menu at 1047 and PopupMenu at 1050 in both orderings.
	 */
	public static final int Widget_AppCompat_NotificationActionContainer = 2131821048;
	public static final int Widget_AppCompat_NotificationActionText = 2131821049;
	public static final int Widget_AppCompat_PopupMenu = 2131821050;
	public static final int Widget_AppCompat_PopupMenu_Overflow = 2131821051;
	public static final int Widget_AppCompat_PopupWindow = 2131821052;
	public static final int Widget_AppCompat_ProgressBar = 2131821053;
	public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131821054;
	public static final int Widget_AppCompat_RatingBar = 2131821055;
	public static final int Widget_AppCompat_RatingBar_Indicator = 2131821056;
	public static final int Widget_AppCompat_RatingBar_Small = 2131821057;
	public static final int Widget_AppCompat_SearchView = 2131821058;
	public static final int Widget_AppCompat_SearchView_ActionBar = 2131821059;
	public static final int Widget_AppCompat_SeekBar = 2131821060;
	public static final int Widget_AppCompat_SeekBar_Discrete = 2131821061;
	public static final int Widget_AppCompat_Spinner = 2131821062;
	public static final int Widget_AppCompat_Spinner_DropDown = 2131821063;
	public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131821064;
	public static final int Widget_AppCompat_Spinner_Underlined = 2131821065;
	public static final int Widget_AppCompat_TextView_SpinnerItem = 2131821066;
	public static final int Widget_AppCompat_Toolbar = 2131821067;
	public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131821068;
	/**
	 * The Widget_Design_ fields take 2131821069 through 2131821079, one entry per field, in the
	 * order they are listed.
	 */
	public static final int Widget_Design_AppBarLayout = 2131821069;
	public static final int Widget_Design_BottomNavigationView = 2131821070;
	public static final int Widget_Design_BottomSheet_Modal = 2131821071;
	public static final int Widget_Design_CollapsingToolbar = 2131821072;
	public static final int Widget_Design_CoordinatorLayout = 2131821073;
	public static final int Widget_Design_FloatingActionButton = 2131821074;
	public static final int Widget_Design_NavigationView = 2131821075;
	public static final int Widget_Design_ScrimInsetsFrameLayout = 2131821076;
	public static final int Widget_Design_Snackbar = 2131821077;
	public static final int Widget_Design_TabLayout = 2131821078;
	public static final int Widget_Design_TextInputLayout = 2131821079;
	/**
	 * The two PageIndicator fields, 2131821080 and 2131821081, are the last capitalised names. The
	 * lowercase names that follow are numbered after them.
	 */
	public static final int Widget_IconPageIndicator = 2131821080;
	public static final int Widget_TabPageIndicator = 2131821081;
	/**
	 * Lowercase names start here, at 2131821082, which is 0x7F11021A, entry 538. Both orderings
	 * put capital letters (0x41 to 0x5A) before lowercase letters (0x61 to 0x7A), so every
	 * lowercase field comes after every capitalised one.
	 */
	public static final int caption_text_bold = 2131821082;
	public static final int caption_text_default = 2131821083;
	public static final int caption_text_italic = 2131821084;
	/**
	 * The seven fields starting with com_ hold 2131821085 through 2131821091. They are listed and
	 * numbered in the same order, with the auth dialog first and the two loginview styles last.
	 */
	public static final int com_facebook_auth_dialog = 2131821085;
	public static final int com_facebook_button = 2131821086;
	public static final int com_facebook_button_like = 2131821087;
	public static final int com_facebook_button_send = 2131821088;
	public static final int com_facebook_button_share = 2131821089;
	public static final int com_facebook_loginview_default_style = 2131821090;
	public static final int com_facebook_loginview_silver_style = 2131821091;
	/**
	 * This is the highest value in the table. 2131821092 is 0x7F110224, entry 548. The fields run
	 * from the first at entry 0 to this one, 549 lines in all, so if no value repeats, every entry
	 * from 0 to 548 is used exactly once.
	 */
	public static final int tooltip_bubble_text = 2131821092;
}
