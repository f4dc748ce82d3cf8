/*
 * Robolectric tests for MarketHelper opening app-details and developer store pages by package
 * name. Each launch is followed by an assertion that takes the next started activity and compares
 * its intent URI. One test expects market-scheme URIs; the other expects a fallback to Play Store
 * web links when only those resolve.
 */
package com.draromex.apps.cloudslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ResolveInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarketHelperTest {
    private final Application application = RuntimeEnvironment.getApplication();

    private void assertOpened(String url) {
        // Taking the next started activity consumes it, so each call checks the launch just made,
        // in order.
        assertEquals(url + "#Intent;launchFlags=0x50080000;end", shadowOf(application).getNextStartedActivity().toUri(0));
    }

    @Test
    public void opensStoreApp() {
        MarketHelper.launchMarketUrl(application, "a");
        assertOpened("market://details?id=a");
        MarketHelper.launchDeveloperMarketUrl(application, "a");
        assertOpened("market://developer?id=a");
    }

    @Test
    public void fallsBackToWebStore() {
        // With activity checking on, starting an intent that no registered activity resolves
        // fails, so the market URIs cannot start here.
        shadowOf(application).checkActivities(true);
        String web = "https://play.google.com/store/apps/";
        for (String page : new String[] {"details?id=a", "developer?id=a"}) {
            // Building the intents with getUrlIntent makes the registered ones match what the
            // helper starts.
            shadowOf(application.getPackageManager()).addResolveInfoForIntent(MarketHelper.getUrlIntent(web + page), new ResolveInfo());
        }
        MarketHelper.launchMarketUrl(application, "a");
        assertOpened(web + "details?id=a");
        MarketHelper.launchDeveloperMarketUrl(application, "a");
        assertOpened(web + "developer?id=a");
    }
}
