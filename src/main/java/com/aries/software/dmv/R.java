package com.aries.software.dmv;

public final class R {
    private R() {}

    public static final class array {
        public static final int mistakes_allowed_in_40=2130903040;
        public static final int section_array=2130903041;
        public static final int section_image_array=2130903042;
        public static final int states=2130903043;
        public static final int states_test_number=2130903044;

        private array() {}
    }

    public static final class attr {
        public static final int correctBg=2130968748;
        public static final int incorrectBg=2130968840;
        public static final int selectedTextColor=2130969012;

        private attr() {}
    }

    public static final class color {
        public static final int colorAccent=2131099699;
        public static final int colorPrimary=2131099700;
        public static final int colorPrimaryDark=2131099701;
        public static final int myBlue=2131099783;
        public static final int myFontColor=2131099784;
        public static final int myGreen=2131099785;
        public static final int myRed=2131099786;
        public static final int question_default_bgcolor=2131099797;
        public static final int tile_color_fail_level1=2131099822;
        public static final int tile_color_fail_level2=2131099823;
        public static final int tile_color_not_start=2131099824;
        public static final int tile_color_pass_level1=2131099825;
        public static final int tile_color_pass_level2=2131099826;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin=2131165259;
        public static final int activity_vertical_margin=2131165260;
        public static final int answer_height=2131165262;
        public static final int answer_padding=2131165263;
        public static final int fab_margin=2131165323;
        public static final int letter_icon_size=2131165337;
        public static final int list_item_margin_top=2131165338;
        public static final int my_activity_horizontal_margin=2131165387;
        public static final int question_height=2131165404;
        public static final int question_image_height=2131165405;
        public static final int result_activity_button_font_size=2131165413;
        public static final int result_activity_button_margin=2131165414;
        public static final int result_font_size=2131165415;
        public static final int test_item_hight=2131165416;

        private dimen() {}
    }

    public static final class drawable {
        public static final int favorite=2131230843;
        public static final int flat_button_blue=2131230844;
        public static final int ic_launcher=2131230849;
        public static final int nav_button_selector=2131230855;
        public static final int question_bank=2131230869;
        public static final int road_bg=2131230953;
        public static final int road_sign=2131230954;
        public static final int section=2131230955;
        public static final int setting=2131230956;
        public static final int test=2131230959;

        private drawable() {}
    }

    public static final class id {
        public static final int ad_btn=2131296314;
        public static final int btnFavorite=2131296332;
        public static final int btnNext=2131296334;
        public static final int btnPrev=2131296336;
        public static final int btnQuestionBank=2131296337;
        public static final int btnRate=2131296338;
        public static final int btnRestart=2131296340;
        public static final int btnReview=2131296341;
        public static final int btnSectionQuestionBank=2131296342;
        public static final int btnSetting=2131296343;
        public static final int btnShare=2131296344;
        public static final int btnTest=2131296345;
        public static final int btnTrafficSign=2131296346;
        public static final int change_state=2131296353;
        public static final int constraintLayout2=2131296361;
        public static final int google_ad=2131296399;
        public static final int ivRoadSign=2131296413;
        public static final int ivSectionImg=2131296414;
        public static final int ivTrafficSign=2131296415;
        public static final int lvDMVTestList=2131296426;
        public static final int lvQuestionBank=2131296427;
        public static final int lvSectionQuestionBank=2131296428;
        public static final int lyBottom=2131296429;
        public static final int lyCorrect=2131296430;
        public static final int lyTop=2131296431;
        public static final int menuBtnFavorite=2131296435;
        public static final int tvAnswerA=2131296547;
        public static final int tvAnswerB=2131296548;
        public static final int tvAnswerC=2131296549;
        public static final int tvAnswerD=2131296550;
        public static final int tvCorrect=2131296552;
        public static final int tvCorrectNum=2131296553;
        public static final int tvDetailInfo=2131296554;
        public static final int tvIncorrect=2131296555;
        public static final int tvIncorrectNum=2131296556;
        public static final int tvPracticeTest=2131296557;
        public static final int tvQuestion=2131296558;
        public static final int tvQuestionTitle=2131296559;
        public static final int tvScore=2131296560;
        public static final int tvSectionTitle=2131296561;
        public static final int tvState=2131296562;
        public static final int tvStatus=2131296563;
        public static final int tvTitle=2131296564;

        private id() {}
    }

    public static final class integer {
        public static final int erd_launch_times=2131361800;
        public static final int erd_max_days_after=2131361801;

        private integer() {}
    }

    public static final class layout {
        public static final int activity_home=2131492892;
        public static final int content_home=2131492897;
        public static final int question_bank_activity=2131492921;
        public static final int question_bank_item=2131492922;
        public static final int quiz_activity=2131492923;
        public static final int result_activity=2131492925;
        public static final int section_bank_item=2131492926;
        public static final int section_question_bank_activity=2131492927;
        public static final int setting_activity=2131492931;
        public static final int test_list_activity=2131492933;
        public static final int test_list_item=2131492934;

        private layout() {}
    }

    public static final class menu {
        public static final int favorite=2131558400;
        public static final int menu_home=2131558401;

        private menu() {}
    }

    public static final class mipmap {
        public static final int btn_blue_normal=2131623936;
        public static final int btn_blue_press=2131623937;
        public static final int favorite_p=2131623938;
        public static final int favorite_up=2131623939;
        public static final int ic_action_ad=2131623940;
        public static final int ic_action_location=2131623941;
        public static final int ic_action_not_important=2131623942;
        public static final int ic_action_united_states=2131623943;
        public static final int ic_launcher=2131623944;
        public static final int ic_launcher_round=2131623945;
        public static final int ic_location=2131623946;
        public static final int nav_disable=2131623947;
        public static final int nav_normal=2131623948;
        public static final int nav_press=2131623949;
        public static final int question_bank_p=2131623950;
        public static final int question_bank_up=2131623951;
        public static final int road_sign_p=2131623952;
        public static final int road_sign_up=2131623953;
        public static final int section_p=2131623954;
        public static final int section_up=2131623955;
        public static final int setting_p=2131623956;
        public static final int setting_up=2131623957;
        public static final int test_p=2131623958;
        public static final int test_up=2131623959;

        private mipmap() {}
    }

    public static final class string {
        public static final int action_pick_state=2131689512;
        public static final int action_settings=2131689513;
        public static final int advertisement=2131689514;
        public static final int app_name=2131689516;
        public static final int appinstall_imagedescription=2131689518;
        public static final int banner_ad_id_on_practice_test_page=2131689519;
        public static final int erd_message=2131689547;
        public static final int erd_no_thanks=2131689548;
        public static final int erd_rate_now=2131689549;
        public static final int erd_remind_me_later=2131689550;
        public static final int erd_title=2131689551;
        public static final int home_banner_ad_id=2131689558;
        public static final int home_interstitial_ad=2131689559;
        public static final int question_traffic_sign=2131689576;
        public static final int share_body=2131689585;
        public static final int share_using=2131689586;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme=2131755014;
        public static final int AppTheme_AppBarOverlay=2131755015;
        public static final int AppTheme_NoActionBar=2131755016;
        public static final int AppTheme_PopupOverlay=2131755017;
        public static final int boldText=2131755538;
        public static final int my_shadow=2131755541;
        public static final int normalText=2131755542;

        private style() {}
    }

    public static final class styleable {
        public static final int atv_correctBg=0;
        public static final int atv_incorrectBg=1;
        public static final int atv_selectedTextColor=2;
        public static final int[] atv={2130968748, 2130968840, 2130969012};

        private styleable() {}
    }
}
