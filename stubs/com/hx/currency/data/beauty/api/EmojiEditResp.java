// Stand-in for the HX backend SDK (not served): the answer to emojiEdit, aigcStylizeImage, hairEdit and oldPhotoRepair (ib: the result image, base64 JPEG).
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

public class EmojiEditResp extends BaseResp {
    private String ib;

    public String getIb() {
        return ib;
    }

    public void setIb(String ib) {
        this.ib = ib;
    }
}
