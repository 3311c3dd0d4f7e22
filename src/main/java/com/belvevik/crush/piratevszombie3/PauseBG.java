/*
 * A pause-screen background that shows or hides itself through the public check flag. update parks
 * it off-screen at (-1000, -1000) or places it at (300, 100). draw always paints it at 385 by 240
 * wherever the last update left it.
 */
package com.belvevik.crush.piratevszombie3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class PauseBG extends Sprite {
    TextureRegion texture;
    public boolean check = false;

    public PauseBG(TextureRegion texture, float w, float h, float x, float y) {
        super(texture);
        this.texture = texture;
        this.setPosition(x, y);
        this.setBounds(x, y, w, h);
    }

    public void update() {
        // draw reads the position set here, so a change to check shows only after the next update
        // call.
        if (!check) {
            this.setPosition(-1000, -1000);
        } else {
            this.setPosition(300, 100);
        }
    }

    public void draw(SpriteBatch spriteBatch) {
        spriteBatch.draw(this.texture, this.getX(), this.getY(), 385, 240);
    }
}
