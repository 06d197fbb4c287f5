package com.dq.vip;

public final class R {
  private R() {}

  public static final class anim {
    public static int dialog_bottom_down = 0x7f010029;
    public static int dialog_bottom_up = 0x7f01002a;
    public static int silde_bottom_out = 0x7f010055;
    public static int slide_bottom_in = 0x7f010056;

    private anim() {}
  }

  public static final class color {
    public static int black = 0x7f05002a;
    public static int blue = 0x7f05002b;
    public static int eb = 0x7f05007e;
    public static int five = 0x7f050085;
    public static int gray = 0x7f050088;
    public static int nine = 0x7f05034d;
    public static int orange = 0x7f050350;
    public static int pink = 0x7f050351;
    public static int white = 0x7f0503db;

    private color() {}
  }

  public static final class dimen {
    public static int abs__action_bar_default_height = 0x7f060051;
    public static int actionbar_height = 0x7f060052;
    public static int actionbar_item_height = 0x7f060053;
    public static int actionbar_item_width = 0x7f060054;
    public static int activity_horizontal_margin = 0x7f060055;
    public static int activity_vertical_margin = 0x7f060056;
    public static int body_padding_large = 0x7f060059;
    public static int body_padding_medium = 0x7f06005a;
    public static int bottom_btn_height = 0x7f06005b;
    public static int card_main_height_one = 0x7f06005c;
    public static int card_margin_top = 0x7f06005d;
    public static int footer_height = 0x7f060370;
    public static int item_height = 0x7f06039b;
    public static int ldrawer_barSize = 0x7f06048b;
    public static int ldrawer_drawableSize = 0x7f06048c;
    public static int ldrawer_gapBetweenBars = 0x7f06048d;
    public static int ldrawer_middleBarArrowSize = 0x7f06048e;
    public static int ldrawer_thickness = 0x7f06048f;
    public static int ldrawer_topBottomBarArrowSize = 0x7f060490;
    public static int margin_left = 0x7f06060e;
    public static int margin_right = 0x7f06060f;
    public static int max_height_header = 0x7f060635;
    public static int navigation_drawer_width = 0x7f0606fb;
    public static int news_text_subtitle = 0x7f0606fc;
    public static int news_text_title = 0x7f0606fd;
    public static int speaker_image_padding = 0x7f0609de;
    public static int speaker_image_size = 0x7f0609df;
    public static int text_lg = 0x7f0609e1;
    public static int text_md = 0x7f0609e2;
    public static int text_size = 0x7f0609e3;
    public static int text_size_extr_lagee = 0x7f0609e4;
    public static int text_size_large = 0x7f0609e5;
    public static int text_size_medium = 0x7f0609e6;
    public static int text_size_middle = 0x7f0609e7;
    public static int text_size_small = 0x7f0609e8;
    public static int text_size_xlarge = 0x7f0609e9;
    public static int text_sm = 0x7f0609ea;
    public static int text_xl = 0x7f0609eb;
    public static int vendor_image_size = 0x7f060a12;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_dialog = 0x7f07010c;
    public static int bg_dialog_btm = 0x7f07010e;
    public static int bg_dialog_top = 0x7f070111;
    public static int bg_dialog_top_white = 0x7f070112;
    public static int bg_func = 0x7f070116;
    public static int bg_gift_round = 0x7f070117;
    public static int bg_home_half = 0x7f070118;
    public static int bg_item = 0x7f070119;
    public static int bg_vip = 0x7f07012d;
    public static int bg_vip_new = 0x7f07012f;
    public static int bg_white_corner = 0x7f070130;
    public static int btn_know = 0x7f070145;
    public static int btn_recharge = 0x7f07014d;
    public static int hold_bg = 0x7f0701d3;
    public static int home_func1 = 0x7f0701df;
    public static int home_func2 = 0x7f0701e0;
    public static int home_func3 = 0x7f0701e1;
    public static int home_func4 = 0x7f0701e2;
    public static int home_func7 = 0x7f0701e3;
    public static int home_func8 = 0x7f0701e4;
    public static int home_portrait = 0x7f0701ec;
    public static int ic_virtual_bg = 0x7f07028a;
    public static int icon_dialog_close = 0x7f0702a5;
    public static int icon_filter = 0x7f0702a6;
    public static int icon_gift = 0x7f0702a9;
    public static int icon_video_play = 0x7f0702b1;
    public static int pay_alipay = 0x7f070458;
    public static int pay_close = 0x7f070459;
    public static int pay_hw = 0x7f07045a;
    public static int pay_hw_alipay = 0x7f07045b;
    public static int pay_hw_wx = 0x7f07045c;
    public static int pay_select = 0x7f07045d;
    public static int pay_unselect = 0x7f07045e;
    public static int pay_wx = 0x7f07045f;
    public static int recharge_new = 0x7f070475;
    public static int recharge_select = 0x7f070476;
    public static int recharge_top1 = 0x7f070477;
    public static int recharge_top2 = 0x7f070478;
    public static int recharge_top3 = 0x7f070479;
    public static int recharge_top4 = 0x7f07047a;
    public static int recharge_top5 = 0x7f07047b;
    public static int recharge_unselect = 0x7f07047c;
    public static int shape_bg_btn_ad = 0x7f070491;
    public static int shape_bg_btn_vip = 0x7f070493;
    public static int shape_dialog_bg_agreement = 0x7f070499;
    public static int transparent = 0x7f0704b6;
    public static int vip_back = 0x7f070561;
    public static int vip_bg = 0x7f070562;
    public static int vip_close = 0x7f070563;
    public static int vip_close2 = 0x7f070564;
    public static int vip_close3 = 0x7f070565;
    public static int vip_func = 0x7f070566;
    public static int vip_func1 = 0x7f070567;
    public static int vip_func2 = 0x7f070568;
    public static int vip_func3 = 0x7f070569;
    public static int vip_func4 = 0x7f07056a;
    public static int vip_func5 = 0x7f07056b;
    public static int vip_icon = 0x7f07056c;
    public static int vip_icon_word = 0x7f07056d;
    public static int vip_time_bg = 0x7f07056e;
    public static int vip_word = 0x7f07056f;

    private drawable() {}
  }

  public static final class id {
    public static int back = 0x7f08006e;
    public static int banner = 0x7f08006f;
    public static int bg = 0x7f080078;
    public static int btnAd = 0x7f08008f;
    public static int btnClose = 0x7f08009c;
    public static int btnVip = 0x7f0800f0;
    public static int btn_alipay = 0x7f0800f8;
    public static int btn_ok = 0x7f0800f9;
    public static int btn_recharge = 0x7f0800fa;
    public static int btn_tk = 0x7f0800fb;
    public static int btn_wx = 0x7f0800fc;
    public static int cl_bottom = 0x7f080117;
    public static int cl_top = 0x7f08011a;
    public static int close = 0x7f080124;
    public static int end_date = 0x7f08017c;
    public static int fl_btn1 = 0x7f0801a4;
    public static int fl_btn2 = 0x7f0801a5;
    public static int fl_content = 0x7f0801a8;
    public static int fl_null = 0x7f0801ac;
    public static int fl_title = 0x7f0801ad;
    public static int guideline = 0x7f0801c5;
    public static int img = 0x7f080201;
    public static int img_agree = 0x7f08020e;
    public static int img_new = 0x7f080210;
    public static int img_select_alipay = 0x7f080212;
    public static int img_select_wx = 0x7f080213;
    public static int item1 = 0x7f08021e;
    public static int item2 = 0x7f08021f;
    public static int item3 = 0x7f080220;
    public static int iv_close = 0x7f080237;
    public static int iv_return = 0x7f080254;
    public static int layerBox = 0x7f08050c;
    public static int layerBtm = 0x7f08050d;
    public static int layout_item1 = 0x7f080547;
    public static int layout_item2 = 0x7f080548;
    public static int layout_item3 = 0x7f080549;
    public static int layout_items = 0x7f08054a;
    public static int layout_pay_type = 0x7f08054b;
    public static int layout_paying = 0x7f08054c;
    public static int layout_rmb1 = 0x7f08054d;
    public static int layout_rmb2 = 0x7f08054e;
    public static int layout_rmb3 = 0x7f08054f;
    public static int layout_time = 0x7f080552;
    public static int layout_top = 0x7f080553;
    public static int line = 0x7f08055b;
    public static int native_container = 0x7f0805ce;
    public static int root_view = 0x7f080644;
    public static int text_close_vip = 0x7f0806f7;
    public static int text_desc1 = 0x7f0806f8;
    public static int text_desc2 = 0x7f0806f9;
    public static int text_desc3 = 0x7f0806fa;
    public static int text_help = 0x7f0806fb;
    public static int text_item_name1 = 0x7f0806ff;
    public static int text_item_name2 = 0x7f080700;
    public static int text_item_name3 = 0x7f080701;
    public static int text_mid = 0x7f080702;
    public static int text_name = 0x7f080703;
    public static int text_next_time = 0x7f080704;
    public static int text_old_line1 = 0x7f080705;
    public static int text_old_line2 = 0x7f080706;
    public static int text_old_line3 = 0x7f080707;
    public static int text_old_rmb1 = 0x7f080708;
    public static int text_old_rmb2 = 0x7f080709;
    public static int text_old_rmb3 = 0x7f08070a;
    public static int text_open_time = 0x7f08070b;
    public static int text_order_no = 0x7f08070c;
    public static int text_rmb = 0x7f08070d;
    public static int text_rmb1 = 0x7f08070e;
    public static int text_rmb2 = 0x7f08070f;
    public static int text_rmb3 = 0x7f080710;
    public static int text_rmb_pre1 = 0x7f080711;
    public static int text_rmb_pre2 = 0x7f080712;
    public static int text_rmb_pre3 = 0x7f080713;
    public static int text_time = 0x7f080714;
    public static int text_tip = 0x7f080715;
    public static int text_title = 0x7f080716;
    public static int text_type = 0x7f080717;
    public static int text_unsubscribe = 0x7f080718;
    public static int text_user = 0x7f080719;
    public static int title1 = 0x7f08072c;
    public static int title2 = 0x7f08072d;
    public static int title3 = 0x7f08072e;
    public static int title4 = 0x7f08072f;
    public static int title5 = 0x7f080730;
    public static int title6 = 0x7f080731;
    public static int tv_confirm = 0x7f080781;
    public static int tv_title = 0x7f0807bd;
    public static int view_p1 = 0x7f0807e6;
    public static int view_p2 = 0x7f0807e7;
    public static int web_view = 0x7f0807f5;

    private id() {}
  }

  public static final class layout {
    public static int activity_recharge = 0x7f0b0031;
    public static int activity_vip_cancel = 0x7f0b0037;
    public static int dialog_fragment_agreement_new = 0x7f0b004f;
    public static int dialog_hold = 0x7f0b0050;
    public static int dialog_pay_sus = 0x7f0b0053;
    public static int dialog_question = 0x7f0b0055;
    public static int dialog_vip_manager = 0x7f0b0058;
    public static int dialog_wx_confirm = 0x7f0b0059;
    public static int item_banner_image = 0x7f0b00b1;

    private layout() {}
  }

  public static final class style {
    public static int BottomDialogAnimation = 0x7f120124;
    public static int dialog_loading = 0x7f120492;
    public static int loading_dialog = 0x7f12049c;

    private style() {}
  }
}
