/*
 * Maps the abstract ids declared in com.zalvetro.sound.R to the application's generated drawable
 * and raw resource ids, so the sound package can name assets without compiling against the app.
 * ResourceLookup creates an instance by class name and calls getRr for every lookup. MuAuPlayer
 * uses it for the music tracks and effects, and MainActivity uses it for the dialog icon.
 */
package com.zalvetro.gamecandy;

import com.zalvetro.sound.R;

public class f extends R {
	
	@Override
	public int getRr(int id) {
		
		// Stays 0 when no case matches, for example ids 1, 2 or 3, none of which is declared in R;
		// callers then receive 0 rather than an exception.
		int rsId = 0;
		
		switch(id){
		// ICON is 0, the id MainActivity resolves for the quit dialog's icon.
		case ICON:				
			rsId = com.zalvetro.chtg.apk123.R.drawable.ic_launcher;
			break;			 
		// MUSIC_0 and MUSIC_1 (4 and 5) are resolved once when MuAuPlayer initializes its
		// musicTracks array.
		case MUSIC_0:
			rsId = com.zalvetro.chtg.apk123.R.raw.music_0;
			break;
		case MUSIC_1:
			rsId = com.zalvetro.chtg.apk123.R.raw.music_1;
			break;
		// Each effect case maps SOUND_n to raw resource sound_n one for one. R numbers these from
		// 6 upward, so each value is the suffix plus 6; for example, SOUND_10 is 16.
		case SOUND_0:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_0;
			break;
		case SOUND_1:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_1;
			break;
		case SOUND_2:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_2;
			break;
		case SOUND_3:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_3;
			break;
		case SOUND_4:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_4;
			break;
		case SOUND_5:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_5;
			break;
		case SOUND_6:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_6;
			break;
		case SOUND_7:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_7;
			break;
		case SOUND_8:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_8;
			break;
		case SOUND_9:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_9;
			break;
		case SOUND_10:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_10;
			break;
		case SOUND_11:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_11;
			break;
		case SOUND_12:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_12;
			break;
		case SOUND_13:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_13;
			break;
		case SOUND_14:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_14;
			break;
		case SOUND_15:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_15;
			break;
		case SOUND_16:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_16;
			break;
		case SOUND_17:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_17;
			break;
		case SOUND_18:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_18;
			break;
		case SOUND_19:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_19;
			break;
		case SOUND_20:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_20;
			break;
		case SOUND_21:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_21;
			break;
		case SOUND_22:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_22;
			break;
		// SOUND_24 follows SOUND_22 here, matching both the declarations in R and the keys that
		// MuAuPlayer.loadMAData registers, which also go from 22 to 24.
		case SOUND_24:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_24;
			break;
		case SOUND_25:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_25;
			break;
		case SOUND_26:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_26;
			break;
		case SOUND_27:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_27;
			break;
		case SOUND_28:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_28;
			break;
		case SOUND_29:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_29;
			break;
		case SOUND_30:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_30;
			break;
		case SOUND_31:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_31;
			break;
		case SOUND_32:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_32;
			break;
		case SOUND_33:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_33;
			break;
		case SOUND_34:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_34;
			break;
		case SOUND_35:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_35;
			break;
		case SOUND_36:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_36;
			break;
		case SOUND_37:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_37;
			break;
		case SOUND_38:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_38;
			break;
		case SOUND_39:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_39;
			break;
		case SOUND_40:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_40;
			break;
		case SOUND_41:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_41;
			break;
		case SOUND_42:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_42;
			break;
		case SOUND_43:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_43;
			break;
		case SOUND_44:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_44;
			break;
		case SOUND_45:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_45;
			break;
		case SOUND_46:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_46;
			break;
		case SOUND_47:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_47;
			break;
		case SOUND_48:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_48;
			break;
		case SOUND_49:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_49;
			break;
		case SOUND_50:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_50;
			break;
		case SOUND_51:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_51;
			break;
		case SOUND_52:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_52;
			break;
		case SOUND_53:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_53;
			break;
		case SOUND_54:
			rsId = com.zalvetro.chtg.apk123.R.raw.sound_54;
			break;
		}
		
		// Passed back unchanged through ResourceLookup.resolveResource to the caller, which uses
		// it as an Android resource id.
		return rsId;
	}
}
