// Stand-in for Huawei IAP (not served): opens the subscription page; with nothing bought it only says so.
package com.huawei.hms.iap.entity;

import android.app.Activity;
import android.widget.Toast;

public class StartIapActivityResult {
    public void startActivity(Activity activity) {
        Toast.makeText(activity, "暂无订阅", Toast.LENGTH_SHORT).show();
    }
}
