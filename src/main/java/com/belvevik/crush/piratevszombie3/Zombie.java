/*
 * Models a zombie sprite whose movement, animation and sounds depend on a numeric type and a
 * numeric state. The constructor takes speed and health from Constant by type. Update advances an
 * animation clock, moves the sprite only in the walk state, switches to die once health reaches
 * zero, and records when death happened. Draw then picks a frame from Source by type and state.
 * Because state and bloodZoombie are public, other code can change them between frames; update
 * should run before draw so the clock and position are current.
 */
package com.belvevik.crush.piratevszombie3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.belvevik.crush.piratevszombie.Constant;
import com.belvevik.crush.piratevszombie2.Source;

public class Zombie extends Sprite {

    public int type = 0;
    /**
     * Holds one of the codes stored in normal, eat, walk or die. It starts at normal, so a new
     * zombie stays still until something sets state to walk.
     */
    public int state = 1;
    public int normal = 1;
    public int die = 4;
    public int eat = 2;
    public int walk = 3;
    /**
     * Default health. Types 0 to 3 replace it in the constructor; any other type keeps 10 along
     * with the default speed of -0.1.
     */
    public int bloodZoombie = 10;
    /**
     * Ensures the death time is stamped only once, on the first update in the die state.
     */
    boolean checkzoombiedie = false;
    /**
     * Zero means no death time has been recorded yet; the removal check in update relies on this.
     */
    long timezoombiedie = 0;
    public int col;
    public int row;
    /**
     * Added to x once per update while walking, not scaled by delta time, so distance per second
     * follows the frame rate.
     */
    float vz = -0.1f;
    /**
     * Seconds of accumulated delta time, used as the animation clock for every frame lookup in
     * draw.
     */
    float time = 0;
    float x,y;
    float width,height;
    /**
     * Overwritten with the frame chosen on each draw call.
     */
    public TextureRegion texture;

    public Zombie(TextureRegion region, int type, int col, int row, float width, float height, float x, float y, boolean test) {
        super(region);
        texture = region;
        this.setPosition(x, y);
        // Also sets the size, so the sprite keeps the width and height passed in rather than the
        // region's own size.
        this.setBounds(x, y, width, height);
        this.type = type;
        this.col = col;
        this.row = row;
        switch (type) {
            case 0:
                vz = Constant.vz0;
                bloodZoombie = Constant.blood_z0;
                break;
            case 1:
                vz = Constant.vz1;
                bloodZoombie = Constant.blood_z1;
                break;
            case 2:
                bloodZoombie = Constant.blood_z2;
                vz = Constant.vz2;
                break;
            case 3:
                bloodZoombie = Constant.blood_z3;
                vz = Constant.vz3;
                break;
        }
    }

    public void update() {
        // The timezoombiedie > 0 guard is needed because a living zombie has a stamp of 0, and
        // millis minus 0 would already exceed the delay. Once the delay has passed, the sprite is
        // parked at (-100, -100) again on every update.
        if (TimeUtils.millis() - timezoombiedie >= Constant.timeZoombie_Exits && timezoombiedie > 0) {
            this.setPosition(-100, -100);
        }
        time += Gdx.graphics.getDeltaTime();
        // In the normal, eat and die states, translateX(0) leaves x unchanged, so only walk moves
        // the sprite.
        if (state == normal) {
            this.translateX(0);
            this.setPosition(this.getX(), this.getY());
        } else if (state == walk) {
            this.translateX(vz);
        } else if (state == die) {
            this.translateX(0);
            this.setPosition(this.getX(), this.getY());
            // The die sound restarts whenever it stops, so it keeps replaying for as long as state
            // stays die.
            if (!Source.sound_zombiedie.isPlaying()) {
                Source.sound_zombiedie.play();
            }
        } else if (state == eat) {
            this.translateX(0);
            this.setPosition(this.getX(), this.getY());
        }
        // Health is checked after movement, so on the frame health drops to zero the zombie can
        // still take one more walk step.
        if (bloodZoombie <= 0 && state != die) {
            state = die;
        }
        // The stamp is taken in the same update that sets die, so the removal delay counts from
        // that frame.
        if (state == die && !checkzoombiedie) {
            //thoi gian xac zombie
            timezoombiedie = TimeUtils.millis();
            checkzoombiedie = true;
        }
    }

    @Override
    public void draw(SpriteBatch batch) {

        // Each frame is drawn at half its region size. For eat and die, some types shift the draw
        // position, for example type 1 eating is drawn 90 px to the left. A type outside 0 to 3
        // draws nothing.
        switch (type) {
            case 0:
                if (state == normal || state == walk) {
                    texture = Source.animation_z1_walk.getKeyFrame(time, 0);
                    batch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2f, texture.getRegionHeight() / 2f);
                } else if (state == eat) {
                    texture = Source.animation_z1_eat.getKeyFrame(time, 0);
                    batch.draw(texture, this.getX() - 10, this.getY() - 20, texture.getRegionWidth() / 2f, texture.getRegionHeight() / 2f);
                    // The eat sound replays each time it finishes, so it repeats while the zombie
                    // eats; type 1 has no eat sound.
                    if (!Source.sound_za1.isPlaying()) {
                        Source.sound_za1.play();
                    }
                } else if (state == die) {

                    texture = Source.animation_z1_die.getKeyFrame(time, 0);
                    batch.draw(texture, this.getX() + 5, this.getY() - 20, texture.getRegionWidth() / 2f, texture.getRegionHeight() / 2f);
                } else {
                    texture = Source.animation_z1_walk.getKeyFrame(time, 0);
                    batch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2f, texture.getRegionHeight() / 2f);
                }
                break;
            case 1:
                if (state == normal || state == walk) {
                    texture = Source.animation_z2_walk.getKeyFrame(time, 0);
                    batch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2f, texture.getRegionHeight() / 2f);
                } else if (state == eat) {
                    texture = Source.animation_z2_eat.getKeyFrame(time, 0);
                    batch.draw(texture, this.getX() - 90, this.getY(), texture.getRegionWidth() / 2f, texture.getRegionHeight() / 2f);
                } else if (state == die) {
                    texture = Source.animation_z2_die.getKeyFrame(time, 0);
                    batch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2f, texture.getRegionHeight() / 2f);
                } else {
                    texture = Source.animation_z2_walk.getKeyFrame(time, 0);
                    batch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2f, texture.getRegionHeight() / 2f);
                }
                break;
            case 2:
                if (state == normal || state == walk) {
                    texture = Source.animation_z3_walk.getKeyFrame(time, 0);
                    batch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2f, texture.getRegionHeight() / 2f);
                } else if (state == eat) {
                    texture = Source.animation_z3_eat.getKeyFrame(time, 0);
                    batch.draw(texture, this.getX() - 40, this.getY(), texture.getRegionWidth() / 2f, texture.getRegionHeight() / 2f);
                    if (!Source.sound_za3.isPlaying()) {
                        Source.sound_za3.play();
                    }
                } else if (state == die) {
                    texture = Source.animation_z3_die.getKeyFrame(time, 0);
                    batch.draw(texture, this.getX() - 10, this.getY(), texture.getRegionWidth() / 2f, texture.getRegionHeight() / 2f);
                } else {
                    texture = Source.animation_z3_walk.getKeyFrame(time, 0);
                    batch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2f, texture.getRegionHeight() / 2f);
                }
                break;
            case 3:
                if (state == normal || state == walk) {
                    texture = Source.animation_z4_walk.getKeyFrame(time, 0);
                    batch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2f, texture.getRegionHeight() / 2f);
                } else if (state == eat) {
                    texture = Source.animation_z4_eat.getKeyFrame(time, 0);
                    batch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2f, texture.getRegionHeight() / 2f);
                    if (!Source.sound_za4.isPlaying()) {
                        Source.sound_za4.play();
                    }
                } else if (state == die) {
                    texture = Source.animation_z4_die.getKeyFrame(time, 0);
                    batch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2f, texture.getRegionHeight() / 2f);
                } else {
                    texture = Source.animation_z4_walk.getKeyFrame(time, 0);
                    batch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2f, texture.getRegionHeight() / 2f);
                }
                break;
        }

    }
}
