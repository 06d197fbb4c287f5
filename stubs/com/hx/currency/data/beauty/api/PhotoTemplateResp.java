// Stand-in for the HX backend SDK (not served): the answer to getPhotoTemplate (rl: one page of templates).
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.beauty.model.PhotoTemplate;
import java.util.List;

public class PhotoTemplateResp extends BaseResp {
    private List<PhotoTemplate> rl;

    public List<PhotoTemplate> getRl() {
        return rl;
    }

    public void setRl(List<PhotoTemplate> rl) {
        this.rl = rl;
    }
}
