/*
 * Each render moves the bar on. When the bar reports the sources ready, the animations and sounds
 * load. When its time reaches the bar image's width, the Play, previous and next buttons are
 * added, and the arrows keep LEVEL_MAP3 between 1 and 10.
 */
package com.belvevik.crush.piratevszombie1;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belvevik.crush.piratevszombie.Pirate;
import com.belvevik.crush.piratevszombie2.Source;
import com.belvevik.crush.piratevszombie3.LoadingBarMenu;
import com.belvevik.crush.piratevszombie3.Number2;

/**
 * The first screen: the sources load behind its bar, then Play and the level chooser show.
 */
public class MenuScreen extends BaseScreen {
	LoadingBarMenu loadingBarMenu;
	Number2 level;
	/**
	 * These flags make the loading step and the button step run once each, since their conditions
	 * stay true on every later frame.
	 */
	boolean checkLoad = false, checkButton = false;

	@Override
	public void show() {
		super.show();
		batch = new SpriteBatch();
		addButton(Source.tr_bg, 0, 0, null).setSize(800, 480);
		loadingBarMenu = new LoadingBarMenu(Source.menuBgBar, 400, 30, 200, 40);
		level = new Number2(Source.number_0, 1, 40, 50, 380, 110);
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		loadingBarMenu.update();
		if (loadingBarMenu.checkLoadSource && !checkLoad) {
			checkLoad = true;
			Source.animationPlant();
			Source.loadAnimationZombie();
			Source.loadSound();
		}
		// The bar counts as full when its time reaches the pixel width of the bar region, for
		// example 200 for a 200-wide image.
		if (loadingBarMenu.time >= Source.menuBgBar.getRegionWidth() && !checkButton) {
			checkButton = true;
			addButton(Source.menuPlay, 350, 250, new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Pirate.manager.createScreen(ManagerScreen.PlayScreen);
				}
			});
			addButton(Source.tr_pre, 250, 95, new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (Pirate.LEVEL_MAP3 > 1)
						Pirate.LEVEL_MAP3--;
				}
			});
			addButton(Source.tr_next, 470, 95, new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (Pirate.LEVEL_MAP3 < 10)
						Pirate.LEVEL_MAP3++;
				}
			});
		}
		stage.draw();
		// The batch uses the stage camera, so the bar and the level number share the stage's
		// 800x480 coordinates.
		batch.setProjectionMatrix(stage.getCamera().combined);
		batch.begin();
		loadingBarMenu.draw(batch);
		// The level number only shows once the arrows that change it are on screen.
		if (checkButton)
			level.draw(batch, Pirate.LEVEL_MAP3);
		batch.end();
	}
}
