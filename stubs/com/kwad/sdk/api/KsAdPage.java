// Part of the Kuaishou ad SDK stand-in (com.kwad.sdk.api, not served): the plain ad view (the word 广告 on a coloured ground) and the page its interstitial, reward and full-screen ads play on.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class KsAdPage {
    /**
     * How long a stand-in ad plays (a splash shows, a video runs) before it ends by itself.
     */
    static final long PLAY_MS = 3000;

    private KsAdPage() {
    }

    static View adView(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0x2E, 0x5C, 0xB8));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * A Dialog over the activity: onStart when it shows; after PLAY_MS onEnd, then it closes; a tap
     * on the ad is a click; onClose when it closes, by the end or by the user (back).
     */
    static void show(Activity activity, Runnable onStart, Runnable onEnd, Runnable onClick, Runnable onClose) {
        final Dialog dialog = new Dialog(activity);
        View view = adView(activity);
        view.setOnClickListener(v -> onClick.run());
        dialog.setContentView(view);
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable end = () -> {
            onEnd.run();
            dialog.dismiss();
        };
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(end);
            onClose.run();
        });
        dialog.show();
        onStart.run();
        handler.postDelayed(end, PLAY_MS);
    }
}
