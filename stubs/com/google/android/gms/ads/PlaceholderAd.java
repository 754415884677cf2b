// Part of the stand-in for the Google Mobile Ads SDK (play-services-ads is not served at a usable version; see
// build-notes): the placeholder ad that fills every request, a solid box that says it is an ad.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderAd {
    private PlaceholderAd() {
    }

    /** Fills the container with the placeholder, sized to the ad size in dp, or its full width and 50 dp. */
    public static void fill(ViewGroup container, AdSize size) {
        Context context = container.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        container.removeAllViews();
        container.addView(box(context), new FrameLayout.LayoutParams(
                size == null ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(size.getWidth() * density),
                Math.round((size == null ? 50 : size.getHeight()) * density)));
    }

    /** Shows the placeholder full screen over the activity; a tap closes it. */
    public static Dialog showFullScreen(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView box = box(activity);
        box.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(box);
        dialog.show();
        return dialog;
    }

    private static TextView box(Context context) {
        TextView box = new TextView(context);
        box.setText("Ad (placeholder)");
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.rgb(255, 224, 130));
        box.setTextColor(Color.BLACK);
        return box;
    }
}
