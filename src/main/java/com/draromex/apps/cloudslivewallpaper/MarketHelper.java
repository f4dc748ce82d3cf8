/*
 * Opens web or Play store pages in another app by building ACTION_VIEW intents; the store helpers
 * try a market: link first and, if starting it throws, retry the same id as an https Play store
 * URL.
 */
package com.draromex.apps.cloudslivewallpaper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MarketHelper  {
    public static Intent getUrlIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-Activity context start the activity, and NO_HISTORY keeps the viewer
        // off the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void launchUrl(Context context, String url) {
        context.startActivity(getUrlIntent(url));
    }

    /**
     * The id is appended as given, so the caller must URL-encode it.
     */
    public static void launchDeveloperMarketUrl(Context context, String developerNameEncoded) {
        try {
            // Any Throwable, such as ActivityNotFoundException when no app handles market links,
            // triggers the web fallback.
            launchUrl(context, "market://developer?id=" + developerNameEncoded);
        } catch (Throwable e) {
            // No market app available; fall back to the web store
            launchUrl(context, "https://play.google.com/store/apps/developer?id=" + developerNameEncoded);
        }
    }

    public static void launchMarketUrl(Context context, String applicationPackageName) {
        try {
            launchUrl(context, "market://details?id=" + applicationPackageName);
        } catch (Throwable e) {
            // No market app available; fall back to the web store
            launchUrl(context, "https://play.google.com/store/apps/details?id=" + applicationPackageName);
        }
    }
}
