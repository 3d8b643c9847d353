/*
 * Holds integer identifiers for views as public static final int fields, read as ViewIds.NAME.
 * Fields are listed in ASCII order of their names, with digits before capitals and capitals before
 * lower case. Their values rise strictly in that same order, so no two are equal. Most fields are
 * compile-time constants set where they are declared. Ten are blank finals assigned once in the
 * static block, which makes them values read at run time. The private constructor leaves the class
 * with no instances.
 */
package app.res;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; every member is static and is reached through the class name.
 */
public final class ViewIds {
    /**
     * A field with a constant initializer like this is a compile-time constant. javac copies its
     * value into every class that reads it, so a changed value only reaches those callers once
     * they are recompiled too. Such fields can also serve as case labels in a switch.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * Values are not consecutive across the list: BOTTOM_START just above is 2131361794 and
     * TOP_END is 2131361801. One identifier therefore cannot be derived by adding an offset to
     * another.
     */
    public static final int TOP_END = 2131361801;
    public static final int TOP_START = 2131361802;
    public static final int accessibility_action_clickable_span = 2131361803;
    /**
     * The 32 numbered custom actions run in string order, so _1 is followed by _10 through _19 and
     * only then by _2. Values rise by one in that order: _0 is 2131361804, _1 is 2131361805 and
     * _10 is 2131361806. So _0 + 2 lands on _10, not on _2, and each one has to be read from its
     * own field rather than computed.
     */
    public static final int accessibility_custom_action_0 = 2131361804;
    public static final int accessibility_custom_action_1 = 2131361805;
    public static final int accessibility_custom_action_10 = 2131361806;
    public static final int accessibility_custom_action_11 = 2131361807;
    public static final int accessibility_custom_action_12 = 2131361808;
    public static final int accessibility_custom_action_13 = 2131361809;
    public static final int accessibility_custom_action_14 = 2131361810;
    public static final int accessibility_custom_action_15 = 2131361811;
    public static final int accessibility_custom_action_16 = 2131361812;
    public static final int accessibility_custom_action_17 = 2131361813;
    public static final int accessibility_custom_action_18 = 2131361814;
    public static final int accessibility_custom_action_19 = 2131361815;
    public static final int accessibility_custom_action_2 = 2131361816;
    public static final int accessibility_custom_action_20 = 2131361817;
    public static final int accessibility_custom_action_21 = 2131361818;
    public static final int accessibility_custom_action_22 = 2131361819;
    public static final int accessibility_custom_action_23 = 2131361820;
    public static final int accessibility_custom_action_24 = 2131361821;
    public static final int accessibility_custom_action_25 = 2131361822;
    public static final int accessibility_custom_action_26 = 2131361823;
    public static final int accessibility_custom_action_27 = 2131361824;
    public static final int accessibility_custom_action_28 = 2131361825;
    public static final int accessibility_custom_action_29 = 2131361826;
    public static final int accessibility_custom_action_3 = 2131361827;
    public static final int accessibility_custom_action_30 = 2131361828;
    public static final int accessibility_custom_action_31 = 2131361829;
    public static final int accessibility_custom_action_4 = 2131361830;
    public static final int accessibility_custom_action_5 = 2131361831;
    public static final int accessibility_custom_action_6 = 2131361832;
    public static final int accessibility_custom_action_7 = 2131361833;
    public static final int accessibility_custom_action_8 = 2131361834;
    public static final int accessibility_custom_action_9 = 2131361835;
    /**
     * Blank final: it has no initializer here and gets its value in the static block. Because of
     * that it is not a compile-time constant, so callers read it at run time instead of having the
     * number copied in, and it cannot be a switch case label.
     */
    public static final int action_back;
    /**
     * From here the fields return to inline constants; only the ten names assigned in the static
     * block are blank finals, so every other field can be used as a switch label.
     */
    public static final int action_bar = 2131361838;
    public static final int action_bar_activity_content = 2131361839;
    public static final int action_bar_container = 2131361840;
    public static final int action_bar_root = 2131361841;
    public static final int action_bar_spinner = 2131361842;
    public static final int action_bar_subtitle = 2131361843;
    public static final int action_bar_title = 2131361844;
    /**
     * Another blank final set in the static block; its value, 2131361848, still falls between
     * action_bar_title and action_container, so the ascending order holds.
     */
    public static final int action_clear;
    public static final int action_container = 2131361849;
    public static final int action_context_bar = 2131361850;
    public static final int action_divider = 2131361851;
    public static final int action_image = 2131361868;
    public static final int action_menu_divider = 2131361869;
    public static final int action_menu_presenter = 2131361870;
    public static final int action_mode_bar = 2131361873;
    public static final int action_mode_bar_stub = 2131361874;
    public static final int action_mode_close_button = 2131361875;
    public static final int action_text = 2131361879;
    /**
     * Blank final; assigned 2131361880 below, one more than action_text and one less than actions.
     */
    public static final int action_voice;
    public static final int actions = 2131361881;
    public static final int activity_chooser_view_content = 2131361882;
    public static final int add = 2131361886;
    public static final int alertTitle = 2131361896;
    public static final int async = 2131361900;
    public static final int auto = 2131361902;
    public static final int blocking = 2131361928;
    public static final int bottom = 2131361931;
    public static final int buttonPanel = 2131361943;
    public static final int cancel_button = 2131361945;
    public static final int center = 2131361954;
    public static final int checkbox = 2131361959;
    public static final int checked = 2131361960;
    public static final int chip = 2131361961;
    public static final int chip_group = 2131361962;
    public static final int chronometer = 2131361963;
    public static final int clear_text = 2131361964;
    public static final int confirm_button = 2131361970;
    public static final int container = 2131361971;
    public static final int content = 2131361972;
    public static final int contentPanel = 2131361973;
    public static final int coordinator = 2131361974;
    public static final int custom = 2131361975;
    public static final int customPanel = 2131361976;
    public static final int cut = 2131361977;
    public static final int date_picker_actions = 2131361980;
    public static final int decor_content_parent = 2131361981;
    public static final int default_activity_button = 2131361982;
    public static final int design_bottom_sheet = 2131361986;
    public static final int design_menu_item_action_area = 2131361987;
    public static final int design_menu_item_action_area_stub = 2131361988;
    public static final int design_menu_item_text = 2131361989;
    public static final int design_navigation_view = 2131361990;
    public static final int dialog_button = 2131361993;
    public static final int dropdown_menu = 2131362004;
    public static final int edit_query = 2131362005;
    public static final int end = 2131362011;
    /**
     * Blank final, assigned below; deleting its assignment from the static block would stop the
     * class from compiling, since each static blank final must be definitely assigned exactly once
     * there.
     */
    public static final int et_search;
    public static final int expand_activities_button = 2131362016;
    public static final int expanded_menu = 2131362017;
    public static final int fade = 2131362018;
    public static final int fill = 2131362032;
    public static final int filled = 2131362036;
    public static final int filter_chip = 2131362037;
    public static final int fixed = 2131362040;
    public static final int forever = 2131362042;
    public static final int ghost_view = 2131362046;
    public static final int group_divider = 2131362049;
    public static final int home = 2131362055;
    public static final int icon = 2131362060;
    public static final int icon_group = 2131362061;
    public static final int image = 2131362065;
    public static final int info = 2131362078;
    public static final int italic = 2131362083;
    public static final int item_touch_helper_previous_elevation = 2131362084;
    /**
     * Blank final, set in the static block to 2131362088, between
     * item_touch_helper_previous_elevation and labeled.
     */
    public static final int iv_icon;
    public static final int labeled = 2131362091;
    public static final int largeLabel = 2131362092;
    public static final int left = 2131362093;
    public static final int line1 = 2131362098;
    public static final int line3 = 2131362099;
    /**
     * listMode sorts before list_item because the capital M comes before the underscore in ASCII;
     * the values agree, 2131362101 then 2131362103.
     */
    public static final int listMode = 2131362101;
    public static final int list_item = 2131362103;
    public static final int masked = 2131362110;
    public static final int message = 2131362111;
    public static final int mini = 2131362124;
    public static final int month_grid = 2131362125;
    public static final int month_navigation_bar = 2131362126;
    public static final int month_navigation_fragment_toggle = 2131362127;
    public static final int month_navigation_next = 2131362128;
    public static final int month_navigation_previous = 2131362129;
    public static final int month_title = 2131362130;
    public static final int mtrl_calendar_day_selector_frame = 2131362131;
    public static final int mtrl_calendar_days_of_week = 2131362132;
    public static final int mtrl_calendar_frame = 2131362133;
    public static final int mtrl_calendar_months = 2131362134;
    public static final int mtrl_calendar_selection_frame = 2131362135;
    public static final int mtrl_calendar_text_input_frame = 2131362136;
    public static final int mtrl_calendar_year_selector_frame = 2131362137;
    public static final int mtrl_card_checked_layer_id = 2131362138;
    public static final int mtrl_child_content_container = 2131362139;
    public static final int mtrl_internal_children_alpha_tag = 2131362140;
    public static final int mtrl_picker_fullscreen = 2131362141;
    public static final int mtrl_picker_header = 2131362142;
    public static final int mtrl_picker_header_selection_text = 2131362143;
    public static final int mtrl_picker_header_title_and_selection = 2131362144;
    public static final int mtrl_picker_header_toggle = 2131362145;
    public static final int mtrl_picker_text_input_date = 2131362146;
    public static final int mtrl_picker_text_input_range_end = 2131362147;
    public static final int mtrl_picker_text_input_range_start = 2131362148;
    public static final int mtrl_picker_title_text = 2131362149;
    public static final int multiply = 2131362150;
    public static final int navigation_header_container = 2131362160;
    public static final int none = 2131362176;
    public static final int normal = 2131362179;
    public static final int notification_background = 2131362181;
    public static final int notification_main_column = 2131362182;
    public static final int notification_main_column_container = 2131362183;
    public static final int off = 2131362184;
    public static final int on = 2131362185;
    public static final int outline = 2131362189;
    public static final int parallax = 2131362191;
    public static final int parentPanel = 2131362193;
    public static final int parent_matrix = 2131362194;
    public static final int password_toggle = 2131362197;
    public static final int pin = 2131362203;
    public static final int progress_circular = 2131362245;
    public static final int progress_horizontal = 2131362246;
    public static final int radio = 2131362247;
    public static final int right = 2131362255;
    public static final int right_icon = 2131362257;
    public static final int right_side = 2131362258;
    public static final int rounded = 2131362264;
    public static final int save_image_matrix = 2131362266;
    public static final int save_non_transition_alpha = 2131362267;
    public static final int save_scale_type = 2131362268;
    public static final int scale = 2131362269;
    public static final int screen = 2131362270;
    /**
     * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable follow the same rule,
     * capitals before lower case, and their values 2131362272 to 2131362275 rise with them.
     */
    public static final int scrollIndicatorDown = 2131362272;
    public static final int scrollIndicatorUp = 2131362273;
    public static final int scrollView = 2131362274;
    public static final int scrollable = 2131362275;
    public static final int search_badge = 2131362281;
    /**
     * Unlike the search_ fields around them, search_bar and search_layout are blank finals. A
     * switch over these identifiers can use search_button or search_plate as case labels, but not
     * these two.
     */
    public static final int search_bar;
    public static final int search_button = 2131362283;
    public static final int search_close_btn = 2131362284;
    public static final int search_edit_frame = 2131362286;
    public static final int search_go_btn = 2131362287;
    public static final int search_layout;
    public static final int search_mag_icon = 2131362291;
    public static final int search_plate = 2131362292;
    public static final int search_src_text = 2131362293;
    public static final int search_voice_btn = 2131362294;
    public static final int select_dialog_listview = 2131362295;
    public static final int selected = 2131362296;
    public static final int shortcut = 2131362297;
    public static final int slide = 2131362304;
    public static final int smallLabel = 2131362305;
    public static final int snackbar_action = 2131362308;
    public static final int snackbar_text = 2131362309;
    public static final int spacer = 2131362312;
    public static final int split_action_bar = 2131362313;
    public static final int src_atop = 2131362316;
    public static final int src_in = 2131362317;
    public static final int src_over = 2131362318;
    public static final int start = 2131362320;
    public static final int stretch = 2131362331;
    public static final int submenuarrow = 2131362333;
    public static final int submit_area = 2131362334;
    /**
     * Blank final, set below; it is the only suggestion_ field and sits between submit_area and
     * tabMode by name.
     */
    public static final int suggestion_list;
    public static final int tabMode = 2131362339;
    public static final int tag_accessibility_actions = 2131362342;
    public static final int tag_accessibility_clickable_spans = 2131362343;
    public static final int tag_accessibility_heading = 2131362344;
    public static final int tag_accessibility_pane_title = 2131362345;
    public static final int tag_screen_reader_focusable = 2131362349;
    public static final int tag_transition_group = 2131362351;
    public static final int tag_unhandled_key_event_manager = 2131362352;
    public static final int tag_unhandled_key_listeners = 2131362353;
    public static final int test_checkbox_android_button_tint = 2131362356;
    public static final int test_checkbox_app_button_tint = 2131362357;
    public static final int text = 2131362358;
    /**
     * text2 comes right after text, and digits sort before capitals, so it also precedes
     * textSpacerNoButtons. A field placed out of this name order would break the pattern of values
     * rising with names.
     */
    public static final int text2 = 2131362359;
    public static final int textSpacerNoButtons = 2131362361;
    public static final int textSpacerNoTitle = 2131362362;
    public static final int text_input_end_icon = 2131362373;
    public static final int text_input_start_icon = 2131362374;
    public static final int textinput_counter = 2131362379;
    public static final int textinput_error = 2131362380;
    public static final int textinput_helper_text = 2131362381;
    public static final int time = 2131362382;
    public static final int title = 2131362387;
    public static final int titleDividerNoCustom = 2131362388;
    public static final int title_template = 2131362391;
    public static final int top = 2131362399;
    public static final int topPanel = 2131362400;
    public static final int touch_outside = 2131362401;
    public static final int transition_current_scene = 2131362402;
    public static final int transition_layout_save = 2131362403;
    public static final int transition_position = 2131362404;
    public static final int transition_scene_layoutid_cache = 2131362405;
    public static final int transition_transform = 2131362406;
    /**
     * transparent_view and tv_str are the last two blank finals; both are set at the end of the
     * static block.
     */
    public static final int transparent_view;
    public static final int tv_str;
    public static final int unchecked = 2131362413;
    public static final int uniform = 2131362414;
    public static final int unlabeled = 2131362415;
    public static final int up = 2131362416;
    public static final int view_offset_helper = 2131362421;
    public static final int visible = 2131362422;
    /**
     * Last field in name order and the largest value in the class, 2131362427.
     */
    public static final int wrap_content = 2131362427;

    static {
        // Runs once, when the class is initialized, and is the only place the ten blank finals get
        // values. Each is assigned exactly once, as the language requires, in the same order the
        // fields are declared.
        action_back = 2131361837;
        action_clear = 2131361848;
        action_voice = 2131361880;
        et_search = 2131362014;
        iv_icon = 2131362088;
        search_bar = 2131362282;
        search_layout = 2131362290;
        suggestion_list = 2131362335;
        transparent_view = 2131362407;
        // tv_str gets 2131362412, between transparent_view and unchecked. SearchAdapter finds its
        // row text with R.id.tv_str, not with this field, so editing the value here does not
        // change which view it finds.
        tv_str = 2131362412;
    }

    /**
     * Private and empty so that no instance can be made from outside the class, which serves only
     * as a holder for its constants.
     */
    private ViewIds() {
    }
}
