/*
 * Membership dialog: fills type, expiry and order number from the cached AlipayConfigResp in
 * UserData, or from the plain VIP flag when no config is cached, and sends the two action links to
 * the cancel-renewal screen or a DialogQuestion. Every tap, close included, dismisses this dialog
 * first.
 */
package com.dq.vip;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hx.currency.data.gold.api.AlipayConfigResp;

/**
 * 会员管理：会员类型、到期时间、订单号；可去取消自动续费，或申请退款（DialogQuestion）
 */
public class DialogVipManager extends Dialog implements View.OnClickListener {
    /**
     * Kept as an Activity because both follow-up screens are started from it rather than from the
     * dialog's own context.
     */
    private final Activity activity;

    public DialogVipManager(Activity context) {
        super(context, R.style.loading_dialog);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_manager);
        TextView textType = findViewById(R.id.text_type);
        TextView textNextTime = findViewById(R.id.text_next_time);
        TextView textOrderNo = findViewById(R.id.text_order_no);
        View textHelp = findViewById(R.id.text_help);
        AlipayConfigResp config = UserData.getInstance().alipayConfigResp;
        // Without config only the VIP flag is known, so expiry and order number both read 无.
        if (config == null) {
            textType.setText(UserData.getInstance().isVip() ? "会员" : "未开通会员");
            textNextTime.setText("无");
            textOrderNo.setText("无");
            // 退款要用到支付宝订单号，没有配置时不提供
            textHelp.setVisibility(View.GONE);
        } else {
            // Auto-renewal wins over the VIP flag: ar 1 with vs 0 still reads 连续包月（自动续费）; vs
            // decides only when ar is not 1.
            textType.setText(config.getAr() == 1 ? "连续包月（自动续费）" : (config.getVs() == 1 ? "会员" : "未开通会员"));
            // An empty expiry is shown as 永久.
            textNextTime.setText(TextUtils.isEmpty(config.getRd()) ? "永久" : config.getRd());
            textOrderNo.setText(TextUtils.isEmpty(config.getOn()) ? "无" : config.getOn());
        }
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.text_close_vip).setOnClickListener(this);
        textHelp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // iv_close matches neither branch below, so it only dismisses.
        dismiss();
        if (v.getId() == R.id.text_close_vip) {
            VipCancelActivity.actionStart(activity);
        } else if (v.getId() == R.id.text_help) {
            new DialogQuestion(activity).show();
        }
    }
}
