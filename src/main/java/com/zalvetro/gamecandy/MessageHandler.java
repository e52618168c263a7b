/*
 * Runs UI actions on the main activity by message code: 0 shows quit dialog 100, 100 shows msg.obj
 * as a long toast, and 200 shows the dialog whose id is msg.obj.
 */
package com.zalvetro.gamecandy;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class MessageHandler extends Handler {
	
	@Override
	public void handleMessage(Message msg) {
		
		super.handleMessage(msg);
		
		switch(msg.what){
		case 0:
			MainActivity.activityInstance.showDialog(100);
			break;
		case 100:
			Toast.makeText(MainActivity.activityInstance, (String)msg.obj, Toast.LENGTH_LONG).show();
			break;
		case 200:
			MainActivity.activityInstance.showDialog((Integer)msg.obj);
			break;
		}
	}
}
