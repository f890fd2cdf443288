/* Stand-in for the game's log helper: writes to android.util.Log.d. See README. */
package common.util.log.helper;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
