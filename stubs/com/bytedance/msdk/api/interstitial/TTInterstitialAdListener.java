/* Part of the GroMore mediation SDK stand-in (README): an interstitial's life. */
package com.bytedance.msdk.api.interstitial;

public interface TTInterstitialAdListener {
    void onInterstitialShow();

    void onInterstitialAdClick();

    void onInterstitialClosed();

    void onAdOpened();

    void onAdLeftApplication();
}
