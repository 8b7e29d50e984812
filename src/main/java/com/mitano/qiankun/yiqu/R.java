package com.mitano.qiankun.yiqu;

public final class R {
    private R() {}

    public static final class attr {
        public static int canClick = 2130772115;
        public static int hasName = 2130772472;
        public static int isYang = 2130772517;
        public static int outerCircleStrokeWidth = 2130772886;
        public static int strokeWidth = 2130773025;
        public static int yaoHeight = 2130773234;
        public static int yaoHeightRatio = 2130773235;
        public static int yaoTextSize = 2130773236;

        private attr() {}
    }

    public static final class color {
        public static int active_blue = 2131034139;
        public static int black = 2131034146;
        public static int circle_main = 2131034161;
        public static int circle_outer = 2131034162;
        public static int coin_stroke = 2131034163;
        public static int color_tab_text_default = 2131034164;
        public static int color_text_grey = 2131034165;
        public static int primary = 2131034906;
        public static int purple_200 = 2131034915;
        public static int purple_500 = 2131034916;
        public static int purple_700 = 2131034917;
        public static int red = 2131034918;
        public static int save_color = 2131034921;
        public static int status_bar_color = 2131034926;
        public static int teal_200 = 2131034933;
        public static int teal_700 = 2131034934;
        public static int text_color_tab = 2131034935;
        public static int text_primary = 2131034936;
        public static int white = 2131034949;

        private color() {}
    }

    public static final class dimen {
        public static int bottom_navigation_bar_height = 2131099730;
        public static int change_yao_height = 2131099734;
        public static int dimen_16 = 2131099792;
        public static int dimen_8 = 2131099793;
        public static int divider_height = 2131099796;
        public static int height_app_bar = 2131099800;
        public static int text_size_display1 = 2131100685;
        public static int text_size_display2 = 2131100686;
        public static int text_size_header = 2131100687;
        public static int text_size_large = 2131100688;
        public static int text_size_medium = 2131100689;
        public static int text_size_small = 2131100690;
        public static int text_size_x_large = 2131100691;
        public static int text_size_x_medium = 2131100692;
        public static int text_size_x_small = 2131100693;

        private dimen() {}
    }

    public static final class drawable {
        public static int bg_breathing_circle_main = 2131165389;
        public static int bg_breathing_circle_outer = 2131165390;
        public static int bg_find_hex_gram_view = 2131165391;
        public static int bg_hex_gram_item = 2131165392;
        public static int bg_hexgram_card_view = 2131165393;
        public static int bg_meditation_control_button = 2131165394;
        public static int bg_meditation_custom_duration = 2131165395;
        public static int bg_meditation_custom_duration_text = 2131165396;
        public static int bg_meditation_duration_button = 2131165397;
        public static int bg_meditation_start = 2131165398;
        public static int bg_meditation_start_button = 2131165399;
        public static int bg_white_rounded = 2131165400;
        public static int ic_back = 2131165417;
        public static int ic_circle = 2131165424;
        public static int ic_circle_bw = 2131165425;
        public static int ic_launcher_background = 2131165429;
        public static int ic_launcher_foreground = 2131165430;
        public static int ic_pause = 2131165438;
        public static int ic_play = 2131165439;
        public static int start_gua_custom_thumb = 2131165762;
        public static int start_gua_custom_track = 2131165763;

        private drawable() {}
    }

    public static final class id {
        public static int action_fragment_container = 2131230778;
        public static int ad_container = 2131230788;
        public static int anylitics_list = 2131230797;
        public static int auto_switch = 2131230805;
        public static int backButton = 2131230806;
        public static int backgroundImage = 2131230807;
        public static int ben_gua_text = 2131230813;
        public static int breathingCircle = 2131230818;
        public static int breathingText = 2131230819;
        public static int btn_agree = 2131230821;
        public static int btn_disagree = 2131230822;
        public static int cancel = 2131230826;
        public static int cancelButton = 2131230827;
        public static int change_gua_text = 2131230837;
        public static int change_gua_view = 2131230838;
        public static int change_hex_words = 2131230839;
        public static int change_hexagram = 2131230840;
        public static int change_yao_view = 2131230841;
        public static int coin_view = 2131230850;
        public static int completionMessage = 2131230852;
        public static int completionTitle = 2131230853;
        public static int confirmButton = 2131230856;
        public static int container = 2131230860;
        public static int countdownText = 2131230869;
        public static int countdownView = 2131230870;
        public static int customDurationButton = 2131230874;
        public static int customDurationText = 2131230875;
        public static int dir_view = 2131230894;
        public static int duration10Button = 2131230907;
        public static int duration15Button = 2131230908;
        public static int duration5Button = 2131230909;
        public static int durationButtonsContainer = 2131230910;
        public static int durationPicker = 2131230911;
        public static int empty_view = 2131230920;
        public static int find = 2131230934;
        public static int find_hexagram_view = 2131230935;
        public static int fl_content = 2131230942;
        public static int fortune = 2131230946;
        public static int fortune_level = 2131230947;
        public static int fortune_level_view = 2131230948;
        public static int fragment_container = 2131230949;
        public static int gua_container = 2131230959;
        public static int gua_desc = 2131230960;
        public static int gua_name = 2131230961;
        public static int gua_view = 2131230962;
        public static int hex_gram_card_view = 2131230964;
        public static int hex_gram_list = 2131230965;
        public static int hex_view = 2131230966;
        public static int hex_words = 2131230967;
        public static int hexagram_card = 2131230968;
        public static int hexagram_fortune_judgment = 2131230969;
        public static int hexagram_name = 2131230970;
        public static int hexgram_view = 2131230971;
        public static int home_fragment_container = 2131230978;
        public static int interpretation = 2131230990;
        public static int introText = 2131230991;
        public static int list = 2131231673;
        public static int lockIcon = 2131231678;
        public static int lower = 2131231679;
        public static int mainCircle = 2131231681;
        public static int main_text = 2131231682;
        public static int mediation = 2131231707;
        public static int meditationContainer = 2131231708;
        public static int menu_save = 2131231709;
        public static int name = 2131231746;
        public static int navigation_view = 2131231754;
        public static int ok = 2131231765;
        public static int original_hexagram = 2131231781;
        public static int outerCircle1 = 2131231782;
        public static int outerCircle2 = 2131231783;
        public static int pauseButton = 2131231795;
        public static int poemText = 2131231800;
        public static int privacy_content = 2131231805;
        public static int privacy_link = 2131231806;
        public static int privacy_policy_text = 2131231807;
        public static int privacy_title = 2131231808;
        public static int progress_circular = 2131231812;
        public static int proverb = 2131231814;
        public static int result_list = 2131231819;
        public static int rule = 2131231832;
        public static int save = 2131231834;
        public static int search = 2131231845;
        public static int season = 2131231856;
        public static int selectDurationText = 2131231857;
        public static int selection_type = 2131231860;
        public static int show_more = 2131231866;
        public static int solar_term = 2131231874;
        public static int start = 2131231890;
        public static int startButton = 2131231891;
        public static int startButtonContainer = 2131231892;
        public static int start_gua = 2131231896;
        public static int symbol = 2131231903;
        public static int tabLayout = 2131231904;
        public static int taiji_view = 2131231921;
        public static int text = 2131231922;
        public static int time = 2131231938;
        public static int timeText = 2131231939;
        public static int tip = 2131231940;
        public static int tip_container = 2131231941;
        public static int tips = 2131231942;
        public static int trigram = 2131231962;
        public static int upper = 2131231988;
        public static int view_pager = 2131231993;
        public static int virtue_view = 2131232001;
        public static int xiang_detail_list = 2131232010;
        public static int yang_yao = 2131232011;
        public static int yang_yao_text = 2131232012;
        public static int ying_yao = 2131232013;
        public static int ying_yao_text = 2131232014;

        private id() {}
    }

    public static final class layout {
        public static int activity_meditation = 2131427356;
        public static int ad_dialog = 2131427357;
        public static int analytics_gua_activity = 2131427358;
        public static int bottom_navigation_view = 2131427360;
        public static int dialog_custom_duration = 2131427377;
        public static int dialog_privacy_policy = 2131427378;
        public static int eight_gram_fragment = 2131427379;
        public static int find_gua_activity = 2131427380;
        public static int find_hex_gram_view = 2131427381;
        public static int fragment_meditation_completion = 2131427382;
        public static int fragment_meditation_countdown = 2131427383;
        public static int fragment_meditation_session = 2131427384;
        public static int fragment_meditation_start = 2131427385;
        public static int gua_bottom_sheet = 2131427386;
        public static int hex_gram_detail_activity = 2131427387;
        public static int hex_gram_fragment = 2131427388;
        public static int hexgram_card_view = 2131427389;
        public static int hexgram_item_view = 2131427390;
        public static int history_item_view = 2131427391;
        public static int home_activity = 2131427392;
        public static int home_fragment = 2131427393;
        public static int item_gua_view = 2131427396;
        public static int kun_fragment = 2131427573;
        public static int mediation_activity_splash = 2131427594;
        public static int normal_item_view = 2131427628;
        public static int qian_fragment = 2131427635;
        public static int splash_activity = 2131427639;
        public static int start_gua_activity = 2131427640;
        public static int view_breathing_circle = 2131427648;
        public static int view_countdown = 2131427649;
        public static int yao_coin_item = 2131427650;

        private layout() {}
    }

    public static final class menu {
        public static int analytics_gua_menu = 2131558400;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {}
    }

    public static final class raw {
        public static int breathin = 2131755008;
        public static int breathout = 2131755009;
        public static int countend = 2131755010;

        private raw() {}
    }

    public static final class string {
        public static int ad_dialog_cancel = 2131820571;
        public static int ad_dialog_message = 2131820572;
        public static int ad_dialog_ok = 2131820573;
        public static int app_name = 2131820575;
        public static int app_title = 2131820576;
        public static int auto = 2131820578;
        public static int auto_gua = 2131820579;
        public static int auto_off = 2131820580;
        public static int auto_on = 2131820581;
        public static int bottom_privacy_policy = 2131820582;
        public static int cancel = 2131820596;
        public static int career = 2131820597;
        public static int change_gua = 2131820598;
        public static int change_gua_place_holder = 2131820599;
        public static int close = 2131820604;
        public static int confirm = 2131820607;
        public static int current_duration = 2131820608;
        public static int custom_duration = 2131820609;
        public static int custom_duration_title = 2131820610;
        public static int eight_gram = 2131820614;
        public static int exhale = 2131820617;
        public static int exit = 2131820618;
        public static int exit_meditation = 2131820619;
        public static int exit_meditation_confirm = 2131820620;
        public static int family = 2131820624;
        public static int find = 2131820625;
        public static int find_gram = 2131820626;
        public static int find_yao_tip = 2131820627;
        public static int gua = 2131820628;
        public static int gua_direction = 2131820629;
        public static int gua_solor_season = 2131820630;
        public static int gua_solor_term = 2131820631;
        public static int gua_symbol = 2131820632;
        public static int gua_tip_manual = 2131820633;
        public static int gua_tips = 2131820634;
        public static int gua_trigram = 2131820635;
        public static int gua_xiang = 2131820636;
        public static int gua_xiang_tip = 2131820637;
        public static int healthy = 2131820638;
        public static int hex_gram = 2131820639;
        public static int history = 2131820641;
        public static int history_emp = 2131820642;
        public static int inhale = 2131820646;
        public static int kun = 2131820688;
        public static int love = 2131820691;
        public static int manual = 2131820765;
        public static int manual_gua = 2131820766;
        public static int mediation = 2131820789;
        public static int meditation_completed = 2131820790;
        public static int meditation_completion_message = 2131820791;
        public static int meditation_intro = 2131820792;
        public static int meditation_poem = 2131820793;
        public static int minutes = 2131820794;
        public static int origal_gua = 2131820859;
        public static int origal_gua_place_holder = 2131820860;
        public static int press_again_to_exit = 2131820866;
        public static int privacy_agree = 2131820867;
        public static int privacy_disagree = 2131820868;
        public static int privacy_policy_content = 2131820869;
        public static int privacy_policy_link = 2131820870;
        public static int privacy_policy_title = 2131820871;
        public static int qian = 2131820872;
        public static int rule = 2131820875;
        public static int save = 2131820876;
        public static int search = 2131820877;
        public static int select_duration = 2131820882;
        public static int show_more = 2131820884;
        public static int start_gram = 2131820887;
        public static int start_gua_title = 2131820888;
        public static int start_meditation = 2131820889;
        public static int study = 2131820894;
        public static int wealth = 2131820949;
        public static int yang_yao = 2131820950;
        public static int yin_yao = 2131820951;

        private string() {}
    }

    public static final class style {
        public static int MeditationDurationButton = 2131886410;
        public static int NumberPickerStyle = 2131886411;
        public static int Theme_Qiankun = 2131886735;
        public static int Theme_Qiankun_AppBarOverlay = 2131886736;
        public static int WhiteDialogTheme = 2131886852;

        private style() {}
    }

    public static final class styleable {
        public static int EarlyHeavenBaguaView_hasName = 0;
        public static int EarlyHeavenBaguaView_outerCircleStrokeWidth = 1;
        public static int EarlyHeavenBaguaView_yaoHeight = 2;
        public static int EarlyHeavenBaguaView_yaoTextSize = 3;
        public static int TaijiView_strokeWidth = 0;
        public static int YaoView_canClick = 0;
        public static int YaoView_isYang = 1;
        public static int YaoView_yaoHeightRatio = 2;
        public static int[] EarlyHeavenBaguaView = {2130772472, 2130772886, 2130773234, 2130773236};
        public static int[] TaijiView = {2130773025};
        public static int[] YaoView = {2130772115, 2130772517, 2130773235};

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017154;
        public static int pangle_file_paths = 2132017157;

        private xml() {}
    }
}
