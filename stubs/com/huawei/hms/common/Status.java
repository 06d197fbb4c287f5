// Stand-in for Huawei HMS (not served): the status of an HMS call, with the page (resolution) it may need.
package com.huawei.hms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;

public class Status {
    private final int statusCode;
    private final String statusMessage;
    private final Intent resolutionResult;

    /** resolutionResult: what the resolution page hands back, or null when there is no page. */
    public Status(int statusCode, String statusMessage, Intent resolutionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolutionResult = resolutionResult;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean hasResolution() {
        return resolutionResult != null;
    }

    /**
     * The page closes at once as cancelled: the activity's onActivityResult gets requestCode,
     * RESULT_CANCELED and the resolution's result, on the main thread.
     */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (resolutionResult == null) {
            throw new IntentSender.SendIntentException("no resolution");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, Activity.RESULT_CANCELED, resolutionResult);
            } catch (ReflectiveOperationException e) {
                Log.e("Status", "resolution result not delivered", e);
            }
        });
    }
}
