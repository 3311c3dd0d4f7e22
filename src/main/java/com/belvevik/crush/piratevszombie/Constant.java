package com.belvevik.crush.piratevszombie;

/**
 * Values shared by the level: coins, the selected item, the grid size, and the times (ms),
 * speeds (px per update) and blood of zombies and pirates.
 */
public class Constant {
	public static int COINS = 50, GOLD = 0;
	// the selected item's type, negative while nothing is selected
	public static int CHOICE = -100;
	// the grid X0 + COL*width fits the view once the intro pan has ended
	public static int COL = 8, ROW = 5;
	// ms between two zombies, set by LoadingBar as the level bar fills
	public static long timegenrationZoombie = 23000;
	// ms that a dead zombie or pirate stays before it is moved off screen
	public static long timeZoombie_Exits = 1500;
	public static float vz0 = -0.3f, vz1 = -0.36f, vz2 = -0.4f, vz3 = -0.5f;
	public static int blood_z0 = 6, blood_z1 = 8, blood_z2 = 10, blood_z3 = 12;
	// each draw time is over 1000 and under its shot time, so the SHOOT cycle returns to NORMAL
	// and a zombie stopped by one pirate dies before it has eaten that pirate; a shot time plus
	// 1000 less its draw time exceeds the attack animation, so the animation ends in the cycle
	public static long time_bullet1 = 2100, time_bullet1draw = 1100;
	public static long time_bullet2 = 2500, time_bullet2draw = 1300;
	public static long time_bullet3 = 2500, time_bullet3draw = 1400;
	public static long time_ex2 = 2900, time_ex2draw = 1200;
}
