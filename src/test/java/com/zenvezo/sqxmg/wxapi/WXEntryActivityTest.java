/*
 * Drives a WeChat login round trip under Robolectric. loginWeiXin's request is captured as a
 * started activity and checked. WeChat's answer is then played into WXEntryActivity. The tests
 * check the script that reaches the game, that ReqState returns to -1 and that the entry activity
 * finishes; a cancel must send no script.
 */
package com.zenvezo.sqxmg.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class WXEntryActivityTest extends AppTest {

	@Test
	public void loginSendsAuthRequestAndCodeReachesGame() {
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		// Registers a WeChat package with the shadow package manager, so that the login request
		// can be captured as the next started activity.
		shadowOf(app.getPackageManager()).installPackage(weChat);

		AppActivity.loginWeiXin();
		assertEquals(0, AppActivity.ReqState);
		// Rebuilds the request from the started intent's extras to see what was sent.
		SendAuth.Req req = new SendAuth.Req(shadowOf(app).getNextStartedActivity().getExtras());
		assertEquals("snsapi_userinfo", req.scope);

		WXEntryActivity entry = answer(BaseResp.ErrCode.ERR_OK, "CODE-1");
		// scripts() first idles the main looper, which stands in for the GL thread here, so the
		// queued call has reached the log.
		assertEquals(List.of("window.listener_weiXin(\"CODE-1\")"), scripts());
		assertEquals(-1, AppActivity.ReqState);
		assertTrue(entry.isFinishing());
	}

	@Test
	public void cancelSendsNoCode() {
		AppActivity.loginWeiXin();
		// A cancel carries a null code: the game gets no call, yet ReqState still goes back to -1.
		WXEntryActivity entry = answer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
		assertTrue(scripts().isEmpty());
		assertEquals(-1, AppActivity.ReqState);
		assertTrue(entry.isFinishing());
	}

	/** Plays WeChat's part: its answer, as WeChat sends it to the app's WXEntryActivity. */
	private WXEntryActivity answer(int errCode, String code) {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = errCode;
		resp.code = code;
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		args.targetClassName = WXEntryActivity.class.getName();
		args.bundle = new Bundle();
		resp.toBundle(args.bundle);
		MMessageActV2.send(app, args);
		// Robolectric records the intent instead of launching it, so the activity is built from it
		// by hand below.
		Intent intent = shadowOf(app).getNextStartedActivity();
		intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
		// create() runs onCreate, where the response is handled, and nothing later in the
		// lifecycle runs.
		return Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
	}
}
