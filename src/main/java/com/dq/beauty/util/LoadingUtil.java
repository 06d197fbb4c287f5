/*
 * Holds the current loading dialog in a static field, so any screen can close it without a
 * reference. dismissLoading may be called when nothing is showing.
 */
package com.dq.beauty.util;

import android.app.Activity;

import com.dq.beauty.ui.view.DialogLoading;

/**
 * One loading dialog at a time: showLoading replaces the one showing.
 */
public class LoadingUtil {
    private static DialogLoading dialogLoading;

    public static void showLoading(Activity activity, String content) {
        dismissLoading();
        dialogLoading = new DialogLoading(activity).setContent(content);
        dialogLoading.show();
    }

    public static void dismissLoading() {
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
        // Cleared even when the dialog had already closed, so the static field no longer holds the
        // dialog.
        dialogLoading = null;
    }
}
