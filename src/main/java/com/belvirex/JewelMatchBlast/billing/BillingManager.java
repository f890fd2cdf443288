/*
 * Wraps a Google Play BillingClient so that each request first makes sure the service is
 * connected. runWhenReady runs a task at once when connected; otherwise connect starts one setup
 * and queues later callbacks until BillingSetupListener reports the outcome. Purchases from
 * queries and from the client's update callback both pass through onPurchasesUpdated, which checks
 * each signature against the public key and reports to the Listener. Consumes are deduplicated by
 * token in a set guarded by consumeLock; ConsumeListener or PendingRemovalTask frees each token.
 * The constructor already starts a connection whose success runs RefreshTask.
 */
package com.belvirex.JewelMatchBlast.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.belvirex.JewelMatchBlast.LDJniHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingManager implements PurchasesUpdatedListener {
    final Listener listener;
    BillingClient client;
    final Activity activity;
    /**
     * True from the start of a setup until BillingSetupListener finishes; while it is set, connect
     * queues callbacks rather than starting a second setup.
     */
    boolean connecting = false;
    /**
     * Set by a restore request; makes onPurchasesUpdated answer the listener even when no verified
     * purchase was found, so the restore still gets a reply.
     */
    public boolean pendingRestore = false;
    private final List<Purchase> ownedPurchases = new ArrayList<>();
    /**
     * Set true by a successful setup and false on service disconnect; runWhenReady reconnects
     * whenever it is false.
     */
    boolean connected;

    Object consumeLock = new Object();
    /**
     * Tokens whose consume is in flight, created lazily on the first consume and guarded by
     * consumeLock.
     */
    Set<String> consumingTokens;
    /**
     * Result code of the last finished setup, -1 until the first one finishes.
     */
    int responseCode = -1;
    /**
     * Callbacks from connect calls made during a running setup, drained and cleared by
     * BillingSetupListener under callbackLock.
     */
    List<PendingRunnables> pendingCallbacks = new ArrayList<>();
    Object callbackLock = new Object();
    private String publicKey = null;

    public interface Listener {
        void onConsumeNotStarted(String purchaseToken);
        void onConsumeFinished(String purchaseToken, int responseCode);
        void onNonConsumablesReady(List<Purchase> purchases);
        void onPurchaseFailed(String sku, int responseCode);
        void onPurchasesLoaded(int responseCode, List<Purchase> purchases, boolean verified);
        void onQueryFinished();
        void onSetupComplete();
    }

    public BillingManager(Activity act, Listener listener, String key) {
        this.activity = act;
        this.listener = listener;
        this.publicKey = key;
        BillingClient.Builder builder = BillingClient.newBuilder(this.activity);
        builder.setListener(this);
        this.client = builder.build();
        this.connecting = false;
        // The first connection runs RefreshTask on success, which reports setup complete and loads
        // owned purchases; a failed setup has no callback.
        this.connect(new RefreshTask(this), null);
    }

    public void queryPurchases() {
        this.runWhenReady(new QueryPurchasesTask(this), null);
    }

    private void runWhenReady(Runnable onSuccess, Runnable onFailure) {
        // When not connected, the task is deferred and may run later from the setup callback
        // rather than on this call's stack.
        if (this.connected) onSuccess.run();
        else this.connect(onSuccess, onFailure);
    }

    public void connect(Runnable onSuccess, Runnable onFailure) {
        // While a connection attempt is running, queue the callbacks instead of reconnecting
        if (this.connecting) {
            // With nothing to run there is no need to queue an entry; the running setup sets
            // connected on its own.
            if (onSuccess == null && onFailure == null) return;
            synchronized(this.callbackLock) {
                PendingRunnables pending = new PendingRunnables();
                pending.onSuccess = onSuccess;
                pending.onFailure = onFailure;
                this.pendingCallbacks.add(pending);
            }
            return;
        } else {
            this.connecting = true;
            this.client.startConnection(new BillingSetupListener(this, onSuccess, onFailure));
        }
    }

    private boolean verifySignature(String signedData, String signature) {
        // Without a key nothing can be checked, so every purchase counts as unverified.
        if (this.publicKey == null) return false;
        try {
            return PurchaseVerifier.verifyPurchase(this.publicKey, signedData, signature);
        } catch (IOException | IllegalArgumentException e) {}
        return false;
    }

    public boolean isSubscriptionSupported() {
        // 0 is the library's OK result, so this is true only when the device reports subscription
        // support.
        return this.client.isFeatureSupported("subscriptions") == 0;
    }

    void handleQueryResult(Purchase.PurchasesResult result) {
        // On a failed query nothing reaches the listener.
        if (this.client != null && result.getResponseCode() == 0) {
            this.ownedPurchases.clear();
            // Reuses the purchase-update path so queried and freshly bought purchases are verified
            // and reported the same way.
            this.onPurchasesUpdated(0, result.getPurchasesList());
        }
    }

    @Override
    public void onPurchasesUpdated(int result, List<Purchase> list) {
        // Example: one verified purchase A plus one unverified purchase gives onPurchasesLoaded(0,
        // [A], true) and then onPurchasesLoaded(0, [A], false); unverified purchases are never
        // passed on. On an error code or null list, the raw list, possibly null, goes out with
        // verified false.
        if (result == 0 && list != null) {
            List<Purchase> mainPurchases = new ArrayList<>();
            List<Purchase> unverifiedPurchases = new ArrayList<>();
            
            // Split purchases by whether their signature checks out
            for (Purchase purchase : list) {
                if (isVerifiedPurchase(purchase)) mainPurchases.add(purchase);
                else unverifiedPurchases.add(purchase);
            }
            
            // Non-consumable verified purchases are reported only where subscriptions are
            // supported, and the list may be empty.
            if (this.isSubscriptionSupported()) {
                List<Purchase> nonConsumables = new ArrayList<>();
                for (Purchase purchase : mainPurchases) {
                    if (purchase != null && !LDJniHelper.isConsumableProduct(purchase.getSku())) {
                        nonConsumables.add(purchase);
                    }
                }
                this.listener.onNonConsumablesReady(nonConsumables);
            }
            
            if (mainPurchases.size() > 0) this.listener.onPurchasesLoaded(result, mainPurchases, true);
            else if (this.pendingRestore) this.listener.onPurchasesLoaded(result, mainPurchases, false);
            if (unverifiedPurchases.size() > 0) this.listener.onPurchasesLoaded(result, mainPurchases, false);
        } else this.listener.onPurchasesLoaded(result, list, false);
    }

    private boolean isVerifiedPurchase(Purchase purchase) {
        return this.verifySignature(purchase.getOriginalJson(), purchase.getSignature());
    }

    public void launchPurchaseFlow(String sku, String type) {
        this.launchPurchaseWithSkus(sku, null, type);
    }

    public void launchPurchaseWithSkus(String sku, ArrayList<String> skus, String type) {
        // If the connection cannot be set up, PurchaseErrorTask reports the SKU as failed instead.
        this.runWhenReady(new PurchaseTask(this, type, sku, skus), new PurchaseErrorTask(this, sku));
    }

    public void querySkuDetails(String type, List<String> skus, SkuDetailsResponseListener callback) {
        // If the connection fails, the callback is never called and QueryCompleteTask signals
        // onQueryFinished instead.
        this.runWhenReady(new SkuDetailsTask(this, skus, type, callback), new QueryCompleteTask(this));
    }

    /**
     * When consumable is false, nothing is consumed. A token already being consumed is ignored,
     * so duplicate requests give a single consume call.
     */
    public void consumeAsync(String purchaseToken, boolean consumable) {
        if (!consumable) return;
        // The token is claimed under the lock before any connect, so a second call for the same
        // token returns here even while the first is still waiting for setup.
        synchronized(this.consumeLock) {
            if (this.consumingTokens == null) this.consumingTokens = new HashSet<>();
            else if (this.consumingTokens.contains(purchaseToken)) return;
            this.consumingTokens.add(purchaseToken);
        }
        ConsumeResponseListener listener = new ConsumeListener(this);
        // A failed connection runs PendingRemovalTask, which releases the token and reports that
        // the consume never started.
        this.runWhenReady(new ConsumeTask(this, purchaseToken, listener), new PendingRemovalTask(this, purchaseToken));
    }
}
