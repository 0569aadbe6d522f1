/*
 * Stand-in for the Cocos2d-x engine's main activity (the engine is not rebuilt): a plain Activity
 * whose GL thread is the calling thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    /**
     * Runs the runnable at once on the calling thread, unlike Cocos2d-x, which queues it to the GL
     * thread.
     */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
