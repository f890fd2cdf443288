/*
 * Pairs the success and failure callbacks that connect queues during a running setup.
 */
package com.belvirex.JewelMatchBlast.billing;

public class PendingRunnables {
    public Runnable onSuccess = null;
    public Runnable onFailure = null;

    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }
}
