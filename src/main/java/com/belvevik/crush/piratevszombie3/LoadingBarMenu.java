/*
 * A menu loading bar that starts filled to 310, grows by 15 per second up to the width of
 * Source.menuBgBar, and raises checkLoadSource once it reaches half that width.
 */
package com.belvevik.crush.piratevszombie3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belvevik.crush.piratevszombie2.Source;

public class LoadingBarMenu extends Sprite {

	TextureRegion texture,texture2;
	public float time =10 +300;
	public boolean checkLoadSource = false;
	public LoadingBarMenu(TextureRegion t, float width, float height, float x, float y) {
		super(t);
		setPosition(x, y);
		setBounds(x,y,width,height);
		texture = Source.menuBgBar;
		texture2 = Source.menuBar;
	}
	
	public void update(){
		// With a 600-pixel track, half is 300 and time starts at 310, so the first update sets the
		// flag. Once time reaches the width it is clamped there.
		if(time < texture.getRegionWidth()){
			time += 15*Gdx.graphics.getDeltaTime();
			if(time >= texture.getRegionWidth()/2){
				if(!checkLoadSource){
					checkLoadSource =true;
				}
			}
		}else{
			time = texture.getRegionWidth();
		}
	}
	@Override
	public void draw(SpriteBatch batch) {
		// Trims the shared Source.menuBar region to the filled width.
		texture2.setRegionWidth((int)time);
		batch.draw(texture, getX(), getY());
		batch.draw(texture2, getX(), getY());
	}


}
