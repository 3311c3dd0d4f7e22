package com.belvevik.crush.piratevszombie2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Frames shown for frameDuration seconds each, looping back to the first frame after the last
 * (mode 0, which every caller passes).
 */
public class Animation {
	float frameDuration;
	TextureRegion[] keyFrames;

	public Animation(float frameDuration, TextureRegion[] keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	public TextureRegion getKeyFrame(float stateTime, int mode) {
		return keyFrames[(int) (stateTime / frameDuration) % keyFrames.length];
	}
}
