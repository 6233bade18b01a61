/*
 * Part of the GroMore mediation SDK stand-in (README). It is no ad network: a loaded banner is a
 * solid-colour placeholder of the slot's pixel size, with a close mark where one is allowed.
 */
package com.bytedance.msdk.api.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

/**
 * loadAd posts to the main looper, and an unsized slot fails there instead of loading. After
 * destroy, a pending load does nothing and listener calls stop. The placeholder reports being
 * attached as a show, a tap as a click and its close mark as a close. It takes the close setting
 * when the load runs.
 */
public class TTBannerViewAd extends TTBaseAd {
    private final Activity activity;
    private TTAdBannerListener listener;
    private boolean allowShowCloseBtn;
    private boolean destroyed;
    private View bannerView;

    public TTBannerViewAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
    }

    /** The stand-in shows one placeholder and does not rotate it. */
    public void setRefreshTime(int seconds) {
    }

    public void setAllowShowCloseBtn(boolean allowShowCloseBtn) {
        this.allowShowCloseBtn = allowShowCloseBtn;
    }

    public void setTTAdBannerListener(TTAdBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdSlot adSlot, TTAdBannerLoadCallBack callback) {
        mainHandler.post(() -> {
            if (destroyed) {
                return;
            }
            AdError error = checkSlot(adSlot);
            if (error != null) {
                callback.onAdFailedToLoad(error);
                return;
            }
            bannerView = createBannerView(adSlot.getImgAcceptedWidth(), adSlot.getImgAcceptedHeight());
            callback.onAdLoaded();
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        destroyed = true;
        bannerView = null;
    }

    private View createBannerView(int width, int height) {
        FrameLayout view = new FrameLayout(activity);
        view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        view.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xB4));
        view.setOnClickListener(v -> {
            if (live()) listener.onAdClicked();
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (live()) listener.onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (allowShowCloseBtn) {
            TextView close = new TextView(activity);
            close.setText("×");
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(Color.BLACK);
            close.setOnClickListener(v -> {
                if (live()) listener.onAdClosed();
            });
            view.addView(close, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return view;
    }

    private boolean live() {
        return !destroyed && listener != null;
    }
}
