// Stand-in for Huawei Account Kit (not served): the signed-in account is named by system properties.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.Status;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

/**
 * The sign-in hands back the account named by -Dhms.account.name (avatar -Dhms.account.avatar,
 * access token -Dhms.account.token); with no name set, the user cancelled.
 */
public class AccountAuthManager {
    /** Status code of a sign-in the user cancelled. */
    private static final int SIGN_IN_CANCELLED = 1;

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService();
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        String name = System.getProperty("hms.account.name", "");
        if (name.isEmpty()) {
            return Task.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "用户取消登录", null)));
        }
        return Task.forResult(new AuthAccount(name, System.getProperty("hms.account.avatar", ""),
                System.getProperty("hms.account.token", "")));
    }
}
