// Stand-in for the cocos2d-x engine's Java activity, which is not part of this project: only the
// members that the game shell calls. It shows the view of onCreateView() as the content; the native
// engine that would draw in it is not here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

public abstract class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// cocos2d-x itself wraps this view in a layout.
		setContentView(onCreateView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();

	// Messages from the engine; the stand-in has none of its own to handle.
	public void handleMessage(Message msg) {
	}

	// Ends the native game; there is no native engine here to end.
	public static void finishGame() {
	}
}
