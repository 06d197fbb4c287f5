// Stand-in for the HX backend SDK (not served): the fields every answer carries.
package com.hx.currency.data;

import com.alibaba.fastjson.JSON;

public class BaseResp {
    private int errorCode;
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
