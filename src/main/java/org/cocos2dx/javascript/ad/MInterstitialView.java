/*
 * Loads and shows one interstitial ad through the mediation SDK. loadView stores autoShow and
 * starts loading either immediately or once the SDK config arrives. A successful load sets
 * isLoadSuccess and reports loadSuccess to AppActivity.listenerMSDK_InsertAd; if autoShow is set,
 * it also shows the ad at once. showView displays the ad only when it is loaded and ready, and
 * attaches the lifecycle listener that reports show, click and close.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {

	private TTInterstitialAd mInterstitialAd;//插屏广告
	/**
	 * Changed only by the load callbacks; showView also requires isReady() before showing.
	 */
	private boolean isLoadSuccess = false;// 插屏广告是否加载成功
	/**
	 * Public, so callers can change it between starting a load and its completion;
	 * onInterstitialLoad reads it.
	 */
	public  boolean autoShow = true;
	
	
	/**
	 * 加载插屏广告
	 */
	public void loadView(Boolean show) {
		
		
		// Stored before loading so the callback, which may run later, knows whether to show at
		// once; because the Boolean argument is unboxed here, a null show throws
		// NullPointerException.
		this.autoShow = show;
		
		/** 
		 * 当config配置存在时，直接走广告load
		 * 当config配置还没加载到时，调用registerConfigCallback方法给config配置设置监听，当config加载成功时，回调configLoad方法，然后进行广告load
		 * */

		if (TTMediationAdSdk.configLoadSuccess()) {
			Log.e(AppConfig.TAG, "load ad 当前config配置存在，直接加载广告");
			loadInteractionAd();
		} else {
			Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
			//注册配置加载回调
			TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
		}
	}

	
	/**
	 * 显示插屏广告
	 */
	public void showView() {
		// The null check guards the isReady() call in this log line.
		if(mInterstitialAd!=null){
			Log.e(AppConfig.TAG, "isLoadSuccess=" + isLoadSuccess + ",mInterstitialAd.isload=" + mInterstitialAd.isReady());	
		}
		if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
			// The listener is attached at show time, so show, click and close reports begin only
			// after showView passes its check.
			mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
			mInterstitialAd.showAd(AppActivity.activity);
		} else {	
			Log.d(AppConfig.TAG, "显示插屏失败");
		}
	}
	
	//config回调
	private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
		@Override
		public void configLoad() {
			Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
			loadInteractionAd();
		}
	};
	
	/**
	 * 加载插屏广告
	 */
	private void loadInteractionAd() {
		
		// Each load replaces the ad object; showView then checks the new object's isReady().
		mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);
		//获取视频参数
		TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption();

		//创建广告请求参数AdSlot
		AdSlot adSlot = new AdSlot.Builder()
				//设置期望模板广告的大小
				.setAdStyleType(1)
				.setTTVideoOption(videoOption)
				.setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight)
				.build();
		
		//调用插屏广告异步请求接口
		mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {

			@Override
			public void onInterstitialLoadFail(AdError adError) {
				isLoadSuccess = false;
				Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败 load interaction ad error : " + adError.code + ", " + adError.message);
				// Same payload shape as the banner failure report: quoted code and message.
				AppActivity.listenerMSDK_InsertAd("loadFail","{'code':'"+adError.code+"','message':'"+adError.message+"'}");
			}

			@Override
			public void onInterstitialLoad() {
				isLoadSuccess = true;
				Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功 load interaction ad success ! ");

				//缓存结果
				String adLoadInfo = "缓存结果：" + (mInterstitialAd.isReady() ? "有" : "没有");
				Log.e(AppConfig.TAG, adLoadInfo);
			
				// isLoadSuccess was just set to true, so this branch turns on whether the ad is
				// non-null and ready; with an empty cache, the game gets loadFail with no payload.
				if (!isLoadSuccess || mInterstitialAd == null || !mInterstitialAd.isReady()) {
					Log.e(AppConfig.TAG, "插屏加载不成功");
					AppActivity.listenerMSDK_InsertAd("loadFail");
				} else {
					AppActivity.listenerMSDK_InsertAd("loadSuccess");
					if(autoShow){
						// Auto-show goes through showView, so the same readiness check and
						// listener attachment apply.
						showView();
					}
				}
			}
		});
	}

	/**
	 * 插屏广告生命周期回调
	 */
	TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {

		@Override
		public void onInterstitialShow() {
			Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");

			// Network details are read at show time, so the game's show event carries the
			// platform, unit and eCPM of the ad actually shown.
			int adNetworkPlatformId = mInterstitialAd.getAdNetworkPlatformId();//ADN平台id
			String adNetworkRitId = mInterstitialAd.getAdNetworkRitId();//ADN代码位id
			String preEcpm = mInterstitialAd.getPreEcpm();//预估ecpm
			Log.e(AppConfig.TAG, "插屏广告  信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);
			AppActivity.listenerMSDK_InsertAd("show","{'adId':'"+adNetworkRitId+"','ecpm':'"+preEcpm+"','platformId':"+adNetworkPlatformId+"}");
		}

		@Override
		public void onInterstitialAdClick() {
			Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");
			AppActivity.listenerMSDK_InsertAd("click");
		}

		@Override
		public void onInterstitialClosed() {
			Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");
			// Closing does not trigger a reload; the game has to call loadView again for another
			// interstitial.
			AppActivity.listenerMSDK_InsertAd("close");
		}

		@Override
		public void onAdOpened() {
			Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");
		}

		@Override
		public void onAdLeftApplication() {
			Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
		}
	};	


}
