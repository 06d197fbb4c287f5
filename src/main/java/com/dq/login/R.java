package com.dq.login;

public final class R {
  private R() {}

  public static final class anim {
    public static int wx_login_anim_activity_exit = 0x7f01005e;

    private anim() {}
  }

  public static final class color {
    public static int color_999999 = 0x7f050041;
    public static int color_bbbbbb = 0x7f050043;
    public static int color_e6e6e6 = 0x7f050045;
    public static int color_f5f5f5 = 0x7f050047;
    public static int hx_common_main = 0x7f0500a4;

    private color() {}
  }

  public static final class drawable {
    public static int login_bg_agreement_checkbox = 0x7f0703c8;
    public static int login_edit_text_cursor_style = 0x7f0703c9;
    public static int login_icon_arrow_right = 0x7f0703ca;
    public static int login_icon_btn_clear = 0x7f0703cb;
    public static int login_icon_btn_close = 0x7f0703cc;
    public static int login_icon_default_avatar = 0x7f0703cd;
    public static int login_icon_return_black = 0x7f0703ce;
    public static int login_icon_wechat = 0x7f0703cf;
    public static int login_shape_bg_binding_btn = 0x7f0703d0;
    public static int login_shape_bg_btn_confirm = 0x7f0703d1;
    public static int login_shape_bg_btn_disabled = 0x7f0703d2;
    public static int login_shape_bg_btn_enabled = 0x7f0703d3;
    public static int login_shape_bg_panel = 0x7f0703d4;
    public static int login_shape_bg_text_main = 0x7f0703d5;
    public static int login_shape_bg_wechat_panel = 0x7f0703d6;
    public static int login_shape_checkbox_selected = 0x7f0703d7;
    public static int login_shape_checkbox_unselected = 0x7f0703d8;
    public static int shape_bg_dialog_common = 0x7f070495;

    private drawable() {}
  }

  public static final class id {
    public static int bg = 0x7f080078;
    public static int checkbox = 0x7f080112;
    public static int cl_avatar = 0x7f080116;
    public static int cl_nick_name = 0x7f080119;
    public static int cl_top = 0x7f08011a;
    public static int cl_user_id = 0x7f08011b;
    public static int cl_user_phone = 0x7f08011c;
    public static int cl_user_wechat = 0x7f08011d;
    public static int et_code = 0x7f080181;
    public static int et_phone = 0x7f080183;
    public static int fl_null = 0x7f0801ac;
    public static int iv_avatar = 0x7f08022e;
    public static int iv_clear_code = 0x7f080235;
    public static int iv_clear_phone = 0x7f080236;
    public static int iv_close = 0x7f080237;
    public static int iv_return = 0x7f080254;
    public static int label1 = 0x7f0804f9;
    public static int label2 = 0x7f0804fa;
    public static int label_avatar = 0x7f0804fd;
    public static int label_nick_name = 0x7f080500;
    public static int label_user_id = 0x7f080505;
    public static int label_user_phone = 0x7f080506;
    public static int label_user_wechat = 0x7f080507;
    public static int lc_privacy = 0x7f080555;
    public static int tv_agreement = 0x7f080771;
    public static int tv_binding = 0x7f08077c;
    public static int tv_cancel = 0x7f08077e;
    public static int tv_confirm = 0x7f080781;
    public static int tv_content = 0x7f080783;
    public static int tv_get_code = 0x7f080792;
    public static int tv_login = 0x7f080797;
    public static int tv_logout = 0x7f080798;
    public static int tv_nick_name = 0x7f08079d;
    public static int tv_sign_out = 0x7f0807b4;
    public static int tv_tips = 0x7f0807ba;
    public static int tv_title = 0x7f0807bd;
    public static int tv_user_id = 0x7f0807bf;
    public static int tv_user_phone = 0x7f0807c0;
    public static int tv_user_wechat = 0x7f0807c1;
    public static int view_h = 0x7f0807e3;
    public static int view_title = 0x7f0807eb;
    public static int view_v = 0x7f0807f1;

    private id() {}
  }

  public static final class layout {
    public static int activity_user_information = 0x7f0b0036;
    public static int dialog_binding_wechat = 0x7f0b004c;
    public static int dialog_tips = 0x7f0b0057;
    public static int fragment_login = 0x7f0b0062;

    private layout() {}
  }

  public static final class string {
    public static int login_label_avatar = 0x7f110096;
    public static int login_label_nick_name = 0x7f110097;
    public static int login_label_user_id = 0x7f110098;
    public static int login_label_user_phone = 0x7f110099;
    public static int login_label_user_wechat = 0x7f11009a;
    public static int login_string_cancel = 0x7f11009b;
    public static int login_string_confirm = 0x7f11009c;
    public static int login_string_logout = 0x7f11009d;
    public static int login_string_sign_out = 0x7f11009e;
    public static int login_string_tips_content = 0x7f11009f;
    public static int login_string_tips_title = 0x7f1100a0;
    public static int login_string_user_information = 0x7f1100a1;

    private string() {}
  }

  public static final class style {
    public static int login_bottom_sheet_dialog = 0x7f12049d;
    public static int login_bottom_sheet_style_wrapper = 0x7f12049e;
    public static int login_circle_image_style = 0x7f12049f;
    public static int wx_login_style = 0x7f1204b8;

    private style() {}
  }
}
