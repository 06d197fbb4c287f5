/*
 * Confirmation dialog shown after returning from WeChat: the three buttons map to three optional
 * listeners, and each tap dismisses the dialog and then calls the listener for that button. Back
 * and outside taps cannot cancel it, so one of the buttons must be used.
 */
package com.dq.vip;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

/**
 * 从微信回来后确认支付结果：重新支付（fl_btn1）或已完成支付（fl_btn2）
 */
public class WxConfirmDialog extends Dialog implements View.OnClickListener {
    /**
     * All three start null, so a dialog shown without setListener simply closes on any tap.
     */
    private View.OnClickListener retryListener;
    private View.OnClickListener paidListener;
    private View.OnClickListener closeListener;

    public WxConfirmDialog(Activity context) {
        super(context, R.style.loading_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wx_confirm);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.fl_btn1).setOnClickListener(this);
        findViewById(R.id.fl_btn2).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    /**
     * Any of the three may be null; the dialog closes on every tap either way.
     */
    public WxConfirmDialog setListener(View.OnClickListener retry, View.OnClickListener paid, View.OnClickListener close) {
        retryListener = retry;
        paidListener = paid;
        closeListener = close;
        return this;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Close is the default, so iv_close and any id other than the two buttons go to
        // closeListener; the tapped view is passed on so one listener can serve several buttons.
        View.OnClickListener listener = closeListener;
        if (v.getId() == R.id.fl_btn1) {
            listener = retryListener;
        } else if (v.getId() == R.id.fl_btn2) {
            listener = paidListener;
        }
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
