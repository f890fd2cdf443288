/*
 * Broadcast receiver that hands every received context and intent, together with the Hl given at
 * construction, to Hl.access$1700.
 */
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Il extends BroadcastReceiver {

    private final Hl a;

    Il(Hl hl) {
        this.a = hl;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Hl.access$1700(this.a, context, intent);
    }
}
