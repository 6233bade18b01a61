/*
 * Part of the GroMore mediation SDK stand-in (README): what its banner and interstitial share. Ads
 * answer on the main looper; the platform id and ecpm are plain values, as no ad network is behind.
 */
package com.bytedance.msdk.api;

import android.os.Handler;
import android.os.Looper;

public abstract class TTBaseAd {
    private static final int PLATFORM_ID = 1;
    private static final String PRE_ECPM = "0";
    private static final int ERROR_INVALID_SIZE = 40001;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;

    protected TTBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The slot's fault, or null where its image size is positive. */
    protected static AdError checkSlot(AdSlot slot) {
        if (slot.getImgAcceptedWidth() > 0 && slot.getImgAcceptedHeight() > 0) {
            return null;
        }
        return new AdError(ERROR_INVALID_SIZE, "image size must be positive");
    }

    public int getAdNetworkPlatformId() {
        return PLATFORM_ID;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return PRE_ECPM;
    }
}
