/*
 * Stand-in for the Cocos2d-x engine's activity, which no registry serves: a frame layout holding a
 * GL surface view with no renderer. There is no GL thread; its work runs on the main looper.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    protected FrameLayout mFrameLayout;
    private GLSurfaceView mGLSurfaceView;
    private final Handler mGLHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        mGLSurfaceView = new GLSurfaceView(this);
        mFrameLayout.addView(mGLSurfaceView);
        setContentView(mFrameLayout);
    }

    public GLSurfaceView getGLSurfaceView() {
        return mGLSurfaceView;
    }

    public void runOnGLThread(Runnable runnable) {
        mGLHandler.post(runnable);
    }
}
