/*
 * Handles the quit dialog's negative button by starting a thread that runs an EmptyTask built with
 * this listener.
 */
package com.zalvetro.gamecandy;

import android.content.DialogInterface;

class QuitCancelListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	QuitCancelListener(MainActivity activity) {this.activity=activity;}

	public void onClick(DialogInterface dialog,int which) {
		new Thread(new EmptyTask(this)).start();
	}
}
