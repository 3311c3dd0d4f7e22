/*
 * Plays the pass sound over the menu background and offers a next button that raises the chosen
 * level and opens a fresh PlayScreen for it.
 */
package com.belvevik.crush.piratevszombie1;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belvevik.crush.piratevszombie.Pirate;
import com.belvevik.crush.piratevszombie2.Source;

public class WinScreen extends BaseScreen {
	@Override
	public void show() {
		super.show();
		Source.sound_pass.play();
		addButton(Source.tr_bg, 0, 0, null).setSize(800, 480);
		addButton(Source.tr_next, 360, 200, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// 10 is the last level that PlayScreen knows
				if (Pirate.LEVEL_MAP3 < 10)
					Pirate.LEVEL_MAP3++;
				// At level 10 this replays level 10.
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
