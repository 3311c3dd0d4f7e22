/*
 * A sprite that draws the shared Source.tr_mattroi image at its position, always at a fixed 50 by
 * 48 size; the region passed to the constructor is stored but never drawn.
 */
package com.belvevik.crush.piratevszombie3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belvevik.crush.piratevszombie2.Source;

public class BoardSun extends Sprite{
	TextureRegion texture;
	public BoardSun(TextureRegion t, float width, float height, float x, float y){
		super(t);
		texture= t;
		setPosition(x, y);
		setBounds(x,y,width,height);
	}
	@Override
	public void draw(SpriteBatch batch) {
		batch.draw(Source.tr_mattroi,getX(),getY(), 50, 48);
		
	}
}
