/* Part of the GroMore mediation SDK stand-in (README): how a banner's load ended. */
package com.bytedance.msdk.api.banner;

import com.bytedance.msdk.api.AdError;

public interface TTAdBannerLoadCallBack {
    void onAdFailedToLoad(AdError adError);

    void onAdLoaded();
}
