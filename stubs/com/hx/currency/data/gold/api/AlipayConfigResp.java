// Stand-in for the HX backend SDK (not served): the answer to getAlipayConfig.
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

/** vs: VIP state (1 = VIP), ar: auto-renewal signed, rd: VIP end date, on: order number. */
public class AlipayConfigResp extends BaseResp {
    private int vs;
    private int ar;
    private String rd;
    private String on;

    public int getVs() {
        return vs;
    }

    public void setVs(int vs) {
        this.vs = vs;
    }

    public int getAr() {
        return ar;
    }

    public void setAr(int ar) {
        this.ar = ar;
    }

    public String getRd() {
        return rd;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public String getOn() {
        return on;
    }

    public void setOn(String on) {
        this.on = on;
    }
}
