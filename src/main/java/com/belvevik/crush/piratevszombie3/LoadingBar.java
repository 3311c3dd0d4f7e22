/*
 * An in-game progress bar that fills over time. As it fills it shortens
 * Constant.timegenrationZoombie, and it sets Pirate.checkPass once the bar is full.
 */
package com.belvevik.crush.piratevszombie3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belvevik.crush.piratevszombie.Constant;
import com.belvevik.crush.piratevszombie.Pirate;
import com.belvevik.crush.piratevszombie2.Source;

public class LoadingBar extends Sprite {

	TextureRegion texture,texture2;
	public float time =0;
	public boolean check =false;
	public LoadingBar(TextureRegion t, float width, float height, float x, float y) {
		super(t);
		setPosition(x, y);
		setBounds(x,y,width,height);
		texture = Source.tr_loading1;
		texture2 = Source.tr_loading2;
	}
	public void update(){
		// The bar's length is tr_loading1's width, and time grows by 0.5 pixels per second, so a
		// 300-pixel bar takes 600 seconds. Setting check freezes the growth.
		if(time<=texture.getRegionWidth()){
			if(!check){
				time +=0.5*Gdx.graphics.getDeltaTime();
			}
			Pirate.checkPass =false;
			// zombies spawn faster as the bar fills
			if(time <= texture.getRegionWidth()/3){
				// The checks use integer division: with width 300, time up to 100 gives 23000, up
				// to 150 gives 14000, and anything higher gives 9000.
				Constant.timegenrationZoombie = 23000;
			}else if(time <= texture.getRegionWidth()/2){
				Constant.timegenrationZoombie = 14000;
			}else{
				Constant.timegenrationZoombie = 9000;
			}
			
		}else{
			Pirate.checkPass =true;
		}
		
	}
	@Override
	public void draw(SpriteBatch batch) {
		// This changes the shared Source.tr_loading2 region itself, so every other user of that
		// field sees the trimmed width.
		texture2.setRegionWidth((int)time);
		batch.draw(texture, getX(), getY());
		batch.draw(texture2, getX(), getY());
	}
}
