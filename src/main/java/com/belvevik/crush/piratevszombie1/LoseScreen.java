/*
 * Shows the lose picture with a retry button that opens a fresh PlayScreen; LEVEL_MAP3 is left as
 * it is, so the same level plays again.
 */
package com.belvevik.crush.piratevszombie1;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belvevik.crush.piratevszombie.Pirate;
import com.belvevik.crush.piratevszombie2.Source;

public class LoseScreen extends BaseScreen {
	@Override
	public void show() {
		super.show();
		// PlayScreen never clears it, so a retry would be lost again at once
		Pirate.checkLose = false;
		Source.sound_lose.play();
		// setSize stretches the background over the whole 800x480 stage.
		addButton(Source.tr_bg_lose, 0, 0, null).setSize(800, 480);
		addButton(Source.tr_retry, 360, 200, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Pirate.manager.createScreen(ManagerScreen.PlayScreen);
			}
		});
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		stage.draw();
	}
}
