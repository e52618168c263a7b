/*
 * Robolectric tests that launch MainActivity through its full lifecycle and check what the user
 * sees: the engine's GL view as the first content child, the keep-screen-on window flag, the quit
 * dialog reached from the back key and from exitGame, and how engine messages reach the activity
 * and MessageHandler. Each test builds its own activity through start() and runs queued
 * main-thread work with idle() before it asserts.
 */
package com.zalvetro.gamecandy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.zalvetro.sound.MuAuPlayer;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Music is switched on before setup so that onStart loads sounds. The wait polls soundLoaded
	 * at most 100 times at 50 ms, about five seconds in all, and returns without failing if
	 * loading never finishes.
	 */
	private static MainActivity start() throws InterruptedException {
		MuAuPlayer.musicEnabled = true;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The sound thread of onStart is let finish so that it runs into no later test.
		for (int i = 0; i < 100 && !MuAuPlayer.soundLoaded; i++) Thread.sleep(50);
		return activity;
	}

	/**
	 * Runs the tasks already queued on the main looper, so that dialog shows and button clicks
	 * take effect before the next assertion reads them.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchShowsTheEngineViewAndKeepsTheScreenOn() throws Exception {
		MainActivity activity = start();
		assertSame(activity, MainActivity.activityInstance);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void backAsksToQuitAndOnlyTheConfirmButtonFinishes() throws Exception {
		MainActivity activity = start();
		// The back key is expected to return false and still open the confirm dialog; idle() then
		// flushes any queued work before the dialog is fetched.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(com.zalvetro.chtg.apk123.R.drawable.ic_launcher, shadowOf(dialog).getIconId());
		// Title, message and button texts are compared with escaped string literals, so any change
		// to the dialog wording must be made here too.
		assertEquals("\u9000\u51fa", shadowOf(dialog).getTitle().toString());
		assertEquals("\u786e\u5b9a\u9000\u51fa\uff1f", shadowOf(dialog).getMessage().toString());
		assertEquals("\u53d6\u6d88", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

		// The negative button must close the dialog without finishing the activity. exitGame is
		// then expected to show this same dialog instance again, which is why the old reference is
		// asserted.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		MainActivity.exitGame();
		idle();
		assertTrue(dialog.isShowing());
		assertEquals("\u786e\u5b9a", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void engineMessagesReachTheActivityAndTheHandler() throws Exception {
		MainActivity activity = start();
		// The test expects 10042 to set messageCode to 42 and the later 9999 to leave it
		// unchanged. messageCode is private, so it is read by reflection, and this string must
		// match the field's name.
		activity.handleMessage(Message.obtain(null, 10042));
		activity.handleMessage(Message.obtain(null, 9999));
		java.lang.reflect.Field messageCode = MainActivity.class.getDeclaredField("messageCode");
		messageCode.setAccessible(true);
		assertEquals(42, messageCode.getInt(activity));

		// The handler is built directly, not taken from the activity. What 100 carries as obj must
		// appear as a long toast, while 200 must show no dialog for 7 and an alert dialog for 100.
		MessageHandler handler = new MessageHandler();
		handler.handleMessage(Message.obtain(null, 100, "hello"));
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

		handler.handleMessage(Message.obtain(null, 200, 7));
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
		handler.handleMessage(Message.obtain(null, 200, 100));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
