/*
 * A defender placed on a grid cell (row, col) whose behaviour depends on type. Type 1 produces Sun
 * objects on a timer, keeps them in its own list, and turns each one that rises high enough into
 * 25 coins. Other types switch to SHOOT when a zombie shares their cell, then repeatedly damage
 * the nearest zombie in their row. A zombie that eats the plant lowers blood, and at zero the
 * plant dies and is later moved off-screen. The field time is a millisecond timestamp shared by
 * the sun timer and the shooting cycle, and draw picks animation frames from state, the shooting
 * flags and timeAnimation.
 */
package com.belvevik.crush.piratevszombie3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.belvevik.crush.piratevszombie.Constant;
import com.belvevik.crush.piratevszombie2.Source;

import java.util.ArrayList;
import java.util.Random;

public class Plant extends Sprite {
    public int state = 0;
    int type = 0;
    /**
     * These are instance fields, not constants; NORMAL, SHOOT, LIGHT and DIE are the values this
     * class assigns to state.
     */
    public int NORMAL = 0, EATED = 1, WALK = 2, DIE = 3, LIGHT = 4, SHOOT = 5;
    TextureRegion texture;
    /**
     * Starts at 0, so a type 1 plant finds more than 21000 ms elapsed on its first update and
     * makes a sun at once.
     */
    long time = 0;
    /**
     * Falls by 0.1 per eating call, so 2000 such calls bring it from 200 to 0.
     */
    float blood = 200;
    boolean checkblood = false;
    boolean checkshoot = false;
    public float x, y;
    float delta = 1;
    public float width, height;
    public int col, row;
    int randtime = 1;
    public ArrayList<Sun> arraySun;
    /**
     * Set from type in the constructor; a type outside 0 to 4 leaves it at 0.
     */
    public int coin_to_buy;
    public boolean checkBeginAnimation = false;
    public boolean checkEndAnimation = false;
    public int numberAnimation = 0;
    /**
     * Seconds added from the frame delta in update; reset to 0 when an attack animation starts so
     * it plays from its first frame.
     */
    public float timeAnimation = 0;
    /**
     * Stays 0 until death; the timePlantDie > 0 test in update keeps a living plant from being
     * moved off-screen.
     */
    long timePlantDie = 0;
    /**
     * Set by checkTouchFlower; update takes a parameter of the same name that hides this field
     * inside update.
     */
    boolean check = false;

    public Plant(TextureRegion texture, int type, float w, float h, float x, float y, int row, int col) {
        super(texture);
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = w;
        this.height = h;
        this.setPosition(x, y);
        this.setBounds(x, y, w, h);
        this.type = type;
        this.col = col;
        this.row = row;
        arraySun = new ArrayList<Sun>();
        // nextInt(4) gives 0 to 3, so randtime is 1 to 4.
        randtime = new Random().nextInt(4) + 1;
        switch (type) {
        case 0:
            coin_to_buy = 50;
            break;
        case 1:
            coin_to_buy = 50;
            break;
        case 2:
            coin_to_buy = 100;
            break;
        case 3:
            coin_to_buy = 150;
            break;
        case 4:
            coin_to_buy = 200;
            break;
        }

    }

    /**
     * The check argument, not the field, decides whether a type 1 plant may produce a sun. z is
     * the zombie list that the shooting types damage.
     */
    public void update(boolean check, ArrayList<Zombie> z) {
        timeAnimation += Gdx.graphics.getDeltaTime();
        // The DIE test makes the death timestamp be recorded once, not on every frame while blood
        // stays at or below 0.
        if (blood <= 0 && this.state != this.DIE) {
            this.state = this.DIE;
            timePlantDie = TimeUtils.millis();
        }
        // Only the sprite position moves to (-100, -100); the public x and y fields keep their
        // original values.
        if (TimeUtils.millis() - timePlantDie >= Constant.timeZoombie_Exits && timePlantDie > 0) {
            this.setPosition(-100, -100);
        }
        if (type == 1) {

            // Once 21000 ms pass since the last sun, LIGHT is used for one update. If check is
            // true, no sun is made and time is not reset, so the plant goes back to LIGHT on every
            // later update until check is false.
            if ((TimeUtils.millis() - time >= 21000) && (this.state == this.NORMAL))
                this.state = this.LIGHT;
            if (state == this.LIGHT) {
                if (!check) {
                    generationSun();
                }
                this.state = this.NORMAL;
            }
        } else if (type == 0) {
            // SHOOT cycle measured from time: after time_bullet1draw ms, checkshoot is set and
            // checkEndAnimation cleared so draw starts the attack animation. After time_bullet1
            // ms, checkBulletExplo deals damage and resets time. If more than 1000 ms then pass
            // with checkshoot set and the draw threshold not yet reached, the plant returns to
            // NORMAL.
            if (state == this.SHOOT) {
                if (TimeUtils.millis() - time > Constant.time_bullet1) {
                    checkBulletExplo(z);
                } else {
                    if (TimeUtils.millis() - time > Constant.time_bullet1draw) {
                        if (!checkshoot) {
                            checkshoot = true;
                            checkEndAnimation = false;
                        }
                    } else {
                        if ((TimeUtils.millis() - time > 1000) && checkshoot) {
                            checkshoot = false;
                            this.state = this.NORMAL;
                        }
                    }
                }
            }
        } else if (type == 4) {
            // Same cycle as type 0, timed by time_bullet3 and time_bullet3draw.
            if (state == this.SHOOT) {
                if (TimeUtils.millis() - time > Constant.time_bullet3) {
                    checkBulletExplo(z);
                } else {
                    if (TimeUtils.millis() - time > Constant.time_bullet3draw) {
                        if (!checkshoot) {
                            checkshoot = true;
                            checkEndAnimation = false;
                        }
                    } else {
                        if ((TimeUtils.millis() - time > 1000) && checkshoot) {
                            checkshoot = false;
                            this.state = this.NORMAL;
                        }
                    }

                }
            }
        } else if (type == 3) {
            // Same cycle as type 0, timed by time_bullet2 and time_bullet2draw.
            if (state == this.SHOOT) {
                if (TimeUtils.millis() - time > Constant.time_bullet2) {
                    checkBulletExplo(z);
                } else {
                    if (TimeUtils.millis() - time > Constant.time_bullet2draw) {
                        if (!checkshoot) {
                            checkshoot = true;
                            checkEndAnimation = false;
                        }
                    } else {
                        if ((TimeUtils.millis() - time > 1000) && checkshoot) {
                            checkshoot = false;
                            this.state = this.NORMAL;
                        }
                    }

                }
            }
        } else {
            // Covers type 2 and any type outside 0 to 4, timed by time_ex2 and time_ex2draw.
            if (state == this.SHOOT) {
                if (TimeUtils.millis() - time > Constant.time_ex2) {
                    checkBulletExplo(z);
                } else {
                    if (TimeUtils.millis() - time > Constant.time_ex2draw) {
                        if (!checkshoot) {
                            checkshoot = true;
                            checkEndAnimation = false;
                        }
                    } else {
                        if ((TimeUtils.millis() - time > 1000) && checkshoot) {
                            checkshoot = false;
                            this.state = this.NORMAL;
                        }
                    }

                }
            }
        }
        // Suns keep moving even after the plant has died.
        for (Sun s : arraySun) {
            s.update();
        }
        try {
            for (Sun s : arraySun) {
                // A sun at y of 420 or more is collected. Its coin sound plays at most once
                // through checksound, 25 is added to the shared coin total, and the sun is removed
                // from this plant's list.
                if (s.getY() >= 420) {
                    if (!s.checksound) {
                        Source.sound_coin.play();
                        s.checksound = true;
                    }
                    Constant.COINS += 25;
                    arraySun.remove(s);
                }
            }
        } catch (Exception e) {
            // removing while iterating may end the loop early; remaining suns are handled on the next update
        }
    }

    /**
     * Every sun whose bounds contain the touch point switches to fly, so one touch can catch
     * several overlapping suns.
     */
    public void checkTouchFlower(float xScreen, float yScreen) {
        for (Sun s : arraySun) {
            if (s.getBoundingRectangle().contains(xScreen, yScreen)) {
                s.state = s.fly;
                check = true;
            }
        }
    }

    /**
     * Chooses a frame by type and state, then draws it at a scale and offset specific to the type.
     * Only the shooting branch restarts timeAnimation; the other branches use the running time.
     */
    public void draw(SpriteBatch spriteBatch) {
        switch (type) {
        case 0:
            if (this.state == NORMAL) {
                texture = Source.animation_pirate2_dungim.getKeyFrame(timeAnimation, 0);
            } else if (this.state == this.SHOOT && checkshoot && !checkEndAnimation) {
                // The reset happens only on the first drawn frame of a shot; checkBeginAnimation
                // blocks it on later frames.
                if (!checkBeginAnimation) {
                    checkBeginAnimation = true;
                    timeAnimation = 0;
                }

                // The isPlaying test keeps each draw call from starting the attack sound again
                // while it is still playing.
                if (!Source.sound_attack1.isPlaying()) {
                    Source.sound_attack1.play();
                }
                // timeAnimation / 0.1 >= 18 means the attack frames stop after 1.8 seconds.
                // Setting checkEndAnimation makes later calls fall through to the idle branch.
                if (timeAnimation / 0.1f >= 18) {
                    checkEndAnimation = true;
                    checkBeginAnimation = false;
                }
                texture = Source.animation_pirate2_ban.getKeyFrame(timeAnimation, 0);
            } else if (state == DIE) {
                texture = Source.animation_pirate2_die.getKeyFrame(timeAnimation, 0);
            } else {
                texture = Source.animation_pirate2_dungim.getKeyFrame(timeAnimation, 0);
            }
            // Drawn at the region size divided by 1.6, shifted 20 right and 10 up.
            spriteBatch.draw(texture, this.getX() + 20, this.getY() + 10, texture.getRegionWidth() / 1.6f,
                    texture.getRegionHeight() / 1.6f);
            break;
        // NORMAL and LIGHT use the same animation. In DIE, no branch matches, so the texture from
        // the previous call is drawn again.
        case 1:
            if (state == NORMAL) {
                texture = Source.animation_savemoney2_bt.getKeyFrame(timeAnimation, 0);
            } else if (state == LIGHT) {
                texture = Source.animation_savemoney2_bt.getKeyFrame(timeAnimation, 0);
            }
            spriteBatch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2.3f,
                    texture.getRegionHeight() / 2.3f);
            break;
        case 2:
            if (this.state == NORMAL) {
                texture = Source.animation_pirate4_dungim.getKeyFrame(timeAnimation, 0);
                spriteBatch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2.0f,
                        texture.getRegionHeight() / 2.0f);
            } else if (this.state == this.SHOOT && checkshoot && !checkEndAnimation) {
                if (!checkBeginAnimation) {
                    checkBeginAnimation = true;
                    timeAnimation = 0;
                }

                if (!Source.sound_attack2.isPlaying()) {
                    Source.sound_attack2.play();
                }
                // Here the attack animation ends after 2.5 seconds (25 × 0.1).
                if (timeAnimation / 0.1f >= 25) {
                    checkEndAnimation = true;
                    checkBeginAnimation = false;
                }
                texture = Source.animation_pirate4_ban.getKeyFrame(timeAnimation, 0);
                spriteBatch.draw(texture, this.getX() - 13, this.getY() - 4, texture.getRegionWidth() / 2.0f,
                        texture.getRegionHeight() / 2.0f);
            } else if (state == DIE) {
                texture = Source.animation_pirate4_die.getKeyFrame(timeAnimation, 0);
                spriteBatch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2.0f,
                        texture.getRegionHeight() / 2.0f);
            } else {
                texture = Source.animation_pirate4_dungim.getKeyFrame(timeAnimation, 0);
                spriteBatch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2.0f,
                        texture.getRegionHeight() / 2.0f);
            }
            break;
        case 3:
            if (this.state == NORMAL) {
                texture = Source.animation_pirate3_dungim.getKeyFrame(timeAnimation, 0);
                spriteBatch.draw(texture, this.getX() + 10, this.getY() + 10, texture.getRegionWidth() / 1.5f,
                        texture.getRegionHeight() / 1.5f);
            } else if (this.state == this.SHOOT && checkshoot && !checkEndAnimation) {
                if (!checkBeginAnimation) {
                    checkBeginAnimation = true;
                    timeAnimation = 0;
                }

                if (!Source.sound_attack3.isPlaying()) {
                    Source.sound_attack3.play();
                }
                // Here the attack animation ends after 2.0 seconds (20 × 0.1).
                if (timeAnimation / 0.1f >= 20) {
                    checkEndAnimation = true;
                    checkBeginAnimation = false;
                }
                texture = Source.animation_pirate3_ban.getKeyFrame(timeAnimation, 0);
                spriteBatch.draw(texture, this.getX() - 7, this.getY() + 4, texture.getRegionWidth() / 1.5f,
                        texture.getRegionHeight() / 1.5f);
            } else if (state == DIE) {
                texture = Source.animation_pirate3_die.getKeyFrame(timeAnimation, 0);
                spriteBatch.draw(texture, this.getX() + 10, this.getY() + 10, texture.getRegionWidth() / 1.5f,
                        texture.getRegionHeight() / 1.5f);
            } else {
                texture = Source.animation_pirate3_dungim.getKeyFrame(timeAnimation, 0);
                spriteBatch.draw(texture, this.getX() + 10, this.getY() + 10, texture.getRegionWidth() / 1.5f,
                        texture.getRegionHeight() / 1.5f);
            }
            break;
        case 4:
            if (this.state == NORMAL) {
                texture = Source.animation_pirate5_dungim.getKeyFrame(timeAnimation, 0);
                // getRegionWidth() / 2 is integer division, so a 101-pixel-wide region is drawn 50
                // wide.
                spriteBatch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2,
                        texture.getRegionHeight() / 2);
            } else if (this.state == this.SHOOT && checkshoot && !checkEndAnimation) {
                if (!checkBeginAnimation) {
                    checkBeginAnimation = true;
                    timeAnimation = 0;
                }

                if (!Source.sound_attack4.isPlaying()) {
                    Source.sound_attack4.play();
                }
                // Here the attack animation ends after 1.9 seconds (19 × 0.1).
                if (timeAnimation / 0.1f >= 19) {
                    checkEndAnimation = true;
                    checkBeginAnimation = false;
                }
                texture = Source.animation_pirate5_ban.getKeyFrame(timeAnimation, 0);
                spriteBatch.draw(texture, this.getX() - 35, this.getY() - 15, texture.getRegionWidth() / 2,
                        texture.getRegionHeight() / 2);
            } else if (state == DIE) {
                texture = Source.animation_pirate5_die.getKeyFrame(timeAnimation, 0);
                spriteBatch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2,
                        texture.getRegionHeight() / 2);
            } else {
                texture = Source.animation_pirate5_dungim.getKeyFrame(timeAnimation, 0);
                spriteBatch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth() / 2,
                        texture.getRegionHeight() / 2);
            }
            break;
        // Any type outside 0 to 4 draws the constructor's texture at its native size.
        default:
            spriteBatch.draw(this.texture, this.getX(), this.getY(), this.texture.getRegionWidth(),
                    this.texture.getRegionHeight());
            break;
        }
    }

    /**
     * Resetting time restarts the 21000 ms sun timer checked in update.
     */
    public void generationSun() {
        time = TimeUtils.millis();
        Sun sun = new Sun(Source.tr_sun, 38, 36, this.getX(), this.getY());
        arraySun.add(sun);
    }

    /**
     * Only a zombie in the same row and column affects the plant. A non-type-1 plant in NORMAL
     * starts shooting once the zombie's x is at most 700. A living plant sets the zombie eating
     * under that same x limit, and a dead one sends it back to walking.
     */
    public void checkOverlapZoombies(Zombie zoombie) {
        if (this.col == zoombie.col && this.row == zoombie.row) {
            if (this.type != 1 && zoombie.getX() <= 700) {
                if (this.state == NORMAL) {
                    this.state = this.SHOOT;
                    time = TimeUtils.millis();
                }
            }
            if (this.state != this.DIE) {
                if (zoombie.state != zoombie.eat && zoombie.getX() <= 700) {
                    zoombie.state = zoombie.eat;
                }
            } else {
                zoombie.state = zoombie.walk;
            }
            // Each call made while the zombie eats takes 0.1 from blood; any other zombie state
            // leaves blood unchanged.
            if (zoombie.state == zoombie.eat) {
                delta = 0.1f;
                blood -= delta;
            } else {
                delta = 0;
            }
        }
    }

    /**
     * Finds the smallest X among zombies in this row, starting from 1000, then damages every
     * zombie in the row at exactly that X. Type 0 deals 2, type 2 deals 3, type 3 deals 4, and any
     * other type deals 5. With no zombie below 1000, x stays 1000, so only a zombie at exactly
     * 1000 would be hit.
     */
    public void checkBulletExplo(ArrayList<Zombie> z) {
        float x = 1000;
        for (Zombie z1 : z) {
            if (z1.row == row && x > z1.getX()) {
                x = z1.getX();
            }
        }
        for (Zombie z1 : z) {
            if (z1.row == row && z1.getX() == x) {
                if (this.type == 0) {
                    z1.bloodZoombie -= 2;
                }   else if (this.type == 2) {
                    z1.bloodZoombie -= 3;
                } else if (this.type == 3) {
                    z1.bloodZoombie -= 4;
                } else {
                    z1.bloodZoombie -= 5;
                }
            }
        }
        // Resetting time restarts the shooting cycle that update measures.
        time = TimeUtils.millis();
    }
}
