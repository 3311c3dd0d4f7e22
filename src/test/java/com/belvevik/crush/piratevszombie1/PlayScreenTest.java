/*
 * Drives a real level through mocked frames and stage taps. It covers item cooldowns and prices,
 * placing pirates, coin pickup, zombie spawns, combat, pause and retry, and passing the level.
 * Timers are moved by setting their millisecond stamps into the past, and private fields are
 * reached by reflection.
 */
package com.belvevik.crush.piratevszombie1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.Arrays;

import org.junit.Test;

import com.badlogic.gdx.utils.TimeUtils;
import com.belvevik.crush.piratevszombie.Constant;
import com.belvevik.crush.piratevszombie.Pirate;
import com.belvevik.crush.piratevszombie2.Source;
import com.belvevik.crush.piratevszombie3.Plant;
import com.belvevik.crush.piratevszombie3.Sun;
import com.belvevik.crush.piratevszombie3.Zombie;

public class PlayScreenTest extends GameTestBase {
	private PlayScreen ready(int level) {
		Pirate.LEVEL_MAP3 = level;
		PlayScreen play = play();
		// 90 is a full cooldown, so after the next frame every item whose price the coins cover is
		// LIGHT.
		Arrays.fill(play.arrayTimeItem, 90);
		frames(1);
		return play;
	}

	@Test
	public void itemsCoolDownLightWhenAffordableAndATapSelectsOne() {
		Pirate.LEVEL_MAP3 = 4;
		PlayScreen play = play();
		frames(60);
		// About one second of 1/60 s frames brings the cooldown near 8 of 90, so the tap on item 0
		// selects nothing.
		assertEquals(8, play.arrayTimeItem[0], 0.2f);
		tapItem(0);
		assertEquals(-100, Constant.CHOICE);
		Arrays.fill(play.arrayTimeItem, 90);
		frames(1);
		assertEquals(play.arrayItem[0].LIGHT, play.arrayItem[0].state);
		// 50 coins do not cover the 100 of item 2
		assertEquals(play.arrayItem[2].DARK, play.arrayItem[2].state);
		tapItem(2);
		assertEquals(-100, Constant.CHOICE);
		tapItem(1);
		assertEquals(1, Constant.CHOICE);
		assertEquals(play.arrayItem[1].getY(), play.choice.getY(), 0);
	}

	@Test
	public void placingAPirateChargesItsPriceAndRefusesATakenCellFewCoinsOrNoChoice() {
		PlayScreen play = ready(1);
		tapCell(2, 1);
		assertEquals(0, play.arrayPlants.size());
		tapItem(0);
		tapCell(2, 1);
		assertEquals(1, play.arrayPlants.size());
		assertEquals(2, play.arrayPlants.get(0).col);
		assertEquals(1, play.arrayPlants.get(0).row);
		// Item 0 costs all 50 coins. Placing it also darkens it, restarts its cooldown at 0 and
		// clears the choice.
		assertEquals(0, Constant.COINS);
		assertEquals(play.arrayItem[0].DARK, play.arrayItem[0].state);
		assertEquals(0, play.arrayTimeItem[0], 0);
		assertEquals(-100, Constant.CHOICE);
		tapItem(1);
		// No frame has run since, so item 1 is still LIGHT and gets selected. However, 0 coins do
		// not cover its 50, so nothing is placed.
		tapCell(3, 1);
		assertEquals(1, play.arrayPlants.size());
		Constant.COINS = 100;
		// A refused tap keeps the choice: with enough coins the taken cell is still refused, and
		// the free cell beside it is accepted.
		tapCell(2, 1);
		assertEquals(1, play.arrayPlants.size());
		tapCell(3, 1);
		assertEquals(2, play.arrayPlants.size());
	}

	@Test
	public void theCoinPirateDropsACoinThatATapSendsToTheBoard() {
		PlayScreen play = ready(1);
		tapItem(1);
		tapCell(1, 2);
		frames(40);
		Plant plant = play.arrayPlants.get(0);
		assertEquals(1, plant.arraySun.size());
		Sun sun = plant.arraySun.get(0);
		// The tap lands 19 and 18 into the coin, shifted 100 left from world to stage.
		tap(sun.getX() + 19 - 100, sun.getY() + 18);
		assertEquals(sun.fly, sun.state);
		frames(30);
		assertEquals(0, plant.arraySun.size());
		// 50 coins, less the pirate's 50, plus the coin's 25.
		assertEquals(25, Constant.COINS);
	}

	@Test
	public void zombiesComeFrom36SecondsOneAtATimeAndFasterAsTheBarFills() throws Exception {
		PlayScreen play = ready(2);
		// time counts seconds: no zombie comes at 35, and one comes at 36.
		play.time = 35;
		frames(1);
		assertEquals(0, play.arrayZoombies.size());
		play.time = 36;
		frames(2);
		assertEquals(1, play.arrayZoombies.size());
		Zombie zombie = play.arrayZoombies.get(0);
		assertTrue(zombie.type < play.count_zombie);
		assertEquals(zombie.walk, zombie.state);
		// The zombie spawns at x 1000 and moves once by its negative speed vz, 10 above its row's
		// cells.
		assertEquals(1000 + (Float) get(zombie, "vz"), zombie.getX(), 0.001f);
		assertEquals(play.arrayRectangle[0][zombie.row].getY() + 10, zombie.getY(), 0);
		assertEquals(23000, Constant.timegenrationZoombie);
		// The bar sets the gap between zombies: 23000 ms at the start, 14000 at 60 and 9000 at 80,
		// and no extra zombie comes at once.
		play.loadingbar.time = 60;
		frames(1);
		assertEquals(14000, Constant.timegenrationZoombie);
		play.loadingbar.time = 80;
		frames(1);
		assertEquals(9000, Constant.timegenrationZoombie);
		assertEquals(1, play.arrayZoombies.size());
	}

	@Test
	public void aZombieEatsThePirateInItsCellWhichShootsItUntilOneOfThemDies() throws Exception {
		PlayScreen play = ready(1);
		tapItem(0);
		tapCell(2, 1);
		Plant plant = play.arrayPlants.get(0);
		// Each sound reports not playing once and then playing, so it must be played exactly once.
		when(Source.sound_za1.isPlaying()).thenReturn(false, true);
		when(Source.sound_attack1.isPlaying()).thenReturn(false, true);
		play.generationZooombies(0, 1);
		Zombie zombie = play.arrayZoombies.get(0);
		// x 450 lies in column 2, whose world x runs from 425 to 500.
		zombie.setX(450);
		frames(2);
		assertEquals(zombie.eat, zombie.state);
		assertEquals(plant.SHOOT, plant.state);
		float x = zombie.getX();
		frames(5);
		// An eating zombie stands still while the pirate's blood falls under 200.
		assertEquals(x, zombie.getX(), 0);
		assertTrue((Float) get(plant, "blood") < 200);
		// the attack animation plays once, with one sound, and ends
		set(plant, "time", TimeUtils.millis() - Constant.time_bullet1draw - 10);
		frames(120);
		assertTrue(plant.checkEndAnimation);
		assertFalse(plant.checkBeginAnimation);
		verify(Source.sound_attack1).play();
		verify(Source.sound_za1).play();
		// a shot hits the nearest zombie of the pirate's row only
		play.generationZooombies(0, 3);
		Zombie other = play.arrayZoombies.get(1);
		other.setX(x);
		other.state = other.normal;
		set(plant, "time", TimeUtils.millis() - Constant.time_bullet1 - 100);
		frames(1);
		// Each shot takes 2 blood, so blood_z0 goes from 6 to 4.
		assertEquals(Constant.blood_z0 - 2, zombie.bloodZoombie);
		assertEquals(Constant.blood_z0, other.bloodZoombie);
		play.arrayZoombies.remove(other);
		zombie.bloodZoombie = 1;
		set(plant, "time", TimeUtils.millis() - Constant.time_bullet1 - 100);
		frames(1);
		assertTrue((Boolean) get(zombie, "checkzoombiedie"));
		set(zombie, "timezoombiedie", TimeUtils.millis() - Constant.timeZoombie_Exits);
		// Once its dead time reaches timeZoombie_Exits, the zombie leaves the list.
		frames(2);
		assertEquals(0, play.arrayZoombies.size());

		play.generationZooombies(0, 1);
		zombie = play.arrayZoombies.get(0);
		zombie.setX(450);
		set(plant, "blood", 0.15f);
		frames(4);
		assertEquals(plant.DIE, plant.state);
		// The dead pirate frees its cell and the zombie walks on.
		assertFalse(play.arrayChecks[2][1]);
		assertEquals(zombie.walk, zombie.state);
		set(plant, "timePlantDie", TimeUtils.millis() - Constant.timeZoombie_Exits);
		frames(2);
		assertEquals(0, play.arrayPlants.size());
	}

	@Test
	public void pauseFreezesTheLevelResumeGoesOnAndRetryStartsAfresh() {
		PlayScreen play = ready(1);
		// (730, 35) is the pause button, and pausing calls showPopup.
		tap(730, 35);
		frames(1);
		assertTrue(play.checkpause);
		verify(request).showPopup();
		float time = play.time, bar = play.loadingbar.time, cooldown = play.arrayTimeItem[0] = 10;
		float camera = play.camera.position.x;
		play.generationZooombies(0, 1);
		Zombie zombie = play.arrayZoombies.get(0);
		frames(20);
		assertEquals(time, play.time, 0);
		assertEquals(bar, play.loadingbar.time, 0);
		assertEquals(cooldown, play.arrayTimeItem[0], 0);
		assertEquals(camera, play.camera.position.x, 0);
		// The zombie was spawned during the pause and is still at 1000.
		assertEquals(1000, zombie.getX(), 0);
		tap(440, 240);
		frames(1);
		assertFalse(play.checkpause);
		verify(request, times(2)).showPopup();
		assertTrue(play.time > time);
		assertTrue(zombie.getX() < 1000);
		tap(730, 35);
		frames(1);
		// Pause again; then the tap at (310, 240) retries with a fourth popup and opens a new
		// PlayScreen that starts from time 0.
		tap(310, 240);
		verify(request, times(4)).showPopup();
		PlayScreen retry = (PlayScreen) game.getScreen();
		assertNotSame(play, retry);
		assertEquals(0, retry.time, 0);
		assertEquals(0, retry.arrayZoombies.size());
	}

	@Test
	public void theLevelBarGrowsUntilFullThenTheLevelIsPassedAndPiratesStop() {
		PlayScreen play = ready(1);
		tapItem(0);
		tapCell(2, 1);
		Plant plant = play.arrayPlants.get(0);
		play.loadingbar.time = 10;
		frames(60);
		// The bar grows half a unit per second: 10 plus 60 frames of 1/60 s gives 10.5.
		assertEquals(10.5f, play.loadingbar.time, 0.01f);
		assertFalse(Pirate.checkPass);
		play.loadingbar.time = 150.5f;
		frames(1);
		assertTrue(Pirate.checkPass);
		float animation = plant.timeAnimation;
		frames(10);
		// After the pass, the pirate's animation time stops.
		assertEquals(animation, plant.timeAnimation, 0);
	}

	@Test
	public void theBackgroundMusicLoops() {
		play();
		verify(Source.sound_bg).play();
		verify(Source.sound_bg).setLooping(true);
	}
}
