/*
 * Robolectric tests of MuAuPlayer's static sound state, driven both by MainActivity's lifecycle
 * and by direct calls. They cover loading effects into a SoundPool, looping music in a MediaPlayer
 * that is replaced when the track changes, pausing and resuming with the activity, releasing on
 * destroy, and mapping ids through ResourceLookup. The state is static and shared by all tests, so
 * knownState resets it before each one, and start() waits for the background load so that a test
 * reads a finished pool.
 */
package com.zalvetro.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioPlaybackConfiguration;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.zalvetro.gamecandy.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MuAuPlayerTest {

	@Before
	public void knownState() {
		// Gives every media source a 1000 ms duration and no preparation delay, so that the shadow
		// players can prepare the music files.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Releases whatever an earlier test left behind, then restores music on and a current
		// track of -1, which matches no track.
		MuAuPlayer.disMAData();
		MuAuPlayer.musicEnabled = true;
		MuAuPlayer.currentTrack = -1;
	}

	/** Starts MainActivity as the host does and waits, with a bound, for its sound thread. */
	private static ActivityController<MainActivity> start() throws InterruptedException {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// If loading never ends within about five seconds, the later assertions fail rather than
		// this loop.
		for (int i = 0; i < 100 && !MuAuPlayer.soundLoaded; i++) Thread.sleep(50);
		return controller;
	}

	/** The game sound indexes whose raw file the pool has played. */
	private static List<Integer> played() {
		// Maps each index 0 to 54 through R.SOUND_0 + i to the app's raw id and keeps the indexes
		// whose resource the shadow pool records as played.
		ShadowSoundPool pool = shadowOf(MuAuPlayer.soundPool);
		List<Integer> played = new ArrayList<>();
		for (int i = 0; i <= 54; i++) {
			if (pool.wasResourcePlayed(ResourceLookup.resolveResource(R.SOUND_0 + i))) played.add(i);
		}
		return played;
	}

	@Test
	public void startLoadsEveryEffectButSound23UnlessMusicIsOff() throws Exception {
		start();
		assertTrue(MuAuPlayer.soundLoaded);
		// The test expects 54 entries in soundIds, with the entry at 23 equal to 0, meaning sound
		// 23 has no loaded id.
		assertEquals(54, MuAuPlayer.soundIds.size());
		assertEquals(0, MuAuPlayer.soundIds.get(23));

		MuAuPlayer.disMAData();
		// With music off, loadMAData is expected to create no pool and leave soundLoaded false, so
		// effects also depend on the music flag.
		MuAuPlayer.musicEnabled = false;
		MuAuPlayer.loadMAData();
		assertNull(MuAuPlayer.soundPool);
		assertFalse(MuAuPlayer.soundLoaded);
	}

	@Test
	public void musicLoopsFollowsTheTrackAndStopsWithThePause() throws Exception {
		ActivityController<MainActivity> controller = start();
		MediaPlayer first = MuAuPlayer.mediaPlayer;
		assertEquals(com.zalvetro.chtg.apk123.R.raw.music_0, shadowOf(first).getSourceResId());
		assertTrue(first.isPlaying());
		assertTrue(first.isLooping());

		// Changing to track 1 must build a new player on music_1, while asking for the track
		// already playing must keep the same instance.
		MuAuPlayer.mupStart(1);
		MediaPlayer second = MuAuPlayer.mediaPlayer;
		assertNotSame(first, second);
		assertEquals(com.zalvetro.chtg.apk123.R.raw.music_1, shadowOf(second).getSourceResId());
		MuAuPlayer.mupStart(1);
		assertSame(second, MuAuPlayer.mediaPlayer);

		// Pause drops the player entirely and resume builds one that plays. makeSound(false) and
		// makeSound(true) do the same by hand, and the new player restarts the current track, here
		// 1.
		controller.pause();
		assertNull(MuAuPlayer.mediaPlayer);
		controller.resume();
		assertTrue(MuAuPlayer.mediaPlayer.isPlaying());
		MuAuPlayer.makeSound(false);
		assertNull(MuAuPlayer.mediaPlayer);
		MuAuPlayer.makeSound(true);
		assertEquals(com.zalvetro.chtg.apk123.R.raw.music_1, shadowOf(MuAuPlayer.mediaPlayer).getSourceResId());
		assertTrue(MuAuPlayer.mediaPlayer.isPlaying());

		// Track 2 is expected to end with no player rather than an error.
		MuAuPlayer.mupStart(2);
		assertNull(MuAuPlayer.mediaPlayer);
	}

	@Test
	public void anEffectPlaysItsOwnSoundAtFullVolumeAndSound23PlaysNothing() throws Exception {
		start();
		// Effect 7 must play only sound_7, at volume 1.0 on both channels. clearPlayed then resets
		// the record so that the call for 23 is checked on its own and must play nothing.
		MuAuPlayer.aupStart(7);
		assertEquals(List.of(7), played());
		ShadowSoundPool.Playback playback = shadowOf(MuAuPlayer.soundPool)
				.getResourcePlaybacks(com.zalvetro.chtg.apk123.R.raw.sound_7).get(0);
		assertEquals(1.0f, playback.leftVolume, 0f);
		assertEquals(1.0f, playback.rightVolume, 0f);

		shadowOf(MuAuPlayer.soundPool).clearPlayed();
		MuAuPlayer.aupStart(23);
		assertEquals(List.of(), played());
	}

	@Test
	public void destroyReleasesTheSoundsAndALaterStartLoadsThemAgain() throws Exception {
		ActivityController<MainActivity> controller = start();
		SoundPool pool = MuAuPlayer.soundPool;
		MediaPlayer idle = MuAuPlayer.mediaPlayer;
		idle.pause();
		// After destroy, the pool's private mState is read by reflection to confirm release, and
		// the paused player must be in the END state.
		controller.pause().stop().destroy();
		assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED,
				(int) ReflectionHelpers.getField(pool, "mState"));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());
		assertNull(MuAuPlayer.soundPool);
		assertNull(MuAuPlayer.mediaPlayer);
		assertFalse(MuAuPlayer.soundLoaded);

		// A fresh start after destroy must load all 54 entries again, so destroy leaves the static
		// state ready to be used again.
		start();
		assertTrue(MuAuPlayer.soundLoaded);
		assertEquals(54, MuAuPlayer.soundIds.size());
	}

	@Test
	public void lookupGivesTheAppsOwnIdsAndZeroForAnIdWithNoCase() {
		// The shared R constants resolve to this app's generated ids, and an id with no matching
		// case resolves to 0 instead of throwing.
		assertEquals(com.zalvetro.chtg.apk123.R.drawable.ic_launcher, ResourceLookup.resolveResource(R.ICON));
		assertEquals(com.zalvetro.chtg.apk123.R.raw.music_1, ResourceLookup.resolveResource(R.MUSIC_1));
		assertEquals(com.zalvetro.chtg.apk123.R.raw.sound_54, ResourceLookup.resolveResource(R.SOUND_54));
		assertEquals(0, ResourceLookup.resolveResource(R.SOUND_22 + 1));
	}
}
