/*
 * Checks startup: the GL view is the frame's first child, an empty banner container sits above it,
 * and the static activity and WeChat API are set.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import org.junit.Test;

public class AppActivityTest extends AppTest {

	@Test
	public void startPutsBannerContainerOverGameAndCreatesWxApi() {
		ViewGroup frame = (ViewGroup) app.getGLSurfaceView().getParent();
		assertSame(app.getGLSurfaceView(), frame.getChildAt(0));
		assertNotNull(bannerContainer());
		assertEquals(0, bannerContainer().getChildCount());
		assertSame(app, AppActivity.activity);
		assertNotNull(AppActivity.wxApi);
	}
}
