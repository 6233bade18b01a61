/*
 * Part of the GroMore mediation SDK stand-in (README). It is no ad network: a shown interstitial is
 * a solid-colour placeholder of the slot's pixel size in a dialog.
 */
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

/**
 * loadAd stores the slot and sets ready only when its image size is positive; showAd clears ready
 * and sizes its dialog from that stored slot.
 */
public class TTInterstitialAd extends TTBaseAd {
    private TTInterstitialAdListener listener;
    private AdSlot adSlot;
    private boolean ready;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        mainHandler.post(() -> {
            AdError error = checkSlot(adSlot);
            this.adSlot = adSlot;
            ready = error == null;
            if (ready) {
                callback.onInterstitialLoad();
            } else {
                callback.onInterstitialLoadFail(error);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ready = false;
        View view = new View(activity);
        view.setBackgroundColor(Color.rgb(0xB4, 0x3C, 0x1E));
        view.setOnClickListener(v -> listener.onInterstitialAdClick());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view, new ViewGroup.LayoutParams(adSlot.getImgAcceptedWidth(), adSlot.getImgAcceptedHeight()));
        dialog.setOnShowListener(d -> {
            listener.onAdOpened();
            listener.onInterstitialShow();
        });
        dialog.setOnDismissListener(d -> listener.onInterstitialClosed());
        dialog.show();
    }
}
