/* Part of the GroMore mediation SDK stand-in (README): a banner's life. */
package com.bytedance.msdk.api.banner;

public interface TTAdBannerListener {
    void onAdOpened();

    void onAdLeftApplication();

    void onAdClosed();

    void onAdClicked();

    void onAdShow();
}
