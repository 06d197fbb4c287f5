// Stand-in for Huawei HMS com.huawei.hms.common.ApiException (not served): a failed HMS call.
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final Status status;

    public ApiException(Status status) {
        super(status.getStatusMessage());
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
