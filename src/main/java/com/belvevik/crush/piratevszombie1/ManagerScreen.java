package com.belvevik.crush.piratevszombie1;

import com.badlogic.gdx.Game;

/**
 * Creates a new screen of the kind asked for and sets it on the game.
 */
public class ManagerScreen {
	public static final int MenuScreen = 0, PlayScreen = 1, WinScreen = 2, LoseScreen = 3;
	Game game;

	public ManagerScreen(Game game) {
		this.game = game;
	}

	public void createScreen(int screen) {
		switch (screen) {
		case MenuScreen:
			game.setScreen(new MenuScreen());
			break;
		case PlayScreen:
			game.setScreen(new PlayScreen());
			break;
		case WinScreen:
			game.setScreen(new WinScreen());
			break;
		case LoseScreen:
			game.setScreen(new LoseScreen());
			break;
		}
	}
}
