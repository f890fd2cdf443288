/* Stand-in for the game's native (C++) side: the values its config getters give, and a record of every call into it. See README. */
package nativeside;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NativeSide {
    public static final List<String> calls = new ArrayList<>();

    public static int currentLanguage;
    public static String admobAppId, admobBannerId, admobInterstitialId, admobVideoId;
    public static boolean appsFlyerEnable;
    public static String appsFlyerDevKey;
    public static boolean videoAdsSoundEnable;
    public static String umengAppKey;
    public static final Set<String> consumableProducts = new HashSet<>();
    /** No store key unless a test's own call sets one: the purchase signature check stays in force. */
    public static String iabBase64Key;

    static {
        reset();
    }

    public static void reset() {
        calls.clear();
        currentLanguage = 1;
        admobAppId = "ca-app-pub-0000000000000000~0000000000";
        admobBannerId = "banner-unit";
        admobInterstitialId = "interstitial-unit";
        admobVideoId = "video-unit";
        appsFlyerEnable = true;
        appsFlyerDevKey = "appsflyer-dev-key";
        videoAdsSoundEnable = true;
        umengAppKey = "umeng-app-key";
        consumableProducts.clear();
        iabBase64Key = null;
    }

    static void record(String method, Object... args) {
        StringBuilder line = new StringBuilder(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) line.append(", ");
            Object arg = args[i];
            line.append(arg instanceof Object[] ? Arrays.toString((Object[]) arg) : String.valueOf(arg));
        }
        String call = line.append(')').toString();
        calls.add(call);
        System.out.println("native side <- " + call);
    }
}
