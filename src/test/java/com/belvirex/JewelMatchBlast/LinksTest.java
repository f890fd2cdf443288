/*
 * Checks that each link helper ends in a VIEW intent for the expected address. It also checks that
 * the support mail is a send chooser with device details added, and that the store link falls back
 * to the web page when no app can open market links.
 */
package com.belvirex.JewelMatchBlast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import org.junit.Test;

/** Job 8: links, the store page and the support mail. */
public class LinksTest extends GameHarness {
    /**
     * Drains the queue first, because the helpers post their work. Each call then takes one
     * started intent, so the calls must match the opens one for one and in order.
     */
    private String started() {
        idle();
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void linksOpenTheirPages() {
        LDJniHelper.openUrl("https://example.com/news");
        assertEquals("https://example.com/news", started());
        LDJniHelper.openAppStore("com.example.other");
        // A package name becomes a market URI. openRateUrl below uses the game's own package.
        assertEquals("market://details?id=com.example.other", started());
        LDJniHelper.openRateUrl();
        assertEquals("market://details?id=com.belvirex.JewelMatchBlast", started());
        LDJniHelper.showMoreGamesPage();
        assertEquals("http://moreapps.example/android/More.htm", started());
        LDJniHelper.openGDPRTermsOfServicesUrl();
        assertEquals("http://about.puzzlestudio.example/TermsOfUse.html", started());
        LDJniHelper.openGDPRPrivacyPolicyUrl();
        assertEquals("http://about.puzzlestudio.example/PrivacyPolicy.html", started());
    }

    @Test
    public void supportMailOpensASendChooser() {
        LDJniHelper.openSupportMail("help@example.com", "Level 7", "It froze.\n", "Send with");
        idle();
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"help@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Level 7", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The phone and OS lines follow the given text directly, so the body is "It froze.\nPhone:
        // ...", with the newline coming from the caller's text.
        assertEquals("It froze.\nPhone: " + Build.MODEL + "\nOS Version: " + Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE,
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void appStoreFallsBackToTheWebPageWithoutAMarketApp() {
        String web = "http://play.google.com/store/apps/details?id=com.example.other";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only a browser is registered for the web URL. With checkActivities on, starting an
        // intent that nothing resolves throws, so the market URI fails and the helper has to fall
        // back.
        shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(game.getApplication()).checkActivities(true);
        LDJniHelper.openAppStore("com.example.other");
        assertEquals(web, started());
    }
}
