// Stand-in for the game's C++ side: logs and records ADPayManager's native callbacks.
package org.cocos2dx.lib;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Robolectric runs these bodies in place of ADPayManager's static methods, so no call reaches
 * native code.
 */
@Implements(ADPayManager.class)
public class ShadowADPayManager {
    public static final List<String> calls = new CopyOnWriteArrayList<>();

    static void record(List<String> calls, String call) {
        Log.i("game", call);
        calls.add(call);
    }

    @Implementation
    protected static void onPaySuccess() {
        record(calls, "onPaySuccess");
    }

    @Implementation
    protected static void onPayChaXunSuccess() {
        record(calls, "onPayChaXunSuccess");
    }

    @Implementation
    protected static void onPayChaXunFail() {
        record(calls, "onPayChaXunFail");
    }

    @Implementation
    protected static void setProductPrice(int id, String price) {
        record(calls, "setProductPrice(" + id + ", " + price + ")");
    }
}
