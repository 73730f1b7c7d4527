package com.melbenix.stampsandregis;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;

    public static int blue = 0x7f050022;

    public static int blue1 = 0x7f050023;

    public static int blue2 = 0x7f050024;

    public static int blue3 = 0x7f050025;

    public static int blue4 = 0x7f050026;

    public static int blue5 = 0x7f050027;

    public static int colorAccent = 0x7f050038;

    public static int colorPrimary = 0x7f050039;

    public static int colorPrimary1 = 0x7f05003a;

    public static int colorPrimaryDark = 0x7f05003b;

    public static int colorPrimaryDark1 = 0x7f05003c;

    public static int color_background = 0x7f05003d;

    public static int color_background1 = 0x7f05003e;

    public static int darkColor = 0x7f05004a;

    public static int green = 0x7f050079;

    public static int lightblue = 0x7f05007c;

    public static int lightgrey = 0x7f05007d;

    public static int lightgreyy = 0x7f05007e;

    public static int pink = 0x7f0502f0;

    public static int red = 0x7f0502f9;

    public static int red1 = 0x7f0502fa;

    public static int red2 = 0x7f0502fb;

    public static int sample = 0x7f0502fe;

    public static int shadow = 0x7f050303;

    public static int shadow1 = 0x7f050304;

    public static int shadow2 = 0x7f050305;

    public static int shadow3 = 0x7f050306;

    public static int spinner = 0x7f050307;

    public static int spinner1 = 0x7f050308;

    public static int spinner2 = 0x7f050309;

    public static int spinner3 = 0x7f05030a;

    public static int text = 0x7f050311;

    public static int textbox = 0x7f050312;

    public static int textcolor = 0x7f050313;

    public static int white = 0x7f050316;

    public static int yellow = 0x7f050317;
  }

  public static final class drawable {
    private drawable() {}

    public static int alpha = 0x7f070077;

    public static int basemap = 0x7f070081;

    public static int border = 0x7f070082;

    public static int border1 = 0x7f070083;

    public static int border3 = 0x7f070084;

    public static int border4 = 0x7f070085;

    public static int delete = 0x7f0700a1;

    public static int ic_cancel_grey = 0x7f0700aa;

    public static int info = 0x7f0700b6;

    public static int infrared = 0x7f0700b7;

    public static int kgissatellite = 0x7f0700b8;

    public static int layer = 0x7f0700b9;

    public static int legend = 0x7f0700ba;

    public static int legend1 = 0x7f0700bb;

    public static int legend10 = 0x7f0700bc;

    public static int legend11 = 0x7f0700bd;

    public static int legend12 = 0x7f0700be;

    public static int legend13 = 0x7f0700bf;

    public static int legend14 = 0x7f0700c0;

    public static int legend15 = 0x7f0700c1;

    public static int legend16 = 0x7f0700c2;

    public static int legend17 = 0x7f0700c3;

    public static int legend2 = 0x7f0700c4;

    public static int legend3 = 0x7f0700c5;

    public static int legend4 = 0x7f0700c6;

    public static int legend5 = 0x7f0700c7;

    public static int legend6 = 0x7f0700c8;

    public static int legend7 = 0x7f0700c9;

    public static int legend8 = 0x7f0700ca;

    public static int legend9 = 0x7f0700cb;

    public static int line = 0x7f0700cc;

    public static int line2 = 0x7f0700cd;

    public static int loc_icon1 = 0x7f0700ce;

    public static int logo1 = 0x7f0700cf;

    public static int map = 0x7f0700db;

    public static int measurement = 0x7f0700e6;

    public static int more_info = 0x7f0700e7;

    public static int natural = 0x7f07010d;

    public static int navigation = 0x7f07010e;

    public static int point = 0x7f07011c;

    public static int point1 = 0x7f07011d;

    public static int polygon = 0x7f07011e;

    public static int polygon1 = 0x7f07011f;

    public static int report_background = 0x7f070120;

    public static int satellite = 0x7f070121;

    public static int search_background = 0x7f070122;

    public static int search_icon1 = 0x7f070123;

    public static int topomap = 0x7f070127;

    public static int triangle = 0x7f070128;
  }

  public static final class id {
    private id() {}

    public static int Sp_sq_km = 0x7f08000c;

    public static int about = 0x7f08000f;

    public static int adj_lin = 0x7f080049;

    public static int area = 0x7f080057;

    public static int buttongoto = 0x7f080077;

    public static int canclelegent = 0x7f08007b;

    public static int color_infrared_vegetation = 0x7f08008f;

    public static int compass = 0x7f080090;

    public static int dat_time = 0x7f0800a2;

    public static int design = 0x7f0800aa;

    public static int details = 0x7f0800b0;

    public static int disclaimer = 0x7f0800b8;

    public static int distance_tv = 0x7f0800ba;

    public static int districtchk = 0x7f0800bb;

    public static int districtsp = 0x7f0800bc;

    public static int dro_desg = 0x7f0800c5;

    public static int dro_email = 0x7f0800c6;

    public static int dro_no = 0x7f0800c7;

    public static int droname = 0x7f0800c8;

    public static int drooffice = 0x7f0800c9;

    public static int english = 0x7f0800d5;

    public static int esrisatellite = 0x7f0800d8;

    public static int esritopo = 0x7f0800d9;

    public static int gotolinear = 0x7f0800f2;

    public static int hoblisp = 0x7f0800fa;

    public static int id = 0x7f080103;

    public static int kgis = 0x7f080113;

    public static int kgissatellite = 0x7f080114;

    public static int kgistopo = 0x7f080115;

    public static int kgisurl = 0x7f080116;

    public static int melbenix = 0x7f080117;

    public static int ksrsacurl = 0x7f080118;

    public static int layerlist = 0x7f08011a;

    public static int layeronoff_linear = 0x7f08011b;

    public static int layout1 = 0x7f08011d;

    public static int legend = 0x7f080121;

    public static int legend1 = 0x7f080122;

    public static int lin_about1 = 0x7f080124;

    public static int lin_desclaimer = 0x7f080125;

    public static int lin_disclaimer = 0x7f080126;

    public static int lin_infrared = 0x7f080127;

    public static int lin_kgis_satellite = 0x7f080128;

    public static int lin_kgis_topo = 0x7f080129;

    public static int lin_natural_color = 0x7f08012a;

    public static int lin_satellite = 0x7f08012b;

    public static int lin_topo = 0x7f08012c;

    public static int lin_url = 0x7f08012d;

    public static int linadjacent = 0x7f08012e;

    public static int lindistrict = 0x7f08012f;

    public static int lindro = 0x7f080130;

    public static int line = 0x7f080131;

    public static int linealayoutmaplist = 0x7f080134;

    public static int linearLayout11 = 0x7f080136;

    public static int linearlayout_spinners = 0x7f080137;

    public static int linearlegends = 0x7f080138;

    public static int linhobli = 0x7f080139;

    public static int linnavigation = 0x7f08013a;

    public static int linsro = 0x7f08013b;

    public static int linsurvey = 0x7f08013c;

    public static int lintaluk = 0x7f08013d;

    public static int lintown = 0x7f08013e;

    public static int linvillage = 0x7f08013f;

    public static int linward = 0x7f080140;

    public static int listView = 0x7f080142;

    public static int ll1 = 0x7f080144;

    public static int loc = 0x7f080145;

    public static int map_msg = 0x7f080147;

    public static int maplist = 0x7f080148;

    public static int mapvv = 0x7f08014d;

    public static int measurement_tools = 0x7f080167;

    public static int name = 0x7f08018a;

    public static int natural_color = 0x7f08018b;

    public static int navigation = 0x7f08018c;

    public static int navigation1 = 0x7f08018d;

    public static int notification = 0x7f08019d;

    public static int point = 0x7f0801b3;

    public static int polygone = 0x7f0801b4;

    public static int popup_Title = 0x7f0801b6;

    public static int popup_addCropTitle = 0x7f0801b7;

    public static int popup_image_cancel = 0x7f0801b8;

    public static int showsurvey = 0x7f0801f4;

    public static int skip = 0x7f0801f6;

    public static int sp_language = 0x7f0801ff;

    public static int spatial_features = 0x7f080201;

    public static int sqmeters = 0x7f080208;

    public static int sro_desg = 0x7f08020d;

    public static int sro_email = 0x7f08020e;

    public static int sro_moredetails = 0x7f08020f;

    public static int sro_no = 0x7f080210;

    public static int sroname = 0x7f080211;

    public static int srooffice = 0x7f080212;

    public static int survey_no = 0x7f08021f;

    public static int taluksp = 0x7f08022e;

    public static int text1 = 0x7f080231;

    public static int textnavi = 0x7f080241;

    public static int title = 0x7f080243;

    public static int title1 = 0x7f080244;

    public static int tv_adj = 0x7f080253;

    public static int tv_adj_label = 0x7f080254;

    public static int tv_disclaimer = 0x7f080255;

    public static int tv_string1 = 0x7f080256;

    public static int tvadjacent = 0x7f080257;

    public static int tvdistrict = 0x7f080258;

    public static int tvhobli = 0x7f080259;

    public static int tvsno = 0x7f08025a;

    public static int tvtaluk = 0x7f08025b;

    public static int tvtown = 0x7f08025c;

    public static int tvvillage = 0x7f08025d;

    public static int tvward = 0x7f08025e;

    public static int unitId = 0x7f080261;

    public static int urllink = 0x7f080264;

    public static int version = 0x7f080266;

    public static int villagesp = 0x7f08026e;
  }

  public static final class layout {
    private layout() {}

    public static int about_activity = 0x7f0b001c;

    public static int activity_language = 0x7f0b001d;

    public static int activity_main = 0x7f0b001e;

    public static int activity_title = 0x7f0b001f;

    public static int activty_splash1 = 0x7f0b0020;

    public static int add_popup_layout1 = 0x7f0b0021;

    public static int add_popup_layout_search = 0x7f0b0022;

    public static int disclaimer_activity = 0x7f0b003a;

    public static int recyclerview_notification = 0x7f0b0074;

    public static int roundbutton = 0x7f0b0075;

    public static int roundbutton1 = 0x7f0b0076;

    public static int roundbutton2 = 0x7f0b0077;

    public static int roundbutton3 = 0x7f0b0078;

    public static int roundbutton4 = 0x7f0b0079;

    public static int roundbutton5 = 0x7f0b007a;

    public static int spinner_item = 0x7f0b007e;

    public static int sro_dro_details_popup = 0x7f0b007f;

    public static int viewaii_activity = 0x7f0b0081;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 0x7f060051;

    public static int activity_text = 0x7f060052;

    public static int activity_vertical_margin = 0x7f060053;
  }

  public static final class string {
    private string() {}

    public static int about = 0x7f10001b;

    public static int about_1 = 0x7f10001c;

    public static int adjacent_surveyno = 0x7f10001d;

    public static int allow_perm = 0x7f10001e;

    public static int app_name = 0x7f100020;

    public static int app_name1 = 0x7f100021;

    public static int basemap = 0x7f10005c;

    public static int bhoomilink = 0x7f10005d;

    public static int cadastralb = 0x7f100064;

    public static int canal = 0x7f100065;

    public static int cancel = 0x7f100066;

    public static int clickmapreport = 0x7f10006b;

    public static int clickonmap = 0x7f10006c;

    public static int closeapp = 0x7f10006d;

    public static int data_loadind = 0x7f100081;

    public static int datanotavailal = 0x7f100082;

    public static int degignation = 0x7f100083;

    public static int department = 0x7f100084;

    public static int designed = 0x7f100085;

    public static int details = 0x7f100086;

    public static int disclaimer = 0x7f100087;

    public static int disclaimer_text = 0x7f100088;

    public static int distance_message_part1 = 0x7f100089;

    public static int distance_message_part2 = 0x7f10008a;

    public static int distname = 0x7f10008b;

    public static int district = 0x7f10008c;

    public static int districtb = 0x7f10008d;

    public static int download = 0x7f10008e;

    public static int dro = 0x7f10008f;

    public static int drodetails = 0x7f100090;

    public static int drojuris = 0x7f100091;

    public static int drooffice = 0x7f100092;

    public static int email = 0x7f100093;

    public static int enable = 0x7f100094;

    public static int enable_internet_toast = 0x7f100095;

    public static int english = 0x7f100096;

    public static int error_alert_title = 0x7f100098;

    public static int evaluationpage = 0x7f10009a;

    public static int failedtozoomd = 0x7f10009e;

    public static int failedtozoomh = 0x7f10009f;

    public static int failedtozoomt = 0x7f1000a0;

    public static int failedtozoomv = 0x7f1000a1;

    public static int fetch_failed = 0x7f1000a5;

    public static int fetchingdata = 0x7f1000a6;

    public static int for_more_details = 0x7f1000a7;

    public static int gotod = 0x7f1000a8;

    public static int government = 0x7f1000a9;

    public static int gps_disabled_toast = 0x7f1000aa;

    public static int gps_enabled_toast = 0x7f1000ab;

    public static int gps_message = 0x7f1000ac;

    public static int gps_not_available_toast = 0x7f1000ad;

    public static int hills = 0x7f1000af;

    public static int hobli = 0x7f1000b0;

    public static int hoblib = 0x7f1000b1;

    public static int hobliname = 0x7f1000b2;

    public static int hobliselect = 0x7f1000b3;

    public static int infrared = 0x7f1000b5;

    public static int kanada = 0x7f1000b7;

    public static int kanadaname = 0x7f1000b8;

    public static int kgis = 0x7f1000b9;

    public static int kgissatellite = 0x7f1000ba;

    public static int kgistopo = 0x7f1000bb;

    public static int melbenix = 0x7f1000bc;

    public static int language = 0x7f1000bd;

    public static int legends = 0x7f1000be;

    public static int loadingdata = 0x7f1000bf;

    public static int loadingdistrict = 0x7f1000c0;

    public static int loadinghobli = 0x7f1000c1;

    public static int loadingmap = 0x7f1000c2;

    public static int loadingsurvey = 0x7f1000c3;

    public static int loadingtaluk = 0x7f1000c4;

    public static int loadingvill = 0x7f1000c5;

    public static int loc_report = 0x7f1000c6;

    public static int location_details = 0x7f1000c7;

    public static int mapclick = 0x7f1000d7;

    public static int message = 0x7f1000ee;

    public static int mobile = 0x7f1000ef;

    public static int more_details = 0x7f1000f0;

    public static int my_location = 0x7f10012f;

    public static int name = 0x7f100130;

    public static int name1 = 0x7f100131;

    public static int natural = 0x7f100132;

    public static int navigation = 0x7f100133;

    public static int no_cadastral = 0x7f100134;

    public static int no_cadastral_data = 0x7f100135;

    public static int no_cadastral_data_1 = 0x7f100136;

    public static int no_internet_title = 0x7f100137;

    public static int no_internet_toast = 0x7f100138;

    public static int no_survey_number = 0x7f100139;

    public static int nointernet = 0x7f10013a;

    public static int notabletoload = 0x7f10013b;

    public static int notabletoloadsrodro = 0x7f10013c;

    public static int notification = 0x7f10013d;

    public static int nov1 = 0x7f10013e;

    public static int nov3 = 0x7f10013f;

    public static int offline = 0x7f100140;

    public static int ok = 0x7f100141;

    public static int onof = 0x7f100142;

    public static int parcel = 0x7f100143;

    public static int pleaseselecthobli = 0x7f100149;

    public static int pleaseselectservey = 0x7f10014a;

    public static int pleaseselecttaluk = 0x7f10014b;

    public static int pleaseselectvillage = 0x7f10014c;

    public static int plzwait = 0x7f10014d;

    public static int rail = 0x7f10014e;

    public static int report = 0x7f10014f;

    public static int river = 0x7f100150;

    public static int road = 0x7f100151;

    public static int satellite = 0x7f100152;

    public static int search_sy = 0x7f100154;

    public static int select = 0x7f100158;

    public static int select_basemap = 0x7f100159;

    public static int select_district = 0x7f10015a;

    public static int select_survey = 0x7f10015b;

    public static int select_village = 0x7f10015c;

    public static int selected_survey_no_details = 0x7f10015d;

    public static int selectmannually = 0x7f10015e;

    public static int setting = 0x7f10015f;

    public static int settlement = 0x7f100160;

    public static int slow_internet = 0x7f100163;

    public static int slow_wifi = 0x7f100164;

    public static int something_went_wrong = 0x7f100165;

    public static int somethingwentwrong = 0x7f100166;

    public static int sro = 0x7f100167;

    public static int srodetails = 0x7f100168;

    public static int srodroofficedetails = 0x7f100169;

    public static int srojuris = 0x7f10016a;

    public static int srooffice = 0x7f10016b;

    public static int stateb = 0x7f10016c;

    public static int stream = 0x7f10016e;

    public static int sur_report = 0x7f10016f;

    public static int survey = 0x7f100170;

    public static int surveyno = 0x7f100171;

    public static int sync = 0x7f100172;

    public static int taluk = 0x7f100173;

    public static int talukb = 0x7f100174;

    public static int talukname = 0x7f100175;

    public static int talukselect = 0x7f100176;

    public static int tank = 0x7f100177;

    public static int topo = 0x7f100178;

    public static int townname = 0x7f100179;

    public static int trr = 0x7f10017a;

    public static int update = 0x7f10017b;

    public static int update_available = 0x7f10017c;

    public static int version = 0x7f10017d;

    public static int village = 0x7f10017e;

    public static int villageb = 0x7f10017f;

    public static int villagename = 0x7f100180;

    public static int villageselect = 0x7f100181;

    public static int wardname = 0x7f100182;

    public static int zoomdist = 0x7f100183;

    public static int zoomhobli = 0x7f100184;

    public static int zoomtaluk = 0x7f100185;

    public static int zoomvillage = 0x7f100186;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f110009;

    public static int PopupMenu = 0x7f11013f;

    public static int myCustomMenuTextAppearance = 0x7f110450;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0e0000;

    public static int ic_launcher_round = 0x7f0e0001;
  }

  public static final class menu {
    private menu() {}

    public static int menu_main = 0x7f0d0000;

    public static int menu_one = 0x7f0d0001;

    public static int menu_ver = 0x7f0d0002;
  }
}
