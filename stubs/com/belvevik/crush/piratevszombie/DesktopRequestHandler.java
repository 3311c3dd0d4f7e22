package com.belvevik.crush.piratevszombie;

/**
 * Stand-in for the phone's ad service, which is not rebuilt here: on the desktop it only prints
 * a line each time the game would show an ad popup.
 */
public class DesktopRequestHandler implements RequestHandler {
	@Override
	public void showPopup() {
		System.out.println("showPopup: an ad popup would show here");
	}
}
