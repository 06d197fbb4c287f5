// Stand-in for Huawei IAP (not served): the request for an IAP page (type 2: subscription management).
package com.huawei.hms.iap.entity;

public class StartIapActivityReq {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
