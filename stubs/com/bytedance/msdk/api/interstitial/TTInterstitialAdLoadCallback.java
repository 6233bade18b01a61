/* Part of the GroMore mediation SDK stand-in (README): how an interstitial's load ended. */
package com.bytedance.msdk.api.interstitial;

import com.bytedance.msdk.api.AdError;

public interface TTInterstitialAdLoadCallback {
    void onInterstitialLoadFail(AdError adError);

    void onInterstitialLoad();
}
