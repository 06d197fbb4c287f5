// Stand-in for Huawei Account Kit (not served): gives the intent of the sign-in page.
package com.huawei.hms.support.account.service;

import android.content.Intent;

public class AccountAuthService {
    /** Started for a result; whatever comes back, AccountAuthManager.parseAuthResultFromIntent decides. */
    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.SIGN_IN");
    }
}
