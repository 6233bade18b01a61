/*
 * Manages one banner ad from the mediation SDK inside a full-screen RelativeLayout laid over the
 * game activity. createView must run first to build that container. loadView records position and
 * size, tears down any current banner with closeView, and then loads either at once or after the
 * SDK config arrives. On load, the banner view is placed at the stored dp coordinates and the
 * container is shown or hidden according to autoShow. Load, show, click and close events are
 * reported through AppActivity.listenerMSDK_Banner.
 */
package org.cocos2dx.javascript.ad;

import android.graphics.PixelFormat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.banner.TTAdBannerListener;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;
import com.bytedance.msdk.api.banner.TTBannerViewAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.javascript.UIUtils;

public class MBannerView {
	/**
	 * Set as soon as a load starts, even before it succeeds, and cleared by closeView; showView
	 * and hideView treat non-null as meaning a banner exists.
	 */
	private TTBannerViewAd mTTBannerViewAd = null; //banner广告
	/**
	 * Built by createView; every other method dereferences it, so createView has to run first.
	 */
	private RelativeLayout mExpressContainer;
	private View slotView = null; //插入的view
	private boolean autoShow = true;
	/**
	 * -999 means no position; showView keeps the stored position whenever either argument is -999.
	 */
	private float showX = -999, showY = -999;
	/**
	 * Pixel size requested from the SDK; loadView overwrites both values from its width argument.
	 */
	private int showWidth = 600, showHeight = 150;
	
	public void createView(){
		RelativeLayout.LayoutParams layoutparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		mExpressContainer = new RelativeLayout(AppActivity.activity);
		mExpressContainer.setLayoutParams(layoutparam); 
		AppActivity.activity.addSplashView(mExpressContainer);
		AppActivity.activity.getGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSLUCENT);
		AppActivity.activity.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		TTMediationAdSdk.requestPermissionIfNecessary(AppActivity.activity);
	}
	
	public void loadView(float x,float y,float w ,boolean show){
		this.autoShow = show;
		this.showX = x;
		this.showY = y;
		
		// Height keeps the configured banner ratio and uses float division: with w = 300, h = (300
		// / 600) * 90 = 45.
		float h = (w / AppConfig.ABannerWidth) * AppConfig.ABannerHeight;
		Log.e(AppConfig.TAG, "调用加载banner广告 "+w+"  "+h);
		// The int casts truncate, so w = 301 gives h = 45.15 and a stored height of 45.
		showWidth = (int) w;
		showHeight = (int) h;
		// Destroys the previous banner before a new load, so only one TTBannerViewAd is held at a
		// time.
		closeView();
		loadAdWithCallback();
	}
	
	/**
	 * Also called by the close listener, so a banner closed by the user is destroyed outright and
	 * has to be loaded again to reappear.
	 */
	public void closeView(){
		Log.e(AppConfig.TAG, "销毁 banner");
		if(mTTBannerViewAd != null){
			mTTBannerViewAd.destroy();
			mTTBannerViewAd = null;
		}
		slotView = null;
		mExpressContainer.removeAllViews();
	}
	
	
	/**
	 * Positions are in dp and go through UIUtils.dip2px; pass -999 for x or y to show the banner
	 * at the last stored position.
	 */
	public void showView(float x,float y){
		if(mTTBannerViewAd != null){
			
			// If the banner view has not loaded yet, only the stored position changes, and
			// onAdLoaded applies it later.
			if(x!=-999 && y!=-999){
				this.showX = x;
				this.showY = y;
				if(slotView != null){
					slotView.setX(UIUtils.dip2px(AppActivity.activity, showX));
					slotView.setY(UIUtils.dip2px(AppActivity.activity, showY));
				}
			}
			
			// Can make the container visible while the load is still pending, because
			// mTTBannerViewAd is assigned before loading finishes.
			mExpressContainer.setVisibility(View.VISIBLE);
			Log.e(AppConfig.TAG, "显示 banner");
		}else{
			Log.e(AppConfig.TAG, "显示 banner 不存在");
		}
	}
	
	public void hideView(){
		if(mTTBannerViewAd != null){
			mExpressContainer.setVisibility(View.GONE);
			Log.e(AppConfig.TAG, "隐藏 banner");
		}else{
			Log.e(AppConfig.TAG, "隐藏 banner 不存在");
		}
	}
	
	/**
	 * Only affects the next onAdLoaded; the visibility of an already-loaded banner is unchanged.
	 */
	public void showAuto(){
		this.autoShow = true;
	}
	
	public void hideAuto(){
		this.autoShow = false;
	}
	

	/**
	 * 加载Banner广告
	 */
	private void loadAdWithCallback() {
		/** 
		 * 当config配置存在时，直接走广告load
		 * 当config配置还没加载到时，调用registerConfigCallback方法给config配置设置监听，当config加载成功时，回调configLoad方法，然后进行广告load
		 * */

		if (TTMediationAdSdk.configLoadSuccess()) {
			Log.e(AppConfig.TAG, "Banner load ad 当前config配置存在，直接加载广告");
			loadBannerAd();
		} else {
			Log.e(AppConfig.TAG, "Banner load ad 当前config配置不存在，正在请求config配置....");
			//注册配置加载回调
			TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
		}

	}

	private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
		@Override
		public void configLoad() {
			Log.e(AppConfig.TAG, "Banner load ad 在config 回调中加载广告");
			loadBannerAd();
		}
	};
	
	/**
	 * 加载Banner广告
	 */
	private void loadBannerAd() {
		//创建Banner广告对象
		mTTBannerViewAd = new TTBannerViewAd(AppActivity.activity, AppConfig.ABannerID);
		//设置Banner广告的轮播时间
		mTTBannerViewAd.setRefreshTime(30);
		//设置Banner广告是否显示默认的关闭按钮
		mTTBannerViewAd.setAllowShowCloseBtn(true);
		//设置Banner广告的回调监听
		mTTBannerViewAd.setTTAdBannerListener(ttAdBannerListener);

		//加载Banner广告
		AdSlot adSlot = new AdSlot.Builder()
				.setAdStyleType(1)
				.setBannerSize(6)
				.setImageAdSize(showWidth, showHeight)
				.build();
	
		mTTBannerViewAd.loadAd(adSlot, new TTAdBannerLoadCallBack() {

			@Override
			public void onAdFailedToLoad(AdError adError) {
				Log.e(AppConfig.TAG, "Banner load banner ad error : " + adError.code + ", " + adError.message);
				// Clears the container so no earlier banner view remains after a failed reload.
				mExpressContainer.removeAllViews();
				// Failure payload is a single-quoted, JSON-like string built by concatenation,
				// shaped {'code':'<code>','message':'<message>'}.
				AppActivity.listenerMSDK_Banner("loadFail","{'code':'"+adError.code+"','message':'"+adError.message+"'}");
			}

			@Override
			public void onAdLoaded() {
				mExpressContainer.removeAllViews();
				// Checks that closeView did not null the ad while the load was in flight.
				if (mTTBannerViewAd != null) {
					slotView = mTTBannerViewAd.getBannerView();
					if (slotView != null) {
						mExpressContainer.addView(slotView);
						// Position is applied after the view is added, so the banner sits at
						// showX, showY within the full-screen layout.
						slotView.setX(UIUtils.dip2px(AppActivity.activity, showX));
						slotView.setY(UIUtils.dip2px(AppActivity.activity, showY));
					}	
					// autoShow sets visibility for this load only; later showView and hideView
					// calls override it.
					if(autoShow){
						mExpressContainer.setVisibility(View.VISIBLE);
						Log.e(AppConfig.TAG, "广告Banner渲染成功  显示 "+ showX+"  "+ showY);
					}else{
						mExpressContainer.setVisibility(View.GONE);
						Log.e(AppConfig.TAG, "广告Banner渲染成功  隐藏 "+ showX+"  "+ showY);
					}
				
					Log.i(AppConfig.TAG, "banner load success ");

					int adNetworkPlatformId = mTTBannerViewAd.getAdNetworkPlatformId();//ADN平台id
					String adNetworkRitId = mTTBannerViewAd.getAdNetworkRitId();//ADN代码位id
					String preEcpm = mTTBannerViewAd.getPreEcpm();//预估ecpm
					Log.e(AppConfig.TAG, "banner广告  信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);
					// platformId is written without quotes, while adId and ecpm are quoted
					// strings.
					AppActivity.listenerMSDK_Banner("loadSuccess","{'adId':'"+adNetworkRitId+"','ecpm':'"+preEcpm+"','platformId':"+adNetworkPlatformId+"}");
				}
				

			}
		});
	}



	/**
	 * Banner生命周期及广告状态回调
	 */
	TTAdBannerListener ttAdBannerListener = new TTAdBannerListener() {
		@Override
		public void onAdOpened() {
			// 广告打开
			Log.d(AppConfig.TAG, "banner onAdOpened");
		}

		@Override
		public void onAdLeftApplication() {
			Log.d(AppConfig.TAG, "banner onAdLeftApplication");
		}

		@Override
		public void onAdClosed() {

			Log.d(AppConfig.TAG, "banner onAdClosed");
			
			// A closed banner is destroyed, not just hidden, so the game must call loadView again
			// to show another one.
			closeView();
			
			AppActivity.listenerMSDK_Banner("close");

		}

		@Override
		public void onAdClicked() {
			Log.d(AppConfig.TAG, "banner onAdClicked");
			AppActivity.listenerMSDK_Banner("click");
		}

		@Override
		public void onAdShow() {
			Log.d(AppConfig.TAG, "banner onAdShow");
			// Show and click events are forwarded with no payload, unlike loadSuccess.
			AppActivity.listenerMSDK_Banner("show");
		}

	};
	
}
