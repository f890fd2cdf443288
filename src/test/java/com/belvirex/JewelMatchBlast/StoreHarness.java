/*
 * Base class for store tests. One RSA key pair is made per class load, and its public half goes to
 * the native side as a base64 key before each test. Purchases signed here therefore pass the
 * game's verification, and ones signed over other data fail it.
 */
package com.belvirex.JewelMatchBlast;

import android.app.Dialog;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import nativeside.NativeSide;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** The game with a store key of the test's own: the native side hands out its public half. */
public abstract class StoreHarness extends GameHarness {
    /**
     * Static, so every test and every sign call use the one pair whose public half is handed out.
     */
    static final KeyPair KEY;

    static {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KEY = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void handOutKey() {
        NativeSide.iabBase64Key = Base64.getEncoder().encodeToString(KEY.getPublic().getEncoded());
    }

    static String sign(String data) throws Exception {
        // SHA1withRSA over the UTF-8 bytes. The game's verifier must check with the same algorithm
        // for these signatures to match.
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(KEY.getPrivate());
        signer.update(data.getBytes("UTF-8"));
        return Base64.getEncoder().encodeToString(signer.sign());
    }

    /** A purchase of sku with token "t-" + sku, signed with the test's key. */
    static Purchase purchase(String sku) throws Exception {
        String json = json(sku);
        return new Purchase(json, sign(json));
    }

    static String json(String sku) {
        // For example, json("gems") gives {"productId":"gems","purchaseToken":"t-gems"}. The sku
        // is inserted without escaping.
        return "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"t-" + sku + "\"}";
    }

    /** The message of the dialog showing last, or null when it is closed. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that is still the latest but has been dismissed counts as closed, so a finished
        // progress dialog gives null.
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
