// Stand-in for the HX backend SDK (not served): the answer to getToken (tk: the token a recharge or refund needs).
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class TokenResp extends BaseResp {
    private String tk;

    public String getTk() {
        return tk;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }
}
