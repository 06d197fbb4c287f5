/*
 * Builds comma-joined name lists from the package manager and the activity manager; an empty
 * result joins to an empty string, and two entries read like first.pkg,second.pkg.
 */
package com.hx.ad;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 安装列表和运行列表（包名、进程名，逗号分隔）
 */
public class HxCommonUtil {
    public static String getInstallAppList(Activity activity) {
        List<String> names = new ArrayList<>();
        // Flag 0 asks for plain package entries; on newer Android versions, package visibility
        // rules limit which packages appear here.
        for (PackageInfo info : activity.getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return TextUtils.join(",", names);
    }

    public static String getRunningAppList(Activity activity) {
        List<String> names = new ArrayList<>();
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // The platform can return null here; that case yields an empty string rather than an
        // exception.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (null != processes) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                names.add(info.processName);
            }
        }
        return TextUtils.join(",", names);
    }
}
