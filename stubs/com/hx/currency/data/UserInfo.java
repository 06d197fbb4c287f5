// Stand-in for the HX backend SDK (not served): the signed-in user as HXCurrencySDK.getUserInfo() gives it.
package com.hx.currency.data;

public class UserInfo {
    private final String headImgUrl;

    public UserInfo(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
