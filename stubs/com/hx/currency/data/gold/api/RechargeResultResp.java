// Stand-in for the HX backend SDK (not served): the answer to getRechargeResult (vip: 1 once paid, ed: VIP end date).
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class RechargeResultResp extends BaseResp {
    private int vip;
    private String ed;

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getEd() {
        return ed;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }
}
