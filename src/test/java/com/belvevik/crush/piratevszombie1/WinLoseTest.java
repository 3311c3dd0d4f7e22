/*
 * Plays a level to its end both ways. A zombie past the pirates opens LoseScreen, whose retry
 * replays the same level. A full bar opens WinScreen once the pass stamp is 5000 ms old, and its
 * next button raises the level, but not past 10.
 */
package com.belvevik.crush.piratevszombie1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.utils.TimeUtils;
import com.belvevik.crush.piratevszombie.Pirate;
import com.belvevik.crush.piratevszombie2.Source;

public class WinLoseTest extends GameTestBase {
	@Test
	public void aZombiePastThePiratesLosesAndRetryStartsTheSameLevelAfresh() {
		Pirate.LEVEL_MAP3 = 3;
		PlayScreen play = play();
		play.generationZooombies(0, 2);
		// At x 250 the zombie is left of the grid, which begins at 275, and the level is lost
		// within 2 frames.
		play.arrayZoombies.get(0).setX(250);
		frames(2);
		assertTrue(game.getScreen() instanceof LoseScreen);
		assertFalse(Pirate.checkLose);
		verify(Source.sound_lose).play();
		frames(1);
		tap(400, 240);
		frames(5);
		PlayScreen retry = (PlayScreen) game.getScreen();
		assertEquals(3, Pirate.LEVEL_MAP);
		assertEquals(0, retry.arrayZoombies.size());
	}

	private void win(PlayScreen play) {
		play.loadingbar.time = 151;
		frames(2);
		assertSame(play, game.getScreen());
		// Moves the pass stamp 5000 ms back instead of waiting.
		play.timepass = TimeUtils.millis() - 5000;
		frames(1);
		assertTrue(game.getScreen() instanceof WinScreen);
		frames(1);
		tap(400, 240);
	}

	@Test
	public void aFullBarWinsFiveSecondsLaterAndNextGoesOnUpToLevelTen() {
		win(play());
		verify(Source.sound_pass).play();
		PlayScreen next = (PlayScreen) game.getScreen();
		assertEquals(2, Pirate.LEVEL_MAP);
		assertSame(Source.tr_map2, next.tr_BG);
		assertEquals(3, next.n);
		assertEquals(2, next.count_zombie);
		Pirate.LEVEL_MAP3 = 10;
		win(next);
		assertEquals(10, Pirate.LEVEL_MAP3);
		assertEquals(5, ((PlayScreen) game.getScreen()).n);
	}
}
