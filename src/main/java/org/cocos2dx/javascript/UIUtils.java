package org.cocos2dx.javascript;

import android.content.Context;

public class UIUtils {

	/**
	 * dp to px with the display's density, rounded.
	 */
	public static int dip2px(Context context, float dpValue) {
		return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
	}
}
