// Stand-in for the HX backend SDK (not served): the answer to getPhotoType (rl: the photo types).
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.beauty.model.PhotoType;
import java.util.List;

public class PhotoTypeResp extends BaseResp {
    private List<PhotoType> rl;

    public List<PhotoType> getRl() {
        return rl;
    }

    public void setRl(List<PhotoType> rl) {
        this.rl = rl;
    }
}
