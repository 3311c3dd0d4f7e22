/*
 * Starts the game in an 800x480 desktop window, the size of every screen's stage, and hands it a
 * RequestHandler that prints each popup.
 */
package com.belvevik.crush.piratevszombie;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

public class DesktopLauncher {
	public static void main(String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Pirate";
		config.width = 800;
		config.height = 480;
		new LwjglApplication(new Pirate(new DesktopRequestHandler()), config);
	}
}
