/*
 * Handles MediaPlayer errors for a Cocos2dxVideoView by reading and writing the view's
 * package-visible fields directly. A user error listener that returns true consumes the error. If
 * none does and the view is still attached to a window, a dialog is built from the platform's
 * VideoView strings. Its button is wired to a VideoErrorDialogListener that holds a reference back
 * to this listener.
 */
package org.cocos2dx.lib;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Video error listener. It marks the view state, tells the video event listener, then defers to a
 * supplied error handler or shows a dialog.
 */
class VideoErrorListener implements MediaPlayer.OnErrorListener {
    /**
     * The host view whose states, listeners, player and activity this listener uses;
     * VideoErrorDialogListener reaches it only through this field.
     */
    final Cocos2dxVideoView videoView;

    VideoErrorListener(Cocos2dxVideoView host) {
        this.videoView = host;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Both codes are logged under the view's tag; for example, what 1 with extra -1004 logs
        // "Error: 1,-1004".
        Log.d(this.videoView.TAG, "Error: " + what + "," + extra);
        // Both states change before any listener runs, so listeners see the updated state.
        this.videoView.mCurrentState = -1;
        this.videoView.mTargetState = -1;
        // The event listener gets event 4 together with mViewTag, so with several video views it
        // can tell which one failed.
        if (this.videoView.mOnVideoEventListener != null) {
            this.videoView.mOnVideoEventListener.onVideoEvent(this.videoView.mViewTag, 4);
        }
        /* If an error handler has been supplied, use it and finish. */
        if (this.videoView.mOnErrorListener != null) {
            // A false return from the supplied listener does not end handling; control falls
            // through to the dialog below.
            if (this.videoView.mOnErrorListener.onError(this.videoView.mMediaPlayer, what, extra)) {
                return true;
            }
        }

        /* Otherwise, pop up an error dialog so the user knows that
         * something bad has happened. Only try and pop up the dialog
         * if we're attached to a window. When we're going away and no
         * longer have a window, don't bother showing the user an error.
         */
        if (this.videoView.getWindowToken() != null) {
            Resources r = this.videoView.mCocos2dxActivity.getResources();
            // Holds a string resource id, not text; setMessage(int) resolves it when the dialog is
            // built.
            int messageId;

            // The progressive-playback error gets its own text and every other code gets the
            // generic text. Strings are looked up by name in the android package at run time.
            if (what == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
                messageId = r.getIdentifier("VideoView_error_text_invalid_progressive_playback", "string", "android");
            } else {
                messageId = r.getIdentifier("VideoView_error_text_unknown", "string", "android");
            }

            // The dialog cannot be cancelled, so it closes only through its button, whose listener
            // is VideoErrorDialogListener.
            new AlertDialog.Builder(this.videoView.mCocos2dxActivity)
                    .setTitle(r.getString(r.getIdentifier("VideoView_error_title", "string", "android")))
                    .setMessage(messageId)
                    .setPositiveButton(r.getString(r.getIdentifier("VideoView_error_button", "string", "android")), new VideoErrorDialogListener(this))
                    .setCancelable(false)
                    .show();
        }

        // Always true, so MediaPlayer treats the error as handled even when no dialog was shown.
        return true;
    } // end onError
}
