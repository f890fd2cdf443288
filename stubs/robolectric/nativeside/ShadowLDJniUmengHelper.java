/* Stand-in for the native methods of LDJniUmengHelper (the game's C++ side), as a Robolectric shadow. See README. */
package nativeside;

import com.belvirex.JewelMatchBlast.LDJniUmengHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LDJniUmengHelper.class)
public class ShadowLDJniUmengHelper {
    @Implementation public static String getUmengAppID() { return NativeSide.umengAppKey; }
}
