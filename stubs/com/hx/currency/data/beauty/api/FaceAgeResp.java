// Stand-in for the HX backend SDK (not served): the answer to faceColorChange (iu: URL of the result image).
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

public class FaceAgeResp extends BaseResp {
    private String iu;

    public String getIu() {
        return iu;
    }

    public void setIu(String iu) {
        this.iu = iu;
    }
}
