package com.zalvetro.gamecandy;

import android.content.DialogInterface;

/**
 * Cancel button of the quit dialog; the dialog closes by itself.
 */
class QuitCancelListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	QuitCancelListener(MainActivity r) {activity=r;}

	public void onClick(DialogInterface di,int i) {
		// Starts a thread whose task does nothing.
		new Thread(new EmptyTask(this)).start();
	}
}
