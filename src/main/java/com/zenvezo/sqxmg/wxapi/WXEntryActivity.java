/*
 * Receives result callbacks from the WeChat OpenSDK. onCreate hands the launching intent to the
 * shared API object held in AppActivity.wxApi, which then calls onReq or onResp on this activity.
 * onResp forwards a successful login code to AppActivity.listener_weiXin only when
 * AppActivity.ReqState is 0, and logs the other outcomes.
 */
package com.zenvezo.sqxmg.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
			AppActivity.wxApi.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

	@Override
	public void onReq(BaseReq req) {
		Log.d("AD_TAG", "onPayFinish, errCode = " );
	}

	@Override
	public void onResp(BaseResp resp) {
		
		Log.d("AD_TAG", "微信回调"+resp.errCode );
		
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				// 0 表示登录授权请求
				if(AppActivity.ReqState == 0){
					SendAuth.Resp authResp = (SendAuth.Resp) resp;
					AppActivity.listener_weiXin(authResp.code);
				}  
			    break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				Log.e("AD_TAG", "发送取消");
				Log.e("AD_TAG", "请求被拒绝");
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				Log.e("AD_TAG", "请求被拒绝");
				break;
			default:
				Log.e("AD_TAG", "发送返回");
				break;
		}
		// Reset after every error code, so a later response counts as a login only once ReqState
		// is set to 0 again.
		AppActivity.ReqState = -1;
		finish();
	}
}
