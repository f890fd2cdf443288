/* Stand-in for Play Services OnCompleteListener. See README. */
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
