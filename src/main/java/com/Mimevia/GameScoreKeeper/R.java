package com.Mimevia.GameScoreKeeper;

public final class R {

    public static final class array {
        public static final int background_value = 2131099649;
        public static final int colors = 2131099648;
    }

    public static final class attr {
        public static final int backgroundColor = 2130771968;
        public static final int keywords = 2130771971;
        public static final int primaryTextColor = 2130771969;
        public static final int refreshInterval = 2130771972;
        public static final int secondaryTextColor = 2130771970;
    }

    public static final class drawable {
        public static final int icon = 2130837504;
    }

    public static final class id {
        public static final int AbsoluteLayout01 = 2131230723;
        public static final int AdLayout1 = 2131230744;
        public static final int AdLayout2 = 2131230746;
        public static final int Button01 = 2131230724;
        public static final int Button02 = 2131230725;
        public static final int Button03 = 2131230726;
        public static final int Button04 = 2131230727;
        public static final int Button05 = 2131230728;
        public static final int Button06 = 2131230729;
        public static final int Button07 = 2131230730;
        public static final int Button08 = 2131230731;
        public static final int Button09 = 2131230732;
        public static final int ButtonCompCancel = 2131230742;
        public static final int ButtonCompOk = 2131230741;
        public static final int ButtonMin = 2131230734;
        public static final int ButtonPlus = 2131230735;
        public static final int ButtonX = 2131230733;
        public static final int CancelButton = 2131230793;
        public static final int CloseButton = 2131230721;
        public static final int EditText01 = 2131230722;
        public static final int EditText02 = 2131230739;
        public static final int LifePoints01 = 2131230750;
        public static final int LifePoints02 = 2131230761;
        public static final int LifePoints03 = 2131230772;
        public static final int LifePoints04 = 2131230783;
        public static final int LinearLayout01 = 2131230740;
        public static final int LinearLayout02 = 2131230759;
        public static final int LinearLayout03 = 2131230770;
        public static final int LinearLayout04 = 2131230781;
        public static final int Player01Layout = 2131230748;
        public static final int Player01TextView = 2131230749;
        public static final int Player02Layout = 2131230758;
        public static final int Player02TextView = 2131230760;
        public static final int Player03Layout = 2131230769;
        public static final int Player03TextView = 2131230771;
        public static final int Player04Layout = 2131230780;
        public static final int Player04TextView = 2131230782;
        public static final int Preferences = 2131230798;
        public static final int RadioAdd = 2131230738;
        public static final int RadioGroup01 = 2131230736;
        public static final int RadioMinus = 2131230737;
        public static final int TextInput = 2131230791;
        public static final int ad = 2131230720;
        public static final int ad1 = 2131230745;
        public static final int ad2 = 2131230747;
        public static final int calc = 2131230797;
        public static final int flip = 2131230795;
        public static final int layout_root = 2131230790;
        public static final int myScreen = 2131230743;
        public static final int okButton = 2131230792;
        public static final int p1Buttons = 2131230751;
        public static final int p1ButtonsLeft = 2131230752;
        public static final int p1ButtonsRight = 2131230755;
        public static final int p1plus = 2131230756;
        public static final int p1plus1 = 2131230757;
        public static final int p1sub = 2131230753;
        public static final int p1sub1 = 2131230754;
        public static final int p2Buttons = 2131230762;
        public static final int p2ButtonsLeft = 2131230763;
        public static final int p2ButtonsRight = 2131230766;
        public static final int p2plus = 2131230767;
        public static final int p2plus1 = 2131230768;
        public static final int p2sub = 2131230764;
        public static final int p2sub1 = 2131230765;
        public static final int p3Buttons = 2131230773;
        public static final int p3ButtonsLeft = 2131230774;
        public static final int p3ButtonsRight = 2131230777;
        public static final int p3plus = 2131230778;
        public static final int p3plus1 = 2131230779;
        public static final int p3sub = 2131230775;
        public static final int p3sub1 = 2131230776;
        public static final int p4Buttons = 2131230784;
        public static final int p4ButtonsLeft = 2131230785;
        public static final int p4plus = 2131230788;
        public static final int p4plus1 = 2131230789;
        public static final int p4sub = 2131230786;
        public static final int p4sub1 = 2131230787;
        public static final int reset = 2131230794;
        public static final int roll = 2131230796;
    }

    public static final class layout {
        public static final int ad = 2130903040;
        public static final int calc = 2130903041;
        public static final int comp = 2130903042;
        public static final int main = 2130903043;
        public static final int textentry = 2130903044;
    }

    public static final class menu {
        public static final int menu = 2131165184;
    }

    public static final class string {
        public static final int app_name = 2131034112;
    }

    public static final class styleable {
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
        public static final int[] com_admob_android_ads_AdView = {R.attr.backgroundColor, R.attr.primaryTextColor, R.attr.secondaryTextColor, R.attr.keywords, R.attr.refreshInterval};
    }

    public static final class xml {
        public static final int preferences = 2130968576;
    }
}
