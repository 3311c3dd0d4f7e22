package com.belvevik.crush.piratevszombie2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Frames shown for frameDuration seconds each. Mode 0 loops back to the first frame after the
 * last; any other mode stays on the last frame.
 */
public class Animation {
	float frameDuration;
	TextureRegion[] keyFrames;

	public Animation(float frameDuration, TextureRegion[] keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	public TextureRegion getKeyFrame(float stateTime, int mode) {
		int frame = (int) (stateTime / frameDuration);
		if (mode == 0)
			return keyFrames[frame % keyFrames.length];
		return keyFrames[Math.min(frame, keyFrames.length - 1)];
	}
}
