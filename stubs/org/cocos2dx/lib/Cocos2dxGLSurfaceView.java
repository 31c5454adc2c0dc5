/*
 * Stand-in for the cocos2d-x engine's GL view. It has no renderer, so its onResume, onPause and
 * queueEvent must not be called.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }
}
