/*
 * Static audio layer: one looping MediaPlayer plays background music chosen from two tracks, and a
 * SoundPool holds short effects keyed by game sound index. MainActivity drives the lifecycle. It
 * calls loadMAData on a background thread at each start, mupStop on pause, mupStart with the
 * current track on resume, and disMAData on destroy, which stops and releases everything so the
 * next start reloads. All state is static and shared by every caller, and musicEnabled gates both
 * music playback and effect loading.
 */
package com.zalvetro.sound;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.zalvetro.gamecandy.MainActivity;

public class MuAuPlayer {
	
	public final String tag = "MuAuPlayer";
	
	/**
	 * Null until loadMAData or loadSound creates it, and null again after disMAData; aupStart and
	 * aupStopAll check it before use.
	 */
	static SoundPool soundPool;
	/**
	 * Holds the live music player. mupStop and disMAData set it to null, and a null value makes
	 * the next mupStart build a fresh player.
	 */
	static MediaPlayer mediaPlayer;	
	/**
	 * Maps each game sound index (0 to 22 and 24 to 54) to the sound id returned by
	 * SoundPool.load. It is created in the same step as soundPool, so aupStart can read it
	 * whenever soundPool is non-null.
	 */
	static SparseIntArray soundIds;	
	/**
	 * Maps a game sound index to the stream id of its last SoundPool.play, which aupStopAll stops.
	 */
	static SparseIntArray streamIds = new SparseIntArray();
	
	/**
	 * Indexes 0 and 1 hold the resolved ids of MUSIC_0 and MUSIC_1; mupStart indexes the array
	 * directly, so only tracks 0 and 1 can play.
	 */
	public static int[] musicTracks;
	
	/**
	 * Creating this during class initialization runs the constructor, which sets volume to 1.0.
	 * Because volume is declared later without an initializer, class initialization does not reset
	 * it to 0.
	 */
	public static MuAuPlayer instance = new MuAuPlayer();
	
	/**
	 * A value of -1 means no track has been chosen yet; mupStart treats it as track 0.
	 */
	public static int currentTrack = -1;
	
	public static boolean musicEnabled = true;
	
	/**
	 * Used for both the left and right channels of every effect played by aupStart.
	 */
	private static float volume;
	
	/**
	 * Becomes true only when loadMAData reaches the last effect; disMAData resets it to false.
	 */
	public static boolean soundLoaded = false;
	
	static {
		// Resolved once at class initialization through ResourceLookup, so the first use of
		// MuAuPlayer also creates the resource provider.
		musicTracks = new int[]{
				ResourceLookup.resolveResource(R.MUSIC_0),
				ResourceLookup.resolveResource(R.MUSIC_1)
		};
	}
	
	/**
	 * Each new instance replaces instance and resets the shared volume to 1.0.
	 */
	public MuAuPlayer(){
		instance = this;
		volume = 1.0f;
	}
	
	/**
	 * Creates the pool and an empty index map if the pool is absent, but loads nothing. Calling
	 * this first means loadMAData finds soundPool already set and registers no effects.
	 */
	public static void loadSound(int lid){
		if(soundPool==null){
			soundPool = new SoundPool(20,//最多同时播放多少声音 
  					AudioManager.STREAM_MUSIC,
  					10);
			soundIds = new SparseIntArray();
		}
	}
	
	public static void disSound(int sid){
	}	
	
	public static void loadMAData1(){
	}
	
	/**
	 * Runs on the thread that SoundLoadTask starts at every onStart. The soundPool==null guard
	 * turns later starts into no-ops until disMAData clears the pool. While musicEnabled is false,
	 * no effects are loaded at all.
	 */
	public static void loadMAData(){
		
		try{
			if(musicEnabled && soundPool==null){
				soundPool = new SoundPool(20,//最多同时播放多少声音 
		  				AudioManager.STREAM_MUSIC,
		  				10);
				soundIds = new SparseIntArray();
				// Each line registers one effect: the key is the game index that aupStart uses,
				// and the value is the pool's sound id. For example, key 5 gets the id for
				// R.SOUND_5, which f maps to raw sound_5. Both fields are checked again on every
				// line, so if they are nulled partway the remaining loads are skipped instead of
				// throwing.
				if(soundIds!=null && soundPool!=null) soundIds.put(0, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_0),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(1, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_1),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(2, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_2),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(3, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_3),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(4, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_4),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(5, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_5),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(6, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_6),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(7, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_7),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(8, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_8),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(9, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_9),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(10, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_10),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(11, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_11),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(12, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_12),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(13, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_13),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(14, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_14),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(15, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_15),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(16, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_16),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(17, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_17),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(18, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_18),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(19, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_19),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(20, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_20),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(21, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_21),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(22, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_22),1));
				// Index 23 gets no entry, so aupStart(23) finds 0 and plays nothing.
				if(soundIds!=null && soundPool!=null) soundIds.put(24, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_24),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(25, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_25),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(26, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_26),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(27, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_27),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(28, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_28),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(29, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_29),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(30, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_30),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(31, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_31),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(32, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_32),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(33, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_33),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(34, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_34),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(35, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_35),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(36, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_36),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(37, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_37),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(38, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_38),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(39, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_39),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(40, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_40),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(41, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_41),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(42, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_42),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(43, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_43),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(44, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_44),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(45, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_45),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(46, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_46),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(47, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_47),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(48, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_48),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(49, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_49),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(50, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_50),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(51, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_51),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(52, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_52),1));
				if(soundIds!=null && soundPool!=null) soundIds.put(53, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_53),1));
				// Only this last step sets soundLoaded, so the flag stays false if an earlier load
				// threw and the catch ended the method.
				if(soundIds!=null && soundPool!=null) {
					soundIds.put(54, soundPool.load(MainActivity.activityInstance, ResourceLookup.resolveResource(R.SOUND_54),1));
					soundLoaded = true;
				}
			}
		}catch(Exception e){
			// Exceptions are printed and swallowed. The pool keeps whatever loaded before the
			// failure and stays non-null, so no reload happens until disMAData.
			e.printStackTrace();
		}
	}
	
	/**
	 * Stops music and effects, then releases the pool and any idle player before dropping the
	 * references, so no native audio resources are left behind.
	 */
	public static void disMAData(){
		
		// aupStopAll must run while soundIds and soundPool are still set; once soundIds is nulled
		// below, its null guard returns at once.
		mupStop();
		
		aupStopAll();
		
		if(soundPool!=null) soundPool.release();
		soundPool = null;
		if(mediaPlayer!=null) mediaPlayer.release();
		mediaPlayer = null;
		// Cleared so that stream ids from the released pool are not stopped against a new pool
		// after the next load.
		streamIds.clear();
		if(soundIds!=null) soundIds.clear();
		soundIds = null;
		soundLoaded = false;
	}
	
	/**
	 * A player is rebuilt only when the track changes or none exists, so repeated calls with the
	 * playing track do nothing. For example, onResume after mupStop finds mediaPlayer null and
	 * restarts currentTrack from the beginning.
	 */
	public static void mupStart(int track){
		
		if(!musicEnabled) return;
		
		if(track==-1){
			track=0;
		}
		
		if(currentTrack!=track || mediaPlayer==null){
			
			try {
				// Set before the player is created. If creation fails, for example track 2
				// overrunning musicTracks, currentTrack still names the requested track while
				// mediaPlayer stays null, and the next call tries again.
				currentTrack = track;
				
				// The old player is released before the new one is created, so the two are never
				// held at once.
				if(mediaPlayer!=null) mediaPlayer.release();
				mediaPlayer = null;
				
				mediaPlayer = MediaPlayer.create(MainActivity.activityInstance, musicTracks[track]);
				// Looping keeps the background track playing until mupStop or disMAData.
				mediaPlayer.setLooping(true); 
				mediaPlayer.start();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Only a playing player is stopped, released and set to null; a player that exists but is not
	 * playing is kept.
	 */
	public static void mupStop(){
		
		try {
			if(mediaPlayer!=null && mediaPlayer.isPlaying()){
				mediaPlayer.stop();
				mediaPlayer.release();
				mediaPlayer = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Switches music on or off and applies the change at once. Loaded effects stay and aupStart
	 * still plays them, but the flag also decides whether a later loadMAData loads any.
	 */
	public static void makeSound(boolean soundEnable){
		
		musicEnabled = soundEnable;
		
		if(musicEnabled){
			mupStart(currentTrack);
		}else{
			mupStop();
		}
	}

	/**
	 * SparseIntArray.get returns 0 for a missing key, for example 23 or any index before loading,
	 * so nothing plays. The play call uses volume for both channels, priority 1, loop 0 (play
	 * once) and rate 1.0. The returned stream id overwrites the previous one for that index, so
	 * aupStopAll can stop only the latest stream of each sound.
	 */
	public static void aupStart(int sid){
		
		try {
			if(soundPool!=null){
				int id = soundIds.get(sid);
				if(id!=0){
					streamIds.put(sid, soundPool.play(id, volume, volume, 1, 0, 1.0f));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
	
	/**
	 * Stops the last stream played for each sound in soundIds; one never played gives 0 and is
	 * skipped.
	 */
	public static void aupStopAll(){
		
		// soundIds is null before loading and after disMAData, and then there is nothing to stop.
		if(soundIds==null) return;
		
		try {
			for(int i=0;i<soundIds.size();i++){
				// Walks the keys of soundIds rather than streamIds, so only indexes that were
				// loaded are visited.
				int id = streamIds.get(soundIds.keyAt(i));
				if(id!=0 && soundPool!=null){
					soundPool.stop(id);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
