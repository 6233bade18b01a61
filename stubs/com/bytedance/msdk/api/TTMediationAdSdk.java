/*
 * Part of the GroMore mediation SDK stand-in (README). It is no ad network: after initialize its
 * config "arrives" a moment later on the main looper, as a real SDK's comes from its server.
 */
package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class TTMediationAdSdk {
    public static final long CONFIG_DELAY_MS = 500;
    private static final Set<TTSettingConfigCallback> configCallbacks = new LinkedHashSet<>();
    private static boolean configLoaded;

    public static void initialize(Context context, String appId) {
        configLoaded = false;
        configCallbacks.clear();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            configLoaded = true;
            for (TTSettingConfigCallback callback : new ArrayList<>(configCallbacks)) {
                callback.configLoad();
            }
            configCallbacks.clear();
        }, CONFIG_DELAY_MS);
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        configCallbacks.add(callback);
    }

    /** The stand-in asks for no permission. */
    public static void requestPermissionIfNecessary(Context context) {
    }
}
