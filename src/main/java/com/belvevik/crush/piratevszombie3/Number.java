/*
 * Draws a non-negative integer as a row of the digit images Source.number_0 to number_9. draw
 * converts the score to its decimal string, maps each character to its glyph, and draws the glyphs
 * left to right from a fixed x of 315, 22 pixels apart. They sit at the sprite's y and are scaled
 * by k; update moves only that y.
 */
package com.belvevik.crush.piratevszombie3;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belvevik.crush.piratevszombie2.Source;

public class Number extends Sprite{
	TextureRegion texture;
	TextureRegion[] arrayTexture;
	/**
	 * Scale applied to each glyph's region width and height; a value of 1 draws glyphs at image
	 * size.
	 */
	float k=1;
	BitmapFont font;
	public Number(TextureRegion t,float k, float width, float height, float x, float y){
		super(t);
		setPosition(x, y);
		setBounds(x, y,width, height);
		texture=t;
		this.k = k;
	}
	public void update(float y){
		this.setY(y);
	}
	public void draw(SpriteBatch batch,int score){
		//change score to char
		String strScore=String.valueOf(score);
		strScore.trim();


		// The array is rebuilt on every call, with one slot per character of the score string.
		arrayTexture= new TextureRegion[strScore.length()]; 

		for (int i=0;i<strScore.length();i++) {

			// Each digit character maps to the glyph of the same value, from '0' to '9'.
			if(strScore.charAt(i)=='0'){
				arrayTexture[i] = Source.number_0;
			} else
				if (strScore.charAt(i) == '1') {
					arrayTexture[i] = Source.number_1;

				} else
					if (strScore.charAt(i) == '2') {
						arrayTexture[i] = Source.number_2;

					} else
						if (strScore.charAt(i) == '3') {
							arrayTexture[i] = Source.number_3;

						} else
							if (strScore.charAt(i) == '4') {
								arrayTexture[i] = Source.number_4;

							} else
								if (strScore.charAt(i) == '5') {
									arrayTexture[i] = Source.number_5;

								} else
									if (strScore.charAt(i) == '6') {
										arrayTexture[i] = Source.number_6;

									} else
										if (strScore.charAt(i) == '7') {
											arrayTexture[i] = Source.number_7;

										} else
											if (strScore.charAt(i) == '8') {
												arrayTexture[i] = Source.number_8;

											} else
												if (strScore.charAt(i) == '9') {
													arrayTexture[i] = Source.number_9;


												}
		}
		for(int i=0;i<strScore.length();i++){
			// The sprite's own x is ignored. A score of 305 puts 3 at 315, 0 at 337 and 5 at 359,
			// and the 22-pixel step stays the same even when k makes the glyphs wider.
			batch.draw(arrayTexture[i], 315+22*i, this.getY(), k*arrayTexture[i].getRegionWidth(), k*arrayTexture[i].getRegionHeight());
		}
		
	}
}
