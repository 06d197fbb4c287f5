// Stand-in for the HX backend SDK (not served): the answer to getRechargeConfig (rl: the recharge plans).
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.model.Recharge;
import java.util.List;

public class RechargeConfigResp extends BaseResp {
    private List<Recharge> rl;

    public List<Recharge> getRl() {
        return rl;
    }

    public void setRl(List<Recharge> rl) {
        this.rl = rl;
    }
}
