// Stand-in for Huawei IAP (not served): the in-app purchase client; nothing is ever owned or paid.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.Status;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.entity.StartIapActivityReq;
import com.huawei.hms.iap.entity.StartIapActivityResult;

public class IapClient {
    /** returnCode of a purchase the user left without paying. */
    private static final int RETURN_CODE_CANCELLED = 1;

    public Task<OwnedPurchasesResult> obtainOwnedPurchaseRecord(OwnedPurchasesReq req) {
        return Task.forResult(new OwnedPurchasesResult());
    }

    /** The purchase page (the status's resolution) closes without a payment. */
    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        Intent cancelled = new Intent()
                .putExtra("returnCode", RETURN_CODE_CANCELLED)
                .putExtra("errMsg", "用户取消支付");
        return Task.forResult(new PurchaseIntentResult(new Status(0, "购买 " + req.getProductId(), cancelled)));
    }

    /** Reads the extras returnCode, inAppPurchaseData and errMsg of the purchase page's result. */
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(data.getIntExtra("returnCode", -1),
                data.getStringExtra("inAppPurchaseData"), data.getStringExtra("errMsg"));
    }

    public Task<StartIapActivityResult> startIapActivity(StartIapActivityReq req) {
        return Task.forResult(new StartIapActivityResult());
    }
}
