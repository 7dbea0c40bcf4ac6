/*
 * Stand-in for the Xiaomi ad mediation SDK, which no registry serves: the shared part of its ads.
 * An ad here is a plain placeholder, a solid shape with a word on it and a close control;
 * it loads at once for any position id and fetches nothing.
 */
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandIn {
    /** The error that a load or show on a finishing or destroyed activity reports. */
    public static final int ERROR_NO_ACTIVITY = 1001;
    /** The error that a show without a container reports. */
    public static final int ERROR_NO_CONTAINER = 1002;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /** Null where the context can show an ad, else the error to report. */
    public static MMAdError check(Context context) {
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return new MMAdError(ERROR_NO_ACTIVITY, "activity is finishing");
        }
        return null;
    }

    public static MMAdError noContainer() {
        return new MMAdError(ERROR_NO_CONTAINER, "no container");
    }

    /** A solid shape with the ad's word on it, tapped for a click, and a close control with its own word. */
    public static View placeholder(Context context, String word, int color, String closeWord,
                                   View.OnClickListener onClick, View.OnClickListener onClose) {
        FrameLayout root = new FrameLayout(context);
        TextView ad = new TextView(context);
        ad.setText(word);
        ad.setTextColor(Color.WHITE);
        ad.setTextSize(20);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(color);
        ad.setMinHeight(160);
        ad.setOnClickListener(onClick);
        root.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText(closeWord);
        close.setTextColor(Color.BLACK);
        close.setBackgroundColor(Color.LTGRAY);
        close.setPadding(16, 8, 16, 8);
        close.setOnClickListener(onClose);
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return root;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Shows a placeholder over the whole activity; closing it, by its control or by back, runs onClosed. */
    public static Dialog showFullScreen(Activity activity, String word, int color,
                                       View.OnClickListener onClick, Runnable onClosed) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder(activity, word, color, "Close", onClick, v -> dialog.dismiss()));
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        return dialog;
    }
}
