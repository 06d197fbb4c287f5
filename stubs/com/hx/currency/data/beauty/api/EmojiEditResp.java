// Stand-in for the HX backend SDK (not served): answer to emojiEdit, aigcStylizeImage, hairEdit, oldPhotoRepair.
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

/** ib: the result image, base64 JPEG. */
public class EmojiEditResp extends BaseResp {
    private String ib;

    public String getIb() {
        return ib;
    }

    public void setIb(String ib) {
        this.ib = ib;
    }
}
