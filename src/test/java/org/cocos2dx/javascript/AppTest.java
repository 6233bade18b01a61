package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.msdk.api.TTMediationAdSdk;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Starts the app as Android does; the game's side is seen through the scripts it receives. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected AppActivity app;

	@Before
	public void startApp() {
		app = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/** Runs what is due on the main looper, which is the GL thread here too. */
	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the ad SDK's config arrive. */
	protected static void loadConfig() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TTMediationAdSdk.CONFIG_DELAY_MS));
	}

	/** The scripts that reached the game's JS so far. */
	protected static List<String> scripts() {
		idle();
		return ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream()
				.map(log -> log.msg).collect(Collectors.toList());
	}

	/** The banner container, laid over the game's GL view. */
	protected RelativeLayout bannerContainer() {
		return (RelativeLayout) ((ViewGroup) app.getGLSurfaceView().getParent()).getChildAt(1);
	}
}
