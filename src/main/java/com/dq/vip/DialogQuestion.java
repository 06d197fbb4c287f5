/*
 * Shows a full-screen refund dialog whose refund button opens a confirmation alert. Confirming
 * starts a two-step request chain: fetch a token, then send the refund request with that token and
 * a value from UserData's alipayConfigResp. On success it clears two fields on that response,
 * refreshes the VIP state view, shows a toast, notifies the optional listener and dismisses. The
 * isQueryRefunding flag blocks every click while the chain is running, and each callback branch
 * clears it again.
 */
package com.dq.vip;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.hx.ad.UMManager;
import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.api.TokenResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.JsonUtil;

public class DialogQuestion extends Dialog implements View.OnClickListener {
    private final Activity activity;
    /**
     * Set when the user confirms a refund and cleared when the request chain ends. While it is
     * true, onClick ignores both the close and the refund buttons.
     */
    private boolean isQueryRefunding = false;
    private OnClickLister clickLister;


    public DialogQuestion(Activity context) {
        // The activity is kept because toasts, the confirmation alert and the screen-size lookup
        // all need it.
        super(context, R.style.dialog_loading);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_question);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // Removing the decor padding and sizing the window to the screen's width and height makes
        // the layout cover the whole screen.
        lp.width = DisplayUtil.getScreenWidth(activity);
        lp.height = DisplayUtil.getScreenHeight(activity);
        getWindow().setAttributes(lp);
        // Back presses and outside touches are ignored, so the dialog is dismissed only by the
        // close button or a successful refund.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initLister();
    }

    private void initLister() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.btn_tk).setOnClickListener(this);
    }

    /**
     * 支付宝退款
     */
    private void alipayRefund() {
        HXCurrencySDK.getInstance().getToken(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String responseStr) {
                TokenResp tokenResp = JsonUtil.parseObject(responseStr, TokenResp.class);
                // An error code of 0 means a token was issued. Any other code ends the chain
                // silently and only releases the click lock.
                if (tokenResp.getErrorCode() == 0) {
                    // The refund request combines the stored getOn() value with the token from
                    // getTk().
                    HXCurrencySDK.getInstance().alipayRefund(UserData.getInstance().alipayConfigResp.getOn(), tokenResp.getTk(), new HttpUtil.HttpUtilCallback() {
                        @Override
                        public void onSuccess(int statusCode, String responseStr) {
                            BaseResp baseResp = JsonUtil.parseObject(responseStr, BaseResp.class);
                            if (baseResp.getErrorCode() == 0) {
                                // ar and vs are set to 0 before updateVipStateView, so the
                                // refreshed view reads the cleared values.
                                UserData.getInstance().alipayConfigResp.setAr(0);
                                UserData.getInstance().alipayConfigResp.setVs(0);
                                UserData.getInstance().updateVipStateView();
                                Toast.makeText(activity, "退款成功", Toast.LENGTH_SHORT).show();
                                if (clickLister != null) {
                                    clickLister.onAlipayRefund();
                                }
                                dismiss();
                            } else {
                                // The server's error message is shown and the dialog stays open,
                                // so the user can try again.
                                Toast.makeText(activity, baseResp.getErrorMessage(), Toast.LENGTH_SHORT).show();
                            }
                            isQueryRefunding = false;
                        }

                        @Override
                        public void onFailed(int statusCode, Throwable throwable) {
                            isQueryRefunding = false;
                        }
                    });

                } else {
                    isQueryRefunding = false;
                }
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                isQueryRefunding = false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (isQueryRefunding) {
            return;
        }
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.btn_tk) {
            // The event is logged before confirmation, so it counts taps even when the user then
            // cancels.
            UMManager.onEvent("Click_Refund");
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您确定要申请退款吗？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    // The flag is raised before the request starts, so taps made while the request
                    // is pending are dropped.
                    isQueryRefunding = true;
                    alipayRefund();
                }
            });

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                }
            });

            builder.setCancelable(false);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // The alert's buttons are only available after show(), which is why they are
            // recoloured here.
            Button btnOk = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnCancel = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnOk.setTextColor(ContextCompat.getColor(activity, R.color.blue));
            btnCancel.setTextColor(ContextCompat.getColor(activity, R.color.blue));
        }
    }


    /**
     * Returns this, so the listener can be chained onto the constructor call.
     */
    public DialogQuestion setClickLister(OnClickLister clickLister) {
        this.clickLister = clickLister;
        return this;
    }

    /**
     * Called only after a successful refund, just before the dialog dismisses itself.
     */
    public interface OnClickLister {
        void onAlipayRefund();
    }
}
