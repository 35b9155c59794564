/*
 * Holds a fixed table of named int constants, one per view resource id, with no methods and no
 * state that changes. The names run in character-code order, with uppercase names first, then
 * lowercase names. The values rise by one down the list, so each field's value is 2131361792 plus
 * its position counted from zero. Because the fields are static final ints set from literals, Java
 * folds them into the code that reads them. Changing a value here does nothing to already compiled
 * callers until they are rebuilt too.
 */
package app.base;

/**
 * View resource ids.
 */
public final class ResourceIds {
    /**
     * ALT is position zero and sets the base of the run. Any field's value can be checked as
     * 2131361792 plus its distance from this line. For example, NO_DEBUG six fields further down
     * is 2131361792 + 6 = 2131361798.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361797;
    /**
     * NO_DEBUG sits between META and SHIFT because the names are in character-code order. Its
     * value 2131361798 fits the base-plus-position rule.
     */
    public static final int NO_DEBUG = 2131361798;
    public static final int SHIFT = 2131361799;
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    public static final int SYM = 2131361803;
    /**
     * TOP_END precedes TOP_START because 'E' has a lower code than 'S'. That gives 2131361804 and
     * 2131361805, positions 12 and 13.
     */
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;
    /**
     * accelerate follows TOP_START because every uppercase letter's code is below every lowercase
     * letter's. It takes the next value, 2131361806, which is the base plus 14.
     */
    public static final int accelerate = 2131361806;
    public static final int accessibility_action_clickable_span = 2131361807;
    /**
     * The numbered series ending in _0 through _31 has 32 fields, running from 2131361808 to
     * 2131361839. They are sorted as text, not as numbers, so suffix 1 is followed by 10 through
     * 19 before suffix 2 appears. An id in this series cannot be computed from its suffix.
     */
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
    /**
     * Suffix 10 holds 2131361810, which is lower than suffix 2's 2131361820 ten lines below. This
     * happens because the character '1' sorts before '2' regardless of the digits that follow.
     */
    public static final int accessibility_custom_action_10 = 2131361810;
    public static final int accessibility_custom_action_11 = 2131361811;
    public static final int accessibility_custom_action_12 = 2131361812;
    public static final int accessibility_custom_action_13 = 2131361813;
    public static final int accessibility_custom_action_14 = 2131361814;
    public static final int accessibility_custom_action_15 = 2131361815;
    public static final int accessibility_custom_action_16 = 2131361816;
    public static final int accessibility_custom_action_17 = 2131361817;
    public static final int accessibility_custom_action_18 = 2131361818;
    public static final int accessibility_custom_action_19 = 2131361819;
    /**
     * Suffix 2 lands after the whole 10-to-19 group. Its value is the base plus 28 = 2131361820.
     */
    public static final int accessibility_custom_action_2 = 2131361820;
    public static final int accessibility_custom_action_20 = 2131361821;
    public static final int accessibility_custom_action_21 = 2131361822;
    public static final int accessibility_custom_action_22 = 2131361823;
    public static final int accessibility_custom_action_23 = 2131361824;
    public static final int accessibility_custom_action_24 = 2131361825;
    public static final int accessibility_custom_action_25 = 2131361826;
    public static final int accessibility_custom_action_26 = 2131361827;
    public static final int accessibility_custom_action_27 = 2131361828;
    public static final int accessibility_custom_action_28 = 2131361829;
    public static final int accessibility_custom_action_29 = 2131361830;
    public static final int accessibility_custom_action_3 = 2131361831;
    public static final int accessibility_custom_action_30 = 2131361832;
    public static final int accessibility_custom_action_31 = 2131361833;
    /**
     * Suffixes 4 through 9 close the series at 2131361834 to 2131361839. They come after 30 and 31
     * because '3' sorts before '4'.
     */
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    public static final int accessibility_custom_action_9 = 2131361839;
    /**
     * action0 comes before action_bar because the digit '0' has a lower character code than '_'.
     * Its value is 2131361792 + 48 = 2131361840.
     */
    public static final int action0 = 2131361840;
    public static final int action_bar = 2131361841;
    /**
     * A name that is a prefix of another sorts first, as action_bar does before
     * action_bar_activity_content. Each still gets its own consecutive value.
     */
    public static final int action_bar_activity_content = 2131361842;
    public static final int action_bar_container = 2131361843;
    public static final int action_bar_root = 2131361844;
    public static final int action_bar_spinner = 2131361845;
    public static final int action_bar_subtitle = 2131361846;
    public static final int action_bar_title = 2131361847;
    public static final int action_container = 2131361848;
    public static final int action_context_bar = 2131361849;
    public static final int action_divider = 2131361850;
    public static final int action_image = 2131361851;
    public static final int action_menu_divider = 2131361852;
    public static final int action_menu_presenter = 2131361853;
    public static final int action_mode_bar = 2131361854;
    public static final int action_mode_bar_stub = 2131361855;
    public static final int action_mode_close_button = 2131361856;
    public static final int action_text = 2131361857;
    public static final int actions = 2131361858;
    public static final int activity_chooser_view_content = 2131361859;
    public static final int ad_background_image_view = 2131361860;
    public static final int ad_container = 2131361861;
    public static final int ad_image_view = 2131361862;
    public static final int ad_in_progress_label = 2131361863;
    public static final int ad_label = 2131361864;
    public static final int ad_skip_button = 2131361865;
    public static final int ad_skip_text = 2131361866;
    public static final int add = 2131361867;
    public static final int adjust_height = 2131361868;
    public static final int adjust_width = 2131361869;
    public static final int alertTitle = 2131361870;
    public static final int aligned = 2131361871;
    public static final int all = 2131361872;
    public static final int always = 2131361873;
    public static final int amount = 2131361874;
    public static final int animateToEnd = 2131361875;
    public static final int animateToStart = 2131361876;
    public static final int appSettings = 2131361877;
    public static final int appVersion = 2131361878;
    public static final int artistLayout = 2131361879;
    public static final int asConfigured = 2131361880;
    public static final int async = 2131361881;
    public static final int audio_list_view = 2131361882;
    public static final int author = 2131361883;
    public static final int authorImage = 2131361884;
    public static final int auto = 2131361885;
    public static final int autoComplete = 2131361886;
    public static final int autoCompleteToEnd = 2131361887;
    public static final int autoCompleteToStart = 2131361888;
    public static final int back = 2131361889;
    public static final int backIcon = 2131361890;
    public static final int background_image_view = 2131361891;
    public static final int background_place_holder_image_view = 2131361892;
    public static final int barrier = 2131361893;
    public static final int baseline = 2131361894;
    public static final int beginOnFirstDraw = 2131361895;
    public static final int beginning = 2131361896;
    public static final int billboardAd = 2131361897;
    public static final int blocking = 2131361898;
    public static final int blurred_background_image_view = 2131361899;
    public static final int bottom = 2131361900;
    public static final int bottomSheet = 2131361901;
    public static final int bounce = 2131361902;
    public static final int browser_actions_header_text = 2131361903;
    public static final int browser_actions_menu_item_icon = 2131361904;
    public static final int browser_actions_menu_item_text = 2131361905;
    public static final int browser_actions_menu_items = 2131361906;
    public static final int browser_actions_menu_view = 2131361907;
    public static final int bubble = 2131361908;
    public static final int button = 2131361909;
    /**
     * buttonPanel precedes button_0 because uppercase 'P' has a lower code than '_'. That gives
     * 2131361910 for buttonPanel and 2131361911 for button_0.
     */
    public static final int buttonPanel = 2131361910;
    /**
     * button_0 through button_3 are single-digit suffixes, so here text order and numeric order
     * agree. Their ids run 2131361911 to 2131361914.
     */
    public static final int button_0 = 2131361911;
    public static final int button_1 = 2131361912;
    public static final int button_2 = 2131361913;
    public static final int button_3 = 2131361914;
    public static final int button_play_pause_toggle = 2131361915;
    public static final int buy = 2131361916;
    public static final int cache_measures = 2131361917;
    public static final int camera = 2131361918;
    public static final int cancel = 2131361919;
    public static final int cancel_action = 2131361920;
    public static final int cancel_button = 2131361921;
    public static final int card = 2131361922;
    /**
     * castButton and castMiniController precede the cast_button_type fields because 'B' and 'M'
     * sort below '_'. castButton is the base plus 131 = 2131361923.
     */
    public static final int castButton = 2131361923;
    public static final int castMiniController = 2131361924;
    /**
     * The cast_button_type group spans nine consecutive values, from 2131361925 to 2131361933.
     */
    public static final int cast_button_type_closed_caption = 2131361925;
    public static final int cast_button_type_custom = 2131361926;
    public static final int cast_button_type_empty = 2131361927;
    public static final int cast_button_type_forward_30_seconds = 2131361928;
    public static final int cast_button_type_mute_toggle = 2131361929;
    public static final int cast_button_type_play_pause_toggle = 2131361930;
    public static final int cast_button_type_rewind_30_seconds = 2131361931;
    public static final int cast_button_type_skip_next = 2131361932;
    public static final int cast_button_type_skip_previous = 2131361933;
    public static final int cast_featurehighlight_help_text_body_view = 2131361934;
    public static final int cast_featurehighlight_help_text_header_view = 2131361935;
    public static final int cast_featurehighlight_view = 2131361936;
    public static final int cast_notification_id = 2131361937;
    public static final int cast_seek_bar = 2131361938;
    public static final int center = 2131361939;
    public static final int centerBottom = 2131361940;
    public static final int centerBottomCrop = 2131361941;
    public static final int centerCrop = 2131361942;
    public static final int centerInside = 2131361943;
    public static final int centerTop = 2131361944;
    public static final int centerTopCrop = 2131361945;
    public static final int center_horizontal = 2131361946;
    public static final int center_vertical = 2131361947;
    public static final int chain = 2131361948;
    public static final int chains = 2131361949;
    public static final int checkbox = 2131361950;
    public static final int checked = 2131361951;
    public static final int chip = 2131361952;
    public static final int chip_group = 2131361953;
    public static final int chooseVideo = 2131361954;
    public static final int chronometer = 2131361955;
    /**
     * circle1 to circle3 take 2131361956 to 2131361958. Names that differ only by a trailing digit
     * still get distinct values.
     */
    public static final int circle1 = 2131361956;
    public static final int circle2 = 2131361957;
    public static final int circle3 = 2131361958;
    public static final int clear = 2131361959;
    public static final int clear_text = 2131361960;
    public static final int clip_horizontal = 2131361961;
    public static final int clip_vertical = 2131361962;
    public static final int close = 2131361963;
    public static final int closeAd = 2131361964;
    public static final int closeComments = 2131361965;
    public static final int collapseActionView = 2131361966;
    public static final int commentsHeader = 2131361967;
    public static final int commentsLayout = 2131361968;
    public static final int confirm_button = 2131361969;
    public static final int constraintLayout = 2131361970;
    public static final int container = 2131361971;
    public static final int container_all = 2131361972;
    public static final int container_current = 2131361973;
    public static final int content = 2131361974;
    public static final int contentPanel = 2131361975;
    public static final int continueButton = 2131361976;
    public static final int controllers = 2131361977;
    public static final int controls = 2131361978;
    public static final int coordinator = 2131361979;
    public static final int cos = 2131361980;
    public static final int custom = 2131361981;
    public static final int customPanel = 2131361982;
    public static final int cut = 2131361983;
    public static final int dark = 2131361984;
    public static final int dataBinding = 2131361985;
    public static final int date_picker_actions = 2131361986;
    public static final int dd = 2131361987;
    public static final int decelerate = 2131361988;
    public static final int decelerateAndComplete = 2131361989;
    public static final int decor_content_parent = 2131361990;
    public static final int default_activity_button = 2131361991;
    public static final int deltaRelative = 2131361992;
    public static final int dependency_ordering = 2131361993;
    public static final int desc = 2131361994;
    public static final int description = 2131361995;
    public static final int descriptionInputLayout = 2131361996;
    public static final int design_bottom_sheet = 2131361997;
    public static final int design_menu_item_action_area = 2131361998;
    public static final int design_menu_item_action_area_stub = 2131361999;
    public static final int design_menu_item_text = 2131362000;
    public static final int design_navigation_view = 2131362001;
    public static final int dialog_button = 2131362002;
    public static final int dimensions = 2131362003;
    public static final int direct = 2131362004;
    public static final int disableHome = 2131362005;
    public static final int disablePostScroll = 2131362006;
    public static final int disableScroll = 2131362007;
    public static final int dragDown = 2131362008;
    public static final int dragEnd = 2131362009;
    public static final int dragLeft = 2131362010;
    public static final int dragRight = 2131362011;
    public static final int dragStart = 2131362012;
    public static final int dragUp = 2131362013;
    public static final int drawerLayout = 2131362014;
    public static final int dropdown_menu = 2131362015;
    public static final int duration = 2131362016;
    public static final int easeIn = 2131362017;
    public static final int easeInOut = 2131362018;
    public static final int easeOut = 2131362019;
    public static final int editProfile = 2131362020;
    public static final int editTextCredit = 2131362021;
    public static final int edit_query = 2131362022;
    public static final int elapsedTime = 2131362023;
    public static final int email = 2131362024;
    public static final int emailInputLayout = 2131362025;
    public static final int end = 2131362026;
    public static final int endInside = 2131362027;
    public static final int end_padder = 2131362028;
    public static final int end_text = 2131362029;
    public static final int end_text_container = 2131362030;
    public static final int enterAlways = 2131362031;
    public static final int enterAlwaysCollapsed = 2131362032;
    public static final int exitUntilCollapsed = 2131362033;
    /**
     * The exo_ group spans 24 consecutive fields. The values run from 2131362034 at the base plus
     * 242 to 2131362057, a difference of 23.
     */
    public static final int exo_ad_overlay = 2131362034;
    public static final int exo_artwork = 2131362035;
    public static final int exo_buffering = 2131362036;
    public static final int exo_content_frame = 2131362037;
    public static final int exo_controller = 2131362038;
    public static final int exo_controller_placeholder = 2131362039;
    public static final int exo_duration = 2131362040;
    public static final int exo_error_message = 2131362041;
    public static final int exo_ffwd = 2131362042;
    public static final int exo_next = 2131362043;
    public static final int exo_overlay = 2131362044;
    public static final int exo_pause = 2131362045;
    public static final int exo_play = 2131362046;
    public static final int exo_position = 2131362047;
    public static final int exo_prev = 2131362048;
    public static final int exo_progress = 2131362049;
    public static final int exo_progress_placeholder = 2131362050;
    public static final int exo_repeat_toggle = 2131362051;
    public static final int exo_rew = 2131362052;
    public static final int exo_shuffle = 2131362053;
    public static final int exo_shutter = 2131362054;
    public static final int exo_subtitles = 2131362055;
    public static final int exo_track_selection_view = 2131362056;
    public static final int exo_vr = 2131362057;
    public static final int expand_activities_button = 2131362058;
    public static final int expanded_controller_layout = 2131362059;
    public static final int expanded_menu = 2131362060;
    public static final int fab = 2131362061;
    public static final int fade = 2131362062;
    public static final int favorite = 2131362063;
    public static final int favorites = 2131362064;
    public static final int favorites_text = 2131362065;
    public static final int fill = 2131362066;
    public static final int fill_horizontal = 2131362067;
    public static final int fill_vertical = 2131362068;
    public static final int filled = 2131362069;
    public static final int filter_chip = 2131362070;
    public static final int fit = 2131362071;
    public static final int fitCenter = 2131362072;
    public static final int fitEnd = 2131362073;
    public static final int fitStart = 2131362074;
    public static final int fitToContents = 2131362075;
    public static final int fitXY = 2131362076;
    public static final int fixed = 2131362077;
    public static final int fixed_height = 2131362078;
    public static final int fixed_width = 2131362079;
    public static final int flip = 2131362080;
    public static final int forever = 2131362081;
    public static final int forgotPassword = 2131362082;
    public static final int fragmentContainer = 2131362083;
    public static final int fullScreenComments = 2131362084;
    public static final int fullscreen = 2131362085;
    public static final int gallery = 2131362086;
    public static final int genre = 2131362087;
    public static final int genreChips = 2131362088;
    public static final int genreContainer = 2131362089;
    public static final int ghost_view = 2131362090;
    public static final int ghost_view_holder = 2131362091;
    public static final int gone = 2131362092;
    public static final int gradient = 2131362093;
    public static final int gradientBottom = 2131362094;
    public static final int gradientTop = 2131362095;
    public static final int graph = 2131362096;
    public static final int graph_wrap = 2131362097;
    public static final int group_divider = 2131362098;
    public static final int grouping = 2131362099;
    public static final int groups = 2131362100;
    public static final int helpAndSupport = 2131362101;
    public static final int hideable = 2131362102;
    public static final int home = 2131362103;
    public static final int homeAsUp = 2131362104;
    public static final int home_text = 2131362105;
    public static final int honorRequest = 2131362106;
    public static final int icon = 2131362107;
    public static final int icon_group = 2131362108;
    public static final int icon_only = 2131362109;
    public static final int icon_view = 2131362110;
    public static final int ifRoom = 2131362111;
    public static final int ignore = 2131362112;
    public static final int ignoreRequest = 2131362113;
    public static final int image = 2131362114;
    public static final int imageOverlay = 2131362115;
    public static final int info = 2131362116;
    public static final int installLater = 2131362117;
    public static final int installNow = 2131362118;
    public static final int invisible = 2131362119;
    public static final int italic = 2131362120;
    public static final int item_touch_helper_previous_elevation = 2131362121;
    public static final int jumpToEnd = 2131362122;
    public static final int jumpToStart = 2131362123;
    public static final int labeled = 2131362124;
    public static final int largeLabel = 2131362125;
    public static final int layout = 2131362126;
    public static final int leaveComment = 2131362127;
    public static final int left = 2131362128;
    public static final int leftBottom = 2131362129;
    public static final int leftBottomCrop = 2131362130;
    public static final int leftCenter = 2131362131;
    public static final int leftCenterCrop = 2131362132;
    public static final int leftTop = 2131362133;
    public static final int leftTopCrop = 2131362134;
    public static final int light = 2131362135;
    public static final int line = 2131362136;
    /**
     * line1 and line3 have adjacent ids, 2131362137 and 2131362138. A skipped number in the names
     * leaves no gap in the values.
     */
    public static final int line1 = 2131362137;
    public static final int line3 = 2131362138;
    public static final int linear = 2131362139;
    public static final int listMode = 2131362140;
    public static final int list_item = 2131362141;
    public static final int live = 2131362142;
    public static final int live_indicator_dot = 2131362143;
    public static final int live_indicator_text = 2131362144;
    public static final int live_indicators = 2131362145;
    public static final int live_text = 2131362146;
    public static final int loading_indicator = 2131362147;
    public static final int location = 2131362148;
    public static final int locationAndViews = 2131362149;
    public static final int locationIcon = 2131362150;
    public static final int locationInputLayout = 2131362151;
    public static final int logIn = 2131362152;
    public static final int logo = 2131362153;
    public static final int mainContent = 2131362154;
    public static final int masked = 2131362155;
    public static final int media_actions = 2131362156;
    public static final int media_controller_compat_view_tag = 2131362157;
    public static final int media_route_menu_item = 2131362158;
    public static final int mediacontroller_progress = 2131362159;
    public static final int menu = 2131362160;
    public static final int message = 2131362161;
    public static final int middle = 2131362162;
    public static final int mini = 2131362163;
    public static final int mm = 2131362164;
    public static final int month_grid = 2131362165;
    public static final int month_navigation_bar = 2131362166;
    public static final int month_navigation_fragment_toggle = 2131362167;
    public static final int month_navigation_next = 2131362168;
    public static final int month_navigation_previous = 2131362169;
    public static final int month_title = 2131362170;
    public static final int motion_base = 2131362171;
    /**
     * The mr_ group is the longest run sharing one prefix, with 53 fields. It spans 2131362172 to
     * 2131362224, since 2131362224 - 2131362172 = 52.
     */
    public static final int mr_art = 2131362172;
    public static final int mr_cast_checkbox = 2131362173;
    public static final int mr_cast_close_button = 2131362174;
    public static final int mr_cast_divider = 2131362175;
    public static final int mr_cast_group_icon = 2131362176;
    public static final int mr_cast_group_name = 2131362177;
    public static final int mr_cast_group_progress_bar = 2131362178;
    public static final int mr_cast_header_name = 2131362179;
    public static final int mr_cast_list = 2131362180;
    public static final int mr_cast_meta_art = 2131362181;
    public static final int mr_cast_meta_background = 2131362182;
    public static final int mr_cast_meta_black_scrim = 2131362183;
    public static final int mr_cast_meta_subtitle = 2131362184;
    public static final int mr_cast_meta_title = 2131362185;
    public static final int mr_cast_mute_button = 2131362186;
    public static final int mr_cast_route_icon = 2131362187;
    public static final int mr_cast_route_name = 2131362188;
    public static final int mr_cast_route_progress_bar = 2131362189;
    public static final int mr_cast_stop_button = 2131362190;
    public static final int mr_cast_volume_layout = 2131362191;
    public static final int mr_cast_volume_slider = 2131362192;
    public static final int mr_chooser_list = 2131362193;
    public static final int mr_chooser_route_desc = 2131362194;
    public static final int mr_chooser_route_icon = 2131362195;
    public static final int mr_chooser_route_name = 2131362196;
    public static final int mr_chooser_route_progress_bar = 2131362197;
    public static final int mr_chooser_title = 2131362198;
    public static final int mr_close = 2131362199;
    public static final int mr_control_divider = 2131362200;
    public static final int mr_control_playback_ctrl = 2131362201;
    public static final int mr_control_subtitle = 2131362202;
    public static final int mr_control_title = 2131362203;
    public static final int mr_control_title_container = 2131362204;
    public static final int mr_custom_control = 2131362205;
    public static final int mr_default_control = 2131362206;
    public static final int mr_dialog_area = 2131362207;
    public static final int mr_expandable_area = 2131362208;
    public static final int mr_group_expand_collapse = 2131362209;
    public static final int mr_group_volume_route_name = 2131362210;
    public static final int mr_media_main_control = 2131362211;
    public static final int mr_name = 2131362212;
    public static final int mr_picker_close_button = 2131362213;
    public static final int mr_picker_header_name = 2131362214;
    public static final int mr_picker_list = 2131362215;
    public static final int mr_picker_route_icon = 2131362216;
    public static final int mr_picker_route_name = 2131362217;
    public static final int mr_picker_route_progress_bar = 2131362218;
    public static final int mr_playback_control = 2131362219;
    public static final int mr_title_bar = 2131362220;
    public static final int mr_volume_control = 2131362221;
    public static final int mr_volume_group_list = 2131362222;
    public static final int mr_volume_item_icon = 2131362223;
    public static final int mr_volume_slider = 2131362224;
    /**
     * The mtrl_ group has 20 fields, from 2131362225 to 2131362244. It follows the mr_ group
     * directly because "mr" sorts before "mt".
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362225;
    public static final int mtrl_calendar_days_of_week = 2131362226;
    public static final int mtrl_calendar_frame = 2131362227;
    public static final int mtrl_calendar_main_pane = 2131362228;
    public static final int mtrl_calendar_months = 2131362229;
    public static final int mtrl_calendar_selection_frame = 2131362230;
    public static final int mtrl_calendar_text_input_frame = 2131362231;
    public static final int mtrl_calendar_year_selector_frame = 2131362232;
    public static final int mtrl_card_checked_layer_id = 2131362233;
    public static final int mtrl_child_content_container = 2131362234;
    public static final int mtrl_internal_children_alpha_tag = 2131362235;
    public static final int mtrl_picker_fullscreen = 2131362236;
    public static final int mtrl_picker_header = 2131362237;
    public static final int mtrl_picker_header_selection_text = 2131362238;
    public static final int mtrl_picker_header_title_and_selection = 2131362239;
    public static final int mtrl_picker_header_toggle = 2131362240;
    public static final int mtrl_picker_text_input_date = 2131362241;
    public static final int mtrl_picker_text_input_range_end = 2131362242;
    public static final int mtrl_picker_text_input_range_start = 2131362243;
    public static final int mtrl_picker_title_text = 2131362244;
    public static final int multiply = 2131362245;
    public static final int myAccount = 2131362246;
    public static final int myVideos = 2131362247;
    public static final int name = 2131362248;
    public static final int navigation_header_container = 2131362249;
    public static final int never = 2131362250;
    public static final int newPassword = 2131362251;
    public static final int newPasswordInputLayout = 2131362252;
    /**
     * newsFeed, newsFeed_text and next take 2131362253, 2131362254 and 2131362255. This shows
     * again that a prefix sorts before its longer forms and before the next letter.
     */
    public static final int newsFeed = 2131362253;
    public static final int newsFeed_text = 2131362254;
    public static final int next = 2131362255;
    public static final int noFavoritesLayout = 2131362256;
    public static final int noPaymentsLayout = 2131362257;
    public static final int noResultsLayout = 2131362258;
    public static final int noScroll = 2131362259;
    public static final int noVideosLayout = 2131362260;
    public static final int none = 2131362261;
    public static final int normal = 2131362262;
    public static final int notification_background = 2131362263;
    public static final int notification_main_column = 2131362264;
    public static final int notification_main_column_container = 2131362265;
    public static final int notificationsBadge = 2131362266;
    public static final int numOfComments = 2131362267;
    public static final int numOfVideos = 2131362268;
    public static final int off = 2131362269;
    public static final int on = 2131362270;
    public static final int onAttachStateChangeListener = 2131362271;
    public static final int onDateChanged = 2131362272;
    public static final int one = 2131362273;
    public static final int outline = 2131362274;
    public static final int packed = 2131362275;
    public static final int parallax = 2131362276;
    public static final int parent = 2131362277;
    public static final int parentPanel = 2131362278;
    public static final int parentRelative = 2131362279;
    public static final int parent_matrix = 2131362280;
    /**
     * This name is used exactly as spelled. It sorts before password because 'C' has a lower code
     * than 'd' at the eighth character. Its value is 2131361792 + 489 = 2131362281.
     */
    public static final int passworConfirmdInputLayout = 2131362281;
    public static final int password = 2131362282;
    public static final int passwordConfirm = 2131362283;
    public static final int passwordInputLayout = 2131362284;
    public static final int password_toggle = 2131362285;
    public static final int path = 2131362286;
    public static final int pathRelative = 2131362287;
    public static final int payments = 2131362288;
    public static final int peekHeight = 2131362289;
    public static final int percent = 2131362290;
    public static final int pin = 2131362291;
    public static final int play = 2131362292;
    public static final int playPause = 2131362293;
    public static final int playerViewContainer = 2131362294;
    public static final int position = 2131362295;
    public static final int postLayout = 2131362296;
    public static final int premium = 2131362297;
    public static final int profileImage = 2131362298;
    public static final int profilePreview = 2131362299;
    public static final int progressBar = 2131362300;
    public static final int progressComments = 2131362301;
    public static final int progress_circular = 2131362302;
    public static final int progress_horizontal = 2131362303;
    public static final int radio = 2131362304;
    public static final int ratio = 2131362305;
    public static final int rectangles = 2131362306;
    public static final int recyclerView = 2131362307;
    public static final int recyclerViewRelated = 2131362308;
    public static final int refresh = 2131362309;
    public static final int returnToLogIn = 2131362310;
    public static final int reverseSawtooth = 2131362311;
    public static final int right = 2131362312;
    public static final int rightBottom = 2131362313;
    public static final int rightBottomCrop = 2131362314;
    public static final int rightCenter = 2131362315;
    public static final int rightCenterCrop = 2131362316;
    public static final int rightTop = 2131362317;
    public static final int rightTopCrop = 2131362318;
    public static final int right_icon = 2131362319;
    public static final int right_side = 2131362320;
    public static final int root = 2131362321;
    public static final int rounded = 2131362322;
    public static final int save_non_transition_alpha = 2131362323;
    public static final int save_overlay_view = 2131362324;
    public static final int sawtooth = 2131362325;
    public static final int scale = 2131362326;
    public static final int screen = 2131362327;
    public static final int scroll = 2131362328;
    public static final int scrollIndicatorDown = 2131362329;
    public static final int scrollIndicatorUp = 2131362330;
    public static final int scrollView = 2131362331;
    public static final int scrollable = 2131362332;
    public static final int search = 2131362333;
    /**
     * searchEdtiText precedes search_badge because 'E' sorts below '_'. The two hold 2131362334
     * and 2131362335.
     */
    public static final int searchEdtiText = 2131362334;
    public static final int search_badge = 2131362335;
    public static final int search_bar = 2131362336;
    public static final int search_button = 2131362337;
    public static final int search_close_btn = 2131362338;
    public static final int search_edit_frame = 2131362339;
    public static final int search_go_btn = 2131362340;
    public static final int search_mag_icon = 2131362341;
    public static final int search_plate = 2131362342;
    public static final int search_src_text = 2131362343;
    public static final int search_voice_btn = 2131362344;
    /**
     * seekBar and seek_bar are separate identifiers, because Java names are compared character by
     * character. They carry different ids, 2131362345 and 2131362346, so code that uses one never
     * matches the other.
     */
    public static final int seekBar = 2131362345;
    public static final int seek_bar = 2131362346;
    public static final int seek_bar_indicators = 2131362347;
    public static final int select_dialog_listview = 2131362348;
    public static final int selected = 2131362349;
    public static final int sendComentLayout = 2131362350;
    public static final int settings = 2131362351;
    public static final int shadow = 2131362352;
    public static final int shortcut = 2131362353;
    public static final int showCustom = 2131362354;
    public static final int showHome = 2131362355;
    public static final int showTitle = 2131362356;
    public static final int signOut = 2131362357;
    public static final int signUp = 2131362358;
    public static final int sin = 2131362359;
    public static final int skip = 2131362360;
    public static final int skipCollapsed = 2131362361;
    public static final int slide = 2131362362;
    public static final int slideMenu = 2131362363;
    public static final int slider = 2131362364;
    public static final int smallLabel = 2131362365;
    public static final int snackbar_action = 2131362366;
    public static final int snackbar_text = 2131362367;
    public static final int snap = 2131362368;
    public static final int snapMargins = 2131362369;
    public static final int spacer = 2131362370;
    public static final int spherical_view = 2131362371;
    public static final int spline = 2131362372;
    public static final int split_action_bar = 2131362373;
    public static final int spread = 2131362374;
    public static final int spread_inside = 2131362375;
    public static final int square = 2131362376;
    public static final int src_atop = 2131362377;
    public static final int src_in = 2131362378;
    public static final int src_over = 2131362379;
    public static final int standard = 2131362380;
    public static final int start = 2131362381;
    public static final int startHorizontal = 2131362382;
    public static final int startInside = 2131362383;
    public static final int startVertical = 2131362384;
    public static final int start_text = 2131362385;
    public static final int start_text_container = 2131362386;
    public static final int staticLayout = 2131362387;
    public static final int staticPostLayout = 2131362388;
    public static final int status_bar_latest_event_content = 2131362389;
    public static final int status_text = 2131362390;
    public static final int stickyAd = 2131362391;
    public static final int stickyAdLayout = 2131362392;
    public static final int stop = 2131362393;
    public static final int stretch = 2131362394;
    public static final int submenuarrow = 2131362395;
    public static final int submit = 2131362396;
    public static final int submit_area = 2131362397;
    public static final int subtitle = 2131362398;
    public static final int subtitle_view = 2131362399;
    public static final int surface_view = 2131362400;
    public static final int swipeRefreshLayout = 2131362401;
    public static final int tabMode = 2131362402;
    public static final int tab_host = 2131362403;
    /**
     * The tag_ group has eight fields, from 2131362404 to 2131362411. Like every field here, they
     * are plain ints, so nothing in this class stops one being passed where a different kind of id
     * is expected.
     */
    public static final int tag_accessibility_actions = 2131362404;
    public static final int tag_accessibility_clickable_spans = 2131362405;
    public static final int tag_accessibility_heading = 2131362406;
    public static final int tag_accessibility_pane_title = 2131362407;
    public static final int tag_screen_reader_focusable = 2131362408;
    public static final int tag_transition_group = 2131362409;
    public static final int tag_unhandled_key_event_manager = 2131362410;
    public static final int tag_unhandled_key_listeners = 2131362411;
    public static final int termsOfService = 2131362412;
    public static final int test_checkbox_android_button_tint = 2131362413;
    public static final int test_checkbox_app_button_tint = 2131362414;
    /**
     * text and text2 take 2131362415 and 2131362416. The unnumbered name sorts first because it is
     * a prefix of the numbered one.
     */
    public static final int text = 2131362415;
    public static final int text2 = 2131362416;
    public static final int textEnd = 2131362417;
    public static final int textSpacerNoButtons = 2131362418;
    public static final int textSpacerNoTitle = 2131362419;
    public static final int textStart = 2131362420;
    public static final int textTitle = 2131362421;
    public static final int textViewInfo = 2131362422;
    public static final int textWatcher = 2131362423;
    public static final int text_input_end_icon = 2131362424;
    public static final int text_input_start_icon = 2131362425;
    public static final int text_list_view = 2131362426;
    public static final int textinput_counter = 2131362427;
    public static final int textinput_error = 2131362428;
    public static final int textinput_helper_text = 2131362429;
    public static final int texture_view = 2131362430;
    public static final int time = 2131362431;
    public static final int timeIcon = 2131362432;
    public static final int time_current = 2131362433;
    public static final int tip = 2131362434;
    public static final int title = 2131362435;
    public static final int titleDividerNoCustom = 2131362436;
    public static final int titleInputLayout = 2131362437;
    public static final int title_template = 2131362438;
    public static final int title_view = 2131362439;
    public static final int toggle = 2131362440;
    public static final int toolbar = 2131362441;
    public static final int toolbarShadow = 2131362442;
    public static final int tooltip = 2131362443;
    public static final int tooltip_container = 2131362444;
    public static final int top = 2131362445;
    public static final int topPanel = 2131362446;
    public static final int topUp = 2131362447;
    public static final int touch_outside = 2131362448;
    public static final int transitionToEnd = 2131362449;
    public static final int transitionToStart = 2131362450;
    public static final int transition_current_scene = 2131362451;
    public static final int transition_layout_save = 2131362452;
    public static final int transition_position = 2131362453;
    public static final int transition_scene_layoutid_cache = 2131362454;
    public static final int transition_transform = 2131362455;
    public static final int triangle = 2131362456;
    public static final int unchecked = 2131362457;
    public static final int uniform = 2131362458;
    public static final int unlabeled = 2131362459;
    public static final int up = 2131362460;
    public static final int useLogo = 2131362461;
    public static final int userImage = 2131362462;
    public static final int username = 2131362463;
    public static final int usernameInputLayout = 2131362464;
    public static final int videoFrame = 2131362465;
    public static final int videoName = 2131362466;
    public static final int videoOverlay = 2131362467;
    public static final int videoProgress = 2131362468;
    public static final int videoTitle = 2131362469;
    public static final int videoView = 2131362470;
    public static final int videos = 2131362471;
    public static final int viewCount = 2131362472;
    public static final int view_offset_helper = 2131362473;
    public static final int view_tree_lifecycle_owner = 2131362474;
    public static final int views = 2131362475;
    public static final int visible = 2131362476;
    public static final int volume_item_container = 2131362477;
    public static final int votesView = 2131362478;
    public static final int votingDesc = 2131362479;
    public static final int votingName = 2131362480;
    public static final int watching = 2131362481;
    public static final int webView = 2131362482;
    public static final int when_playing = 2131362483;
    public static final int wide = 2131362484;
    public static final int withText = 2131362485;
    public static final int wrap = 2131362486;
    /**
     * wrap_content follows wrap as its longer form. Its value is the base plus 695 = 2131362487.
     */
    public static final int wrap_content = 2131362487;
    public static final int youBoxVoting = 2131362488;
    public static final int youBoxVotingNotActiveMsg = 2131362489;
    public static final int yyyy = 2131362490;
    /**
     * zoom ends the run at 2131362491, the base plus 699, so the table holds 700 fields. Every
     * value from 2131361792 to 2131362491 is already in use, so a new field needs a value outside
     * that range to stay distinct. That matters because the values are compile-time constants, and
     * a switch using two equal case labels will not compile. The largest value is 16121156 below
     * Integer.MAX_VALUE, 2147483647, so all values are positive and fit in an int.
     */
    public static final int zoom = 2131362491;
}
