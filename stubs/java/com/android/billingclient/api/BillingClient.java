/* Stand-in for Play Billing 1.x (no store): connects, owns nothing, sells nothing and every purchase flow is cancelled, unless a test hook below says otherwise. See README. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingClient {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_ALREADY_OWNED = 7;
    private static final int ITEM_NOT_OWNED = 8;

    // Store state is static so the client the app builds sees what a test set up.
    private static final List<SkuDetails> catalogue = new ArrayList<>();
    private static final Map<String, List<Purchase>> owned = new HashMap<>();
    private static final Map<String, Paid> paidNext = new HashMap<>();
    private static int setupResponse = OK;
    private static int nextConsumeFailure = OK;

    private record Paid(String type, Purchase purchase) {
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored in this stub and nothing binds to a store service, unlike the
     * library.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This build accepts a missing listener and then drops purchase results in deliver,
         * whereas the library's build throws when no listener was set.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** Test hook: puts a product in the catalogue. */
    public static synchronized void addProduct(String sku, String type, String price) {
        try {
            JSONObject json = new JSONObject();
            json.put("productId", sku);
            json.put("type", type);
            json.put("price", price);
            catalogue.add(new SkuDetails(json.toString()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Test hook: the user already owns this purchase. */
    public static synchronized void addOwned(String type, Purchase purchase) {
        owned.computeIfAbsent(type, k -> new ArrayList<>()).add(purchase);
    }

    /** Test hook: the next purchase flow for sku is paid and delivers this purchase. */
    public static synchronized void payNext(String sku, String type, Purchase purchase) {
        paidNext.put(sku, new Paid(type, purchase));
    }

    /** Test hook: every connection attempt finishes with this code (the store is unreachable). */
    public static synchronized void setSetupResponse(int code) {
        setupResponse = code;
    }

    /** Test hook: the next consume fails with this code and the purchase stays owned. */
    public static synchronized void failNextConsume(int code) {
        nextConsumeFailure = code;
    }

    /** Test hook: back to the unpaid store: empty catalogue, nothing owned or paid, connects and consumes. */
    public static synchronized void reset() {
        catalogue.clear();
        owned.clear();
        paidNext.clear();
        setupResponse = OK;
        nextConsumeFailure = OK;
    }

    /**
     * Only onBillingSetupFinished is ever called here, with the test's chosen code.
     * onBillingServiceDisconnected never fires, unlike a real connection, which can drop.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        int code;
        synchronized (BillingClient.class) {
            code = setupResponse;
        }
        handler.post(() -> stateListener.onBillingSetupFinished(code));
    }

    /**
     * Every feature is reported as supported in this stub, whereas the library answers per
     * feature.
     */
    public int isFeatureSupported(String feature) {
        return OK;
    }

    public Purchase.PurchasesResult queryPurchases(String type) {
        synchronized (BillingClient.class) {
            List<Purchase> list = owned.get(type);
            return new Purchase.PurchasesResult(OK, list == null ? new ArrayList<>() : new ArrayList<>(list));
        }
    }

    /**
     * The activity is ignored and no purchase screen appears. The result is posted to the main
     * looper as if the user had finished the flow.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        Paid paid;
        boolean alreadyOwned = false;
        synchronized (BillingClient.class) {
            paid = paidNext.remove(params.getSku());
            for (List<Purchase> list : owned.values()) {
                for (Purchase purchase : list) {
                    alreadyOwned |= purchase.getSku().equals(params.getSku());
                }
            }
        }
        boolean owns = alreadyOwned;
        handler.post(() -> {
            if (owns || paid == null) {
                deliver(owns ? ITEM_ALREADY_OWNED : USER_CANCELED, null);
                return;
            }
            addOwned(paid.type(), paid.purchase());
            List<Purchase> bought = new ArrayList<>();
            bought.add(paid.purchase());
            deliver(OK, bought);
        });
        return OK;
    }

    private void deliver(int code, List<Purchase> purchases) {
        if (listener != null) {
            listener.onPurchasesUpdated(code, purchases);
        }
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        handler.post(() -> {
            List<SkuDetails> found = new ArrayList<>();
            synchronized (BillingClient.class) {
                for (String sku : params.getSkusList()) {
                    for (SkuDetails details : catalogue) {
                        if (details.getSku().equals(sku) && details.getType().equals(params.getType())) {
                            found.add(details);
                            break;
                        }
                    }
                }
            }
            responseListener.onSkuDetailsResponse(OK, found);
        });
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener consumeListener) {
        handler.post(() -> {
            boolean removed = false;
            int failure;
            synchronized (BillingClient.class) {
                failure = nextConsumeFailure;
                nextConsumeFailure = OK;
                for (List<Purchase> list : owned.values()) {
                    for (Iterator<Purchase> it = list.iterator(); failure == OK && it.hasNext() && !removed; ) {
                        if (it.next().getPurchaseToken().equals(purchaseToken)) {
                            it.remove();
                            removed = true;
                        }
                    }
                }
            }
            consumeListener.onConsumeResponse(failure != OK ? failure : removed ? OK : ITEM_NOT_OWNED, purchaseToken);
        });
    }
}
