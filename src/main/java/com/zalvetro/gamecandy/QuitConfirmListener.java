/*
 * Handles the quit dialog's positive button: it finishes the activity, then calls
 * Cocos2dxActivity.finishGame to end the game.
 */
package com.zalvetro.gamecandy;

import android.content.DialogInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

class QuitConfirmListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	QuitConfirmListener(MainActivity activity) {this.activity=activity;}

	public void onClick(DialogInterface dialog,int which) {
		activity.finish();
		Cocos2dxActivity.finishGame();
	}
}
