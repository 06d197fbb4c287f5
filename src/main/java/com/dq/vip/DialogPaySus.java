/*
 * Payment success dialog: the amount and expiry date given through the setters are written into
 * dialog_pay_sus when onCreate runs, and the OK button dismisses the dialog before calling the
 * optional listener. Back and outside taps are disabled, so the button is the only way to close
 * it.
 */
package com.dq.vip;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * 支付成功提示：支付金额与会员到期日，点“我知道了”关闭
 */
public class DialogPaySus extends Dialog implements View.OnClickListener {
    /**
     * Both start empty, so a dialog shown without the setters still builds: the amount line reads
     * 支付金额：元 and the expiry line is hidden.
     */
    private String rmb = "";
    private String rd = "";
    private OnClickLister clickLister;

    public DialogPaySus(Context context) {
        super(context, R.style.loading_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_sus);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView textRmb = findViewById(R.id.text_rmb);
        textRmb.setText("支付金额：" + rmb + "元");
        TextView endDate = findViewById(R.id.end_date);
        // An empty or null expiry hides the line rather than showing a bare label.
        if (TextUtils.isEmpty(rd)) {
            endDate.setVisibility(View.GONE);
        } else {
            endDate.setText("会员有效期至：" + rd);
        }
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    /**
     * The setters return this and are read in onCreate, so they go before show().
     */
    public DialogPaySus setRmb(String rmb) {
        this.rmb = rmb;
        return this;
    }

    public DialogPaySus setRd(String rd) {
        this.rd = rd;
        return this;
    }

    public DialogPaySus setClickLister(OnClickLister clickLister) {
        this.clickLister = clickLister;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the listener runs while the dialog is already closing; with no
        // listener set the tap only closes it.
        dismiss();
        if (clickLister != null) {
            clickLister.onOk();
        }
    }

    public interface OnClickLister {
        void onOk();
    }
}
