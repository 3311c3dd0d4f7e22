package com.belvevik.crush.piratevszombie;

/**
 * What the launcher of the game hands in for the platform: on a phone, an ad popup.
 */
public interface RequestHandler {
	public void showPopup();
}
