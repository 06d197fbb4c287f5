// Stand-in for the HX backend SDK (not served): the answer to recharge (oi: order info for the payment app, on: order number).
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class RechargeResp extends BaseResp {
    private String oi;
    private String on;

    public String getOi() {
        return oi;
    }

    public void setOi(String oi) {
        this.oi = oi;
    }

    public String getOn() {
        return on;
    }

    public void setOn(String on) {
        this.on = on;
    }
}
