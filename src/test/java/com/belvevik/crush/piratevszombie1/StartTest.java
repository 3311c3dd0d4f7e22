/*
 * Checks the way from start to a level. The menu loads the sources on its first frame and shows
 * Play once the bar is full, and its arrows keep the level in 1 to 10. The chosen level sets the
 * PlayScreen's background, n and count_zombie.
 */
package com.belvevik.crush.piratevszombie1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.belvevik.crush.piratevszombie.Pirate;
import com.belvevik.crush.piratevszombie2.Source;

public class StartTest extends GameTestBase {
	@Test
	public void startOpensTheMenuLoadsBehindItsBarAndPlayOpensTheLevel() {
		assertTrue(game.getScreen() instanceof MenuScreen);
		MenuScreen menu = (MenuScreen) game.getScreen();
		// Statics outlive each test, so this is cleared to show the first menu frame loads it.
		Source.animation_z1_walk = null;
		frames(1);
		assertNotNull(Source.animation_z1_walk);
		assertNotNull(Source.animation_pirate2_ban);
		assertNotNull(Source.sound_bg);
		// Play only shows once the bar is full
		assertFalse(menu.checkButton);
		frames(400);
		assertTrue(menu.checkButton);
		tap(400, 280);
		PlayScreen play = (PlayScreen) game.getScreen();
		assertEquals(1, Pirate.LEVEL_MAP);
		assertSame(Source.tr_map1, play.tr_BG);
		assertEquals(2, play.n);
		assertEquals(1, play.count_zombie);
	}

	@Test
	public void levelChooserStaysWithinOneAndTen() {
		frames(400);
		// (280, 120) is the previous arrow, which does nothing at level 1.
		tap(280, 120);
		assertEquals(1, Pirate.LEVEL_MAP3);
		for (int i = 0; i < 12; i++)
			tap(500, 120);
		assertEquals(10, Pirate.LEVEL_MAP3);
		tap(280, 120);
		assertEquals(9, Pirate.LEVEL_MAP3);
		tap(400, 280);
		PlayScreen play = (PlayScreen) game.getScreen();
		assertSame(Source.tr_map1, play.tr_BG);
		assertEquals(5, play.n);
		assertEquals(4, play.count_zombie);
	}
}
