/*
 * Hosts the Cocos2d-x game: loads the native gameCandy library, builds a GL view with a stencil
 * buffer, and ties MuAuPlayer to the activity lifecycle. Audio loads at start, music stops on
 * pause and resumes on resume, and everything is released on destroy. activityInstance is set in
 * onCreate and used as the Context by the audio code and the message handler. Exit requests from
 * exitGame or the back key go through the static MessageHandler, which shows dialog 100 built in
 * onCreateDialog.
 */
package com.zalvetro.gamecandy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.zalvetro.sound.MuAuPlayer;
import com.zalvetro.sound.R;
import com.zalvetro.sound.ResourceLookup;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MainActivity extends Cocos2dxActivity {
	
	public static MainActivity activityInstance;
	static{
		System.loadLibrary("gameCandy");
	}
	public static void moreGame(){}	
	/**
	 * Posts code 0 instead of showing the dialog directly, so the dialog is shown on the handler's
	 * looper thread even when the caller is another thread.
	 */
	public static void exitGame(){ _hh.sendEmptyMessage(0); }

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView surfaceView = new Cocos2dxGLSurfaceView(this);
        // gameCandy should create stencil buffer
        surfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return surfaceView;
	}
	
	@Override
	public void handleMessage(Message msg) {
		
		super.handleMessage(msg);
		
		// codes from 10000 upwards carry a value offset by 10000
		if(msg.what>=10000){
			messageCode = msg.what-10000;
			return;
		}
		if(msg.what==6){
			moreGame();
		}
	}
	
	private static Handler _hh = new MessageHandler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{	
		super.onCreate(savedInstanceState);		
		// Must be set before MuAuPlayer or MessageHandler use it as their Context.
		activityInstance = this;
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
	
	@Override  
	public void onBackPressed(){
	     super.onBackPressed();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is routed into the quit dialog instead of reaching super.onKeyDown.
			exitGame();
			return false;
        }
		return super.onKeyDown(keyCode, event);
	}
	
	private int messageCode;
	
	@Override
	protected void onStart(){
		super.onStart();
		// A new loader thread starts on each start; loadMAData returns at once while the pool from
		// an earlier start still exists.
		new Thread(new SoundLoadTask(this)).start();
	}
	
	@Override
	 protected Dialog onCreateDialog(int id) { 
		 AlertDialog dialog = null; 
		 AlertDialog.Builder builder = null; 
		 switch (id) { 
		 	// Only id 100 is built; any other id returns null.
		 	case 100:
		 		builder = new AlertDialog.Builder(this);
		  		builder.setIcon(ResourceLookup.resolveResource(R.ICON));
		  		builder.setTitle("\u9000\u51fa");
		  		builder.setMessage("\u786e\u5b9a\u9000\u51fa\uff1f");
		  		builder.setPositiveButton("\u786e\u5b9a", new QuitConfirmListener(this)).setNegativeButton("\u53d6\u6d88", new QuitCancelListener(this)); 
		  		dialog = builder.create();
		   		break; 
		 }
		 return dialog; 
	 }
	 
	 protected void onPause() { 
		super.onPause(); 
		MuAuPlayer.mupStop();
	 } 
	 
	 protected void onResume() { 
		super.onResume(); 
		if(MuAuPlayer.musicEnabled){
			// Resumes the track that was current before onPause stopped and released the player.
			MuAuPlayer.mupStart(MuAuPlayer.currentTrack);
		}
	 } 
	 
	 protected void onDestroy() { 
		super.onDestroy(); 
		MuAuPlayer.disMAData();
	 } 
}
