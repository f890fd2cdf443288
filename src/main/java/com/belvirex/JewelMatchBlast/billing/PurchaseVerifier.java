/*
 * Checks a Play purchase signature. verifyPurchase rejects empty input, decodePublicKey turns the
 * base64 X.509 key into an RSA PublicKey, and verifySignature checks the base64 signature over the
 * signed JSON with SHA1withRSA. Most failures are logged under the "LDSecurity" tag and yield
 * false. An invalid key spec becomes an IOException, and a missing algorithm becomes a
 * RuntimeException.
 */
package com.belvirex.JewelMatchBlast.billing;

import android.text.TextUtils;
import android.util.Base64;

import common.util.log.helper.LogHelper;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class PurchaseVerifier {
    public static boolean verifyPurchase(String publicKey, String signedData, String signature) throws IOException {
        // TextUtils.isEmpty treats null and "" alike, so any missing argument returns false before
        // the key is decoded.
        if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(publicKey) && !TextUtils.isEmpty(signature)) {
            return verifySignature(decodePublicKey(publicKey), signedData, signature);
        }
        LogHelper.log("LDSecurity", "Purchase verification failed: missing data.");
        return false;
    }

    public static PublicKey decodePublicKey(String encodedPublicKey) throws IOException {
        try {
            // Bad base64 here throws IllegalArgumentException, which propagates to the caller.
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // A missing RSA provider is treated as a fatal error, not as a failed check.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e2) {
            String str = "Invalid key specification: " + e2;
            LogHelper.log("LDSecurity", str);
            // Callers get a checked IOException, which BillingManager.verifySignature turns into
            // false.
            throw new IOException(str);
        }
    }

    public static boolean verifySignature(PublicKey publicKey, String signedData, String signature) {
        byte[] decodedSignature;
        try {
            // Unlike the key decode, a malformed signature is caught here and counts as a failed
            // check.
            decodedSignature = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            LogHelper.log("LDSecurity", "Base64 decoding failed.");
            return false;
        }
        try {
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(publicKey);
            // getBytes uses the platform default charset, which is UTF-8 on Android, so these
            // bytes must match the ones Play signed.
            sig.update(signedData.getBytes());
            if (!sig.verify(decodedSignature)) {
                LogHelper.log("LDSecurity", "Signature verification failed.");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            LogHelper.log("LDSecurity", "Invalid key specification.");
            return false;
        } catch (SignatureException e) {
            LogHelper.log("LDSecurity", "Signature exception.");
            return false;
        }
    }
}
