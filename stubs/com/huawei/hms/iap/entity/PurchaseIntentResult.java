// Stand-in for Huawei IAP (not served): the answer to a purchase request, whose status opens the purchase page.
package com.huawei.hms.iap.entity;

import com.huawei.hms.common.Status;

public class PurchaseIntentResult {
    private final Status status;

    public PurchaseIntentResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
