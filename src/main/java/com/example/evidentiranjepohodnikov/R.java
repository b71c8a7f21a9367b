package com.example.evidentiranjepohodnikov;

public final class R {
    private R() {}

    public static final class attr {
        public static int fullscreenBackgroundColor = 2130903578;
        public static int fullscreenTextColor = 2130903579;

        private attr() {}
    }

    public static final class color {
        public static int black = 2131034145;
        public static int black_overlay = 2131034146;
        public static int light_blue_600 = 2131034209;
        public static int light_blue_900 = 2131034210;
        public static int light_blue_A200 = 2131034211;
        public static int light_blue_A400 = 2131034212;
        public static int pastel_background = 2131034869;
        public static int pastel_on_background = 2131034870;
        public static int pastel_on_primary = 2131034871;
        public static int pastel_on_secondary = 2131034872;
        public static int pastel_on_surface = 2131034873;
        public static int pastel_primary = 2131034874;
        public static int pastel_primary_variant = 2131034875;
        public static int pastel_secondary = 2131034876;
        public static int pastel_secondary_variant = 2131034877;
        public static int pastel_surface = 2131034878;
        public static int purple_200 = 2131034887;
        public static int purple_500 = 2131034888;
        public static int purple_700 = 2131034889;
        public static int teal_200 = 2131034902;
        public static int teal_700 = 2131034903;
        public static int white = 2131034906;

        private color() {}
    }

    public static final class dimen {
        public static int fab_margin = 2131099792;

        private dimen() {}
    }

    public static final class drawable {
        public static int ic_contactless = 2131165328;
        public static int ic_expand_less = 2131165329;
        public static int ic_expand_more = 2131165330;
        public static int ic_launcher_background = 2131165332;
        public static int ic_launcher_foreground = 2131165333;
        public static int ikona_background = 2131165342;
        public static int textview_background = 2131165417;

        private drawable() {}
    }

    public static final class id {
        public static int FirstFragment = 2131230725;
        public static int RegBirthDay = 2131230728;
        public static int RegPosta = 2131230729;
        public static int RegbirthdatePicker = 2131230730;
        public static int RegbuttonPreklici = 2131230731;
        public static int RegbuttonRegistracija = 2131230732;
        public static int RegeditTextCountry = 2131230733;
        public static int RegeditTextEmail = 2131230734;
        public static int RegeditTextHisnaStevilka = 2131230735;
        public static int RegeditTextIme = 2131230736;
        public static int RegeditTextNaslov = 2131230737;
        public static int RegeditTextNaslovHisnaSt = 2131230738;
        public static int RegeditTextPriimek = 2131230739;
        public static int RegeditTextTelefon = 2131230740;
        public static int RegfemaleRadioButton = 2131230741;
        public static int ReggenderRadioGroup = 2131230742;
        public static int RegistracijaCountryInput = 2131230743;
        public static int RegistracijaPostalCodeInput = 2131230744;
        public static int RegistracijaPostalNameInput = 2131230745;
        public static int RegmaleRadioButton = 2131230746;
        public static int RegradioGroupSpol = 2131230747;
        public static int RegradioMoski = 2131230748;
        public static int RegradioZenska = 2131230749;
        public static int RegswitchContainerPogoji = 2131230750;
        public static int RegswitchContainerRFID = 2131230751;
        public static int RegswitchContainerSMS = 2131230752;
        public static int RegswitchLabelPogoji = 2131230753;
        public static int RegswitchLabelRFID = 2131230754;
        public static int RegswitchLabelSMS = 2131230755;
        public static int RegswitchPogoji = 2131230756;
        public static int RegswitchRFID = 2131230757;
        public static int RegswitchSMS = 2131230758;
        public static int SecondFragment = 2131230764;
        public static int UsrButtonBack = 2131230767;
        public static int UsrtableLayout = 2131230768;
        public static int UsrtextGlava = 2131230769;
        public static int UsrtextImePriimek = 2131230770;
        public static int UsrtextPozdrav = 2131230771;
        public static int UsrtextSteviloVpisov = 2131230772;
        public static int UsrtextVpis = 2131230773;
        public static int action_FirstFragment_to_SecondFragment = 2131230811;
        public static int action_SecondFragment_to_FirstFragment = 2131230812;
        public static int buttonPomoc = 2131230862;
        public static int buttonPozabil = 2131230863;
        public static int buttonPrijava = 2131230864;
        public static int buttonRegistracija = 2131230865;
        public static int buttonTest = 2131230866;
        public static int button_first = 2131230867;
        public static int button_second = 2131230868;
        public static int day_picker = 2131230908;
        public static int editNumberID = 2131230942;
        public static int editTextImePriimek = 2131230943;
        public static int fullscreen_content = 2131230972;
        public static int main = 2131231018;
        public static int month_picker = 2131231052;
        public static int nastavitvePassword = 2131231079;
        public static int nastavitveProgressBar = 2131231080;
        public static int nastavitveURL = 2131231081;
        public static int nastavitveUser = 2131231082;
        public static int nastavitvebuttonDownloadCrt = 2131231083;
        public static int nastavitvebuttonNazaj = 2131231084;
        public static int nastavitvebuttonShrani = 2131231085;
        public static int nastavitvebuttonTest = 2131231086;
        public static int nastavitvetextGlava = 2131231087;
        public static int nav_graph = 2131231089;
        public static int nav_host_fragment_content_nastavitve = 2131231091;
        public static int progressIndicator = 2131231145;
        public static int scrollIndicatorDown = 2131231166;
        public static int scrollIndicatorUp = 2131231167;
        public static int scrollView = 2131231168;
        public static int textPrijava = 2131231240;
        public static int textview_first = 2131231254;
        public static int textview_second = 2131231255;
        public static int year_picker = 2131231298;

        private id() {}
    }

    public static final class layout {
        public static int activity_base = 2131427356;
        public static int activity_nastavitve = 2131427357;
        public static int activity_prijavno_okno = 2131427358;
        public static int activity_registracija_okno = 2131427359;
        public static int activity_user_okno = 2131427360;
        public static int content_nastavitve = 2131427361;
        public static int fragment_first = 2131427378;
        public static int fragment_second = 2131427379;
        public static int old_activity_registracija_okno = 2131427439;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;
        public static int ikona = 2131558402;
        public static int ikona_foreground = 2131558403;
        public static int ikona_round = 2131558404;

        private mipmap() {}
    }

    public static final class navigation {
        public static int nav_graph = 2131623936;

        private navigation() {}
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int datum_rojstva = 2131755055;
        public static int drzava = 2131755057;
        public static int dummy_button = 2131755058;
        public static int dummy_content = 2131755059;
        public static int email = 2131755060;
        public static int eposta_naslov = 2131755061;
        public static int first_fragment_label = 2131755067;
        public static int hisna_stevilka = 2131755069;
        public static int ime = 2131755071;
        public static int lorem_ipsum = 2131755073;
        public static int mobilna_stevilka = 2131755112;
        public static int moski = 2131755113;
        public static int next = 2131755178;
        public static int posta_naziv = 2131755184;
        public static int posta_stevilka = 2131755185;
        public static int preklici = 2131755186;
        public static int previous = 2131755187;
        public static int priimek = 2131755188;
        public static int registracija = 2131755189;
        public static int second_fragment_label = 2131755194;
        public static int spol = 2131755197;
        public static int strinjam_se_s_pogoji = 2131755199;
        public static int title_activity_nastavitve = 2131755200;
        public static int title_activity_prijavno_okno = 2131755201;
        public static int ulica = 2131755202;
        public static int zelim_kljuc = 2131755203;
        public static int zelim_kljuckek = 2131755204;
        public static int zelim_sms = 2131755205;
        public static int zenska = 2131755206;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_EvidentiranjePohodnikov = 2131820633;
        public static int ThemeOverlay_EvidentiranjePohodnikov_FullscreenContainer = 2131821185;
        public static int Theme_EvidentiranjePohodnikov = 2131821096;
        public static int Theme_EvidentiranjePohodnikov_Fullscreen = 2131821097;
        public static int Widget_Theme_EvidentiranjePohodnikov_ActionBar_Fullscreen = 2131821674;
        public static int Widget_Theme_EvidentiranjePohodnikov_ButtonBar_Fullscreen = 2131821675;

        private style() {}
    }

    public static final class styleable {
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;
        public static int[] FullscreenAttrs = {2130903578, 2130903579};

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
        public static int network_security_config = 2131951618;
        public static int nfc_tech_filter = 2131951619;

        private xml() {}
    }
}
