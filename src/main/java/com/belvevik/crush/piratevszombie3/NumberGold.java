/*
 * Draws an integer as a row of digit images from Source, the same way as Number2 but packed more
 * tightly. The digits are 30 units apart and have no centring shift. update does nothing, so the
 * row stays at the position given to the constructor. The digit array is rebuilt on each draw
 * call, and each image is scaled by k.
 */
package com.belvevik.crush.piratevszombie3;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belvevik.crush.piratevszombie2.Source;

public class NumberGold extends Sprite {
    BitmapFont font;
    /**
     * Multiplies each digit image's region width and height at draw time.
     */
    float k = 1f;
    TextureRegion texture;
    TextureRegion[] arrayTexture;

    public NumberGold(TextureRegion texture, float k, float w, float h, float x, float y) {
        super(texture);
        this.setPosition(x, y);
        this.setBounds(x, y, w, h);
        this.texture = texture;
        this.k = k;
    }

    /**
     * Empty, so the position never changes after construction.
     */
    public void update() {

    }

    /**
     * Maps each character of the decimal string to the matching Source digit region, left to
     * right.
     */
    public void draw(SpriteBatch spriteBatch, int score) {
        String strScore = String.valueOf(score);
        strScore.trim();
        int len = strScore.length();
        arrayTexture = new TextureRegion[len];
        for (int i = 0; i < strScore.length(); i++) {
            if (strScore.charAt(i) == '0') {
                arrayTexture[i] = Source.number_0;
            } else if (strScore.charAt(i) == '1') {
                arrayTexture[i] = Source.number_1;
            } else if (strScore.charAt(i) == '2') {
                arrayTexture[i] = Source.number_2;
            } else if (strScore.charAt(i) == '3') {
                arrayTexture[i] = Source.number_3;
            } else if (strScore.charAt(i) == '4') {
                arrayTexture[i] = Source.number_4;
            } else if (strScore.charAt(i) == '5') {
                arrayTexture[i] = Source.number_5;
            } else if (strScore.charAt(i) == '6') {
                arrayTexture[i] = Source.number_6;
            } else if (strScore.charAt(i) == '7') {
                arrayTexture[i] = Source.number_7;
            } else if (strScore.charAt(i) == '8') {
                arrayTexture[i] = Source.number_8;
            } else if (strScore.charAt(i) == '9') {
                arrayTexture[i] = Source.number_9;
            }
        }
        // For a score of 250 with x = 10, the digits land at x = 10, 40 and 70. Each is drawn at
        // its region width times k.
        for (int i = 0; i < len; i++) {
            spriteBatch.draw(arrayTexture[i], i * 30 + this.getX(), this.getY(), arrayTexture[i].getRegionWidth() * k, arrayTexture[i].getRegionHeight() * k);
        }

    }
}
