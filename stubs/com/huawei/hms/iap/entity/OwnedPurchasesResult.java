// Stand-in for Huawei IAP (not served): the purchases a user owns; here none.
package com.huawei.hms.iap.entity;

import java.util.ArrayList;
import java.util.List;

public class OwnedPurchasesResult {
    public List<String> getInAppPurchaseDataList() {
        return new ArrayList<>();
    }

    public List<String> getItemList() {
        return new ArrayList<>();
    }
}
