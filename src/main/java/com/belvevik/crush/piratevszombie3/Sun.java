/*
 * A collectible coin-sun spawned by a Plant. It drops in a parabola from near its spawn height to
 * 50 units below, jittering one unit sideways at random on each update. setFly instead moves it a
 * fixed twentieth of the spawn-to-target offset per call. The owning Plant updates it and collects
 * it once its Y reaches 420.
 */
package com.belvevik.crush.piratevszombie3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belvevik.crush.piratevszombie2.Source;

import java.util.Random;

public class Sun extends Sprite {
    TextureRegion texture;
    public int state = 0;
    public int normal = 0;
    public int fly = 1;

    float speed = 1000;
    float startX, startY;
    public boolean checksound = false;
    public boolean check = false;
    boolean checkfly = false;
    /**
     * Baseline Y, captured on the first update in normal state and guarded by checkfly.
     */
    float h = 0;
    /**
     * Rises by 0.05 per update. At t = 1.0 the sun sits at h + 10, and it reaches h - 50 once t
     * passes about 1.58.
     */
    float t = 0.1f;

    public Sun(TextureRegion texture, float w, float h, float x, float y) {
        super(texture);
        this.setPosition(x, y);
        this.setBounds(x, y, w, h);
        startX = x;
        startY = y;
    }

    public void setFly(float x, float y, float delta) {
        // Each call adds the same step; from startX 100 toward 400 that is 15 per call, so 20
        // calls cover the whole offset.
        this.translateX((x - startX) / 20);
        this.translateY((y - startY) / 20);
    }

    public void update() {
        if (state == normal) {
            if (!checkfly) {
                h = this.getY();
                checkfly = true;
            }
            t += 0.05f;
            if (this.getY() > h - 50) {
                // On the first update t is 0.15, giving h + 49.1, so the sun first jumps almost 50
                // above its spawn height before falling.
                this.setY(-40 * t * t + h + 50);
                if (new Random().nextInt(2) == 0) {
                    this.translateX(-1);
                } else {
                    this.translateX(1);
                }
            } else {
                this.setY(h - 50);
            }
        }
    }

    public void draw(SpriteBatch spriteBatch) {
        // Always draws Source.tr_sun at 38 by 36, whatever texture was given to the constructor.
        spriteBatch.draw(Source.tr_sun, this.getX(), this.getY(), 38, 36);
    }
}
