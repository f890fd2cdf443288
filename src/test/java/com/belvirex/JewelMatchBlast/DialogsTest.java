/*
 * Robolectric tests for three dialogs the native game opens through LDJniHelper: the one-button
 * alert, the waiting screen and the rate prompt. Each test posts a request, runs the queue with
 * idle(), and finds the dialog through Robolectric's shadows. It then clicks or inspects the
 * dialog and checks the callbacks recorded in NativeSide.calls, along with any activity that was
 * started.
 */
package com.belvirex.JewelMatchBlast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import nativeside.NativeSide;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 3, 4 and 9: the alert, the waiting screen and the rate prompt. */
public class DialogsTest extends GameHarness {
    @Test
    public void alertShowsOneButtonAndReportsItsDismissal() {
        LDJniHelper.showAlert("Purchase", "Thank you", "OK");
        idle();
        // The alert is an AppCompat dialog, so it is fetched with ShadowDialog and its title is
        // read from the appcompat alertTitle view.
        android.support.v7.app.AlertDialog alert = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Purchase", ((TextView) alert.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Thank you", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals("OK", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // No negative text was given, so the negative button is present but GONE.
        assertEquals(View.GONE, alert.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // Showing the alert reports nothing to native code; the callback comes only from
        // dismissal.
        assertTrue(NativeSide.calls.isEmpty());

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(alert.isShowing());
        // Clicking the button closes the alert and produces exactly one didPurchasedAlertDismiss()
        // call.
        assertEquals(List.of("didPurchasedAlertDismiss()"), NativeSide.calls);
    }

    @Test
    public void waitingScreenIsOneNonCancelableDialogUntilDismissed() {
        LDJniHelper.showWaitingScreen("Connecting");
        // A second request while the first is open still leaves exactly one shown dialog.
        LDJniHelper.showWaitingScreen("Again");
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ProgressDialog waiting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        // Because it is not cancelable, the back key cannot close it; the test closes it with
        // dismissWaitingScreen.
        assertFalse(shadowOf(waiting).isCancelable());

        LDJniHelper.dismissWaitingScreen();
        idle();
        assertFalse(waiting.isShowing());
    }

    @Test
    public void ratePromptButtonsReportAndRateOpensTheRatePage() {
        LDJniHelper.showAlertRate("Enjoying the game?", "Rate now", "Later");
        idle();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The title is the app name rather than any of the three strings that were passed in.
        assertEquals("Jewel Match Blast", shadowOf(prompt).getTitle().toString());
        assertEquals("Enjoying the game?", shadowOf(prompt).getMessage().toString());
        assertEquals("Rate now", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of("didPressRateButton()"), NativeSide.calls);
        assertEquals("market://details?id=com.belvirex.JewelMatchBlast",
                shadowOf(game).getNextStartedActivity().getDataString());

        NativeSide.calls.clear();
        LDJniHelper.showAlertRate("Enjoying the game?", "Rate now", "Later");
        idle();
        prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Later", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(List.of("didPressRateLaterButton()"), NativeSide.calls);
        // getNextStartedActivity consumes entries, so null here means no activity was started
        // after the rate page read above.
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
