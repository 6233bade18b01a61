/*
 * Holds app-wide static settings: the log tag used by the ad classes, SDK identifiers, ad unit
 * IDs, ad display sizes and game metadata. Every field except wxAppId and VERTICAL is final.
 */
package org.cocos2dx.javascript;

public class AppConfig {
	
	public static final Boolean isDebugLog = false; //是否输出log
	/**
	 * Log tag for MBannerView and MInterstitialView; WXEntryActivity logs under the same literal
	 * string.
	 */
	public static final String TAG = "AD_TAG"; 
	
	               
	public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID"; //数美设备指纹id
	
	public static final String AppId = "YOUR_MEDIA_APP_ID"; //媒体id
	public static final String AppKey = ""; //媒体key
	public static final String AppName = "神奇小木工"; //媒体名称
	
	public static final String ASplashID = "887557016"; //开屏广告
	
	public static final String ARewardedVideoID = "946644166"; //激励视频广告
	public static final String FullvideoID = "946644167";  //全屏视频
	/**
	 * Passed as the unit ID when MBannerView creates its banner ad.
	 */
	public static final String ABannerID = "946644164"; //banner广告
	/**
	 * Unit ID for the interstitial ad created by MInterstitialView.
	 */
	public static final String AInterstitialID = "946644165"; //插屏广告
	public static final String ANativeID = ""; //信息流

	/**
	 * Both values are passed unchanged to setImageAdSize when the interstitial is requested.
	 */
	public static final int AInsertWidth = 600;//插屏广告显示宽度
	public static final int AInsertHeight = 900;//插屏广告显示高度
	/**
	 * Together with ABannerHeight this sets the banner aspect ratio: MBannerView.loadView computes
	 * the height as w / 600 * 90, so w = 300 gives 45.
	 */
	public static final int ABannerWidth = 600;//Banner广告显示宽度
	public static final int ABannerHeight = 90;//Banner广告显示高度

	public static final String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID"; //开屏广告使用，穿山甲appid
	public static final String ASplash_CSJ_Code_ID = ""; //开屏广告使用，穿山甲code id
	public static final String ASplash_CSJ_AD_ID = "693079"; //开屏广告使用，穿山甲开屏码位id
	
	public static final String GameName = "神奇小木工"; //游戏名称
	public static final String GamePackageName = "com.zenvezo.sqxmg"; //包名
	public static final String GameCode = "3"; //游戏版本编号
	public static final String GameCodeName = "1.0.3";  //游戏版本名称
	
	
	public static final String Organization = "YOUR_SHUMEI_ORGANIZATION"; //数美组织值
	public static final String fairguardkey = "YOUR_FAIRGUARD_KEY"; //加固key
	public static final String PublicKey = ""; //加固公钥名称	
	/**
	 * Not final, so it can be reassigned at runtime.
	 */
	public static String wxAppId = "YOUR_WX_APP_ID"; //微信id
	public static final String UMInitId = "YOUR_UMENG_APP_KEY"; //友盟id
	
	public static final String JLInitId = "YOUR_JL_INIT_ID";
	public static final String JLChannel = "shenqixiaomugong";

	public static boolean VERTICAL = true;
}
