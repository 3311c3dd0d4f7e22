/*
 * A sprite that keeps one region and always draws it at 90 by 90 at its position; the width and
 * height passed in only set the sprite's bounds.
 */
package com.belvevik.crush.piratevszombie3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Choice extends Sprite{
	TextureRegion texture;
	public Choice(TextureRegion t, float width, float height, float x, float y){
		super(t);
		texture= t;
		setPosition(x, y);
		setBounds(x,y,width,height);
	}
	public void update(){
		
	}
	@Override
	public void draw(SpriteBatch batch) {
		batch.draw(texture,getX(),getY(), 90, 90);
		
	}
}
