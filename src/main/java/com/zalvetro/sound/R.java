package com.zalvetro.sound;

public class R {
	
	public static final int ICON = 0;
	public static final int MUSIC_0 = 4;
	public static final int MUSIC_1 = 5;
	public static final int SOUND_0 = 6;
	public static final int SOUND_1 = 7;
	public static final int SOUND_2 = 8;
	public static final int SOUND_3 = 9;
	public static final int SOUND_4 = 10;
	public static final int SOUND_5 = 11;
	public static final int SOUND_6 = 12;
	public static final int SOUND_7 = 13;
	public static final int SOUND_8 = 14;
	public static final int SOUND_9 = 15;
	public static final int SOUND_10 = 16;
	public static final int SOUND_11 = 17;
	public static final int SOUND_12 = 18;
	public static final int SOUND_13 = 19;
	public static final int SOUND_14 = 20;
	public static final int SOUND_15 = 21;
	public static final int SOUND_16 = 22;
	public static final int SOUND_17 = 23;
	public static final int SOUND_18 = 24;
	public static final int SOUND_19 = 25;
	public static final int SOUND_20 = 26;
	public static final int SOUND_21 = 27;
	public static final int SOUND_22 = 28;
	public static final int SOUND_24 = 30;
	public static final int SOUND_25 = 31;
	public static final int SOUND_26 = 32;
	public static final int SOUND_27 = 33;
	public static final int SOUND_28 = 34;
	public static final int SOUND_29 = 35;
	public static final int SOUND_30 = 36;
	public static final int SOUND_31 = 37;
	public static final int SOUND_32 = 38;
	public static final int SOUND_33 = 39;
	public static final int SOUND_34 = 40;
	public static final int SOUND_35 = 41;
	public static final int SOUND_36 = 42;
	public static final int SOUND_37 = 43;
	public static final int SOUND_38 = 44;
	public static final int SOUND_39 = 45;
	public static final int SOUND_40 = 46;
	public static final int SOUND_41 = 47;
	public static final int SOUND_42 = 48;
	public static final int SOUND_43 = 49;
	public static final int SOUND_44 = 50;
	public static final int SOUND_45 = 51;
	public static final int SOUND_46 = 52;
	public static final int SOUND_47 = 53;
	public static final int SOUND_48 = 54;
	public static final int SOUND_49 = 55;
	public static final int SOUND_50 = 56;
	public static final int SOUND_51 = 57;
	public static final int SOUND_52 = 58;
	public static final int SOUND_53 = 59;
	public static final int SOUND_54 = 60;
	
	public int getRr(int id){
		return 0;
	}
}
