package com.dq.app;

public final class R {
  private R() {}

  public static final class anim {
    public static int popup_window_anim = 0x7f010051;

    public static int popup_window_anim_hidden = 0x7f010052;

    private anim() {}
  }

  public static final class color {
    public static int Color_8B8682 = 0x7f050002;

    public static int black = 0x7f05002a;

    public static int blue = 0x7f05002b;

    public static int blue2 = 0x7f05002c;

    public static int c = 0x7f050035;

    public static int contentBg = 0x7f050049;

    public static int five = 0x7f050085;

    public static int green = 0x7f050089;

    public static int green2 = 0x7f05008a;

    public static int hei = 0x7f05008b;

    public static int main = 0x7f050278;

    public static int nine = 0x7f05034d;

    public static int orange = 0x7f050350;

    public static int pink = 0x7f050351;

    public static int purple_200 = 0x7f05035a;

    public static int purple_500 = 0x7f05035b;

    public static int purple_700 = 0x7f05035c;

    public static int red = 0x7f05035d;

    public static int shadow = 0x7f050364;

    public static int six = 0x7f050365;

    public static int stroke = 0x7f050366;

    public static int teal_200 = 0x7f05036d;

    public static int teal_700 = 0x7f05036e;

    public static int three = 0x7f05037b;

    public static int transparent = 0x7f05037e;

    public static int white = 0x7f0503db;

    public static int yellow = 0x7f0503dd;

    public static int zi = 0x7f0503de;

    private color() {}
  }

  public static final class drawable {
    public static int add1 = 0x7f070077;

    public static int back = 0x7f07007a;

    public static int back2 = 0x7f07007b;

    public static int banner1 = 0x7f07007c;

    public static int banner2 = 0x7f07007d;

    public static int banner3 = 0x7f07007e;

    public static int banner4 = 0x7f07007f;

    public static int banner5 = 0x7f070080;

    public static int bannner_water1 = 0x7f070081;

    public static int bannner_water10 = 0x7f070082;

    public static int bannner_water11 = 0x7f070083;

    public static int bannner_water12 = 0x7f070084;

    public static int bannner_water2 = 0x7f070085;

    public static int bannner_water3 = 0x7f070086;

    public static int bannner_water4 = 0x7f070087;

    public static int bannner_water5 = 0x7f070088;

    public static int bannner_water6 = 0x7f070089;

    public static int bannner_water7 = 0x7f07008a;

    public static int bannner_water8 = 0x7f07008b;

    public static int bannner_water9 = 0x7f07008c;

    public static int bg_beauty_half = 0x7f0700e4;

    public static int bg_box_half = 0x7f0700e5;

    public static int bg_box_half_black = 0x7f0700e6;

    public static int bg_box_half_blue = 0x7f0700e7;

    public static int bg_box_half_green = 0x7f0700e8;

    public static int bg_box_half_orange = 0x7f0700e9;

    public static int bg_box_half_orange_btm = 0x7f0700ea;

    public static int bg_box_half_qin = 0x7f0700eb;

    public static int bg_box_half_top = 0x7f0700ec;

    public static int bg_box_half_white = 0x7f0700ed;

    public static int bg_box_round_333 = 0x7f0700ee;

    public static int bg_box_round_black30 = 0x7f0700ef;

    public static int bg_box_round_black40 = 0x7f0700f0;

    public static int bg_box_round_blue = 0x7f0700f1;

    public static int bg_box_round_blue1 = 0x7f0700f2;

    public static int bg_box_round_blue2 = 0x7f0700f3;

    public static int bg_box_round_blue3 = 0x7f0700f4;

    public static int bg_box_round_blue4 = 0x7f0700f5;

    public static int bg_box_round_blue5 = 0x7f0700f6;

    public static int bg_box_round_blue_big = 0x7f0700f7;

    public static int bg_box_round_f5 = 0x7f0700f8;

    public static int bg_box_round_g = 0x7f0700f9;

    public static int bg_box_round_gray = 0x7f0700fa;

    public static int bg_box_round_green = 0x7f0700fb;

    public static int bg_box_round_green1 = 0x7f0700fc;

    public static int bg_box_round_green40 = 0x7f0700fd;

    public static int bg_box_round_green_btm = 0x7f0700fe;

    public static int bg_box_round_line = 0x7f0700ff;

    public static int bg_box_round_logo = 0x7f070100;

    public static int bg_box_round_red40 = 0x7f070101;

    public static int bg_box_round_rt = 0x7f070102;

    public static int bg_box_round_rt1 = 0x7f070103;

    public static int bg_box_round_w = 0x7f070104;

    public static int bg_box_round_white = 0x7f070105;

    public static int bg_box_round_white_big = 0x7f070106;

    public static int bg_box_round_white_mid = 0x7f070107;

    public static int bg_box_round_yellow40 = 0x7f070108;

    public static int bg_box_shallow = 0x7f070109;

    public static int bg_btn_blue = 0x7f07010a;

    public static int bg_circle = 0x7f07010b;

    public static int bg_dialog_loading = 0x7f070110;

    public static int bg_edit = 0x7f070113;

    public static int bg_filter_item = 0x7f070114;

    public static int bg_filter_item_uncheck = 0x7f070115;

    public static int bg_loading = 0x7f07011a;

    public static int bg_map_box = 0x7f07011b;

    public static int bg_round = 0x7f07011e;

    public static int bg_select_box = 0x7f070123;

    public static int bg_select_box_filter = 0x7f070124;

    public static int bg_select_circle = 0x7f070125;

    public static int bg_select_circle_white = 0x7f070126;

    public static int bound = 0x7f070131;

    public static int btn_add = 0x7f070133;

    public static int btn_add_logo = 0x7f070134;

    public static int btn_bg_vip = 0x7f070135;

    public static int btn_box_edge = 0x7f070136;

    public static int btn_box_edge_qin = 0x7f070137;

    public static int btn_box_edge_white = 0x7f070138;

    public static int btn_compare = 0x7f07013d;

    public static int btn_gradient_jin = 0x7f07013e;

    public static int btn_gradient_pink = 0x7f07013f;

    public static int btn_gradient_vip = 0x7f070141;

    public static int btn_guide1 = 0x7f070142;

    public static int btn_inner_add = 0x7f070143;

    public static int btn_inner_he = 0x7f070144;

    public static int btn_more = 0x7f070146;

    public static int btn_ok = 0x7f070147;

    public static int btn_open_vip = 0x7f070148;

    public static int btn_redo = 0x7f07014e;

    public static int btn_sub = 0x7f07014f;

    public static int btn_submit_feed = 0x7f070150;

    public static int btn_undo = 0x7f070151;

    public static int btn_vip = 0x7f070152;

    public static int btn_water_add = 0x7f070153;

    public static int btn_water_add_h = 0x7f070154;

    public static int btn_water_edit = 0x7f070155;

    public static int btn_water_edit_h = 0x7f070156;

    public static int cam = 0x7f070157;

    public static int car_top = 0x7f070158;

    public static int cha = 0x7f070159;

    public static int cha_beauty = 0x7f07015a;

    public static int close = 0x7f07015b;

    public static int close2 = 0x7f07015c;

    public static int close_per = 0x7f07015d;

    public static int close_select = 0x7f07015e;

    public static int day = 0x7f07015f;

    public static int edit = 0x7f070167;

    public static int edit_cursor = 0x7f070168;

    public static int effect0 = 0x7f070169;

    public static int effect1 = 0x7f07016a;

    public static int effect10 = 0x7f07016b;

    public static int effect11 = 0x7f07016c;

    public static int effect12 = 0x7f07016d;

    public static int effect13 = 0x7f07016e;

    public static int effect14 = 0x7f07016f;

    public static int effect15 = 0x7f070170;

    public static int effect16 = 0x7f070171;

    public static int effect17 = 0x7f070172;

    public static int effect18 = 0x7f070173;

    public static int effect19 = 0x7f070174;

    public static int effect2 = 0x7f070175;

    public static int effect20 = 0x7f070176;

    public static int effect21 = 0x7f070177;

    public static int effect22 = 0x7f070178;

    public static int effect23 = 0x7f070179;

    public static int effect3 = 0x7f07017a;

    public static int effect4 = 0x7f07017b;

    public static int effect5 = 0x7f07017c;

    public static int effect6 = 0x7f07017d;

    public static int effect7 = 0x7f07017e;

    public static int effect8 = 0x7f07017f;

    public static int effect9 = 0x7f070180;

    public static int emoji0 = 0x7f070181;

    public static int emoji1 = 0x7f070182;

    public static int emoji2 = 0x7f070183;

    public static int emoji3 = 0x7f070184;

    public static int emoji4 = 0x7f070185;

    public static int exit = 0x7f070186;

    public static int filter0 = 0x7f070187;

    public static int filter1 = 0x7f070188;

    public static int filter2 = 0x7f070189;

    public static int filter3 = 0x7f07018a;

    public static int filter4 = 0x7f07018b;

    public static int filter5 = 0x7f07018c;

    public static int filter6 = 0x7f07018d;

    public static int filter7 = 0x7f07018e;

    public static int filter_icon0 = 0x7f07018f;

    public static int filter_icon1 = 0x7f070190;

    public static int filter_icon2 = 0x7f070191;

    public static int filter_icon3 = 0x7f070192;

    public static int filter_icon4 = 0x7f070193;

    public static int filter_icon5 = 0x7f070194;

    public static int filter_icon6 = 0x7f070195;

    public static int filter_icon7 = 0x7f070196;

    public static int first_camera = 0x7f070197;

    public static int func_add_water = 0x7f070198;

    public static int func_edit_water = 0x7f070199;

    public static int func_effect = 0x7f07019a;

    public static int func_emoji = 0x7f07019b;

    public static int func_hair = 0x7f07019c;

    public static int func_hd = 0x7f07019d;

    public static int func_ping = 0x7f07019e;

    public static int func_repair = 0x7f07019f;

    public static int go = 0x7f0701a2;

    public static int go2 = 0x7f0701a3;

    public static int go_set = 0x7f0701a4;

    public static int gou = 0x7f0701a5;

    public static int gou2 = 0x7f0701a6;

    public static int gou_beauty = 0x7f0701a7;

    public static int gou_poi = 0x7f0701a8;

    public static int guide_0_0 = 0x7f0701a9;

    public static int guide_1_0 = 0x7f0701aa;

    public static int guide_2_0 = 0x7f0701ab;

    public static int guide_3_0 = 0x7f0701ac;

    public static int guide_tip = 0x7f0701ad;

    public static int guide_tip2 = 0x7f0701ae;

    public static int guide_word1 = 0x7f0701af;

    public static int guide_word2 = 0x7f0701b0;

    public static int guide_word3 = 0x7f0701b1;

    public static int guide_word4 = 0x7f0701b2;

    public static int hair0 = 0x7f0701b3;

    public static int hair1 = 0x7f0701b4;

    public static int hair2 = 0x7f0701b5;

    public static int hair3 = 0x7f0701b6;

    public static int hair4 = 0x7f0701b7;

    public static int hair5 = 0x7f0701b8;

    public static int hand = 0x7f0701b9;

    public static int hd1 = 0x7f0701ba;

    public static int hd1_h = 0x7f0701bb;

    public static int hd2 = 0x7f0701bc;

    public static int hd2_h = 0x7f0701bd;

    public static int head_1 = 0x7f0701be;

    public static int head_10 = 0x7f0701bf;

    public static int head_11 = 0x7f0701c0;

    public static int head_12 = 0x7f0701c1;

    public static int head_13 = 0x7f0701c2;

    public static int head_14 = 0x7f0701c3;

    public static int head_15 = 0x7f0701c4;

    public static int head_16 = 0x7f0701c5;

    public static int head_17 = 0x7f0701c6;

    public static int head_18 = 0x7f0701c7;

    public static int head_19 = 0x7f0701c8;

    public static int head_2 = 0x7f0701c9;

    public static int head_20 = 0x7f0701ca;

    public static int head_3 = 0x7f0701cb;

    public static int head_4 = 0x7f0701cc;

    public static int head_5 = 0x7f0701cd;

    public static int head_6 = 0x7f0701ce;

    public static int head_7 = 0x7f0701cf;

    public static int head_8 = 0x7f0701d0;

    public static int head_9 = 0x7f0701d1;

    public static int home = 0x7f0701d4;

    public static int home_add = 0x7f0701d5;

    public static int home_back = 0x7f0701d6;

    public static int home_back_white = 0x7f0701d7;

    public static int home_btm = 0x7f0701d8;

    public static int home_camera = 0x7f0701d9;

    public static int home_camera_complete = 0x7f0701da;

    public static int home_camera_white = 0x7f0701db;

    public static int home_change = 0x7f0701dc;

    public static int home_change_white = 0x7f0701dd;

    public static int home_edit = 0x7f0701de;

    public static int home_hide = 0x7f0701e5;

    public static int home_more = 0x7f0701e6;

    public static int home_path = 0x7f0701e7;

    public static int home_path_white = 0x7f0701e8;

    public static int home_pb = 0x7f0701e9;

    public static int home_photo = 0x7f0701ea;

    public static int home_photo_white = 0x7f0701eb;

    public static int home_ratio_1_1 = 0x7f0701ed;

    public static int home_ratio_1_1h = 0x7f0701ee;

    public static int home_ratio_3_4 = 0x7f0701ef;

    public static int home_ratio_3_4h = 0x7f0701f0;

    public static int home_ratio_4_3 = 0x7f0701f1;

    public static int home_ratio_9_16 = 0x7f0701f2;

    public static int home_ratio_9_16h = 0x7f0701f3;

    public static int home_report = 0x7f0701f4;

    public static int home_set = 0x7f0701f5;

    public static int home_vip = 0x7f0701f6;

    public static int home_water = 0x7f0701f7;

    public static int home_water_white = 0x7f0701f8;

    public static int ic_agreement = 0x7f070253;

    public static int ic_notifications_easy_photos = 0x7f070279;

    public static int ic_privacy = 0x7f07027c;

    public static int icon_adjust = 0x7f07028d;

    public static int icon_arrow_right_black = 0x7f07028e;

    public static int icon_back_black = 0x7f07028f;

    public static int icon_change = 0x7f070290;

    public static int icon_clear = 0x7f070291;

    public static int icon_crop1 = 0x7f070292;

    public static int icon_crop1h = 0x7f070293;

    public static int icon_crop2 = 0x7f070294;

    public static int icon_crop2h = 0x7f070295;

    public static int icon_crop3 = 0x7f070296;

    public static int icon_crop3h = 0x7f070297;

    public static int icon_crop4 = 0x7f070298;

    public static int icon_crop4h = 0x7f070299;

    public static int icon_crop5 = 0x7f07029a;

    public static int icon_crop5h = 0x7f07029b;

    public static int icon_crop6 = 0x7f07029c;

    public static int icon_crop6h = 0x7f07029d;

    public static int icon_crop7 = 0x7f07029e;

    public static int icon_crop7h = 0x7f07029f;

    public static int icon_crop8 = 0x7f0702a0;

    public static int icon_crop8h = 0x7f0702a1;

    public static int icon_crop9 = 0x7f0702a2;

    public static int icon_crop9h = 0x7f0702a3;

    public static int icon_cut = 0x7f0702a4;

    public static int icon_filter = 0x7f0702a6;

    public static int icon_filter_white = 0x7f0702a7;

    public static int icon_flip = 0x7f0702a8;

    public static int icon_hd = 0x7f0702aa;

    public static int icon_image_error = 0x7f0702ab;

    public static int icon_loading = 0x7f0702ac;

    public static int icon_pic_upload = 0x7f0702ad;

    public static int icon_rotate = 0x7f0702ae;

    public static int icon_sticker_delete = 0x7f0702af;

    public static int icon_sticker_rotate = 0x7f0702b0;

    public static int icon_vip_corner = 0x7f0702b2;

    public static int iconznz = 0x7f0702b3;

    public static int jg = 0x7f0702b4;

    public static int jz1 = 0x7f0702b5;

    public static int jz2 = 0x7f0702b6;

    public static int jz3 = 0x7f0702b7;

    public static int jz4 = 0x7f0702b8;

    public static int jz5 = 0x7f0702b9;

    public static int jz6 = 0x7f0702ba;

    public static int jzzs1 = 0x7f0702bb;

    public static int jzzs2 = 0x7f0702bc;

    public static int jzzs3 = 0x7f0702bd;

    public static int jzzs4 = 0x7f0702be;

    public static int kxp1 = 0x7f0703b4;

    public static int kxp10 = 0x7f0703b5;

    public static int kxp11 = 0x7f0703b6;

    public static int kxp12 = 0x7f0703b7;

    public static int kxp2 = 0x7f0703b8;

    public static int kxp3 = 0x7f0703b9;

    public static int kxp4 = 0x7f0703ba;

    public static int kxp5 = 0x7f0703bb;

    public static int kxp6 = 0x7f0703bc;

    public static int kxp7 = 0x7f0703bd;

    public static int kxp8 = 0x7f0703be;

    public static int kxp9 = 0x7f0703bf;

    public static int line = 0x7f0703c0;

    public static int line_box_round_blue = 0x7f0703c1;

    public static int line_box_round_green = 0x7f0703c2;

    public static int line_box_round_yellow = 0x7f0703c3;

    public static int line_tab = 0x7f0703c4;

    public static int load = 0x7f0703c7;

    public static int logo_1 = 0x7f0703d9;

    public static int logo_10 = 0x7f0703da;

    public static int logo_11 = 0x7f0703db;

    public static int logo_12 = 0x7f0703dc;

    public static int logo_13 = 0x7f0703dd;

    public static int logo_14 = 0x7f0703de;

    public static int logo_15 = 0x7f0703df;

    public static int logo_16 = 0x7f0703e0;

    public static int logo_17 = 0x7f0703e1;

    public static int logo_18 = 0x7f0703e2;

    public static int logo_19 = 0x7f0703e3;

    public static int logo_2 = 0x7f0703e4;

    public static int logo_3 = 0x7f0703e5;

    public static int logo_4 = 0x7f0703e6;

    public static int logo_5 = 0x7f0703e7;

    public static int logo_6 = 0x7f0703e8;

    public static int logo_7 = 0x7f0703e9;

    public static int logo_8 = 0x7f0703ea;

    public static int logo_9 = 0x7f0703eb;

    public static int logo_btn_bg = 0x7f0703ec;

    public static int logo_btn_bg_h = 0x7f0703ed;

    public static int logo_btn_change = 0x7f0703ee;

    public static int logo_btn_change_h = 0x7f0703ef;

    public static int logo_btn_crop = 0x7f0703f0;

    public static int logo_btn_crop_h = 0x7f0703f1;

    public static int logo_btn_edge = 0x7f0703f2;

    public static int logo_btn_edge_h = 0x7f0703f3;

    public static int logo_btn_size = 0x7f0703f4;

    public static int logo_btn_size_h = 0x7f0703f5;

    public static int logo_make = 0x7f0703f6;

    public static int logo_select = 0x7f0703f7;

    public static int lsq_style_default_edit_button_cancel = 0x7f0703f8;

    public static int lsq_style_default_edit_button_completed = 0x7f0703f9;

    public static int map = 0x7f070407;

    public static int mb_top = 0x7f070412;

    public static int mine_vip = 0x7f070413;

    public static int mine_vip2 = 0x7f070414;

    public static int moban1 = 0x7f070415;

    public static int moban2 = 0x7f070416;

    public static int moban3 = 0x7f070417;

    public static int moban_h = 0x7f070418;

    public static int none = 0x7f07043f;

    public static int num1 = 0x7f07044c;

    public static int num2 = 0x7f07044d;

    public static int num3 = 0x7f07044e;

    public static int num4 = 0x7f07044f;

    public static int num5 = 0x7f070450;

    public static int num6 = 0x7f070451;

    public static int num_bg = 0x7f070452;

    public static int paiban = 0x7f070453;

    public static int paiban1 = 0x7f070454;

    public static int paiban2 = 0x7f070455;

    public static int paiban3 = 0x7f070456;

    public static int paiban4 = 0x7f070457;

    public static int ping1 = 0x7f070460;

    public static int ping1h = 0x7f070461;

    public static int ping2 = 0x7f070462;

    public static int ping2h = 0x7f070463;

    public static int ping3 = 0x7f070464;

    public static int ping3h = 0x7f070465;

    public static int ping4 = 0x7f070466;

    public static int ping4h = 0x7f070467;

    public static int ping_cha = 0x7f070468;

    public static int ping_gou = 0x7f070469;

    public static int point1 = 0x7f07046a;

    public static int point2 = 0x7f07046b;

    public static int point3 = 0x7f07046c;

    public static int point4 = 0x7f07046d;

    public static int qcwx1 = 0x7f07046e;

    public static int qcwx2 = 0x7f07046f;

    public static int qcwx3 = 0x7f070470;

    public static int qcwx4 = 0x7f070471;

    public static int radio_select = 0x7f070472;

    public static int radio_unable = 0x7f070473;

    public static int radio_unselect = 0x7f070474;

    public static int safe = 0x7f07047d;

    public static int save_ok = 0x7f07047e;

    public static int seek_bar_background = 0x7f07047f;

    public static int seek_bar_style = 0x7f070480;

    public static int seek_bar_thumb = 0x7f070481;

    public static int selector_ll = 0x7f070482;

    public static int set_activity = 0x7f070483;

    public static int set_ad = 0x7f070484;

    public static int set_ai = 0x7f070485;

    public static int set_camera = 0x7f070486;

    public static int set_close = 0x7f070487;

    public static int set_cut = 0x7f070488;

    public static int set_delay = 0x7f070489;

    public static int set_delay3 = 0x7f07048a;

    public static int set_delay6 = 0x7f07048b;

    public static int set_feed = 0x7f07048c;

    public static int set_hd = 0x7f07048d;

    public static int set_save_off = 0x7f07048e;

    public static int set_save_on = 0x7f07048f;

    public static int sg = 0x7f070490;

    public static int shape_bg_panel = 0x7f070497;

    public static int shape_item_windowpopup = 0x7f07049a;

    public static int share = 0x7f07049b;

    public static int splash_image = 0x7f07049c;

    public static int splash_word = 0x7f07049d;

    public static int star = 0x7f07049e;

    public static int tab_home = 0x7f07049f;

    public static int tab_home_h = 0x7f0704a0;

    public static int tab_line = 0x7f0704a1;

    public static int tab_mine = 0x7f0704a2;

    public static int tab_mine_h = 0x7f0704a3;

    public static int tab_tool = 0x7f0704a4;

    public static int tab_tool_h = 0x7f0704a5;

    public static int tab_wallpaper = 0x7f0704a6;

    public static int tab_wallpaper_h = 0x7f0704a7;

    public static int tool1 = 0x7f0704aa;

    public static int tool10 = 0x7f0704ab;

    public static int tool2 = 0x7f0704ac;

    public static int tool3 = 0x7f0704ad;

    public static int tool4 = 0x7f0704ae;

    public static int tool5 = 0x7f0704af;

    public static int tool6 = 0x7f0704b0;

    public static int tool7 = 0x7f0704b1;

    public static int tool8 = 0x7f0704b2;

    public static int tool9 = 0x7f0704b3;

    public static int vip_icon = 0x7f07056c;

    public static int water_h = 0x7f070570;

    public static int wlys1 = 0x7f070571;

    public static int wlys2 = 0x7f070572;

    public static int wlys3 = 0x7f070573;

    public static int wrfz1 = 0x7f070574;

    public static int wrfz2 = 0x7f070575;

    public static int wrfz3 = 0x7f070576;

    public static int xc1 = 0x7f070577;

    public static int xc2 = 0x7f070578;

    public static int xc21 = 0x7f070579;

    public static int xc22 = 0x7f07057a;

    public static int xc3 = 0x7f07057b;

    public static int xc31 = 0x7f07057c;

    public static int xc4 = 0x7f07057d;

    public static int xcpz = 0x7f07057e;

    public static int xf = 0x7f07057f;

    public static int yxd = 0x7f070580;

    private drawable() {}
  }

  public static final class id {
    public static int ad_framelayout_album = 0x7f08004e;

    public static int add = 0x7f08004f;

    public static int addWord = 0x7f080050;

    public static int adjust_gui_image = 0x7f080051;

    public static int adjust_item_image = 0x7f080052;

    public static int adjust_item_image_parent = 0x7f080053;

    public static int adjust_item_title = 0x7f080054;

    public static int adjust_seekbar = 0x7f080055;

    public static int back = 0x7f08006e;

    public static int banner = 0x7f08006f;

    public static int bgBanner = 0x7f080079;

    public static int bgImg = 0x7f08007a;

    public static int bgLogo = 0x7f08007b;

    public static int bgRoot = 0x7f08007c;

    public static int bgSave = 0x7f08007d;

    public static int bgTop = 0x7f08007e;

    public static int bgTop1 = 0x7f08007f;

    public static int bgTop2 = 0x7f080080;

    public static int bgTopInner = 0x7f080081;

    public static int bgVip1 = 0x7f080082;

    public static int bgVip2 = 0x7f080083;

    public static int boll_selector = 0x7f080086;

    public static int btnAbout = 0x7f08008c;

    public static int btnActivity = 0x7f08008d;

    public static int btnActivity1 = 0x7f08008e;

    public static int btnAdd = 0x7f080090;

    public static int btnAddLogo = 0x7f080091;

    public static int btnAfter = 0x7f080092;

    public static int btnAutoSave = 0x7f080093;

    public static int btnBack = 0x7f080094;

    public static int btnBefore = 0x7f080095;

    public static int btnCamera = 0x7f080096;

    public static int btnCamera1 = 0x7f080097;

    public static int btnCancel = 0x7f080098;

    public static int btnCha = 0x7f080099;

    public static int btnChange = 0x7f08009a;

    public static int btnClear = 0x7f08009b;

    public static int btnClose = 0x7f08009c;

    public static int btnCloseAd = 0x7f08009d;

    public static int btnCloseAd1 = 0x7f08009e;

    public static int btnClosePermission = 0x7f08009f;

    public static int btnCloseVip = 0x7f0800a0;

    public static int btnColor = 0x7f0800a1;

    public static int btnColor1 = 0x7f0800a2;

    public static int btnColor2 = 0x7f0800a3;

    public static int btnColor3 = 0x7f0800a4;

    public static int btnColor4 = 0x7f0800a5;

    public static int btnColor5 = 0x7f0800a6;

    public static int btnColor6 = 0x7f0800a7;

    public static int btnColor7 = 0x7f0800a8;

    public static int btnCompare = 0x7f0800a9;

    public static int btnCompare2 = 0x7f0800aa;

    public static int btnComplete = 0x7f0800ab;

    public static int btnConfirm = 0x7f0800ac;

    public static int btnContinue = 0x7f0800ad;

    public static int btnDelay = 0x7f0800ae;

    public static int btnEditAdjust = 0x7f0800af;

    public static int btnEditCrop = 0x7f0800b0;

    public static int btnExitPing = 0x7f0800b1;

    public static int btnFeed = 0x7f0800b2;

    public static int btnFeed1 = 0x7f0800b3;

    public static int btnFilter = 0x7f0800b4;

    public static int btnFunc1 = 0x7f0800b5;

    public static int btnFunc2 = 0x7f0800b6;

    public static int btnFunc3 = 0x7f0800b7;

    public static int btnFunc4 = 0x7f0800b8;

    public static int btnFunc5 = 0x7f0800b9;

    public static int btnFuncBeauty = 0x7f0800ba;

    public static int btnFuncHD = 0x7f0800bb;

    public static int btnGou = 0x7f0800bc;

    public static int btnHdChao = 0x7f0800bd;

    public static int btnHdChaoH = 0x7f0800be;

    public static int btnHdGao = 0x7f0800bf;

    public static int btnHdGaoH = 0x7f0800c0;

    public static int btnHide = 0x7f0800c1;

    public static int btnKeFu = 0x7f0800c2;

    public static int btnLogoMake = 0x7f0800c3;

    public static int btnLogoSelect = 0x7f0800c4;

    public static int btnManager = 0x7f0800c5;

    public static int btnMbTop = 0x7f0800c6;

    public static int btnMore = 0x7f0800c7;

    public static int btnOk = 0x7f0800c8;

    public static int btnOpenVip = 0x7f0800c9;

    public static int btnPay = 0x7f0800ca;

    public static int btnPayPolicy = 0x7f0800cb;

    public static int btnPhoto = 0x7f0800cc;

    public static int btnPing = 0x7f0800cd;

    public static int btnPing1 = 0x7f0800ce;

    public static int btnPing2 = 0x7f0800cf;

    public static int btnPing3 = 0x7f0800d0;

    public static int btnPing4 = 0x7f0800d1;

    public static int btnPingCha = 0x7f0800d2;

    public static int btnPingGou = 0x7f0800d3;

    public static int btnPolicy = 0x7f0800d4;

    public static int btnPos = 0x7f0800d5;

    public static int btnRedo = 0x7f0800d6;

    public static int btnReport = 0x7f0800d7;

    public static int btnRequest = 0x7f0800d8;

    public static int btnRequestCamera = 0x7f0800d9;

    public static int btnSave = 0x7f0800da;

    public static int btnSave1 = 0x7f0800db;

    public static int btnSet = 0x7f0800dc;

    public static int btnShare = 0x7f0800dd;

    public static int btnSize = 0x7f0800de;

    public static int btnSize11 = 0x7f0800df;

    public static int btnSize34 = 0x7f0800e0;

    public static int btnSize916 = 0x7f0800e1;

    public static int btnSub = 0x7f0800e2;

    public static int btnSubmit = 0x7f0800e3;

    public static int btnTab1 = 0x7f0800e4;

    public static int btnTab2 = 0x7f0800e5;

    public static int btnTab3 = 0x7f0800e6;

    public static int btnTab4 = 0x7f0800e7;

    public static int btnTab5 = 0x7f0800e8;

    public static int btnTabCamera = 0x7f0800e9;

    public static int btnTabPing = 0x7f0800ea;

    public static int btnTabVideo = 0x7f0800eb;

    public static int btnUndo = 0x7f0800ec;

    public static int btnUpdate = 0x7f0800ed;

    public static int btnUs = 0x7f0800ee;

    public static int btnUser = 0x7f0800ef;

    public static int btnVip = 0x7f0800f0;

    public static int btnVipCancel = 0x7f0800f1;

    public static int btnVipManager = 0x7f0800f2;

    public static int btnWaterAdd = 0x7f0800f3;

    public static int btnWaterEdit = 0x7f0800f4;

    public static int btnWatermark = 0x7f0800f5;

    public static int btnWord = 0x7f0800f6;

    public static int cl_top = 0x7f08011a;

    public static int clickFanZhuan = 0x7f08011f;

    public static int clickXuanZhuan = 0x7f080120;

    public static int container = 0x7f08012c;

    public static int content = 0x7f08012d;

    public static int cropImageView = 0x7f080139;

    public static int crop_edit_item_image = 0x7f08013a;

    public static int crop_edit_item_linearlayout = 0x7f08013b;

    public static int crop_edit_item_text = 0x7f08013c;

    public static int crop_framelayout = 0x7f08013d;

    public static int day = 0x7f080144;

    public static int edContent = 0x7f080171;

    public static int edPhone = 0x7f080172;

    public static int edit = 0x7f080174;

    public static int editBox = 0x7f080175;

    public static int exitImage = 0x7f080186;

    public static int exit_adjust_image = 0x7f080188;

    public static int exit_filter_image = 0x7f080189;

    public static int filter = 0x7f080196;

    public static int filterRecyclerView = 0x7f080197;

    public static int filter_image = 0x7f080198;

    public static int filter_item_image = 0x7f080199;

    public static int filter_item_image_parent = 0x7f08019a;

    public static int filtger_item_title = 0x7f08019b;

    public static int fl_null = 0x7f0801ac;

    public static int fragment_container = 0x7f0801b2;

    public static int go = 0x7f0801bb;

    public static int go_pintu = 0x7f0801bc;

    public static int gou = 0x7f0801be;

    public static int guideWord = 0x7f0801c4;

    public static int halfTop = 0x7f0801c9;

    public static int hand = 0x7f0801ca;

    public static int home = 0x7f0801d1;

    public static int icon = 0x7f0801f0;

    public static int image = 0x7f0801f5;

    public static int imageLogo = 0x7f0801f6;

    public static int imageViewTouch = 0x7f0801f7;

    public static int img = 0x7f080201;

    public static int imgBack = 0x7f080202;

    public static int imgBg = 0x7f080203;

    public static int imgCarIcon = 0x7f080204;

    public static int imgCarTop = 0x7f080205;

    public static int imgH = 0x7f080206;

    public static int imgHead = 0x7f080207;

    public static int imgIcon = 0x7f080208;

    public static int imgNext = 0x7f080209;

    public static int imgPoint = 0x7f08020b;

    public static int imgTitle = 0x7f08020c;

    public static int imgView = 0x7f08020d;

    public static int img_popup_number = 0x7f080211;

    public static int info = 0x7f080218;

    public static int ivNoPermission = 0x7f080229;

    public static int iv_app_logo = 0x7f08022d;

    public static int iv_pic_upload_1 = 0x7f08024a;

    public static int iv_pic_upload_2 = 0x7f08024b;

    public static int iv_return = 0x7f080254;

    public static int iv_user_avatar = 0x7f08025c;

    public static int iv_vip_corner = 0x7f08025d;

    public static int layerAdd916 = 0x7f08050a;

    public static int layerB = 0x7f08050b;

    public static int layerBtm = 0x7f08050d;

    public static int layerBtm2 = 0x7f08050e;

    public static int layerBtmFragment = 0x7f08050f;

    public static int layerBtn = 0x7f080510;

    public static int layerBtnBtm = 0x7f080511;

    public static int layerBtns = 0x7f080512;

    public static int layerCenter = 0x7f080513;

    public static int layerColorBg = 0x7f080514;

    public static int layerContainer1 = 0x7f080515;

    public static int layerContainer2 = 0x7f080516;

    public static int layerContainer3 = 0x7f080517;

    public static int layerContainerBtm1 = 0x7f080518;

    public static int layerContainerBtm2 = 0x7f080519;

    public static int layerContainerBtm3 = 0x7f08051a;

    public static int layerControlEdit = 0x7f08051b;

    public static int layerFilter = 0x7f08051c;

    public static int layerGC = 0x7f08051d;

    public static int layerHistory = 0x7f08051e;

    public static int layerLeft = 0x7f08051f;

    public static int layerListBtm = 0x7f080520;

    public static int layerLoad = 0x7f080521;

    public static int layerLogin = 0x7f080522;

    public static int layerNet = 0x7f080523;

    public static int layerOk = 0x7f080524;

    public static int layerPermission = 0x7f080525;

    public static int layerPermissionCamera = 0x7f080526;

    public static int layerPing = 0x7f080527;

    public static int layerPingBtn = 0x7f080528;

    public static int layerPingTop = 0x7f080529;

    public static int layerRightBtm = 0x7f08052a;

    public static int layerRoot = 0x7f08052b;

    public static int layerSaveSus = 0x7f08052c;

    public static int layerScreenshot = 0x7f08052d;

    public static int layerSize = 0x7f08052e;

    public static int layerSubBtm = 0x7f08052f;

    public static int layerTab = 0x7f080530;

    public static int layerTitle = 0x7f080531;

    public static int layerTop = 0x7f080532;

    public static int layerVip = 0x7f080533;

    public static int layerVipManager = 0x7f080534;

    public static int layerVipNo = 0x7f080535;

    public static int layerVipYes = 0x7f080536;

    public static int layerWatermark = 0x7f080537;

    public static int layerWatermarkContainer = 0x7f080538;

    public static int layerWatermarkFull = 0x7f080539;

    public static int layerWord = 0x7f08053a;

    public static int layoutAd = 0x7f08053c;

    public static int layoutBottom = 0x7f08053d;

    public static int layoutBottomAge = 0x7f08053e;

    public static int layoutBottomLipstick = 0x7f08053f;

    public static int layoutBottomResult = 0x7f080540;

    public static int layoutFoot = 0x7f080541;

    public static int layoutFootRight = 0x7f080542;

    public static int layoutHd = 0x7f080543;

    public static int layoutHead = 0x7f080544;

    public static int layoutSize = 0x7f080545;

    public static int lcNoPermission = 0x7f080554;

    public static int line = 0x7f08055b;

    public static int line1 = 0x7f08055c;

    public static int line2 = 0x7f08055d;

    public static int line3 = 0x7f08055e;

    public static int lineBtm = 0x7f08055f;

    public static int lineBtm2 = 0x7f080560;

    public static int lineBtm2_1 = 0x7f080561;

    public static int lineBtm3 = 0x7f080562;

    public static int lineOne1 = 0x7f080563;

    public static int lineOne2 = 0x7f080564;

    public static int lineOne3 = 0x7f080565;

    public static int lineOne4 = 0x7f080566;

    public static int lipstickRecyclerView = 0x7f080568;

    public static int ll_bottom = 0x7f080571;

    public static int loadAnim = 0x7f080576;

    public static int logo = 0x7f080577;

    public static int map = 0x7f08058a;

    public static int module_activity_adjust_rl_list = 0x7f0805aa;

    public static int module_activity_filter_rl_list = 0x7f0805ab;

    public static int perWord = 0x7f080602;

    public static int photo_select_all_rl_img = 0x7f080606;

    public static int photo_select_rl = 0x7f080607;

    public static int photo_select_srfl = 0x7f080608;

    public static int photo_selector_linearlayout = 0x7f080609;

    public static int pingBox = 0x7f08060b;

    public static int previewImage = 0x7f080617;

    public static int previewImage2 = 0x7f080618;

    public static int previewView = 0x7f080619;

    public static int radio = 0x7f080627;

    public static int radio1 = 0x7f080628;

    public static int radio2 = 0x7f080629;

    public static int radio3 = 0x7f08062a;

    public static int radio4 = 0x7f08062b;

    public static int radio5 = 0x7f08062c;

    public static int recyclerView = 0x7f08062f;

    public static int recyclerViewImage = 0x7f080630;

    public static int recyclerViewTab = 0x7f080631;

    public static int recyclerViewText = 0x7f080632;

    public static int root = 0x7f080642;

    public static int rootView = 0x7f080643;

    public static int saveImage = 0x7f080658;

    public static int save_adjust_image = 0x7f080659;

    public static int save_filter_image = 0x7f08065a;

    public static int seekBar = 0x7f080672;

    public static int selectBox = 0x7f080673;

    public static int selector_grid_view = 0x7f080677;

    public static int selector_image_delete = 0x7f080678;

    public static int setect_grid_view_item_img = 0x7f08067a;

    public static int showImageView = 0x7f080680;

    public static int showImageViewCompare = 0x7f080681;

    public static int smartRefreshLayout = 0x7f080689;

    public static int splash_container = 0x7f080692;

    public static int splash_word = 0x7f080697;

    public static int sticker_select_img_item = 0x7f0806b1;

    public static int tab1 = 0x7f0806b9;

    public static int tab2 = 0x7f0806ba;

    public static int tab3 = 0x7f0806bb;

    public static int tab4 = 0x7f0806bc;

    public static int text = 0x7f0806cc;

    public static int text1 = 0x7f0806cd;

    public static int text2 = 0x7f0806ce;

    public static int text3 = 0x7f0806cf;

    public static int textAge = 0x7f0806d0;

    public static int textBigTitle = 0x7f0806d1;

    public static int textCd = 0x7f0806d2;

    public static int textContent = 0x7f0806d3;

    public static int textDate = 0x7f0806d4;

    public static int textDate1 = 0x7f0806d5;

    public static int textDate2 = 0x7f0806d6;

    public static int textDate3 = 0x7f0806d7;

    public static int textGuide = 0x7f0806d9;

    public static int textInfo = 0x7f0806da;

    public static int textLeftBtm = 0x7f0806db;

    public static int textManager = 0x7f0806dc;

    public static int textName = 0x7f0806dd;

    public static int textNameRole1 = 0x7f0806de;

    public static int textNameRole2 = 0x7f0806df;

    public static int textNameRole3 = 0x7f0806e0;

    public static int textNone = 0x7f0806e1;

    public static int textNum = 0x7f0806e2;

    public static int textPos = 0x7f0806e3;

    public static int textSaveSus = 0x7f0806e4;

    public static int textTab1 = 0x7f0806e8;

    public static int textTab2 = 0x7f0806e9;

    public static int textTab3 = 0x7f0806ea;

    public static int textTime = 0x7f0806eb;

    public static int textTimeHour = 0x7f0806ec;

    public static int textTimeMin = 0x7f0806ed;

    public static int textTimeSec = 0x7f0806ee;

    public static int textTimeType = 0x7f0806ef;

    public static int textTip = 0x7f0806f0;

    public static int textTitle = 0x7f0806f1;

    public static int textTitle1 = 0x7f0806f2;

    public static int textTitle2 = 0x7f0806f3;

    public static int textTitle3 = 0x7f0806f4;

    public static int textTop = 0x7f0806f5;

    public static int textWeather = 0x7f0806f6;

    public static int text_windowpopup = 0x7f08071c;

    public static int textaaaaa = 0x7f08071d;

    public static int tip = 0x7f080729;

    public static int tip2 = 0x7f08072a;

    public static int title = 0x7f08072b;

    public static int titles = 0x7f080735;

    public static int touchView = 0x7f08073b;

    public static int tvContent = 0x7f08075c;

    public static int tvInfo = 0x7f080767;

    public static int tvNoPermission = 0x7f080769;

    public static int tvQQ = 0x7f08076a;

    public static int tvTitle = 0x7f08076d;

    public static int tvVip = 0x7f08076e;

    public static int tv_app_agreement = 0x7f080775;

    public static int tv_app_name = 0x7f080778;

    public static int tv_app_privacy = 0x7f080779;

    public static int tv_app_version = 0x7f08077a;

    public static int tv_contact = 0x7f080782;

    public static int tv_email = 0x7f080789;

    public static int tv_phone = 0x7f0807a7;

    public static int tv_title = 0x7f0807bd;

    public static int tv_user_id = 0x7f0807bf;

    public static int tv_vip_valid_date = 0x7f0807c2;

    public static int tv_vip_valid_date2 = 0x7f0807c3;

    public static int videoView = 0x7f0807d3;

    public static int viewColor = 0x7f0807d9;

    public static int viewPager = 0x7f0807da;

    public static int viewSelect1 = 0x7f0807db;

    public static int viewSelect2 = 0x7f0807dc;

    public static int viewSelect3 = 0x7f0807dd;

    public static int viewSelect4 = 0x7f0807de;

    public static int viewSelect5 = 0x7f0807df;

    public static int viewSelect6 = 0x7f0807e0;

    public static int viewSelect7 = 0x7f0807e1;

    public static int viewWhite = 0x7f0807e2;

    public static int webView = 0x7f0807f4;

    public static int web_view = 0x7f0807f5;

    private id() {}
  }

  public static final class layout {
    public static int activity_activity = 0x7f0b001c;

    public static int activity_adjust_image = 0x7f0b001d;

    public static int activity_camera_set = 0x7f0b001f;

    public static int activity_crop_image = 0x7f0b0020;

    public static int activity_edit = 0x7f0b0022;

    public static int activity_filter = 0x7f0b0024;

    public static int activity_guide = 0x7f0b0025;

    public static int activity_image = 0x7f0b0026;

    public static int activity_image_finish_tool = 0x7f0b0027;

    public static int activity_logo_edit = 0x7f0b0028;

    public static int activity_main = 0x7f0b0029;

    public static int activity_main_beauty = 0x7f0b002a;

    public static int activity_photo_album = 0x7f0b002b;

    public static int activity_photo_beauty = 0x7f0b002c;

    public static int activity_puzzle = 0x7f0b002e;

    public static int activity_report = 0x7f0b0032;

    public static int activity_select_logo = 0x7f0b0033;

    public static int activity_settings = 0x7f0b0034;

    public static int activity_splash = 0x7f0b0035;

    public static int activity_wallpaper = 0x7f0b0038;

    public static int dialog_confirm = 0x7f0b004d;

    public static int dialog_loading = 0x7f0b0052;

    public static int dialog_save = 0x7f0b0056;

    public static int fragment_about = 0x7f0b005a;

    public static int fragment_edit = 0x7f0b005b;

    public static int fragment_edit_ping = 0x7f0b005c;

    public static int fragment_edit_puzzle = 0x7f0b005d;

    public static int fragment_feedback = 0x7f0b005e;

    public static int fragment_filter = 0x7f0b005f;

    public static int fragment_home_beauty = 0x7f0b0060;

    public static int fragment_left_btm = 0x7f0b0061;

    public static int fragment_mine_beauty = 0x7f0b0063;

    public static int fragment_page = 0x7f0b0064;

    public static int fragment_page_beauty = 0x7f0b0065;

    public static int fragment_ping = 0x7f0b0067;

    public static int fragment_poi = 0x7f0b0068;

    public static int fragment_privacy = 0x7f0b006a;

    public static int fragment_puzzle_color = 0x7f0b006b;

    public static int fragment_right_btm = 0x7f0b006c;

    public static int fragment_set = 0x7f0b006d;

    public static int fragment_tip = 0x7f0b006f;

    public static int fragment_tool = 0x7f0b0070;

    public static int fragment_wallpaper = 0x7f0b0071;

    public static int fragment_watermark_list = 0x7f0b0072;

    public static int fragment_weather = 0x7f0b0073;

    public static int item_adjust = 0x7f0b00b0;

    public static int item_banner_water = 0x7f0b00b2;

    public static int item_crop = 0x7f0b00b4;

    public static int item_edit = 0x7f0b00b6;

    public static int item_filter = 0x7f0b00b7;

    public static int item_filter_old = 0x7f0b00b8;

    public static int item_image = 0x7f0b00b9;

    public static int item_image_drawable = 0x7f0b00ba;

    public static int item_lipstick = 0x7f0b00bb;

    public static int item_logo = 0x7f0b00bc;

    public static int item_page = 0x7f0b00bd;

    public static int item_photo_album = 0x7f0b00be;

    public static int item_ping = 0x7f0b00bf;

    public static int item_poi = 0x7f0b00c0;

    public static int item_puzzle = 0x7f0b00c3;

    public static int item_puzzle_image = 0x7f0b00c5;

    public static int item_puzzle_text = 0x7f0b00c8;

    public static int item_right_btm = 0x7f0b00c9;

    public static int item_sticker_image = 0x7f0b00cb;

    public static int item_tab = 0x7f0b00cc;

    public static int item_tab_wallpaper = 0x7f0b00cd;

    public static int item_wallpaper = 0x7f0b00cf;

    public static int item_watermark = 0x7f0b00d0;

    public static int item_watermark1to1 = 0x7f0b00d1;

    public static int item_watermark1to7 = 0x7f0b00d2;

    public static int item_watermark3to13 = 0x7f0b00d3;

    public static int item_weather = 0x7f0b00d4;

    public static int layer_watermark10to1 = 0x7f0b0185;

    public static int layer_watermark11to1 = 0x7f0b0186;

    public static int layer_watermark11to5 = 0x7f0b0187;

    public static int layer_watermark11to7 = 0x7f0b0188;

    public static int layer_watermark11to8 = 0x7f0b0189;

    public static int layer_watermark12to1 = 0x7f0b018a;

    public static int layer_watermark13to1 = 0x7f0b018b;

    public static int layer_watermark14to1 = 0x7f0b018c;

    public static int layer_watermark14to3 = 0x7f0b018d;

    public static int layer_watermark1to1 = 0x7f0b018e;

    public static int layer_watermark1to11 = 0x7f0b018f;

    public static int layer_watermark1to12 = 0x7f0b0190;

    public static int layer_watermark1to4 = 0x7f0b0191;

    public static int layer_watermark1to7 = 0x7f0b0192;

    public static int layer_watermark1to8 = 0x7f0b0193;

    public static int layer_watermark2to1 = 0x7f0b0194;

    public static int layer_watermark2to2 = 0x7f0b0195;

    public static int layer_watermark2to3 = 0x7f0b0196;

    public static int layer_watermark2to4 = 0x7f0b0197;

    public static int layer_watermark2to5 = 0x7f0b0198;

    public static int layer_watermark2to6 = 0x7f0b0199;

    public static int layer_watermark2to7 = 0x7f0b019a;

    public static int layer_watermark2to8 = 0x7f0b019b;

    public static int layer_watermark3to12 = 0x7f0b019c;

    public static int layer_watermark3to13 = 0x7f0b019d;

    public static int layer_watermark4to1 = 0x7f0b019e;

    public static int layer_watermark5to1 = 0x7f0b019f;

    public static int layer_watermark5to2 = 0x7f0b01a0;

    public static int layer_watermark5to3 = 0x7f0b01a1;

    public static int layer_watermark5to4 = 0x7f0b01a2;

    public static int layer_watermark5to5 = 0x7f0b01a3;

    public static int layer_watermark6to1 = 0x7f0b01a4;

    public static int layer_watermark6to3 = 0x7f0b01a5;

    public static int layer_watermark7to1 = 0x7f0b01a6;

    public static int layer_watermark7to2 = 0x7f0b01a7;

    public static int layer_watermark8to1 = 0x7f0b01a8;

    public static int layer_watermark_null = 0x7f0b01a9;

    public static int layout_foot = 0x7f0b01aa;

    public static int layout_foot_right = 0x7f0b01ab;

    public static int layout_head = 0x7f0b01ac;

    public static int popup_select_photo = 0x7f0b01e8;

    public static int select_image_grid_view_item = 0x7f0b01ed;

    private layout() {}
  }

  public static final class mipmap {
    public static int baoguang = 0x7f0e0001;

    public static int baoguang_set = 0x7f0e0002;

    public static int baohedu = 0x7f0e0003;

    public static int baohedu_set = 0x7f0e0004;

    public static int duibidu = 0x7f0e0005;

    public static int duibidu_set = 0x7f0e0006;

    public static int ic_launcher = 0x7f0e000a;

    public static int liangdi = 0x7f0e000e;

    public static int liangdu_set = 0x7f0e000f;

    public static int pgh_image = 0x7f0e0012;

    public static int ruidu = 0x7f0e0013;

    public static int ruidu_set = 0x7f0e0014;

    public static int yinying = 0x7f0e0015;

    public static int yinying_set = 0x7f0e0016;

    private mipmap() {}
  }

  public static final class string {
    public static int APPLOG_ID = 0x7f110000;

    public static int APP_CODE = 0x7f110001;

    public static int CH_ID = 0x7f110002;

    public static int CP_ID = 0x7f110003;

    public static int HX_APP_ID = 0x7f110004;

    public static int UMENG_CHANNEL = 0x7f110005;

    public static int UMENG_KEY = 0x7f110006;

    public static int app_name = 0x7f110024;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f12000c;

    public static int AppTheme_PopupWindowStyle = 0x7f12000d;

    public static int CustomDialogTheme = 0x7f12012a;

    public static int Theme_Dq_photo_watermark = 0x7f120253;

    public static int dialog_loading = 0x7f120492;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f140000;

    public static int data_extraction_rules = 0x7f140002;

    public static int file_provider = 0x7f140004;

    private xml() {}
  }
}
