/*
 * Exercises LDJniHelper and LDJniUmengHelper answers that depend on the default Locale,
 * NativeSide.currentLanguage, the package manager and the manifest. Each test changes the JVM-wide
 * default locale. The Before and After pair therefore saves it and puts it back, so no test's
 * locale carries into another.
 */
package com.belvirex.JewelMatchBlast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import nativeside.NativeSide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Job 7: device and locale facts, and the locale rules behind them. */
public class DeviceFactsTest extends GameHarness {
    private Locale saved;

    @Before
    public void saveLocale() {
        saved = Locale.getDefault();
    }

    @After
    public void restoreLocale() {
        // Without this restore, a locale set by one test would stay in effect for later tests in
        // the same JVM.
        Locale.setDefault(saved);
    }

    @Test
    public void factsComeFromLocaleNativeSidePackageManagerAndManifest() {
        Locale.setDefault(Locale.GERMANY);
        // For de_DE the locale answers are: a GDPR country, the German language channel, not
        // traditional Chinese, and the rate-us invitation on.
        assertTrue(LDJniHelper.isGDPRCountry());
        assertEquals("German", LDJniUmengHelper.getLanguageChannel());
        assertFalse(LDJniHelper.isTraditionalChineseLanguage());
        assertTrue(LDJniHelper.isInitiativeInviteRateUs());
        assertFalse(LDJniHelper.isChinese());
        // isChinese follows the native side's current language rather than the locale: with a
        // German locale, setting it to 2 makes the answer true.
        NativeSide.currentLanguage = 2;
        assertTrue(LDJniHelper.isChinese());
        assertEquals(21, LDJniHelper.getChannel());
        // isInstalledApp asks the package manager: the game's own package is found, and an unknown
        // one is not.
        assertTrue(LDJniHelper.isInstalledApp("com.belvirex.JewelMatchBlast"));
        assertFalse(LDJniHelper.isInstalledApp("com.example.notinstalled"));
        assertEquals("Jewel Match Blast", LDJniHelper.getAppName());
        assertEquals("1.0", LDJniHelper.getAppVersion());
        assertEquals("com.belvirex.JewelMatchBlast", LDJniHelper.getAppPackageName());
    }

    @Test
    public void gdprAreaIsTheListedCountriesOnly() {
        // hr_HR is in the list and en_GB is not, so membership depends on the country being
        // listed.
        Locale.setDefault(new Locale("hr", "HR"));
        assertTrue(LDJniHelper.isGDPRCountry());
        Locale.setDefault(Locale.UK);
        assertFalse(LDJniHelper.isGDPRCountry());
    }

    @Test
    public void languageChannelByLanguageAndCountry() {
        // Each row pairs a locale with its expected channel. English in India and English in
        // Indonesia have their own channels. Tamil in India falls to plain India, and Tamil in Sri
        // Lanka falls to Other.
        Object[][] table = {
            {new Locale("en", "IN"), "India_En"}, {new Locale("en", "ID"), "Indonesia_En"},
            {new Locale("in"), "Indonesia"}, {Locale.TAIWAN, "Chinese_TW"}, {Locale.CHINA, "Chinese"},
            {new Locale("hi", "IN"), "India_Hi"}, {new Locale("ta", "IN"), "India"}, {new Locale("ta", "LK"), "Other"},
        };
        for (Object[] row : table) {
            Locale.setDefault((Locale) row[0]);
            // The locale string is the assertion message, so a failure names the row that broke.
            assertEquals(row[0].toString(), row[1], LDJniUmengHelper.getLanguageChannel());
        }
    }

    @Test
    public void traditionalChineseIsTaiwanAndHongKong() {
        // The comparison with Locale.CHINA uses != (identity), which works because the same
        // constant object is placed in the array.
        for (Locale locale : new Locale[] {Locale.TAIWAN, new Locale("zh", "HK"), Locale.CHINA}) {
            Locale.setDefault(locale);
            assertEquals(locale.toString(), locale != Locale.CHINA, LDJniHelper.isTraditionalChineseLanguage());
        }
    }

    @Test
    public void rateUsInvitationIsOffForIndonesian() {
        // Indonesian in Indonesia turns the rate-us invitation off, while the German locale
        // earlier leaves it on.
        Locale.setDefault(new Locale("in", "ID"));
        assertFalse(LDJniHelper.isInitiativeInviteRateUs());
    }
}
