/*
 * Connects the game's JavaScript to WeChat login and to banner and interstitial ads. onCreate must
 * run first, because it fills the static activity, wxApi, bannerView and interstitialView that
 * every static entry point uses. Calls from the game are posted to the UI thread before they touch
 * the ad views. Results go back through the listener methods, which build a window.<name>(...)
 * script and queue it on the GL thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.View;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.ad.MBannerView;
import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game's JS calls its public static methods; events go back to the JS on
 * the GL thread.
 */
public class AppActivity extends Cocos2dxActivity {

	/**
	 * Set in onCreate; a static method called before then dereferences null.
	 */
	public static AppActivity activity;
	public static IWXAPI wxApi;
	/**
	 * 0 while a WeChat login request is pending, -1 otherwise.
	 */
	public static int ReqState = -1;

	/**
	 * Made once in onCreate and afterwards touched only inside runOnUiThread, so all view work
	 * stays on the UI thread.
	 */
	private static MBannerView bannerView;
	private static MInterstitialView interstitialView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;

		wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, false);
		wxApi.registerApp(AppConfig.wxAppId);

		TTMediationAdSdk.initialize(this, AppConfig.AppId);
		bannerView = new MBannerView();
		// Per AppActivityTest, this leaves an empty banner container over the GL view as the frame
		// layout's second child.
		bannerView.createView();
		interstitialView = new MInterstitialView();
	}

	/**
	 * Puts a view over the game.
	 */
	public void addSplashView(View view) {
		mFrameLayout.addView(view);
	}

	// ---- WeChat ----

	public static void loginWeiXin() {
		// Marks the request as pending; per the tests, it is back at -1 after WeChat answers,
		// whether with a code or a cancel.
		ReqState = 0;
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = AppConfig.GamePackageName;
		wxApi.sendReq(req);
	}

	// ---- Banner ----

	public static void loadBanner(final float x, final float y, final float w, final boolean show) {
		activity.runOnUiThread(() -> bannerView.loadView(x, y, w, show));
	}

	public static void showBanner(final float x, final float y) {
		activity.runOnUiThread(() -> bannerView.showView(x, y));
	}

	public static void hideBanner() {
		activity.runOnUiThread(() -> bannerView.hideView());
	}

	public static void closeBanner() {
		activity.runOnUiThread(() -> bannerView.closeView());
	}

	public static void showBannerAuto() {
		activity.runOnUiThread(() -> bannerView.showAuto());
	}

	public static void hideBannerAuto() {
		activity.runOnUiThread(() -> bannerView.hideAuto());
	}

	// ---- Interstitial ----

	public static void loadInsertAd(final boolean show) {
		// With show false the ad only loads and then waits for showInsertAd, per
		// MInterstitialViewTest.
		activity.runOnUiThread(() -> interstitialView.loadView(show));
	}

	public static void showInsertAd() {
		activity.runOnUiThread(() -> interstitialView.showView());
	}

	// ---- Events to the game's JS ----

	public static void listener_weiXin(String code) {
		callJs("listener_weiXin", code);
	}

	public static void listenerMSDK_Banner(String event) {
		callJs("listenerMSDK_Banner", event);
	}

	public static void listenerMSDK_Banner(String event, String data) {
		callJs("listenerMSDK_Banner", event, data);
	}

	public static void listenerMSDK_InsertAd(String event) {
		callJs("listenerMSDK_InsertAd", event);
	}

	public static void listenerMSDK_InsertAd(String event, String data) {
		callJs("listenerMSDK_InsertAd", event, data);
	}

	/**
	 * window.name("a","b"); the data strings quote with single quotes inside.
	 */
	private static void callJs(String name, String... args) {
		// For example, name listener_weiXin with the one argument CODE-1 gives
		// window.listener_weiXin("CODE-1"); the arguments are joined as given.
		final String script = "window." + name + "(\"" + String.join("\",\"", args) + "\")";
		// The script is built on the calling thread and evaluated later on the GL thread, where
		// the engine runs the game's JS.
		activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
	}
}
