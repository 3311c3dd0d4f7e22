package com.belvevik.crush.piratevszombie1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * A screen with an 800x480 stage that takes the input. render clears the screen and acts the
 * stage; each screen draws the stage itself.
 */
public class BaseScreen implements Screen {
	protected Stage stage;
	protected SpriteBatch batch;
	protected OrthographicCamera camera;

	@Override
	public void show() {
		stage = new Stage(800, 480, true);
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
	}

	/** Adds an image to the stage at (x, y); a listener, if any, makes it a button. */
	protected Image addButton(TextureRegion region, float x, float y, ClickListener listener) {
		Image image = new Image(region);
		image.setPosition(x, y);
		if (listener != null)
			image.addListener(listener);
		stage.addActor(image);
		return image;
	}

	@Override
	public void resize(int width, int height) {
		stage.setViewport(800, 480, true);
	}

	@Override
	public void hide() {
		// The screen is changed from its own click listeners: the stage is disposed once that
		// click has been dispatched.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				dispose();
			}
		});
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		stage.dispose();
		if (batch != null)
			batch.dispose();
	}
}
