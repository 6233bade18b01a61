/*
 * Returns a freshly built video option with muted playback for ad slots.
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

public class VideoOptionUtil {

	/**
	 * 插屏广告的视频参数：静音
	 */
	public static TTVideoOption getTTVideoOption() {
		return new TTVideoOption.Builder()
				.setMuted(true)
				.build();
	}
}
