/*
 * Runnable that MainActivity.onStart runs on a new thread, so MuAuPlayer.loadMAData runs off the
 * main thread.
 */
package com.zalvetro.gamecandy;

import com.zalvetro.sound.MuAuPlayer;

class SoundLoadTask implements Runnable{
	
	final MainActivity activity;
	
	SoundLoadTask(MainActivity activity){ this.activity=activity;}
	
	@Override
	public void run() {
		MuAuPlayer.loadMAData();
	}
	
}
