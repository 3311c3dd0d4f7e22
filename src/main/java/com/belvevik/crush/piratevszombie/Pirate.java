package com.belvevik.crush.piratevszombie;

import com.badlogic.gdx.Game;
import com.belvevik.crush.piratevszombie1.ManagerScreen;
import com.belvevik.crush.piratevszombie2.Source;

public class Pirate extends Game {
	// LEVEL_MAP3 is the level chosen in the menu, 1 to 10; PlayScreen copies it to LEVEL_MAP
	public static int LEVEL_MAP = 1, LEVEL_MAP3 = 1;
	public static boolean loadItem = false, checkPass = false, checkLose = false;
	public static RequestHandler request;
	public static ManagerScreen manager;

	public Pirate(RequestHandler request) {
		Pirate.request = request;
	}

	@Override
	public void create() {
		Source.anhNen();
		manager = new ManagerScreen(this);
		manager.createScreen(ManagerScreen.MenuScreen);
	}
}
