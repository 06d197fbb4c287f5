// Stand-in for Huawei IAP com.huawei.hms.iap.IapApiException (not served): a failed in-app purchase call.
package com.huawei.hms.iap;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.Status;

public class IapApiException extends ApiException {
    public IapApiException(Status status) {
        super(status);
    }
}
