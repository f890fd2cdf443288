/* Stand-in for Play Services Task: the few members the game calls. See README. */
package com.google.android.gms.tasks;

import android.app.Activity;

public abstract class Task<T> {
    public abstract boolean isSuccessful();

    public abstract T getResult();

    /** Calls the listener on the main looper once the task is complete. */
    public abstract Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener);
}
