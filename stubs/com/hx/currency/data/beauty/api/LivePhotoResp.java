// Stand-in for the HX backend SDK (not served): the answer to livePhoto (vb: the video, base64 of an MJPEG AVI file).
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

public class LivePhotoResp extends BaseResp {
    private String vb;

    public String getVb() {
        return vb;
    }

    public void setVb(String vb) {
        this.vb = vb;
    }
}
