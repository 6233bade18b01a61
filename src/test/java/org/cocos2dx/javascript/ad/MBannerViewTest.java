/*
 * Drives the banner through AppActivity's static calls, as the game would. It checks the
 * container's children and visibility and the scripts sent to the game. Load, show, hide, click
 * and close are covered, as are a zero-width request, calls made before any banner exists and the
 * auto-show flag.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppTest;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * xhdpi has a density of 2, so positions come out doubled: loadBanner(10, 20, ...) places the
 * banner at (20, 40), and showBanner(30, 40) at (60, 80).
 */
@Config(qualifiers = "xhdpi")
public class MBannerViewTest extends AppTest {
	private static final String BANNER = "window.listenerMSDK_Banner(";

	@Test
	public void gameLoadsShowsHidesClicksAndClosesBanner() {
		AppActivity.loadBanner(10, 20, 300, true);
		idle();
		// Nothing is added until the SDK config arrives CONFIG_DELAY_MS after start; loadConfig
		// advances the clock by that much.
		assertEquals(0, bannerContainer().getChildCount());
		loadConfig();

		RelativeLayout container = bannerContainer();
		View banner = container.getChildAt(0);
		assertEquals(20f, banner.getX(), 0);
		assertEquals(40f, banner.getY(), 0);
		assertEquals(300, banner.getLayoutParams().width);
		assertEquals(45, banner.getLayoutParams().height);
		assertEquals(View.VISIBLE, container.getVisibility());
		// "show" reaches the game before "loadSuccess"; the ad id, ecpm and platform id are the
		// stub's values.
		assertEquals(List.of(BANNER + "\"show\")",
				BANNER + "\"loadSuccess\",\"{'adId':'946644164','ecpm':'0','platformId':1}\")"), scripts());

		AppActivity.hideBanner();
		assertEquals(View.GONE, container.getVisibility());
		AppActivity.showBanner(30, 40);
		assertEquals(View.VISIBLE, container.getVisibility());
		assertEquals(60f, banner.getX(), 0);
		assertEquals(80f, banner.getY(), 0);

		banner.performClick();
		((ViewGroup) banner).getChildAt(0).performClick();
		List<String> scripts = scripts();
		// The first two scripts are from the load, so the click and the close are at indexes 2 and
		// 3.
		assertEquals(List.of(BANNER + "\"click\")", BANNER + "\"close\")"), scripts.subList(2, 4));
		assertEquals(0, container.getChildCount());
	}

	@Test
	public void zeroWidthSendsLoadFailAndLeavesContainerEmpty() {
		// A zero width fails the stub's size check with code 40001, and no banner is added.
		AppActivity.loadBanner(0, 0, 0, true);
		loadConfig();
		assertEquals(List.of(BANNER + "\"loadFail\",\"{'code':'40001','message':'image size must be positive'}\")"),
				scripts());
		assertEquals(0, bannerContainer().getChildCount());
	}

	@Test
	public void showAndHideBeforeAnyAdChangeNothing() {
		AppActivity.hideBanner();
		// Hiding before any banner exists leaves the container visible.
		assertEquals(View.VISIBLE, bannerContainer().getVisibility());
		AppActivity.showBanner(5, 5);
		assertEquals(0, bannerContainer().getChildCount());
		assertTrue(scripts().isEmpty());
	}

	@Test
	public void autoShowFlagIsReadWhenTheBannerArrives() {
		// With show false, the banner is added but its container stays GONE.
		AppActivity.loadBanner(0, 0, 300, false);
		loadConfig();
		assertEquals(1, bannerContainer().getChildCount());
		assertEquals(View.GONE, bannerContainer().getVisibility());

		// The config has already arrived, so idle is enough; showBannerAuto, called before the
		// banner arrives, still makes it visible.
		AppActivity.loadBanner(0, 0, 300, false);
		AppActivity.showBannerAuto();
		idle();
		assertEquals(View.VISIBLE, bannerContainer().getVisibility());

		AppActivity.closeBanner();
		assertEquals(0, bannerContainer().getChildCount());
	}
}
