package com.belvevik.crush.piratevszombie1;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.lang.reflect.Field;

import org.junit.Before;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.belvevik.crush.piratevszombie.Constant;
import com.belvevik.crush.piratevszombie.Pirate;
import com.belvevik.crush.piratevszombie.RequestHandler;

/**
 * Runs the real game without a display: GL, graphics, input and audio are mocks, while files,
 * textures, stages and sprites are libGDX's own. A frame is one call of game.render().
 */
public abstract class GameTestBase {
	protected Pirate game;
	protected RequestHandler request;

	@Before
	public void startGame() {
		GdxNativesLoader.load();
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(800);
		when(graphics.getHeight()).thenReturn(480);
		when(graphics.getDeltaTime()).thenReturn(1 / 60f);
		GL10 gl = mock(GL10.class);
		Gdx.graphics = graphics;
		Gdx.gl = gl;
		Gdx.gl10 = gl;
		Gdx.files = new LwjglFiles();
		Gdx.input = mock(Input.class);
		Gdx.app = mock(Application.class);
		Audio audio = mock(Audio.class);
		when(audio.newMusic(any())).thenAnswer(invocation -> mock(Music.class));
		Gdx.audio = audio;
		Pirate.LEVEL_MAP3 = 1;
		Pirate.checkLose = false;
		Pirate.checkPass = false;
		Constant.CHOICE = -100;
		request = mock(RequestHandler.class);
		game = new Pirate(request);
		game.create();
	}

	protected BaseScreen screen() {
		return (BaseScreen) game.getScreen();
	}

	protected void frames(int count) {
		for (int i = 0; i < count; i++)
			game.render();
	}

	/** Touches down and up at (x, y) in stage coordinates, y up. */
	protected void tap(float x, float y) {
		int screenY = 480 - (int) y;
		screen().stage.touchDown((int) x, screenY, 0, 0);
		screen().stage.touchUp((int) x, screenY, 0, 0);
	}

	/** Fills the menu bar, loading the sources, then taps Play. */
	protected PlayScreen play() {
		frames(400);
		tap(400, 280);
		frames(1);
		return (PlayScreen) game.getScreen();
	}

	/** Taps the grid cell [col][row]; the stage is 100 left of the world once the pan is done. */
	protected void tapCell(int col, int row) {
		tap(275 + 75 * col + 37 - 100, 15 + 85 * row + 42);
	}

	protected void tapItem(int i) {
		tap(145 + 45 - 100, 380 - 90 * i + 45);
	}

	protected static void set(Object object, String name, Object value) throws Exception {
		Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(object, value);
	}

	protected static Object get(Object object, String name) throws Exception {
		Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}
}
