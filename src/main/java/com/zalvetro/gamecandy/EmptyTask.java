/*
 * Runnable with an empty run, keeping the QuitCancelListener it was built with.
 */
package com.zalvetro.gamecandy;

class EmptyTask implements Runnable {

	final QuitCancelListener listener;
	
	EmptyTask(QuitCancelListener listener) {this.listener=listener;}

	public void run() {
	}
}
