/* Stand-in for a finished Play Services task, used by the Remote Config stand-in. See README. */
package com.google.firebase.remoteconfig;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class CompletedTask<T> extends Task<T> {
    private final boolean successful;
    private final T result;

    CompletedTask(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
    }

    @Override
    public boolean isSuccessful() {
        return successful;
    }

    @Override
    public T getResult() {
        // A failed task throws IllegalStateException here; a failed real Task throws
        // RuntimeExecutionException wrapping its cause.
        if (!successful) {
            throw new IllegalStateException("Task failed: no config server can be reached");
        }
        return result;
    }

    @Override
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
